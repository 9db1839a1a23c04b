package com.lorrovik.data.dao

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

/** Sets the order of book [bookId]'s sort row of list type [type]; the changed-row count. */
class SortUpdateStatement(
    private val updatedDate: Long,
    private val bookId: Long,
    private val order: Int,
    private val type: Int,
) : (SQLiteConnection) -> Int {
    override fun invoke(connection: SQLiteConnection): Int {
        val statement = connection.prepare("update sort set updated_date=?, `order`=? where book_id=? and type=?")
        try {
            statement.bindLong(1, updatedDate)
            statement.bindLong(2, order.toLong())
            statement.bindLong(3, bookId)
            statement.bindLong(4, type.toLong())
            statement.step()
            return getTotalChangedRows(connection)
        } finally {
            statement.close()
        }
    }
}
