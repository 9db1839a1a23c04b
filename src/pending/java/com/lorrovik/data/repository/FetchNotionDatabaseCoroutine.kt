/*
 * Suspending NotionRepository extension that fetches a database by id through notionApi, passing
 * the token.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionDatabaseResponse

suspend fun NotionRepository.fetchNotionDatabase(
    token: String,
    databaseId: String
): NotionDatabaseResponse {
    return notionApi.fetchDatabase(token, databaseId)
}
