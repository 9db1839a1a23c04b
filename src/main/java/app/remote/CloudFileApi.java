/*
 * Declares Retrofit calls for fetching and posting files at caller-given URLs in three styles:
 * suspend calls taking a Continuation, blocking retrofit2.Call objects, and an RxJava Maybe built
 * on getFileCall. All of them return the raw ResponseBody, which the caller must read and close.
 */
package app.remote;

import io.reactivex.Maybe;
import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CloudFileApi {
    @GET()
    Object getFile(@Url String url, Continuation<? super ResponseBody> continuation);

    @GET()
    Object getFileWithAuth(@Header("Authorization") String authorization,
                           @Url String url,
                           Continuation<? super ResponseBody> continuation);

    @POST()
    Object uploadFile(@Url String url, @Body RequestBody note, Continuation<? super ResponseBody> continuation);

    /**
     * Returns an unexecuted Call, and a Call can be executed only once, so fetchRaw creates a
     * fresh one for each subscription.
     */
    @GET()
    retrofit2.Call<ResponseBody> getFileCall(@Url String url);

    @GET()
    retrofit2.Call<ResponseBody> getFileWithAuthCall(@Url String url);

    /**
     * The body at url as a Maybe that runs the request when subscribed (getFileCall); a reply that is
     * not 2xx fails it with HttpException.
     */
    default Maybe<ResponseBody> fetchRaw(String url) {
        // fromCallable runs the blocking execute() on the subscribing thread. An IOException from
        // it becomes an error signal, and a null body makes the Maybe complete empty.
        return Maybe.fromCallable(() -> {
            Response<ResponseBody> response = getFileCall(url).execute();
            if (!response.isSuccessful()) {
                throw new HttpException(response);
            }
            return response.body();
        });
    }
}
