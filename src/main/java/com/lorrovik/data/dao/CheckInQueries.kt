package com.lorrovik.data.dao

import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection

/** Soft-deletes check-in record [recordId] (the timeline's delete); the rows changed. */
fun CheckInDao.deleteById(recordId: Long): Int = performBlocking(database, false, true) { connection: SQLiteConnection ->
    val stmt = connection.prepare("update check_in_record set is_deleted=1, updated_date=? where id=? and is_deleted=0")
    try {
        stmt.bindLong(1, System.currentTimeMillis())
        stmt.bindLong(2, recordId)
        stmt.step()
        getTotalChangedRows(connection)
    } finally {
        stmt.close()
    }
}

/** Sets check-in record [recordId]'s book and amount (the timeline's update); the rows changed. */
fun CheckInDao.updateAmount(recordId: Long, bookId: Long, amount: Int): Int = performBlocking(database, false, true) { connection: SQLiteConnection ->
    val stmt = connection.prepare("update check_in_record set book_id=?, amount=?, updated_date=? where id=?")
    try {
        stmt.bindLong(1, bookId)
        stmt.bindLong(2, amount.toLong())
        stmt.bindLong(3, System.currentTimeMillis())
        stmt.bindLong(4, recordId)
        stmt.step()
        getTotalChangedRows(connection)
    } finally {
        stmt.close()
    }
}
