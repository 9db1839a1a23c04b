package com.lorrovik.web.repository

import pelrebex.WebBookCountResult

// This file holds part of the BookCountRepository class: suspend queries that count reviews
// and tags for large lists of book ids, in chunks of 500, and return the counts keyed by book id.
// Members used here, declared in other parts:
//   fun getBookDao(): BookDaoImpl
class BookCountRepository {

    /**
     * Ids go to the DAO 500 at a time, so 1200 ids make three calls of 500, 500 and 200.
     */
    suspend fun queryReviewCounts(bookIds: List<Long>): Map<Long, Long> {
        // Empty input returns without calling the DAO.
        if (bookIds.isEmpty()) return emptyMap()
        val allResults = mutableListOf<WebBookCountResult>()

        // 分批查询 review 数量
        bookIds.chunked(500).forEach { chunk ->
            val results = getBookDao().queryReviewCountsDirect(chunk)
            allResults.addAll(results)
        }

        // If a book id appears in several result rows, the last row's count wins.
        return allResults.associate { it.bookId to it.count }
    }

    suspend fun queryTagsByBookIds(bookIds: List<Long>): Map<Long, Long> {
        if (bookIds.isEmpty()) return emptyMap()
        val allResults = mutableListOf<WebBookCountResult>()

        // 分批查询标签数量
        bookIds.chunked(500).forEach { chunk ->
            val results = getBookDao().queryTagCountsDirect(chunk)
            allResults.addAll(results)
        }

        return allResults.associate { it.bookId to it.count }
    }

}
