/*
 * Builds the body for a board view titled for reading status over the target database and data
 * source, wraps it with the repository's query request builder and sends it through
 * queryViewReference. Every input except the token is fixed at construction, so calling again with
 * a fresh token sends the same view definition.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionViewReferenceResponse
import org.json.JSONArray
import org.json.JSONObject

/**
 * 负责创建阅读状态看板视图。
 */
class BoardViewRequestLambda(
    private val repository: NotionRepository,
    private val target: NotionDatabaseTarget,
    private val bindings: NotionLibraryPropertyBindings,
    private val recentId: String?
) : suspend (String) -> NotionViewReferenceResponse {
    /**
     * The view is placed right after recentId when one is given, otherwise at the end; for
     * example, recentId "v1" yields {"type":"after_view","view_id":"v1"}.
     */
    override suspend fun invoke(token: String): NotionViewReferenceResponse {
        // Six columns show in the listed order, and cards are grouped by the property bound to
        // READING_STATUS. They are sorted by that status ascending, then by last reading time
        // descending, so the most recently read book leads each status.
        return repository.notionApi2.queryViewReference(
            token,
            repository.buildQueryRequest(
                NotionJsonMapper.buildBoardViewBody(
                    databaseId = target.databaseId,
                    dataSourceId = target.dataSourceId,
                    name = "阅读状态",
                    type = "board",
                    bindings = bindings,
                    visibleProperties = listOf(
                        BookPropertyType.TITLE,
                        BookPropertyType.AUTHOR,
                        BookPropertyType.READING_STATUS,
                        BookPropertyType.READING_PROGRESS,
                        BookPropertyType.RATING,
                        BookPropertyType.LAST_READING_AT
                    ).map { NotionViewPropertySpec(it) },
                    insertPosition = recentId?.let { JSONObject().put("type", "after_view").put("view_id", it) }
                        ?: JSONObject().put("type", "end"),
                    groupByProperty = { bindings.getBinding(BookPropertyType.READING_STATUS).property },
                    sorts = JSONArray()
                        .put(
                            JSONObject()
                                .put("property", bindings.getBinding(BookPropertyType.READING_STATUS).property)
                                .put("direction", "ascending")
                        )
                        .put(
                            JSONObject()
                                .put("property", bindings.getBinding(BookPropertyType.LAST_READING_AT).property)
                                .put("direction", "descending")
                        )
                )
            )
        )
    }
}
