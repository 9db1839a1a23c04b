/*
 * Posts a note, given as a string map body, to a path that carries the API key itself, as a Kotlin
 * suspend call.
 */
package api.onenote;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.POST;

import com.lorrovik.common.model.dto.FlomoRecordResultDto;

import java.util.HashMap;

public interface FlomoApi {

    /**
     * 记录笔记
     */
    @POST("iwh/{apiKey}/")
    Object createRecord(@Path("apiKey") String apiKey, @Body HashMap<String, String> param, Continuation<? super FlomoRecordResultDto> continuation);
}
