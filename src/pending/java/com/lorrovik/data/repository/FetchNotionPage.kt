/*
 * Fetches one Notion page by its id by running the API call inside the repository's token-refresh
 * wrapper, which supplies the authorization header.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionPageResponse
import kotlinx.coroutines.CoroutineScope

class FetchNotionPage(
    private val notionRepository: NotionRepository,
    private val authorization: Authorization,
    private val pageId: String
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope): NotionPageResponse {
        return notionRepository.callWithTokenRefresh(
            authorization = AuthorizationProvider(authorization)
        ) {
            // it is the authorization header value passed in by callWithTokenRefresh.
            notionRepository.notionApi.getPage(authHeader = it, pageId = pageId)
        }
    }

}
