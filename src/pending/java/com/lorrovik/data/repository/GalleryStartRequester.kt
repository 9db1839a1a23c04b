/*
 * Requests a gallery view reference for the synced database and data source from the repository's
 * second API client, building the payload from the shared book field configs and the given schema
 * bindings.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionViewReferenceResponse
import org.json.JSONObject

internal class GalleryStartRequester(
    private val repository: NotionRepository,
    private val target: NotionDatabaseTarget,
    private val bindings: DataSourceSchema
) {
    /**
     * Beyond the shared settings, this sets the layout type to start and adds gallery_cover of
     * type page_cover to the view format.
     */
    suspend fun request(token: String): NotionViewReferenceResponse = repository.notionApi2.fetchViewReference(
        token,
        repository.buildRequest(
            NotionJsonMapper.buildViewPayload(
                syncedDatabaseId = target.databaseId,
                dataSourceId = target.dataSourceId,
                viewName = "书架",
                format = "gallery",
                bindings = bindings,
                fieldConfigs = NotionJsonMapper.bookFieldConfigs,
                layout = JSONObject().put("type", "start"),
                configureFormat = { format -> format.put("gallery_cover", JSONObject().put("type", "page_cover")) }
            )
        )
    )
}
