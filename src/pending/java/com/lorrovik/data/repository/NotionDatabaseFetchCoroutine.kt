/*
 * Fetches a Notion database and turns the response into a NotionDatabaseTarget. invoke passes
 * requestDatabase a nested suspend function that takes a token string and calls
 * notionApi.fetchDatabase with a JSON body built from params. The resulting response then goes to
 * handleDatabaseResponse together with the same authorization marker.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionDatabaseResponse
import org.json.JSONObject

/**
 * 请求 Notion 数据库的协程函数封装类。
 *
 */
class NotionDatabaseFetchCoroutine(
    private val notionRepository: NotionRepository,
    private val authorization: SyncEventMarker,
    private val params: JSONObject,
) {

    /**
     * 请求 Notion 数据库，并交由 [NotionRepository.handleDatabaseResponse] 处理响应。
     */
    suspend operator fun invoke(): NotionDatabaseTarget {
        // The request is passed as a function, so the token it sends is whatever requestDatabase
        // supplies.
        val dbResp =
            notionRepository.requestDatabase(authorization, NotionDatabaseRequestCoroutine(notionRepository, params))
        return notionRepository.handleDatabaseResponse(authorization, dbResp)
    }

    /**
     * 发起 Notion 数据库请求。
     *
     */
    private class NotionDatabaseRequestCoroutine(
        private val notionRepository: NotionRepository,
        private val params: JSONObject,
    ) : suspend (String) -> NotionDatabaseResponse {

        /**
         * 发起 Notion 数据库请求。
         */
        override suspend operator fun invoke(token: String): NotionDatabaseResponse {
            // The body is built from params each time this function is invoked.
            return notionRepository.notionApi.fetchDatabase(
                accessToken = token,
                json = notionRepository.buildJsonBody(params)
            )
        }

    }

}
