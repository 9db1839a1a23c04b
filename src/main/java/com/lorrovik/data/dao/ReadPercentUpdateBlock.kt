package com.lorrovik.data.dao

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

/** Stores a book's read progress (read_position) with the time of the change; returns rows changed. */
class ReadPercentUpdateBlock(
    @JvmField val readPercent: Double,
    @JvmField val updatedDate: Long,
    @JvmField val id: Long,
    @JvmField val mode: Int,
) : Function1<SQLiteConnection, Int> {
    override fun invoke(connection: SQLiteConnection): Int {
        val stmt = connection.prepare("update book set read_position=?, updated_date=? where id=?")
        try {
            stmt.bindDouble(1, readPercent)
            stmt.bindLong(2, updatedDate)
            stmt.bindLong(3, id)
            stmt.step()
            return getTotalChangedRows(connection)
        } finally {
            stmt.close()
        }
    }
}
