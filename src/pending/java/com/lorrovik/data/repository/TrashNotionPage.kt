/*
 * Moves a Notion page to the trash in one update request. It first fetches the data source schema
 * so the sync state properties match it, then sends the body through the repository's
 * token-refresh wrapper.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionPageResponse
import org.json.JSONObject

internal class TrashNotionPage(
    private val authorization: NotionAuthorization,
    private val repository: NotionRepository,
    private val dataSourceId: String,
    private val syncState: NotionLibraryPageSyncState,
    private val pageId: String,
) {
    suspend operator fun invoke(): NotionPageResponse {
        // The schema fetch and the page update share this one session object.
        val accessSession = NotionAccessSession(authorization)
        val schema =
            repository.fetchDataSourceSchema(
                accessSession = accessSession,
                dataSourceId = dataSourceId,
            )
        // Moving the page to the trash also writes the current sync state properties.
        val body =
            JSONObject().apply {
                put(
                    "properties",
                    NotionPropertyMapper.buildSyncStateProperties(
                        schema = schema,
                        syncState = syncState,
                    ),
                )
                put("in_trash", true)
            }
        // The update uses the authorization string passed into the lambda, not the authorization
        // this class was constructed with.
        return repository.callWithTokenRefresh(accessSession) { currentAuthorization: String ->
            repository.notionApi.updatePage(
                authorization = currentAuthorization,
                pageId = pageId,
                body = repository.buildRequestBody(body),
            )
        }
    }
}
