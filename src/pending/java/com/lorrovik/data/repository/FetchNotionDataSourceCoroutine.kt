/*
 * Suspending NotionRepository extension that fetches a data source by id through notionApi,
 * passing the token.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionDataSourceResponse

suspend fun NotionRepository.fetchNotionDataSource(
    token: String,
    dataSourceId: String
): NotionDataSourceResponse {
    return notionApi.fetchDataSource(token, dataSourceId)
}
