/*
 * Describes a list view of books over the target data source and sends it to Notion with the
 * caller's token. The view shows seven book properties and is sorted by last reading time, then
 * last sync time. Where it is placed depends on galleryId. with(repository) exposes the
 * repository's notionApi2 and buildRequest members, and invoke returns the response from execute.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionViewReferenceResponse
import org.json.JSONArray
import org.json.JSONObject

/**
 * 构建并发送“最近阅读”列表视图的请求。
 */
internal class NotionRecentReadingRequestContinuation(
    private val repository: NotionRepository,
    private val target: NotionDatabaseTarget,
    private val bindings: DataSourceSchema,
    private val galleryId: String?
) {

    suspend operator fun invoke(token: String): NotionViewReferenceResponse {
        return with(repository) {
            // Each type is wrapped in a NotionViewPropertySpec in this order; LAST_SYNC_AT is not
            // shown, yet it is still used as a sort key below.
            val properties = listOf(
                BookPropertyType.TITLE,
                BookPropertyType.AUTHOR,
                BookPropertyType.LAST_READING_AT,
                BookPropertyType.READING_STATUS,
                BookPropertyType.RATING,
                BookPropertyType.CONTENT_TYPES,
                BookPropertyType.NOTE_COUNT
            ).map(::NotionViewPropertySpec)
            // A null, empty or blank galleryId places the view at the end; otherwise, for example,
            // "abc" gives {type: after_view, view_id: abc}.
            val policy = if (galleryId.isNullOrBlank()) {
                JSONObject().put("type", "end")
            } else {
                JSONObject().apply {
                    put("type", "after_view")
                    put("view_id", galleryId)
                }
            }
            val sorts = JSONArray(
                listOf(
                    JSONObject().apply {
                        // Sort keys use the schema's own property names from bindings, not the
                        // BookPropertyType names.
                        put("property", bindings.getBinding(BookPropertyType.LAST_READING_AT).propertyName)
                        put("direction", "descending")
                    },
                    JSONObject().apply {
                        // This second key only orders rows whose last reading times are equal.
                        put("property", bindings.getBinding(BookPropertyType.LAST_SYNC_AT).propertyName)
                        put("direction", "descending")
                    }
                )
            )
            // The query JSON is built by NotionJsonMapper and wrapped by buildRequest before
            // execute sends it.
            notionApi2.execute(
                token = token,
                request = buildRequest(
                    NotionJsonMapper.buildQueryRequest(
                        databaseId = target.databaseId,
                        dataSourceId = target.dataSourceId,
                        viewName = "\u6700\u8fd1\u9605\u8bfb",
                        viewType = "list",
                        propertySchema = bindings,
                        propertySpecs = properties,
                        openPolicy = policy,
                        sorts = sorts
                    )
                )
            )
        }
    }
}
