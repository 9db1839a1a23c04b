package com.lorrovik.web.repository

object WebBookRepository {

    /**
     * Each DAO call gets at most 500 ids; 1,200 ids become queries of 500, 500 and 200.
     */
    private const val BATCH_SIZE = 500

    /** 按 500 条分批查询，返回 ID 到值的映射 */
    suspend fun queryIdPairsInChunks(idList: List<Long>): Map<Long, Long> {
        // Empty input returns an empty map without calling the DAO.
        if (idList.isEmpty()) return emptyMap()
        // If an id repeats across rows, associate keeps the last row's value.
        return idList.chunked(BATCH_SIZE)
            .flatMap { chunk -> bookDao().queryIdPairs(chunk) }
            .associate { row -> row.id to row.value }
    }

    /** 按 500 条分批查询，返回 ID 到值的映射 */
    suspend fun queryTimePairsInChunks(idList: List<Long>): Map<Long, Long> {
        if (idList.isEmpty()) return emptyMap()
        return idList.chunked(BATCH_SIZE)
            .flatMap { chunk -> bookDao().queryTimePairs(chunk) }
            .associate { row -> row.id to row.value }
    }

    /** 按 500 条分批查询，返回 ID 到值的映射 */
    suspend fun queryCountPairsInChunks(idList: ArrayList<Long>): Map<Long, Long> {
        if (idList.isEmpty()) return emptyMap()
        return idList.chunked(BATCH_SIZE)
            .flatMap { chunk -> bookDao().queryCountPairs(chunk) }
            .associate { row -> row.id to row.value }
    }

}
