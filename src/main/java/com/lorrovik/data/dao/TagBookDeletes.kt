package com.lorrovik.data.dao

import androidx.room.util.appendPlaceholders
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking

/**
 * Removes the links between any of the books and any of the tags; gives the rows removed.
 * Kotlin, so that the tag cleanup (BookTagCleanup) can call it with named arguments.
 */
fun TagBookDao.deleteByBookIdsAndTagIds(bookIds: List<Long>, tagIds: List<Long>): Int {
    val builder = StringBuilder("delete from tag_book where book_id in (")
    appendPlaceholders(builder, bookIds.size)
    builder.append(") and tag_id in (")
    appendPlaceholders(builder, tagIds.size)
    builder.append(")")
    val sql = builder.toString()
    return performBlocking(database, false, true) { connection ->
        val statement = connection.prepare(sql)
        try {
            var index = 1
            for (id in bookIds) {
                statement.bindLong(index++, id)
            }
            for (id in tagIds) {
                statement.bindLong(index++, id)
            }
            statement.step()
            getTotalChangedRows(connection)
        } finally {
            statement.close()
        }
    }
}
