/*
 * Updates the properties of one existing Notion page. One authorized request is built and reused
 * for every call. The data source schema is loaded and tags are synced against the draft. The
 * properties and the parent are then put into a JSON body and sent to the page update call.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionPageResponse
import app.export2.NotionPageDraft
import org.json.JSONObject

/** 更新单个 Notion 页面：先同步数据源属性，再提交页面属性。 */
internal class NotionPageUpdate(
    private val authorization: Authorization,
    private val repository: NotionRepository,
    private val dataSourceId: String,
    private val draft: NotionPageDraft,
    private val syncState: PageSnapshot,
    private val includeTitle: Boolean,
    private val partialContentUpdate: Boolean,
    private val pageId: String,
) {
    suspend operator fun invoke(): NotionPageResponse {
        val request = AuthorizedRequest(authorization)
        // The schema is loaded once and shared by tag syncing and property building, so both work
        // from the same layout.
        val schema = repository.loadDataSourceSchema(request, dataSourceId)
        repository.syncPropertyTags(request, dataSourceId, schema, draft)
        val body = JSONObject().apply {
            // Read times are included only for partial content updates, and units only when the
            // draft has at least one.
            put(
                "properties",
                NotionJsonMapper.buildBookProperties(
                    draft = draft,
                    schema = schema,
                    includeReadTimes = partialContentUpdate,
                    hasUnits = draft.units.isNotEmpty(),
                    includeTitle = includeTitle,
                    syncState = syncState,
                ),
            )
        }
        NotionRepository.attachParent(body, draft)
        // 访问令牌失效时由仓库刷新后重试
        return repository.callWithTokenRefresh(request) { accessToken ->
            repository.notionApi.updatePage(
                accessToken,
                pageId,
                repository.buildRequestBody(body),
            )
        }
    }
}
