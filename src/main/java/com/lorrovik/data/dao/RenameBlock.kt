package com.lorrovik.data.dao

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

/**
 * Moves every book that carries the old author (mode 0) or press (mode 1) name over to the new
 * name, stamping updated_date; returns the number of books changed.
 */
class RenameBlock(
    @JvmField val newName: String,
    @JvmField val updatedDate: Long,
    @JvmField val oldName: String,
    @JvmField val mode: Int,
) : Function1<SQLiteConnection, Int> {
    override fun invoke(connection: SQLiteConnection): Int {
        val sql = if (mode == 0) "update book set author=?, updated_date=? where author=? and is_deleted=0"
        else "update book set press=?, updated_date=? where press=? and is_deleted=0"
        val stmt = connection.prepare(sql)
        try {
            stmt.bindText(1, newName)
            stmt.bindLong(2, updatedDate)
            stmt.bindText(3, oldName)
            stmt.step()
            return getTotalChangedRows(connection)
        } finally {
            stmt.close()
        }
    }
}
