/*
 * Asks Notion for a table view named "同步问题" that lists library rows which are not synced or still
 * have conflicts. The single entry point builds five property specs, a sort object and an OR
 * filter. It passes them, with the bindings and target IDs, to
 * NotionJsonMapper.buildConflictQueryBody. The body is then wrapped by the repository's
 * buildRequest and sent with queryViewReference for the given view ID. Column names come from the
 * bindings, so the filter follows whichever properties the library is mapped to.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionViewReferenceResponse
import org.json.JSONArray
import org.json.JSONObject

class ConflictQueryAction(
    private val repository: NotionRepository,
    private val target: NotionDatabaseTarget,
    private val bindings: NotionLibraryPropertyBindings
) {
    suspend operator fun invoke(viewId: String): NotionViewReferenceResponse {
        // The body builder receives the columns in this order: title, author, sync status,
        // conflict count, last sync time.
        val propertySpecs = listOf(
            PropertyKind.TITLE,
            PropertyKind.AUTHOR,
            PropertyKind.SYNC_STATUS,
            PropertyKind.CONFLICT_COUNT,
            PropertyKind.LAST_SYNC_AT
        ).map { kind -> NotionViewPropertySpec(kind) }
        val sortsJson = JSONObject()
            .put("type", "end")
        // Rows that are not synced or that still have conflicts
        val filterJson = JSONObject().put(
            "or",
            JSONArray()
                .put(
                    JSONObject()
                        .put("property", bindings.getBinding(PropertyKind.SYNC_STATUS).property)
                        .put("select", JSONObject().put("does_not_equal", SyncStatus.SYNCED.propertyValue))
                )
                .put(
                    JSONObject()
                        .put("property", bindings.getBinding(PropertyKind.CONFLICT_COUNT).property)
                        .put("number", JSONObject().put("greater_than", 0))
                )
        )
        // Because the filter is an OR, a row whose status is synced but whose conflict count is 2
        // still matches.
        return repository.notionApi2.queryViewReference(
            viewId,
            repository.buildRequest(
                requestBodyJson = NotionJsonMapper.buildConflictQueryBody(
                    databaseId = target.connectionId,
                    dataSourceId = target.dataSourceId,
                    viewName = "同步问题",
                    viewType = "table",
                    bindings = bindings,
                    propertySpecs = propertySpecs,
                    sortsJson = sortsJson,
                    RepositoryLambda(13),
                    filterJson = filterJson
                )
            )
        )
    }
}
