package com.lorrovik.data.repository

import com.lorrovik.common.model.dto.notion.NotionBlockChildrenResponse
import com.lorrovik.common.model.dto.notion.NotionDataSourceQueryResponse
import com.lorrovik.common.model.dto.notion.NotionPageResponse
import concurrent.CoroutineScopeHolder
import export.hashBlocks
import org.json.JSONException
import org.json.JSONObject
import app.remote.NotionApi

class NotionRepository(
    private val notionApi: NotionApi,
    private val tokenStore: NotionTokenStore
)
{

    companion object {
        private val BLOCK_ID_RESOLVER = CoroutineScopeHolder()
        private val QUERY_RESULT_MAPPER = CoroutineScopeHolder()
    }

    /**
     * 对齐当前页 block_ids 与 Notion 返回结果，必要时定位刚插入的 block id。
     */
    private suspend fun alignBlockChildIds(
        request: Refreshable,
        pageId: String,
        expectedBlocks: List<JSONObject>,
        afterBlockId: String?,
        blockChildrenRes: NotionBlockChildrenResponse
    ): List<String> {
        val childrenPageScoped = blockChildrenRes.results
            .filter { it.parent != null }
        // When no returned block carries a parent, all results are used unfiltered; otherwise only
        // those whose parent (page or block) normalizes to pageId are kept.
        val alignedResults = if (childrenPageScoped.isEmpty()) {
            blockChildrenRes.results
        } else {
            childrenPageScoped.filter {
                val parentPageId = it.parent?.pageId ?: it.parent?.blockId
                normalizeId(parentPageId) == normalizeId(pageId)
            }
        }
        val alignedBlockIds = alignedResults
            .mapNotNull { it.id.takeIf { id -> id.isNotBlank() } }
        val latestChildIds = blockChildrenRes.results
            .mapNotNull { it.id.takeIf { id -> id.isNotBlank() }?.let(::normalizeId) }
            .toSet()
        // Fast path only when the filtered results match the expected count and every one has a
        // non-blank id.
        if (alignedResults.size == expectedBlocks.size && alignedBlockIds.size == expectedBlocks.size) {
            return alignedBlockIds
        }
        val latestChildren = collectChildBlocks(request, pageId)
        // 先按 afterBlockId（或末尾）定位，结果中的 id 必须都出现在原始返回里
        val exactAnchorStart = if (!afterBlockId.isNullOrBlank()) {
            latestChildren.indexOfFirst { normalizeId(it.optString("id")) == normalizeId(afterBlockId) } + 1
        } else {
            // Without an anchor, the inserted blocks are taken as the tail. With 10 children and 3
            // expected, the start is 7.
            latestChildren.size - expectedBlocks.size
        }
        if (exactAnchorStart >= 0 && exactAnchorStart + expectedBlocks.size <= latestChildren.size) {
            val aligned = latestChildren
                .subList(exactAnchorStart, exactAnchorStart + expectedBlocks.size)
                .mapNotNull { it.optString("id").takeIf(String::isNotBlank) }
            if (aligned.size == expectedBlocks.size &&
                aligned.all { normalizeId(it) in latestChildIds }
            ) {
                return aligned
            }
        }
        // This fallback is used only when every filtered result had a non-blank id. The window
        // must begin with those ids in the same order.
        if (alignedBlockIds.isNotEmpty() && alignedBlockIds.size == alignedResults.size) {
            val lastAlignedBlockId = alignedBlockIds.last()
            val anchorIndex = latestChildren.indexOfFirst { normalizeId(it.optString("id")) == normalizeId(lastAlignedBlockId) }
            if (anchorIndex >= 0 && anchorIndex + expectedBlocks.size <= latestChildren.size) {
                val aligned = latestChildren
                    .subList(anchorIndex, anchorIndex + expectedBlocks.size)
                    .mapNotNull { it.optString("id").takeIf(String::isNotBlank) }
                if (aligned.size == expectedBlocks.size &&
                    alignedBlockIds.size <= aligned.size &&
                    alignedBlockIds.indices.all { normalizeId(aligned[it]) == normalizeId(alignedBlockIds[it]) }
                ) {
                    return aligned
                }
            }
        }
        // 依次尝试各个候选起点，只接受内容哈希与期望块一致的窗口
        buildList {
            alignedBlockIds.lastOrNull()?.let { lastAlignedBlockId ->
                add(latestChildren.indexOfFirst { normalizeId(it.optString("id")) == normalizeId(lastAlignedBlockId) })
            }
            if (afterBlockId != null) {
                add(latestChildren.indexOfFirst { normalizeId(it.optString("id")) == normalizeId(afterBlockId) } + 1)
            }
            if (afterBlockId.isNullOrBlank()) {
                add(latestChildren.size - expectedBlocks.size)
            }
        }.filter { it >= 0 && it + expectedBlocks.size <= latestChildren.size }
            .distinct()
            .mapNotNull { start ->
                val candidate = latestChildren.subList(start, start + expectedBlocks.size)
                candidate.mapNotNull { it.optString("id").takeIf(String::isNotBlank) }
                    .takeIf { ids ->
                        ids.size == expectedBlocks.size &&
                            hashBlocks(candidate) == hashBlocks(expectedBlocks)
                    }
            }
            .distinct()
            .firstOrNull()
            ?.let { return it }
        // Reached only when no candidate window matched by ids or by content hash.
        throw IllegalStateException(
            "Notion 返回的 Block 映射无法精确补全：" +
                "${alignedResults.size}/${expectedBlocks.size}，原始结果 ${blockChildrenRes.results.size}"
        )
    }

    /**
     * 分页查询数据源，直到没有下一页游标为止。
     */
    @Throws(JSONException::class)
    suspend fun queryAllPages(
        request: Refreshable,
        dataSourceId: String,
        queryBody: JSONObject,
        ref: ArrayList<String>
    ): List<NotionPageResponse> {
        val allPages = mutableListOf<NotionPageResponse>()
        var startCursor: String? = null

        do {
            // Copied per page, so the caller's queryBody never receives start_cursor.
            val body = JSONObject(queryBody.toString())
            if (startCursor != null) body.put("start_cursor", startCursor)

            val res: NotionDataSourceQueryResponse =
                callWithTokenRefresh(request) { notionApi.queryDataSource(dataSourceId, ref, body) }

            allPages.addAll(res.results)

            // A blank cursor ends paging even when hasMore is true, so the same page is never
            // requested again.
            startCursor = if (!res.hasMore || res.nextCursor.isNullOrBlank()) null else res.nextCursor
        } while (startCursor != null)

        return allPages
    }
}
