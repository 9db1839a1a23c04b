package app.remote

import com.lorrovik.common.model.dto.weread_web.BookshelfDto
import com.lorrovik.common.model.dto.weread_web.ChapterInfosDto
import com.lorrovik.common.model.dto.weread_web.MarkListDto
import com.lorrovik.common.model.dto.weread_web.ReadingInfoDto
import com.lorrovik.common.model.dto.weread_web.ReviewListDto
import com.lorrovik.common.model.dto.weread_web.SyncBookDto
import com.lorrovik.common.model.dto.weread_web.WeReadCookieRenewalDto
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The WeRead web API, relative to https://weread.qq.com/. Every call carries the user's session
 * cookie. The renewal path is SessionCookies.renewalUrl; the code names no other path, so the
 * others are named after the calls and their replies.
 */
interface WeReadWebService {

    /** Renews the session; the new cookies come back in the response headers. */
    @POST("web/login/renewal")
    suspend fun renewCookie(@Body body: RequestBody, @Header("Cookie") cookie: String): Response<WeReadCookieRenewalDto>

    /** Book details for the bookIds in the JSON body. */
    @POST("web/shelf/syncBook")
    suspend fun getBookInfos(@Body body: RequestBody, @Header("Cookie") cookie: String): SyncBookDto

    /** Chapter infos for the bookIds in the JSON body. */
    @POST("web/book/chapterInfos")
    suspend fun postBookIds(@Body body: RequestBody, @Header("Cookie") cookie: String): ChapterInfosDto

    @GET("web/book/readinfo")
    suspend fun getReadingInfo(@Query("bookId") bookId: String, @Header("Cookie") cookie: String): ReadingInfoDto

    @GET("web/book/bookmarklist")
    suspend fun fetchBookmarks(@Query("bookId") bookId: String, @Header("Cookie") cookie: String): MarkListDto

    @GET("web/review/list")
    suspend fun fetchReviews(@Query("bookId") bookId: String, @Header("Cookie") cookie: String): ReviewListDto

    @GET("web/shelf/sync")
    suspend fun fetchBookshelf(@Header("Cookie") cookie: String): BookshelfDto
}
