package app.remote

import com.lorrovik.common.model.dto.siyuan.CreateDocResultDto
import com.lorrovik.common.model.dto.siyuan.NoteBooksResultDto
import com.lorrovik.common.model.dto.siyuan.SiYuanBaseResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The SiYuan note kernel's API on the address the settings hold: each call posts to the full URL the
 * caller builds, with the "Token ..." authorization the caller gives.
 */
interface SiYuanApi {

    /** The notebooks (api/notebook/lsNotebooks). */
    @POST
    suspend fun listNoteBooks(@Url url: String, @Header("Authorization") token: String): NoteBooksResultDto

    /** Creates a notebook from the JSON body (api/notebook/createNotebook); the notebook comes back as data. */
    @POST
    suspend fun createNoteBook(
        @Url url: String,
        @Header("Authorization") token: String,
        @Body body: RequestBody,
    ): NoteBooksResultDto

    /** Creates a document from Markdown (api/filetree/createDocWithMd); its id comes back as data. */
    @POST
    suspend fun createDoc(
        @Url url: String,
        @Header("Authorization") token: String,
        @Body body: RequestBody,
    ): CreateDocResultDto
}
