package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.bookref.BookIdWithBookCreateDateTime
import app.bookref.BookIdWithLatestReadTimeRecordDateTime
import app.bookref.BookIdWithNoteCount

/**
 * Runs the caller's IN (...) query over book ids. Mode 1 reads book rows; 0, 2 and 3 read the
 * (bookId, value) pairs the SQL names: create time, latest read time and note count.
 */
class IdListQueryBlock(
    @JvmField val sql: String,
    @JvmField val ids: List<Long>,
    @JvmField val mode: Int,
) : Function1<SQLiteConnection, Any> {
    override fun invoke(connection: SQLiteConnection): Any {
        val stmt = connection.prepare(sql)
        try {
            bindIdList(stmt, ids)
            if (mode == 1) return readBookRows(stmt)
            val result = ArrayList<Any>()
            while (stmt.step()) {
                val bookId = stmt.getLong(0)
                result.add(when (mode) {
                    0 -> BookIdWithBookCreateDateTime(bookId, stmt.getLong(1))
                    2 -> BookIdWithLatestReadTimeRecordDateTime(bookId, stmt.getLong(1))
                    else -> BookIdWithNoteCount(bookId, stmt.getLong(1).toInt())
                })
            }
            return result
        } finally {
            stmt.close()
        }
    }
}
