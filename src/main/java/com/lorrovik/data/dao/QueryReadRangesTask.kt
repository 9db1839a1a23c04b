/*
 * Runs a caller-supplied SQL query on the given connection and gathers its rows into a list. Book
 * ids bind in order to placeholders 1 to n, and updatedTime binds to offset + 1. The statement is
 * then stepped until no rows remain, and use closes it even when binding or stepping throws.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lorrovik.data.repository.TimelineReadDoneEventTime

class QueryReadRangesTask(
    val sql: String,
    val bookIds: List<Number>,
    val offset: Int,
    val updatedTime: Long,
    // Selects which of the query variants is run.
    val caseIndex: Int,
) : Function1<SQLiteConnection, Any?> {
    /**
     * caseIndex 0 builds one TimelineReadDoneEventTime from the first two columns of each row, and
     * an empty result gives an empty list.
     */
    override fun invoke(connection: SQLiteConnection): Any? = when (caseIndex) {
        0 -> connection.prepare(sql).use { statement: SQLiteStatement ->
            bookIds.forEachIndexed { index, value ->
                statement.bindLong(index + 1, value.toLong())
            }
            // With three ids and offset 3, the ids fill slots 1 to 3 and the time fills slot 4; an
            // offset below the id count overwrites an id binding.
            statement.bindLong(offset + 1, updatedTime)
            mutableListOf<TimelineReadDoneEventTime>().apply {
                while (statement.step()) {
                    add(
                        TimelineReadDoneEventTime(
                            statement.getLong(0),
                            statement.getLong(1),
                        ),
                    )
                }
            }
        }

        1 -> connection.prepare(sql).use { statement: SQLiteStatement ->
            bookIds.forEachIndexed { index, value ->
                statement.bindLong(index + 1, value.toLong())
            }
            statement.bindLong(offset + 1, updatedTime)
            // This branch and the else branch run the same steps, so every nonzero caseIndex
            // returns first-column Longs.
            mutableListOf<Long>().apply {
                while (statement.step()) {
                    add(statement.getLong(0))
                }
            }
        }

        else -> connection.prepare(sql).use { statement: SQLiteStatement ->
            bookIds.forEachIndexed { index, value ->
                statement.bindLong(index + 1, value.toLong())
            }
            statement.bindLong(offset + 1, updatedTime)
            mutableListOf<Long>().apply {
                while (statement.step()) {
                    add(statement.getLong(0))
                }
            }
        }
    }
}
