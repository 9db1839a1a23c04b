package com.lorrovik.data.dao

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

/** Writes a book's sort position (book_order), as the group writer does for each book; returns rows changed. */
class StatusUpdateBlock(
    @JvmField val order: Int,
    @JvmField val id: Long,
    @JvmField val mode: Int,
) : Function1<SQLiteConnection, Int> {
    override fun invoke(connection: SQLiteConnection): Int {
        val stmt = connection.prepare("update book set book_order=? where id=?")
        try {
            stmt.bindLong(1, order.toLong())
            stmt.bindLong(2, id)
            stmt.step()
            return getTotalChangedRows(connection)
        } finally {
            stmt.close()
        }
    }
}
