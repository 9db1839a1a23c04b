/*
 * One suspend GET to the relative path j. Its headers and query parameters come entirely from the
 * caller's maps, and the reply is parsed into Image360Dto.
 */
package app.remote;

import com.lorrovik.common.model.dto.Image360Dto;

import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface Image360Api {
    @GET("j")
    Object fetchImage360(@retrofit2.http.HeaderMap Map<String, String> headers, @retrofit2.http.QueryMap Map<String, String> params, Continuation<? super Image360Dto> continuation);
}
