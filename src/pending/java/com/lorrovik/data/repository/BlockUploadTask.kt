package com.lorrovik.data.repository

import retrofit2.HttpException

class BlockUploadTask(
    private val authorization: Authorization,
    private val blockIds: List<String>,
    private val notionRepository: NotionRepository
) {

    /**
     * Blocks are fetched in list order. A 404 skips that block, but any other failure stops the
     * loop and propagates, so the remaining blocks are never fetched.
     */
    suspend operator fun invoke() {
        val authorizedRequest = AuthorizedRequest(authorization)
        blockIds.forEach { blockId ->
            runCatching {
                notionRepository.callWithTokenRefresh(authorizedRequest) { token ->
                    notionRepository.notionApi.fetchBlock(token, blockId)
                }
            }.onFailure {
                if (it is HttpException) {
                    // 404 时跳过该块，其余错误继续抛出
                    if (it.code() != 404) {
                        throw  it
                    }
                } else {
                    throw it
                }
            }
        }
    }
}
