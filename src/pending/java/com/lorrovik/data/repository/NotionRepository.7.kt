package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionDatabaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import app.remote.NotionApi
import java.util.LinkedHashMap

/**
 * 负责 Notion 集成能力的仓储层，统一封装 Token 构建与远程请求编排。
 */
class NotionRepository(
        private val notionApi: NotionApi,
) {

    private val dataSourceClock = DataSourceClock.create(
        timeSource = DataSourceClock.TimeSource.System(),
    )
    private val lastSyncTime: Long = 300_000L
    private val listCache = LinkedHashMap<Long, List<*>>()

    /**
     * 解析数据库目标；若响应未携带数据源，则使用用户的 integration token 重新拉取数据库详情。
     */
    suspend fun resolveDatabaseTarget(
            authContext: SyncEventMarker,
            response: NotionDatabaseResponse,
    ): NotionDatabaseTarget {
        val resolvedResponse = if (response.dataSources.isEmpty()) {
            callWithTokenRefresh(authContext) { token ->
                notionApi.fetchNotionDatabase(
                    authorization = buildBearerToken(token),
                    databaseId = response.id,
                )
            }
        } else {
            response
        }
        // Throws IllegalStateException when there are zero or several data sources, even after
        // refetching.
        val initialDataSource = resolvedResponse.dataSources.singleOrNull()
            ?: error("Notion \u6570\u636e\u5e93\u672a\u8fd4\u56de\u552f\u4e00\u7684\u521d\u59cb\u6570\u636e\u6e90")
        return NotionDatabaseTarget(
            databaseId = resolvedResponse.id,
            dataSourceId = initialDataSource.id,
            databaseTitle = resolvedResponse.resolveDatabaseName(),
        )
    }

    /**
     * 将用户填写的 integration token 统一转换为 Bearer 授权头。
     */
    fun buildBearerToken(token: String): String {
        // Trimming first lets the anchored prefix regex match despite leading spaces; trimming
        // again removes extra spaces after the prefix. Example: "  Bearer  abc " becomes "abc".
        val normalizedToken = token.trim()
            .replaceFirst(BEARER_PREFIX_REGEX, "")
            .trim()
        // A token that is only a prefix, such as "Bearer", is blank here and throws
        // IllegalArgumentException.
        require(normalizedToken.isNotBlank()) { "Notion integration token \u4e0d\u80fd\u4e3a\u7a7a" }
        return "Bearer $normalizedToken"
    }

    /**
     * 构造向父块追加 children 的请求体，可通过 afterBlockId 指定插入位置。
     */
    fun buildAppendChildrenBody(
            blocks: List<*>,
            afterBlockId: String? = null,
    ): JSONObject = JSONObject().apply {
        put("children", blocksToJson(blocks))
        // A blank afterBlockId counts as absent, so blocks go to the end.
        val position = if (!afterBlockId.isNullOrBlank()) {
            JSONObject().apply {
                put("type", "after_block")
                put("after_block", JSONObject().put("id", afterBlockId))
            }
        } else {
            JSONObject().put("type", "end")
        }
        put("position", position)
    }

    /**
     * 在 IO 调度器上执行 appendBlocks 的远程写入。
     */
    suspend fun appendBlocks(
            authorization: NotionAppendTarget,
            blocks: List<*>,
    ) {
        withContext(Dispatchers.IO) {
            notionApi.appendBlocks(
                authorization = authorization,
                blockId = authorization.blockId,
                body = buildAppendChildrenBody(blocks).toString()
                    .toRequestBody("application/json".toMediaType()),
            )
        }
    }

    /**
     * 递归拉取某个父块下的所有 children；对 has_children=true 的子节点继续展开。
     */
    suspend fun collectChildBlocks(
            authContext: SyncEventMarker,
            blockId: String,
    ): List<JSONObject> {
        val allBlocks = mutableListOf<JSONObject>()
        var nextCursor: String? = null
        do {
            val response = callWithTokenRefresh(authContext) { token ->
                notionApi.fetchBlockChildren(
                    authorization = buildBearerToken(token),
                    blockId = blockId,
                    startCursor = nextCursor,
                )
            }
            val responseJson = JSONObject(response.toString())
            val results = responseJson.optJSONArray("results") ?: JSONArray()
            for (index in 0 until results.length()) {
                val block = results.getJSONObject(index)
                // Nested children are fetched in full before the parent is added, so output keeps
                // document order with children embedded under "children". Recursion depth follows
                // block nesting.
                if (block.optBoolean("has_children")) {
                    val childBlocks = collectChildBlocks(
                        authContext = authContext,
                        blockId = block.getString("id"),
                    )
                    block.put("children", blocksToJson(childBlocks))
                }
                allBlocks += block
            }
            // optString yields an empty string for a missing key and "null" for JSON null, so both
            // end paging. The cursor is also dropped once has_more is false, even if one is
            // present.
            nextCursor = responseJson.optString("next_cursor")
                .takeIf { responseJson.optBoolean("has_more") && it.isNotBlank() && it != "null" }
        } while (nextCursor != null)
        return allBlocks
    }


    companion object {
        /** 去除 token 中可能携带的 Bearer 前缀，只保留单段授权头。 */
        private val BEARER_PREFIX_REGEX = Regex(
            pattern = """^(?:Bearer[ _-]?)+""",
            option = RegexOption.IGNORE_CASE,
        )
    }
}
