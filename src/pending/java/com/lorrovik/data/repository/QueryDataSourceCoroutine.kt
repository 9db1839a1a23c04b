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
    // The nullable JSON body always goes through buildRequestBody before reaching notionApi2,
    // never as a raw JSONObject.
    return notionApi2.queryDataSource(
        id = id,
        dataSourceId = dataSourceId,
        filterProperties = filterProperties,
        body = buildRequestBody(body)
    )
}
