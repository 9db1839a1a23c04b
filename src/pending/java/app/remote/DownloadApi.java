/*
 * Four POST declarations, each sending a caller-built body to a caller-given URL and returning the
 * reply body inside app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwww_2; their signatures match apart from
 * their names. Retrofit can build them only if a call adapter for that return type is registered.
 */
package app.remote;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface DownloadApi {
    @POST()
    app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwww_2<ResponseBody> downloadFileAsync(@Url String url, @Body RequestBody note);

    @POST()
    app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwww_2<ResponseBody> downloadStreamAsync(@Url String url, @Body RequestBody note);

    @POST()
    app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwww_2<ResponseBody> downloadFile(@Url String url, @Body RequestBody note);

    @POST()
    app.ui.util2.Wwwwwwwwwwwwwwwwwwwwwwww_2<ResponseBody> downloadStream(@Url String url, @Body RequestBody note);

}
