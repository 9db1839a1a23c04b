package app.remote

import com.lorrovik.common.model.dto.yuque.BookDto
import com.lorrovik.common.model.dto.yuque.BooksDto
import com.lorrovik.common.model.dto.yuque.DocDto
import com.lorrovik.common.model.dto.yuque.UserDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Yuque's open API (v2, base https://www.yuque.com/api/v2/), as its public docs give it: the caller's
 * personal token goes in the X-Auth-Token header; a knowledge base ("book"/repo) lives under its user,
 * a document under its knowledge base.
 */
interface YuqueApi {

    /** The user the token belongs to (GET user). */
    @GET("user")
    suspend fun getUser(@Header("X-Auth-Token") token: String): UserDto

    /** The user's knowledge bases (GET users/{id}/repos). */
    @GET("users/{id}/repos")
    suspend fun listRepos(@Header("X-Auth-Token") token: String, @Path("id") userId: String): BooksDto

    /** Creates a knowledge base for the user from [params] (name, slug, description, public, type). */
    @POST("users/{id}/repos")
    suspend fun createNotebook(
        @Header("X-Auth-Token") token: String,
        @Path("id") userId: String,
        @Body params: Map<String, @JvmSuppressWildcards Any?>,
    ): BookDto

    /** Creates a document in the knowledge base [repoId] from [attrs] (title, slug, format, body). */
    @POST("repos/{id}/docs")
    suspend fun createDoc(
        @Header("X-Auth-Token") token: String,
        @Path("id") repoId: String,
        @Body attrs: Map<String, @JvmSuppressWildcards Any?>,
    ): DocDto
}

/*
 * The exporters' other names for the same requests; each forwards to the one request above. Without
 * params listBooks lists the user's knowledge bases; with them it creates one.
 */

suspend fun YuqueApi.listBooks(token: String, userId: String): BooksDto = listRepos(token, userId)

suspend fun YuqueApi.listBooks(token: String, userId: String, params: Map<String, Any?>): BookDto =
    createNotebook(token, userId, params)

suspend fun YuqueApi.listDocs(token: String, repoId: String, params: Map<String, Any?>): DocDto =
    createDoc(token, repoId, params)
