/*
 * Wraps one SQL statement as a function of a SQLiteConnection, so the caller supplies the
 * connection and gets a result shaped by opIndex. Each branch prepares dbName as the statement
 * text, binds id and then every entry of ids, runs it, and closes it in a finally block. The
 * branches differ only in what they read after running: the connection's changed-row count,
 * nothing, or the first column of each row.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getTotalChangedRows

/**
 * 在给定连接上执行 dbName 语句：第 1 个参数绑定 id，之后依次绑定 ids。
 * opIndex 决定返回值：变更行数、Unit 或第一列的 Long 列表。
 */
class BatchStatementOperation(
    private val id: Long,
    private val dbName: String,
    private val opIndex: Int,
    private val ids: List<Long>
) : (SQLiteConnection) -> Any? {
    /**
     * The return type is Any?, so callers must cast the result according to the opIndex they
     * passed.
     */
    override operator fun invoke(connection: SQLiteConnection): Any? {
        // opIndex 0, 1, 2, 5 and any other value return getTotalChangedRows; 3 and 6 return Unit; 4
        // returns a list of Longs.
        return when (opIndex) {
            0 -> {
                val statement = connection.prepare(dbName)
                try {
                    statement.bindLong(1, id)
                    // Parameters are 1-based and slot 1 already holds id, so ids start at slot 2.
                    // For id 3 and ids [7, 9], the bindings are 1=3, 2=7 and 3=9; an empty ids
                    // binds only slot 1.
                    ids.forEachIndexed { index, remoteId ->
                        statement.bindLong(index + 2, remoteId)
                    }
                    statement.step()
                    // The count is read before the finally block closes the statement, so it
                    // reflects the rows this step inserted, updated or deleted.
                    getTotalChangedRows(connection)
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws, and the exception still reaches the caller.
                    statement.close()
                }
            }

            1 -> {
                val statement = connection.prepare(dbName)
                try {
                    statement.bindLong(1, id)
                    ids.forEachIndexed { index, remoteId ->
                        statement.bindLong(index + 2, remoteId)
                    }
                    statement.step()
                    getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }

            2 -> {
                val statement = connection.prepare(dbName)
                try {
                    statement.bindLong(1, id)
                    ids.forEachIndexed { index, remoteId ->
                        statement.bindLong(index + 2, remoteId)
                    }
                    statement.step()
                    getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }

            3 -> {
                val statement = connection.prepare(dbName)
                try {
                    statement.bindLong(1, id)
                    ids.forEachIndexed { index, remoteId ->
                        statement.bindLong(index + 2, remoteId)
                    }
                    statement.step()
                } finally {
                    statement.close()
                }
                // Unit is produced after the try block, so this branch reports no count even if
                // rows changed.
                Unit
            }

            4 -> {
                val statement = connection.prepare(dbName)
                try {
                    statement.bindLong(1, id)
                    ids.forEachIndexed { index, remoteId ->
                        statement.bindLong(index + 2, remoteId)
                    }
                    val result = ArrayList<Long>()
                    // step returns true while a row is available, so the loop adds one value per
                    // row, and a query with no rows gives an empty list.
                    while (statement.step()) {
                        // Column 0 is read as a Long, so rows holding 11 and 12 give [11, 12] in
                        // the statement's row order.
                        result.add(statement.getLong(0))
                    }
                    result
                } finally {
                    statement.close()
                }
            }

            5 -> {
                val statement = connection.prepare(dbName)
                try {
                    statement.bindLong(1, id)
                    ids.forEachIndexed { index, remoteId ->
                        statement.bindLong(index + 2, remoteId)
                    }
                    statement.step()
                    getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }

            6 -> {
                val statement = connection.prepare(dbName)
                try {
                    statement.bindLong(1, id)
                    ids.forEachIndexed { index, remoteId ->
                        statement.bindLong(index + 2, remoteId)
                    }
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }

            else -> {
                val statement = connection.prepare(dbName)
                try {
                    statement.bindLong(1, id)
                    ids.forEachIndexed { index, remoteId ->
                        statement.bindLong(index + 2, remoteId)
                    }
                    // Negative indices also land here and take the same bind, step and count path
                    // as branch 0.
                    statement.step()
                    getTotalChangedRows(connection)
                } finally {
                    statement.close()
                }
            }
        }
    }
}
