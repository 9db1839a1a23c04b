package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection

/** Runs the caller's IN (...) query over ids: mode 5 reads one id a row, any other mode book rows. */
class InQueryBlock(
    @JvmField val sql: String,
    @JvmField val ids: List<Long>,
    @JvmField val mode: Int,
) : Function1<SQLiteConnection, Any> {
    override fun invoke(connection: SQLiteConnection): Any {
        val stmt = connection.prepare(sql)
        try {
            bindIdList(stmt, ids)
            if (mode != 5) return readBookRows(stmt)
            val result = ArrayList<Long>()
            while (stmt.step()) result.add(stmt.getLong(0))
            return result
        } finally {
            stmt.close()
        }
    }
}
