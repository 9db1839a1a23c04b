package ixmera

import com.lorrovik.common.model.dto.ZongHengBookDto
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Zongheng's book search, as ZongHengSearcher calls it (StringResources.bookSearchApi); the code names neither its host
 * nor its path, so the path is named after the call. Its base URL is the setting App.ZONGHENG_BASE_URL.
 */
interface ZongHengBookApi {
    @GET("search")
    suspend fun searchBooks(@Query("keyword") name: String): ZongHengBookDto
}
