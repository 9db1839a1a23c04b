/*
 * One suspend POST of a raw body to a caller-given URL, returning the unparsed ResponseBody; the
 * declaration ties it to no endpoint beyond what url supplies.
 */
package app.remote;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface NotionFileApi {
    @POST()
    Object fetchBlockChildren(@Url String url,
                              @Body RequestBody note,
                              Continuation<? super ResponseBody> continuation);
}
