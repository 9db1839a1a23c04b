/*
 * Prepares the SQL on the supplied connection and binds, as 1-based SQLite parameters, an id list,
 * a value, a second id list and two trailing values. It then reads column 0 of every row as a
 * Long. firstOffset and secondOffset set where each group after a list starts.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection

// Binds two id lists and three values, each placed after the list sizes given, and collects the first column.
class TwoListLongQuery(
    val firstOffset: Int,
    val firstValue: Int,
    val secondOffset: Int,
    val secondValue: Int,
    val thirdValue: Int,
    val sql: String,
    val firstIds: List<Number>,
    val secondIds: List<Number>
) : Function1<SQLiteConnection, List<Long>> {
    override fun invoke(_connection: SQLiteConnection): List<Long> {
        val _stmt = _connection.prepare(this@TwoListLongQuery.sql)
        try {
            var _argIndex = 1
            for (id in this@TwoListLongQuery.firstIds) {
                _stmt.bindLong(_argIndex, id.toLong())
                _argIndex++
            }
            // The value sits right after the first list's slots: with firstOffset 3 the list fills
            // 1–3 and firstValue takes 4.
            _stmt.bindLong(this@TwoListLongQuery.firstOffset + 1, this@TwoListLongQuery.firstValue.toLong())
            _argIndex = this@TwoListLongQuery.firstOffset + 2
            for (id in this@TwoListLongQuery.secondIds) {
                _stmt.bindLong(_argIndex, id.toLong())
                _argIndex++
            }
            // With firstOffset 3 and secondOffset 2, the second list fills 5–6, so secondValue
            // takes 7 and thirdValue takes 8.
            _stmt.bindLong(this@TwoListLongQuery.firstOffset + 2 + this@TwoListLongQuery.secondOffset, this@TwoListLongQuery.secondValue.toLong())
            _stmt.bindLong(this@TwoListLongQuery.firstOffset + 3 + this@TwoListLongQuery.secondOffset, this@TwoListLongQuery.thirdValue.toLong())
            val _result = mutableListOf<Long>()
            while (_stmt.step()) {
                _result += _stmt.getLong(0)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
