/*
 * Fetches one data source through the repository's notionApi, fixing the data source id at
 * construction so callers pass only the token.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionDataSourceResponse

class NotionDataSourceFetcher(
    private val repository: NotionRepository,
    private val dataSourceId: String,
) {
    suspend operator fun invoke(token: String): NotionDataSourceResponse {
        return repository.notionApi.getDataSource(token, dataSourceId)
    }
}
