package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection

/**
 * BookDao's two-value blocks: mode 4 lists the live books created between first and second,
 * mode 5 stamps first as the book's latest read time (book_mark_modified_time) for book id second.
 */
class LongPairBlock(
    @JvmField val mode: Int,
    @JvmField val first: Long,
    @JvmField val second: Long,
) : Function1<SQLiteConnection, Any> {
    override fun invoke(connection: SQLiteConnection): Any {
        val sql = if (mode == 4) "select * from book where is_deleted=0 and id!=0 and created_date>=? and created_date<=?"
        else "update book set book_mark_modified_time=? where id=?"
        val stmt = connection.prepare(sql)
        try {
            stmt.bindLong(1, first)
            stmt.bindLong(2, second)
            if (mode == 4) return readBookRows(stmt)
            stmt.step()
            return Unit
        } finally {
            stmt.close()
        }
    }
}
