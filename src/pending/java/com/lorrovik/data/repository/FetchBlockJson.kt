/*
 * Appends block under blockId through callWithTokenRefresh on BLOCK_ID_RESOLVER and returns the
 * reply parsed as JSON.
 */
package com.lorrovik.data.repository

import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * 将块 JSON 作为子块追加到指定父块，并以 JSONObject 返回接口响应。
 */
internal suspend fun NotionRepository.fetchBlockJson(
    authorization: NotionAuthorization,
    blockId: String,
    block: JSONObject
): JSONObject {
    return withContext(BLOCK_ID_RESOLVER) {
        val response = callWithTokenRefresh(AuthorizationProvider(authorization)) { auth ->
            notionApiService.appendChildren(auth, blockId, buildBlockBody(block))
        }
        // Throws JSONException if the reply text is not a JSON object.
        JSONObject(response.toString())
    }
}
