/*
 * Works like the three-list query but binds an extra value between the second and third lists,
 * which shifts every later slot by one. The parameter named thirdOffset is bound as that value,
 * while fourthOffset positions the limit.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection

// Binds three id lists and two values, each placed after the list sizes given, and collects the first column.
class ThreeListLongQueryAlt(
    val sql: String,
    val firstIds: List<Number>,
    val firstOffset: Int,
    val secondIds: List<Number>,
    val secondOffset: Int,
    val thirdOffset: Int,
    val thirdIds: List<Number>,
    val fourthOffset: Int,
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
            _argIndex = firstOffset + 1
            for (id in secondIds) {
                _stmt.bindLong(_argIndex, id.toLong())
                _argIndex++
            }
            // With firstOffset 2, secondOffset 1 and fourthOffset 3, the lists take 1–2 and 3, the
            // thirdOffset value takes 4, the third list takes 5–7 and the limit takes 8.
            _stmt.bindLong(firstOffset + 1 + secondOffset, thirdOffset.toLong())
            _argIndex = firstOffset + 2 + secondOffset
            for (id in thirdIds) {
                _stmt.bindLong(_argIndex, id.toLong())
                _argIndex++
            }
            _stmt.bindLong(firstOffset + 2 + secondOffset + fourthOffset, limit.toLong())
            val _result = mutableListOf<Long>()
            while (_stmt.step()) {
                _result += _stmt.getLong(0)
            }
            return _result
        } finally {
            // Runs both on success and when binding or stepping throws, so the prepared statement
            // is closed before the call returns.
            _stmt.close()
        }
    }
}
