/*
 * One suspend POST of a raw body to a caller-given URL, with the reply parsed into InBoxResultDto.
 */
package app.remote;

import com.lorrovik.common.model.dto.InBoxResultDto;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface InBoxApi {
    @POST()
    Object fetchInBox(@Url String url, @Body RequestBody note, Continuation<? super InBoxResultDto> continuation);
}
