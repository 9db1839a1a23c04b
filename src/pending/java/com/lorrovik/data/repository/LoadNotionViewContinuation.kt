/*
 * Fetches a Notion view response for a fixed view ID, passing the caller's token to
 * notionApi.callWithTokenRefresh.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionViewResponse

internal class LoadNotionViewContinuation(
    private val notionRepository: NotionRepository,
    private val viewId: String
) {

    suspend operator fun invoke(token: String): NotionViewResponse {
        return notionRepository.notionApi.callWithTokenRefresh(
            token = token,
            viewId = viewId
        )
    }
}
