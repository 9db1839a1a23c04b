package com.lorrovik.web.repository

import pelrebex.WebBookCountResult
import pelrebex.WebBookTimeResult

class BookCountRepository {

    /**
     * 查询每本书籍的总阅读时长
     */
    suspend fun queryReadTimeByBookIds(bookIds: List<Long>): Map<Long, Long> {
        // An empty list never reaches the DAO.
        if (bookIds.isEmpty()) return emptyMap()
        // DAO calls get at most 500 ids each, so 1,200 ids means three calls (500, 500, 200). For
        // a repeated bookId, the last row wins.
        return bookIds.chunked(500).fold(mutableListOf<WebBookCountResult>()) { acc, ids ->
            acc.addAll(
                getBookDao().queryReadTimeByBookIds(ids)
            )
            acc
        }.associate { it.bookId to it.count }
    }

    /**
     * 查询每本书的最后一次阅读时间
     */
    suspend fun queryLastReadTimeByBookIds(bookIds: List<Long>): Map<Long, Long> {
        if (bookIds.isEmpty()) return emptyMap()
        // Same 500-id batching.
        return bookIds.chunked(500).fold(mutableListOf<WebBookTimeResult>()) { acc, ids ->
            acc.addAll(
                getBookDao().queryLastReadTimeByBookIds(ids)
            )
            acc
        }.associate { it.bookId to it.time }
    }

}
