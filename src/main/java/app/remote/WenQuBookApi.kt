package app.remote

import com.lorrovik.common.model.dto.search.WenQuBookDto
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The WenQu book data service: book pages found by keyword, Douban id or ISBN, and books added
 * from Douban data. The code names neither its host nor its paths, so the paths are named after
 * the calls and their replies (the setting AppUtils.WENQU_BASE_URL gives the host, by default its stand-in).
 */
interface WenQuBookApi {

    /** The page of books whose title matches keyword. */
    @GET("books/search")
    suspend fun fetchBookPage(@Query("keyword") keyword: String): WenQuBookDto

    /** As fetchBookPage, as a blocking call for the book info fetch tasks' worker threads. */
    @GET("books/search")
    fun fetchBookPageCall(@Query("keyword") keyword: String): Call<WenQuBookDto>

    /** As fetchBookPage, under the name the chapter search calls. */
    @GET("books/search")
    suspend fun findBookPage(@Query("keyword") keyword: String): WenQuBookDto

    /** The books of the Douban id doubanId. */
    @GET("books/search")
    suspend fun findBookByDbId(@Query("dbId") doubanId: Int): WenQuBookDto

    /** As findBookByDbId, under the name the cover lookup calls. */
    @GET("books/search")
    suspend fun fetchBook(@Query("dbId") doubanId: Int): WenQuBookDto

    /** The books of the ISBN isbn. */
    @GET("books/search")
    suspend fun findBookByIsbn(@Query("isbn") isbn: String): WenQuBookDto

    /** Adds the book in the JSON body and returns the book as stored. */
    @POST("books")
    suspend fun addBook(@Body body: RequestBody): WenQuBookDto.BookBean
}
