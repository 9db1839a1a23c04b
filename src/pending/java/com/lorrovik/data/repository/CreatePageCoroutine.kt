/*
 * Creates a Notion page in a data source from a draft, fetching the schema first because both the
 * tag sync and the property mapping depend on it, then sending the payload through a call that
 * refreshes the token.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionPageResponse
import app.export2.NotionPageDraft
import org.json.JSONObject

/**
 * 调用 Notion 创建页面接口并返回新页信息。
 */
internal suspend fun NotionRepository.createPageInternal(
    authorization: Authorization,
    dataSourceId: String,
    draft: NotionPageDraft,
    syncState: PageSnapshot = PageSnapshot(),
): NotionPageResponse {
    val auth = AuthorizedRequest(authorization)
    val targetSchema = fetchDataSourceSchemaInternal(auth, dataSourceId)
    // 同步属性标签
    syncPropertyTagsIfNeeded(auth, dataSourceId, targetSchema, draft)
    // 创建页面时不附带子块
    val children = emptyList<Nothing>()
    val payload = JSONObject().apply {
        put(
            "parent",
            JSONObject().apply {
                // The parent's type value names the key that holds the ID, so the two must match.
                put("type", "data_source_id")
                put("data_source_id", dataSourceId)
            }
        )
        // Chapter fields are included only when the draft has units, and hasExistingId is false
        // because the page is new.
        put(
            "properties",
            NotionJsonMapper.buildBookProperties(
                draft = draft,
                targetSchema = targetSchema,
                hasExistingId = false,
                includeChapter = draft.units.isNotEmpty(),
                includeSync = true,
                syncState = syncState,
            )
        )
        applyDraftExtras(this, draft)
        // Children is always empty here, so no children key is ever sent.
        if (children.isNotEmpty()) {
            put("children", buildChildrenJson(children))
        }
    }
    return callWithTokenRefresh(auth) { token ->
        notionApi.createPage(token, payload.buildRequestBody())
    }
}
