package app.remote

import com.lorrovik.common.model.dto.obsidian.GetVaultResultDto
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * Obsidian's Local REST API on the address the settings hold: each call goes to the full vault URL
 * the caller builds, with the "Bearer ..." authorization the caller gives.
 */
interface ObsidianApi {

    /** The entries of a vault folder (GET .../vault/). */
    @GET
    suspend fun getVault(@Url url: String, @Header("Authorization") authorization: String): GetVaultResultDto

    /** Writes the body as the file at url, creating or replacing it (PUT .../vault/<path>). */
    @PUT
    suspend fun createNote(
        @Url url: String,
        @Header("Authorization") authorization: String,
        @Body body: RequestBody,
    )
}
