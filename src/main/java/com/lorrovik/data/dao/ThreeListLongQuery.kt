/*
 * Runs one prepared SQLite statement on the given connection and returns column 0 of each row as a
 * Long. The offsets passed in, not the list lengths, decide where each later group of 1-based
 * parameters starts. The statement is closed whether stepping succeeds or throws.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection

// Binds three id lists and a trailing value, each placed after the sizes given, and collects the first column.
class ThreeListLongQuery(
    val sql: String,
    val firstIds: List<Number>,
    val firstOffset: Int,
    val secondIds: List<Number>,
    val secondOffset: Int,
    val thirdIds: List<Number>,
    val thirdOffset: Int,
    val limit: Int
) : Function1<SQLiteConnection, List<Long>> {
    override fun invoke(_connection: SQLiteConnection): List<Long> {
        val _stmt = _connection.prepare(sql)
        try {
            var _argIndex = 1
            for (id in firstIds) {
                _stmt.bindLong(_argIndex, id.toLong())
                _argIndex++
            }
            // With firstOffset 2, secondOffset 3 and thirdOffset 1, the slots are 1–2, then 3–5,
            // then 6, and the limit goes at 7.
            _argIndex = firstOffset + 1
            for (id in secondIds) {
                _stmt.bindLong(_argIndex, id.toLong())
                _argIndex++
            }
            _argIndex = firstOffset + 1 + secondOffset
            for (id in thirdIds) {
                _stmt.bindLong(_argIndex, id.toLong())
                _argIndex++
            }
            _stmt.bindLong(firstOffset + 1 + secondOffset + thirdOffset, limit.toLong())
            val _result = mutableListOf<Long>()
            // Each row adds its first column in step order, so no rows give an empty list.
            while (_stmt.step()) {
                _result += _stmt.getLong(0)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
