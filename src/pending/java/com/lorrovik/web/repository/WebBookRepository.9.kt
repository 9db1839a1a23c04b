package com.lorrovik.web.repository

import data.IdPair
import data.Tag
import model.Book
import util.BookIdCollector

object WebBookRepository {

    suspend fun batchQueryTags(bookIds: List<Long>): List<Tag> {
        if (bookIds.isEmpty()) return emptyList()
        val result = mutableListOf<Tag>()
        // 分批查询，每批 500 个 id
        for (chunk in bookIds.chunked(500)) {
            // 1,201 ids take three queries (500, 500, 201). Results are appended in order and
            // never deduplicated.
            result.addAll(getBookDao().queryTagsByBookIds(chunk))
        }
        return result
    }

    /**
     * 构建排序所需的聚合数据。
     */
    suspend fun buildSortAggregateData(
        orderByArgsKey: String,
        books: List<Book>,
    ): SortAggregateData {
        // Empty input skips every query.
        if (books.isEmpty()) {
            return SortAggregateData()
        }
        val bookIds = ArrayList<Long>(books.size).also { ids ->
            for (book in books) {
                BookIdCollector.collect(book.bookId, ids)
            }
        }
        // Only the map for this key is filled. An unknown key gives the same result as an empty
        // book list.
        return when (orderByArgsKey) {
            "modify_time" -> SortAggregateData(
                lastModifiedTimeMap = collectMaxReadTimes(books)
            )

            "read_done_time" -> SortAggregateData(
                readTimeMap = queryTimePairsInChunks(bookIds)
            )

            "total_reading_time" -> SortAggregateData(
                totalReadingTimeMap = mapIdPairsInChunksAlt(bookIds)
            )

            "note_count" -> SortAggregateData(
                noteCountMap = queryCountPairsInChunks(bookIds)
            )

            else -> SortAggregateData()
        }
    }

    suspend fun queryIdPairMap(ids: List<Long>): Map<Long, Long> {
        if (ids.isEmpty()) return emptyMap()
        val result = mutableListOf<IdPair>()
        // 分批查询，每批 500 个 id
        for (chunk in ids.chunked(500)) {
            result.addAll(getBookDao().queryIdPairsByIds(chunk))
        }
        // On a duplicate keyId, the last pair read wins, even across chunks.
        return result.associate { it.keyId to it.valueId }
    }

}
