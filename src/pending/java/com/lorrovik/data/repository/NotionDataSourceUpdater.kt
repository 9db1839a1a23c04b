/*
 * Sends one fixed JSON update for a set data source id through the repository's API and returns
 * the parsed response.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionDataSourceResponse
import org.json.JSONObject

internal class NotionDataSourceUpdater(
    private val notionRepository: NotionRepository,
    private val dataSourceId: String,
    private val updateBody: JSONObject,
) {
    /**
     * The body is rebuilt from updateBody on every call, and the token is the only per-call input.
     */
    suspend operator fun invoke(accessToken: String): NotionDataSourceResponse {
        return notionRepository.notionApi.updateDataSource(
            accessToken = accessToken,
            dataSourceId = dataSourceId,
            body = notionRepository.buildRequestBody(updateBody),
        )
    }
}
