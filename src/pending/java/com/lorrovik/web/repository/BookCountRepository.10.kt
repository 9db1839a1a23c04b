package com.lorrovik.web.repository

import model.Book

class BookCountRepository {

    /**
     * 1. 书籍列表排序需要用到的一些聚合字段
     */
    suspend fun queryStatsByKey(orderBy: String, books: List<Book>): SortAggregateData {
        if (books.isEmpty()) return SortAggregateData()
        val bookIds = books.map { it.id }
        return when (orderBy) {
            "note_count" -> {
                SortAggregateData(noteCounts = queryNoteCounts(bookIds))
            }

            "total_reading_time" -> {
                SortAggregateData(readTimeByBookId = queryReadTimeByBookIds(bookIds))
            }

            "read_done_time" -> {
                SortAggregateData(readDoneTimeByBookId = queryLastReadTimes(bookIds))
            }

            "modify_time" -> {
                SortAggregateData(latestTimeByBookId = queryLatestTimes(books))
            }

            else -> {
                // Unknown sort keys get an aggregate with nothing filled.
                SortAggregateData()
            }
        }
    }


    /**
     * 查询这些书籍的所有标签
     */
    suspend fun queryTagsByBookIds(bookIds: List<Long>): List<BookIdTagDb> {
        // Returning early avoids building an empty "IN ()" clause.
        if (bookIds.isEmpty()) return emptyList()

        // Ids are queried in batches of 500 so each statement carries a bounded number of bind
        // parameters; results are appended in batch order.
        val chunkSize = 500
        val result = mutableListOf<BookIdTagDb>()
        for (chunk in bookIds.chunked(chunkSize)) {
            // One "?" per id; the ids go in as a separate argument, not into the SQL text.
            val placeholders = chunk.joinToString(",") { "?" }
            val sql = """
        SELECT tb.book_id as bookId, t.id, t.name, t.color
        FROM tag_book tb
        INNER JOIN tag t ON tb.tag_id = t.id
        WHERE tb.book_id IN ($placeholders) AND tb.is_deleted = 0 AND t.is_deleted = 0
    """

            val chunkResult = getBookDao().queryBookIdTags(sql, chunk)
            result.addAll(chunkResult)
        }
        return result
    }


}
