/*
 * Runs the given SQL on a SQLiteConnection: it binds each id, then userId and type, and collects
 * the first column of every row as a Long. The statement is closed in finally, even if a bind or
 * read throws.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection

class TagIdsQuery(
    val sql: String,
    val ids: List<Long>,
    val nextIndex: Int,
    val userId: Long,
    val type: Int,
) : Function1<Any?, Any?> {
    override fun invoke(_connection: Any?): Any {
        val _connection_1 = _connection as SQLiteConnection
        val _stmt = _connection_1.prepare(sql)
        try {
            var _argIndex = 1
            for (_item in ids) {
                _stmt.bindLong(_argIndex, _item)
                _argIndex++
            }
            // nextIndex is the number of bound ids; the remaining arguments follow them
            var _argIndex_1 = nextIndex + 1
            _stmt.bindLong(_argIndex_1, userId)
            _argIndex_1++
            _stmt.bindLong(_argIndex_1, type.toLong())
            val _result_1 = mutableListOf<Long>()
            while (_stmt.step()) {
                val _item_1: Long
                _item_1 = _stmt.getLong(0)
                _result_1.add(_item_1)
            }
            return _result_1
        } finally {
            _stmt.close()
        }
    }
}
