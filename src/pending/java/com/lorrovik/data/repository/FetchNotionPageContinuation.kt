/*
 * Writes a sync state onto one Notion page. It first fetches the data source's views, then builds
 * the page properties from those views and the sync state. It sends the update through the
 * repository's token-refresh wrapper and returns the page response.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionPageResponse
import org.json.JSONObject

internal class FetchNotionPageContinuation(
    private val repository: NotionRepositoryImpl,
    private val authorization: NotionAuthorization,
    private val dataSourceId: String,
    private val syncState: NotionSyncState,
    private val pageId: String
) {
    suspend operator fun invoke(): NotionPageResponse {
        val request = NotionAuthSession(authorization)
        // The views must be fetched before building the body, because property building depends on
        // them.
        val schemaViews = repository.fetchViews(request, dataSourceId)

        val body = JSONObject()
            .put("properties", NotionJsonMapper.buildSyncStateProperties(schemaViews, syncState))
        // The update runs inside callWithTokenRefresh, which hands the token to this lambda.
        return repository.callWithTokenRefresh(request) { token ->
            repository.notionApi.updatePage(token, pageId, repository.toRequestBody(body))
        }
    }
}
