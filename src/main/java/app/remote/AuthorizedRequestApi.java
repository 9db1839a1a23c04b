/*
 * Declares suspend-style Retrofit calls that send a request body to a caller-given URL with a
 * per-call Authorization header. The calls differ only in HTTP verb, and each returns the raw
 * reply body, so parsing is left to the caller.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface AuthorizedRequestApi {
    @POST()
    Object postAuthorized(
            @Header("Authorization") String authorization,
            @Url String url,
            @Body RequestBody body,
            Continuation<? super ResponseBody> continuation
    );

    @PATCH()
    Object patchAuthorized(
            @Header("Authorization") String authorization,
            @Url String url,
            @Body RequestBody body,
            Continuation<? super ResponseBody> continuation
    );

    @PUT()
    Object putAuthorized(
            @Header("Authorization") String authorization,
            @Url String url,
            @Body RequestBody body,
            Continuation<? super ResponseBody> continuation
    );
}
