/*
 * Wraps retrieval of one block by its id as a suspending function of the access token, which is
 * passed in on every call.
 */
package com.lorrovik.data.repository

import com.google.gson.JsonElement

/**
 * 使用给定令牌获取单个内容块。
 */
class NotionBlockFetchLambda(
    private val repository: NotionRepository,
    private val blockId: String
) : suspend (String) -> JsonElement {
    override suspend fun invoke(token: String): JsonElement {
        return repository.notionApi2.retrieveBlock(token = token, blockId = blockId)
    }
}
