package com.lorrovik.data.dao

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

/** Sets a book's pinned flag and pin order, the statement that unpinning runs with zeros. */
class ProgressUpdateBlock(
    @JvmField val pinned: Int,
    @JvmField val pinOrder: Int,
    @JvmField val id: Long,
    @JvmField val mode: Int,
) : Function1<SQLiteConnection, Int> {
    override fun invoke(connection: SQLiteConnection): Int {
        val stmt = connection.prepare("update book set pinned=?, pin_order=? where id=?")
        try {
            stmt.bindLong(1, pinned.toLong())
            stmt.bindLong(2, pinOrder.toLong())
            stmt.bindLong(3, id)
            stmt.step()
            return getTotalChangedRows(connection)
        } finally {
            stmt.close()
        }
    }
}
