package app.remote

import com.lorrovik.common.model.dto.writeathon.CardCreateDto
import com.lorrovik.common.model.dto.writeathon.UserQueryDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The Writeathon card service: the user a token belongs to, and a new card for that user. The code
 * names neither its host nor its paths, so the paths are named after the calls (RetrofitFactory gives
 * the host, a placeholder the README names).
 */
interface WriteathonApi {

    /** The user of [token]. */
    @GET("users/me")
    suspend fun getMe(@Header("Authorization") token: String): UserQueryDto

    /** A new card for the user [id] with the body's content. */
    @POST("users/{id}/cards")
    suspend fun createCard(
        @Path("id") id: String,
        @Header("Authorization") token: String,
        @Body params: HashMap<String, String>,
    ): CardCreateDto
}
