package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection

/** Saves where a book was left: its read status, position and latest read time, stamped with now. */
class ReadStateUpdateBlock(
    @JvmField val readStatus: Int,
    @JvmField val now: Long,
    @JvmField val lastReadTime: Long,
    @JvmField val readPosition: Long,
    @JvmField val bookId: Long,
) : Function1<SQLiteConnection, Int> {
    override fun invoke(connection: SQLiteConnection): Int {
        val stmt = connection.prepare(
            "update book set read_status_id=?, updated_date=?, book_mark_modified_time=?, read_position=? where id=?"
        )
        try {
            stmt.bindLong(1, readStatus.toLong())
            stmt.bindLong(2, now)
            stmt.bindLong(3, lastReadTime)
            stmt.bindLong(4, readPosition)
            stmt.bindLong(5, bookId)
            stmt.step()
            return androidx.room.util.getTotalChangedRows(connection)
        } finally {
            stmt.close()
        }
    }
}
