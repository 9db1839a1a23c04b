/*
 * Fetches a Notion data source by ID with the given token and returns the API response as is.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionDataSourceResponse

private suspend fun NotionRepositoryImpl.fetchDataSource(token: String, dataSourceId: String): NotionDataSourceResponse {
        val dataSource = notionApi.fetchDataSource(token, dataSourceId)
        return dataSource
    }
