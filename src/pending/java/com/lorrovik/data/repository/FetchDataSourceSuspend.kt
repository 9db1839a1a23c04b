package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionDataSourceResponse

/**
 * Private extension, callable only within this file, that suspends on notionApi2.fetchDataSource,
 * sending the migration's optional update body as built by buildRequestBody.
 */
private suspend fun NotionRepository.fetchDataSourceSuspend(
    token: String,
    dataSourceId: String,
    migration: NotionLibrarySchemaMigration
): NotionDataSourceResponse {
    return notionApi2.fetchDataSource(
        token = token,
        dataSourceId = dataSourceId,
        body = buildRequestBody(migration.updateBody)
    )
}
