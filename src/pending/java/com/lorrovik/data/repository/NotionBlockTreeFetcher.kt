/*
 * Walks the ids in order and fetches each block through the repository's token-refreshing call.
 * When a block reports children, the collected children are attached as a "children" array.
 */
package com.lorrovik.data.repository

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import retrofit2.HttpException

/**
 * 展开页面内容块及其子块，产出 JSONObject 树；任一块不存在（404）或已在回收站时返回 null。
 */
class NotionBlockTreeFetcher(
    private val authorization: Authorization,
    private val blockIds: List<String>,
    private val repository: NotionRepository
) : suspend (CoroutineScope) -> List<JSONObject>? {

    override suspend fun invoke(scope: CoroutineScope): List<JSONObject>? {
        val authorized = AuthorizedRequest(authorization)
        return blockIds.map { blockId ->
            // 只有获取块本身的请求把 404 视为“块不存在”
            val fixed = try {
                repository.callWithTokenRefresh(authorized, NotionBlockFetchLambda(repository, blockId))
            } catch (error: HttpException) {
                // This return leaves invoke itself and drops blocks already fetched; child
                // collection below is outside this try.
                if (error.code() == 404) return null else throw error
            }
            // The Gson element is re-parsed from its string form into an org.json object.
            JSONObject(fixed.toString()).apply {
                if (optBoolean("in_trash")) return null
                if (optBoolean("has_children")) {
                    put("children", repository.collectChildBlocks(authorized, blockId).toJsonArray())
                }
            }
        }
    }
}
