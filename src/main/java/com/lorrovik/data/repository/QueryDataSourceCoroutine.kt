package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionDataSourceQueryResponse
import org.json.JSONObject

/**
 * 查询 Notion 数据源，请求体由仓库统一从 JSON 转换。
 */
suspend fun NotionRepository.queryDataSource(
    id: String,
    dataSourceId: String,
    filterProperties: List<String>?,
    body: JSONObject?,
): NotionDataSourceQueryResponse {
    // The nullable JSON body (null as an empty object) always goes through buildJsonBody before reaching notionApi,
    // never as a raw JSONObject.
    return notionApi.queryDataSource(
        id,
        dataSourceId,
        filterProperties,
        buildJsonBody(body ?: JSONObject())
    )
}
