/*
 * Splits a list of Notion blocks into append requests and sends them one after another under the
 * parent block. Each batch grows block by block while its encoded body stays under the size limit.
 * It is then sent through the repository's token-refresh call, and its new block IDs are aligned,
 * reported to the callback and used as the next anchor, so batches must run strictly in order.
 */
package com.lorrovik.data.repository

import org.json.JSONObject

/**
 * 运行前最终 body 编码和批量追加
 */
internal class NotionBlockBatchAppender(
    private val blocks: List<JSONObject>,
    private val authorization: Authorization,
    private val afterBlockId: String,
    private val repository: NotionRepository,
    private val parentId: String,
    private val onBatchAppended: suspend (List<String>) -> Unit
) {
    suspend fun append(): List<String> {
        // Empty input sends no request and skips the callback.
        if (blocks.isEmpty()) return emptyList()
        val authorizedRequest = AuthorizedRequest(authorization)
        val appendedIds = mutableListOf<String>()
        var currentAfterBlockId = afterBlockId
        var index = 0
        while (index < blocks.size) {
            val batch = mutableListOf<JSONObject>()
            // 每批最多 100 个 Block，且编码后的请求体不超过 450000 字节
            while (index < blocks.size && batch.size < 100) {
                // Measures the body as it would really be sent, including the current anchor ID,
                // so the limit check counts actual UTF-8 bytes.
                val candidateBatch = batch + blocks[index]
                val bodyBytes = repository.buildAppendChildrenBody(
                    blocks = candidateBatch,
                    afterBlockId = currentAfterBlockId
                ).toString().toByteArray(Charsets.UTF_8)
                if (bodyBytes.size > 450000) {
                    // A block that alone exceeds the limit can never fit, so failing here prevents
                    // an endless loop of empty batches.
                    if (batch.isEmpty()) {
                        throw IllegalArgumentException("单个 Notion Block 超过请求大小限制")
                    }
                    break
                }
                batch.add(blocks[index])
                index += 1
            }
            // The body is rebuilt from the accepted batch, which is exactly the last candidate
            // that passed the size check.
            val batchResponse = repository.callWithTokenRefresh(authorizedRequest) { accessToken ->
                repository.notionApi.appendBlockChildren(
                    repository.buildBearerToken(accessToken),
                    parentId,
                    repository.buildJsonBody(
                        repository.buildAppendChildrenBody(
                            blocks = batch,
                            afterBlockId = currentAfterBlockId
                        )
                    )
                )
            }
            val batchBlockIds = repository.alignBlockChildIds(
                expectedBlocks = batch,
                request = authorizedRequest,
                pageId = parentId,
                afterBlockId = currentAfterBlockId,
                blockChildrenRes = batchResponse
            )
            appendedIds += batchBlockIds
            onBatchAppended(batchBlockIds)
            // The next batch goes after the last block just appended, keeping the overall order;
            // with no returned IDs the old anchor stays. For example, 250 small blocks go out as
            // 100, 100 and 50.
            currentAfterBlockId = batchBlockIds.lastOrNull() ?: currentAfterBlockId
        }
        return appendedIds
    }

}
