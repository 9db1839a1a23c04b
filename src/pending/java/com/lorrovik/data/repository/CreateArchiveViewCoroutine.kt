/*
 * Assembles a JSON view body from the schema bindings and posts it through the repository's API,
 * targeting the default view's id under the given database. Sorts and column properties both come
 * from NotionJsonMapper with the same bindings, so ordering and columns follow one schema.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionViewReferenceResponse
import com.lorrovik.common.model.dto.notion.NotionViewResponse
import org.json.JSONObject

/**
 * 针对默认视图提交表格视图配置：名称、排序、全部字段属性，且不换行显示单元格。
 */
internal class CreateArchiveViewCoroutine(
    private val repository: NotionRepository,
    private val defaultView: NotionViewResponse,
    private val bindings: DataSourceSchema
) {
    suspend operator fun invoke(databaseId: String): NotionViewReferenceResponse {
        val api = repository.notionApi
        val viewId = defaultView.id
        val viewBody = JSONObject()
        viewBody.put("name", "\u5b8c\u6574\u6863\u6848")
        viewBody.put("sorts", NotionJsonMapper.buildSorts(bindings))
        val configuration = JSONObject()
        configuration.put("type", "table")
        configuration.put(
            "properties",
            NotionJsonMapper.buildProperties(bindings, NotionJsonMapper.allFieldConfigs)
        )
        configuration.put("wrap_cells", false)
        viewBody.put("configuration", configuration)
        // The JSON is wrapped by the repository's buildRequestBody before sending, and the API
        // response is returned as is.
        return api.createView(databaseId, viewId, repository.buildRequestBody(viewBody))
    }
}
