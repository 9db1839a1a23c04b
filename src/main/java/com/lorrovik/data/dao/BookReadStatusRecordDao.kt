package com.lorrovik.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import searchrows.BookCountRow

/** Reads the book_read_status_record table (each change of a book's read status), as Room's DAOs do. */
class BookReadStatusRecordDao(@JvmField val db: RoomDatabase) {

    /**
     * How often each book was finished: its live records of read status 3 (read). A book with no
     * such record yields no row.
     */
    suspend fun getReadCounts(bookIds: List<Long>): List<BookCountRow> {
        val sql = StringBuilder("SELECT book_id, COUNT(*) FROM book_read_status_record WHERE book_id IN (")
        appendPlaceholders(sql, bookIds.size)
        sql.append(") AND read_status_id = 3 AND is_deleted = 0 GROUP BY book_id")
        return performSuspending(db, true, false) { connection: SQLiteConnection ->
            val statement = connection.prepare(sql.toString())
            try {
                bookIds.forEachIndexed { i, id -> statement.bindLong(i + 1, id) }
                val rows = ArrayList<BookCountRow>()
                while (statement.step()) rows += BookCountRow(statement.getLong(0), statement.getInt(1))
                rows
            } finally {
                statement.close()
            }
        }
    }
}
