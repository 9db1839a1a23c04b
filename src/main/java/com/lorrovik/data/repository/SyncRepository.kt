package com.lorrovik.data.repository

import app.network2.AppUtils
import com.lorrovik.common.model.dto.notion.NotionPageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Exports a book node (NotionGenerator.buildBookNode) to a Notion database: a page in the database
 * with the node's properties, then the node's blocks appended to that page in batches (the library
 * sync's NotionBlockBatchAppender, which refreshes the token through the AuthRepository it is given).
 */
class SyncRepository {

    private val notionRepository = NotionRepository()

    /**
     * Creates the page with [bearerToken] ("Bearer ..."); on a 401 the token is refreshed once through
     * [authRepository], and a second 401 means the authorization has expired. [afterBlockId] places the
     * blocks after that block of the new page (null: at its end); [onBatchAppended] gets each appended
     * batch's block ids. [nowIso] is the caller's export time; Notion stamps the page itself. Returns
     * the new page's id.
     */
    suspend fun exportBlock(
        authRepository: AuthRepository,
        databaseId: String,
        nowIso: String,
        bearerToken: String,
        blockNode: JSONObject,
        afterBlockId: String?,
        onBatchAppended: (suspend (List<String>) -> Unit)?,
    ): String = withContext(Dispatchers.IO) {
        val pageBody = JSONObject()
            .put("parent", JSONObject().put("database_id", databaseId))
            .put("properties", blockNode.optJSONObject("properties") ?: JSONObject())
            .toString()
        val page = try {
            createPage(bearerToken, pageBody)
        } catch (e: HttpException) {
            if (e.code() != 401) throw e
            val refreshed = authRepository.refreshAccessToken(bearerToken.replaceFirst(NotionRepository.bearerPrefixRegex, "").trim())
            try {
                createPage(notionRepository.buildBearerToken(refreshed), pageBody)
            } catch (retry: HttpException) {
                if (retry.code() == 401) throw NotionAuthExpiredException()
                throw retry
            }
        }
        val pageId = page.id
        val children = blockNode.optJSONArray("children")
        val blocks = (0 until (children?.length() ?: 0)).map { children!!.getJSONObject(it) }
        NotionBlockBatchAppender(
            blocks = blocks,
            authorization = authRepository,
            afterBlockId = afterBlockId.orEmpty(),
            repository = notionRepository,
            parentId = pageId,
            onBatchAppended = onBatchAppended ?: {},
        ).append()
        pageId
    }

    private suspend fun createPage(authorization: String, body: String): NotionPageResponse =
        AppUtils.getNotionServiceSingleton().createPage(authorization, body.toRequestBody("application/json".toMediaType()))
}
