/*
 * Three suspend calls against a versioned API: create a database, fetch one by id, and create a
 * page; all decode into the same ObjectDto.
 */
package api.onenote;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

import okhttp3.RequestBody;

import com.lorrovik.common.model.dto.notion.ObjectDto;

/**
 * Callers pass the full Authorization header value and a prebuilt RequestBody, so serialization
 * and any token prefix happen outside this interface.
 */
public interface NotionApi {

    /**
     * 创建一个数据库
     */
    @POST("v1/databases")
    Object createDatabase(@Header("Authorization") String authorization, @Body RequestBody param, Continuation<? super ObjectDto> continuation);

    /**
     * 检索某个数据库
     */
    @GET("v1/databases/{id}")
    Object retrieveDatabase(@Header("Authorization") String authorization, @Path("id") String databaseId, Continuation<? super ObjectDto> continuation);

    /**
     * 创建页面
     */
    @POST("v1/pages")
    Object createPage(@Header("Authorization") String authorization, @Body RequestBody param, Continuation<? super ObjectDto> continuation);
}
