package com.lorrovik.web.repository

import data.BookDao
import data.Group
import data.GroupBookRef

object WebBookRepository {

    // Ids are queried in chunks of this size and the partial results are concatenated.
    private const val MAX_BATCH_SIZE = 500

    suspend fun batchQueryGroups(groupIds: List<Long>): List<Group> {
        // Empty input skips getBookDao entirely.
        if (groupIds.isEmpty()) return emptyList()
        // E.g. 1,200 ids run three queries (500, 500, 200); results are joined in chunk order
        // without deduplication.
        return groupIds.chunked(MAX_BATCH_SIZE).flatMap { chunk ->
            getBookDao().queryGroupsByIds(chunk)
        }
    }

    suspend fun batchQueryGroupBookRefs(bookIds: List<Long>): List<GroupBookRef> {
        if (bookIds.isEmpty()) return emptyList()
        return bookIds.chunked(MAX_BATCH_SIZE).flatMap { chunk ->
            getBookDao().queryGroupBookRefsByIds(chunk)
        }
    }
}
