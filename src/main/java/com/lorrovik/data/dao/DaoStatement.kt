package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection

/**
 * A query block over two bound values, run with performBlocking; [which] picks the query.
 * 8: the live sort rows of book [id] and list type [type] (a count).
 */
class DaoStatement(private val id: Long, private val type: Int, private val which: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? = when (which) {
        8 -> countSorts(connection)
        else -> throw IllegalArgumentException("query $which")
    }

    private fun countSorts(connection: SQLiteConnection): Int {
        val statement = connection.prepare("select count(*) from sort where book_id=? and type=? and is_deleted=0")
        try {
            statement.bindLong(1, id)
            statement.bindLong(2, type.toLong())
            return if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }
}
