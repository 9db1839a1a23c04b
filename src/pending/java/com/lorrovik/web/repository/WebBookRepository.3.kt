package com.lorrovik.web.repository

import com.zalratec.app.data.calendar.model.BookGroup

object WebBookRepository {

    /**
     * If an id repeats, the last name wins.
     */
    suspend fun querySourceNameMap(): Map<Long, String> =
        getBookDao().querySourceNames().associate { item -> item.id to item.sourceName }

    /**
     * Returns 0 when the DAO returns null.
     */
    suspend fun queryMaxPinOrderInGroup(groupId: Long): Int =
        getBookDao().queryMaxPinOrderInGroup(groupId) ?: 0

    suspend fun queryMaxPinOrder(): Int =
        getBookDao().queryMaxPinOrder() ?: 0

    suspend fun queryGroupsByIds(ids: List<Long>): List<BookGroup> {
        if (ids.isEmpty()) return emptyList()
        val result = mutableListOf<BookGroup>()
        // Each DAO query gets at most 500 ids; results are appended in batch order.
        for (batch in ids.chunked(500)) {
            result += getBookDao().batchQueryGroups(batch)
        }
        return result
    }
}
