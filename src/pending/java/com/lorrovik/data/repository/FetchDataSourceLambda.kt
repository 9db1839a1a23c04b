/*
 * Wraps one notionApi2.fetchDataSource call. The data source id is fixed at construction, and the
 * target string is passed in on each call.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionDataSourceResponse

internal class FetchDataSourceLambda(
    private val notionRepository: NotionRepository,
    private val dataSourceId: String
) {
    suspend operator fun invoke(target: String): NotionDataSourceResponse {
        return notionRepository.notionApi2.fetchDataSource(target, dataSourceId = dataSourceId)
    }
}
