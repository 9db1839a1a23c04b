package com.lorrovik.data.dao

import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection

/** Soft-deletes the reading records of book [bookId] (the search page's "delete reading data"); the rows changed. */
fun ReadDurationDao.deleteByBookId(bookId: Long): Int = performBlocking(database, false, true) { connection: SQLiteConnection ->
    val stmt = connection.prepare("update read_time_record set is_deleted=1, updated_date=? where book_id=? and is_deleted=0")
    try {
        stmt.bindLong(1, System.currentTimeMillis())
        stmt.bindLong(2, bookId)
        stmt.step()
        getTotalChangedRows(connection)
    } finally {
        stmt.close()
    }
}
