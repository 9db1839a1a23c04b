/*
 * Runs the SQL statement given as firstArg on a Room connection, binding startId and endId first
 * and then each of ids. Arity 0 steps through every row and collects each one as a
 * BookIdsByGroupIdsContinuation. Any other arity steps once and returns the connection's
 * changed-row count. The statement is closed on both paths, including when binding or stepping
 * throws.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getTotalChangedRows

class PairListQuery(
    @JvmField val arity: Int,
    @JvmField val startId: Long,
    @JvmField val endId: Long,
    @JvmField val firstArg: String,
    @JvmField val ids: List<Number>,
) : Function1<SQLiteConnection, Any> {
    override fun invoke(connection: SQLiteConnection): Any {
        return when (arity) {
            0 -> {
                val stmt = connection.prepare(firstArg)
                try {
                    stmt.bindLong(1, startId)
                    stmt.bindLong(2, endId)
                    // Placeholders are 1-based. The ids take slots 3 onward, after the two range
                    // bounds, so the SQL must hold exactly 2 + ids.size placeholders.
                    var _argIndex = 3
                    for (_item in ids) {
                        stmt.bindLong(_argIndex, _item.toInt().toLong())
                        _argIndex++
                    }
                    val _result = mutableListOf<BookIdsByGroupIdsContinuation>()
                    while (stmt.step()) {
                        val _item: BookIdsByGroupIdsContinuation
                        // The group id is read from column 0 and the date from column 1, so the
                        // select must list them in that order.
                        _item = BookIdsByGroupIdsContinuation(
                            groupId = stmt.getLong(0),
                            date = stmt.getLong(1),
                        )
                        _result.add(_item)
                    }
                    // Empty when no row matches.
                    _result
                } finally {
                    stmt.close()
                }
            }
            else -> {
                // Runs the statement once and reports how many rows it changed.
                val stmt = connection.prepare(firstArg)
                try {
                    stmt.bindLong(1, startId)
                    stmt.bindLong(2, endId)
                    var _argIndex = 3
                    for (_item in ids) {
                        stmt.bindLong(_argIndex, _item.toLong())
                        _argIndex++
                    }
                    stmt.step()
                    getTotalChangedRows(connection)
                } finally {
                    stmt.close()
                }
            }
        }
    }
}
