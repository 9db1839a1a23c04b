/*
 * Runs a prepared SQLite statement on the given connection, binds each long in order and collects
 * every stepped row into a list.
 */
package pelrebex

import androidx.sqlite.SQLiteConnection
import callbacks.Invokable

/**
 * Binds [binds] as longs (1-based) to [sql] and returns `List<Any?>` carrying one of:
 * PelreBexOwnedTagRow (kind 0), TagCountResult (any other kind).
 */
class BoundRowQuery(
    private val sql: String,
    private val binds: List<Long>,
    private val kind: Int,
) : Invokable<SQLiteConnection, List<Any?>> {
    override fun invoke(_connection: SQLiteConnection): List<Any?> {
        val stmt = _connection.prepare(sql)
        val out = mutableListOf<Any?>()
        try {
            // SQLite parameter indexes are 1-based.
            var index = 1
            for (item in binds) {
                stmt.bindLong(index, item)
                index++
            }
            when (kind) {
                // The loop ends when step returns false because no rows are left.
                0 -> while (stmt.step()) {
                    out.add(PelreBexOwnedTagRow(stmt.getLong(0), stmt.getLong(1), stmt.getText(2)))
                }
                else -> while (stmt.step()) {
                    // toInt truncates counts beyond the Int range.
                    out.add(TagCountResult(stmt.getLong(0), stmt.getLong(1).toInt()))
                }
            }
        } finally {
            // This finally block releases the statement even if binding or stepping throws.
            stmt.close()
        }
        return out
    }
}
