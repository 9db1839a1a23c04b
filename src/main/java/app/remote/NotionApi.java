/*
 * Declares suspend Retrofit calls for Notion's REST endpoints on blocks, pages, databases, data
 * sources and views, resolved against the client's base URL. Every call takes the full
 * Authorization header value from the caller, and each write takes a prebuilt RequestBody, so the
 * JSON is assembled outside this interface. Replies come back as typed notion DTOs or, for most
 * block calls and for search, as a raw Gson JsonObject that the caller picks apart. A non-2xx
 * reply surfaces as an HttpException thrown from the suspend call.
 */
package app.remote;

import com.google.gson.JsonObject;

import com.lorrovik.common.model.dto.notion.NotionBlockChildrenResponse;
import com.lorrovik.common.model.dto.notion.NotionDataSourceQueryResponse;
import com.lorrovik.common.model.dto.notion.NotionDataSourceResponse;
import com.lorrovik.common.model.dto.notion.NotionDatabaseResponse;
import com.lorrovik.common.model.dto.notion.NotionPageResponse;
import com.lorrovik.common.model.dto.notion.NotionViewListResponse;
import com.lorrovik.common.model.dto.notion.NotionViewReferenceResponse;
import com.lorrovik.common.model.dto.notion.NotionViewResponse;

import java.util.List;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The paged lists, listViews and listBlockChildren, take page_size and start_cursor; Retrofit
 * drops a null query value, so passing null for start_cursor leaves that parameter out. In
 * queryDataSource each list entry becomes its own filter_properties[] parameter: ["a","b"] yields
 * filter_properties[]=a&filter_properties[]=b, while a null or empty list adds none. Path ids are
 * URL-encoded before they are inserted.
 */
public interface NotionApi {
    /**
     * 删除 block。
     */
    @DELETE("v1/blocks/{id}")
    Object deleteBlock(@Header("Authorization") String authorization,
                    @Path("id")  String id,
                    Continuation<? super JsonObject> continuation);
    /**
     * Reads one view by id, and unlike the block reads, maps the reply to NotionViewResponse
     * rather than returning raw JSON.
     */
    @GET("v1/views/{id}")
    Object getView(@Header("Authorization") String authorization,
                   @Path("id") String id,
                   Continuation<? super NotionViewResponse> continuation);
    /**
     * 获取 block。
     */
    @GET("v1/blocks/{id}")
    Object getBlockRaw(
            @Header("Authorization") String authorization,
            @Path("id") String id,
            Continuation<? super JsonObject> continuation
    );

    /**
     * 更新数据源结构。
     */
    @PATCH("v1/data_sources/{id}")
    Object updateDataSource(
            @Header("Authorization") String authorization,
            @Path("id") String id,
            @Body RequestBody body,
            Continuation<? super NotionDataSourceResponse> continuation
    );

    /**
     * 给 block 追加子节点。
     */
    @PATCH("v1/blocks/{id}/children")
    Object appendBlockChildren(
            @Header("Authorization") String authorization,
            @Path("id") String id,
            @Body RequestBody body,
            Continuation<? super NotionBlockChildrenResponse> continuation
    );

    /**
     * 获取指定 database 下的视图列表。
     */
    @GET("v1/views")
    Object listViews(
            @Header("Authorization") String authorization,
            @Query("database_id") String databaseId,
            @Query("page_size") int pageSize,
            @Query("start_cursor") String startCursor,
            Continuation<? super NotionViewListResponse> continuation
    );

    /**
     * 获取 page。
     */
    @GET("v1/pages/{id}")
    Object getPage(
            @Header("Authorization") String authorization,
            @Path("id") String id,
            Continuation<? super NotionPageResponse> continuation
    );

    /**
     * 创建 page。
     */
    /**
     * Searches the pages and data sources that the integration can reach (Notion's POST v1/search); the
     * body holds the query text and the filter by object type.
     */
    @POST("v1/search")
    Object search(
            @Header("Authorization") String authorization,
            @Body RequestBody body,
            Continuation<? super JsonObject> continuation
    );

    /**
     * Creates a page from the caller's JSON body and parses the reply into NotionPageResponse, the
     * same type that getPage and updatePage return, so callers can handle all three replies alike.
     */
    @POST("v1/pages")
    Object createPage(
            @Header("Authorization") String authorization,
            @Body RequestBody body,
            Continuation<? super NotionPageResponse> continuation
    );

    /**
     * 创建视图。
     */
    @POST("v1/views")
    Object createView(
            @Header("Authorization") String authorization,
            @Body RequestBody body,
            Continuation<? super NotionViewReferenceResponse> continuation
    );

    /**
     * 更新指定视图。
     */
    @PATCH("v1/views/{id}")
    Object updateView(
            @Header("Authorization") String authorization,
            @Path("id") String id,
            @Body RequestBody body,
            Continuation<? super NotionViewReferenceResponse> continuation
    );

    /**
     * 更新 page。
     */
    @PATCH("v1/pages/{id}")
    Object updatePage(
            @Header("Authorization") String authorization,
            @Path("id") String id,
            @Body RequestBody body,
            Continuation<? super NotionPageResponse> continuation
    );

    /**
     * 获取 database。
     */
    @GET("v1/databases/{id}")
    Object getDatabase(
            @Header("Authorization") String authorization,
            @Path("id") String id,
            Continuation<? super NotionDatabaseResponse> continuation
    );

    /**
     * 分页读取 block 的子节点。
     */
    @GET("v1/blocks/{id}/children")
    Object listBlockChildren(
            @Header("Authorization") String authorization,
            @Path("id") String id,
            @Query("page_size") int pageSize,
            @Query("start_cursor") String startCursor,
            Continuation<? super JsonObject> continuation
    );

    /**
     * 获取 data source。
     */
    @GET("v1/data_sources/{id}")
    Object getDataSource(
            @Header("Authorization") String authorization,
            @Path("id") String id,
            Continuation<? super NotionDataSourceResponse> continuation
    );

    /**
     * 更新 block。
     */
    @PATCH("v1/blocks/{id}")
    Object updateBlock(
            @Header("Authorization") String authorization,
            @Path("id") String id,
            @Body RequestBody body,
            Continuation<? super JsonObject> continuation
    );

    /**
     * 创建 database。
     */
    @POST("v1/databases")
    Object createDatabase(
            @Header("Authorization") String authorization,
            @Body RequestBody body,
            Continuation<? super NotionDatabaseResponse> continuation
    );

    /**
     * 查询 data source。
     */
    @POST("v1/data_sources/{id}/query")
    Object queryDataSource(
            @Header("Authorization") String authorization,
            @Path("id") String id,
            @Query("filter_properties[]") List<String> filterProperties,
            @Body RequestBody body,
            Continuation<? super NotionDataSourceQueryResponse> continuation
    );
}
