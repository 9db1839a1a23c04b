/*
 * Posts a record whose body is a map of strings to a path built from the API key, and returns the
 * reply as FlomoRecordResultDto.
 */
package app.remote;

import com.lorrovik.common.model.dto.FlomoRecordResultDto;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FlomoApi {
    /**
     * Retrofit URL-encodes the key before placing it in the path, and the trailing slash stays
     * part of the path.
     */
    @POST("iwh/{apiKey}/")
    Object postRecord(
            @Path("apiKey") String apiKey,
            @Body HashMap<String, String> body,
            Continuation<? super FlomoRecordResultDto> continuation
    );
}
