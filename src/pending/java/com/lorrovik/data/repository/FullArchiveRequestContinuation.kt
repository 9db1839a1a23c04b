/*
 * Creates a "完整档案" table view under a given Notion page. NotionJsonMapper builds the body from the
 * target's database and data source ids, the schema bindings and the default property list. The
 * repository's apiRequest then wraps that body before it is sent.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionViewReferenceResponse
import org.json.JSONObject

class FullArchiveRequestContinuation(
    private val repository: NotionRepository,
    private val target: NotionDatabaseTarget,
    private val bindings: DataSourceSchema,
) {
    /**
     * The page id is passed on each call rather than stored, so one instance can create the view
     * under several pages.
     */
    suspend operator fun invoke(pageId: String): NotionViewReferenceResponse {
        return repository.notionApi.createFullArchiveView(
            pageId = pageId,
            request = repository.apiRequest(
                NotionJsonMapper.buildFullArchivePageBody(
                    target.databaseId,
                    target.dataSourceId,
                    "完整档案",
                    "table",
                    bindings,
                    NotionJsonMapper.defaultPropertyList,
                    JSONObject().put("type", "end"),
                    IndexedLambda(12),
                )
            )
        )
    }
}
