package com.lorrovik.web.repository

object WebBookRepository {

    /**
     * Caps ids per DAO call; 1200 ids make three queries of 500, 500 and 200.
     */
    private const val CHUNK_SIZE = 500

    /**
     * 按 CHUNK_SIZE 个 id 分块查询，并把每行的 bookId 映射到 count。
     */
    suspend fun mapIdPairsInChunks(bookIds: List<Long>): Map<Long, Long> {
        // Empty input skips the DAO entirely.
        if (bookIds.isEmpty()) return emptyMap()
        val pairs =
            bookIds.chunked(CHUNK_SIZE).flatMap { chunk -> getBookDao().queryBookIdPairs(chunk) }
        // A bookId returned in several rows keeps only the last row's count.
        return pairs.associate { it.bookId to it.count }
    }

    suspend fun mapIdPairsInChunksAlt(bookIds: List<Long>): Map<Long, Long> {
        if (bookIds.isEmpty()) return emptyMap()
        val pairs =
            bookIds.chunked(CHUNK_SIZE).flatMap { chunk -> getBookDao().queryBookIdPairsAlt(chunk) }
        return pairs.associate { it.bookId to it.count }
    }

    suspend fun mapIdPairsInChunksOther(bookIds: List<Long>): Map<Long, Long> {
        if (bookIds.isEmpty()) return emptyMap()
        val pairs =
            bookIds.chunked(CHUNK_SIZE).flatMap { chunk ->
                getBookDao().queryReadTimeRecords(chunk)
            }
        return pairs.associate { it.bookId to it.readTime }
    }

}
