/*
 * Runs one prepared statement on a connection, binding rowId and then every bind argument as a
 * long; the finally block closes the statement even if binding or stepping throws.
 */
package pelrebex

import androidx.room.util.getLastInsertedRowId

/**
 * Kind 0 runs the statement and returns Unit; any other kind also returns the id that
 * getLastInsertedRowId reports.
 */
internal class SqlStatementRunner(
    private val sql: String,
    private val rowId: Long,
    private val bindArgs: ArrayList<Number>,
    private val kind: Int
) : Function1<Database.SqlConnection, Any> {
    override fun invoke(connection: Database.SqlConnection): Any = when (kind) {
        0 -> {
            val statement = connection.prepare(sql)
            try {
                statement.bindLong(1, rowId)
                // Parameters are 1-based and slot 1 holds rowId, so extras start at 2; three
                // bindArgs need four placeholders.
                var index = 2
                for (bind in bindArgs) {
                    // toLong truncates fractional values, so 2.9 binds as 2.
                    val value = bind.toLong()
                    statement.bindLong(index, value)
                    index += 1
                }
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }

        else -> {
            val statement = connection.prepare(sql)
            try {
                statement.bindLong(1, rowId)
                var index = 2
                for (bind in bindArgs) {
                    val value = bind.toLong()
                    statement.bindLong(index, value)
                    index += 1
                }
                statement.step()
                // Read on the same connection right after the inserting step, before close.
                getLastInsertedRowId(connection)
            } finally {
                statement.close()
            }
        }
    }
}
