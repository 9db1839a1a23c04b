package app.remote;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The caller must close every ResponseBody returned here, or its connection is not released.
 */
public interface CloudFileApi {
    @GET()
    Object getFile(@Url String url, Continuation<? super ResponseBody> continuation);

    /**
     * A null authorization omits the header.
     */
    @GET()
    Object getFileWithAuth(@Header("Authorization") String authorization,
                           @Url String url,
                           Continuation<? super ResponseBody> continuation);

    @POST()
    Object uploadFile(@Url String url, @Body RequestBody note, Continuation<? super ResponseBody> continuation);

    /**
     * This method takes no Continuation, so it is not suspending, and its return type decides how
     * the request runs.
     */
    @GET()
    retrofit2.Call<ResponseBody> getFileCall(@Url String url);

    @GET()
    retrofit2.Call<ResponseBody> getFileWithAuthCall(@Url String url);
}
