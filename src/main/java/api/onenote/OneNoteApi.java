/*
 * Microsoft Graph OneNote endpoints for the signed-in user: list notebooks and sections, create a
 * notebook, a section inside a notebook, and an HTML page inside a section. Unlike the suspend
 * interfaces beside it, these return Retrofit Call objects that the caller must execute or
 * enqueue. A page needs a section id and a section needs a notebook id, so creation runs notebook,
 * then section, then page.
 */
package api.onenote;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import okhttp3.RequestBody;

import com.lorrovik.common.model.dto.onenote.CreateNoteBookResultDto;
import com.lorrovik.common.model.dto.onenote.CreatePageResultDto;
import com.lorrovik.common.model.dto.onenote.CreateSectionResultDto;
import com.lorrovik.common.model.dto.onenote.NoteBooksDto;
import com.lorrovik.common.model.dto.onenote.SectionsDto;

import java.util.HashMap;

/**
 * createPage's declared text/html Content-Type overrides the RequestBody's own media type, so the
 * page content is sent as HTML.
 */
public interface OneNoteApi {

    /**
     * 获取全部的笔记本
     */
    @GET("v1.0/me/onenote/notebooks")
    Call<NoteBooksDto> getNoteBooks(@Header("Authorization") String authorization);

    /**
     * 获取全部的分区
     */
    @GET("v1.0/me/onenote/sections")
    Call<SectionsDto> getSections(@Header("Authorization") String authorization);

    /**
     * 创建笔记本
     */
    @POST("v1.0/me/onenote/notebooks")
    Call<CreateNoteBookResultDto> createNoteBook(@Header("Authorization") String authorization, @Body HashMap<String,String> param);


    /**
     * 创建分区
     */
    @POST("v1.0/me/onenote/notebooks/{id}/sections")
    Call<CreateSectionResultDto> createSection(@Header("Authorization") String authorization, @Path("id") String sectionGroupsId, @Body HashMap<String,String> param);

    /**
     * 创建页面
     */
    @Headers("Content-Type: text/html")
    @POST("v1.0/me/onenote/sections/{id}/pages")
    Call<CreatePageResultDto> createPage(@Header("Authorization") String authorization, @Path("id") String sectionId, @Body RequestBody content);

}
