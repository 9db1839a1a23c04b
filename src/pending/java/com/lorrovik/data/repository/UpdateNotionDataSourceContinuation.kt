/*
 * Wraps the caller's update JSON with buildUpdateBody and sends it for one data source, using the
 * token as auth, then returns the response.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionDataSourceResponse
import org.json.JSONObject

internal suspend fun NotionRepository.updateNotionDataSource(
    dataSourceId: String,
    updateBody: JSONObject,
    token: String
): NotionDataSourceResponse {
    val requestBody = buildUpdateBody(updateBody)
    return notionApi2.updateDataSource(
        auth = token,
        dataSourceId = dataSourceId,
        body = requestBody
    )
}
