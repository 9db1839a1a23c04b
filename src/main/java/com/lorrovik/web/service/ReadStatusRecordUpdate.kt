package com.lorrovik.web.service

import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import com.lorrovik.data.dao.ReadStatusDao

/**
 * Rewrites the book's latest live read status record of [readStatus] in place (its change date and
 * update time), as BookGroupSorter.updateReadProgress does when the status has not changed.
 */
internal fun ReadStatusDao.updateReadStatusRecord(updateTime: Long, startTime: Long, readStatus: Int, bookId: Long) {
    performBlocking(database, false, true) { connection: SQLiteConnection ->
        val statement = connection.prepare(
            "UPDATE book_read_status_record SET updated_date = ?, changed_date = ? WHERE id = (SELECT id FROM " +
                "book_read_status_record WHERE is_deleted = 0 AND book_id = ? AND read_status_id = ? " +
                "ORDER BY id DESC, changed_date DESC LIMIT 0, 1)"
        )
        try {
            statement.bindLong(1, updateTime)
            statement.bindLong(2, startTime)
            statement.bindLong(3, bookId)
            statement.bindLong(4, readStatus.toLong())
            statement.step()
        } finally {
            statement.close()
        }
    }
}
