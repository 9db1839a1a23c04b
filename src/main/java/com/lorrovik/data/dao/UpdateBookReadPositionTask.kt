/*
 * Writes a book's reading progress in a single UPDATE on the given connection and returns Unit.
 * Both variants copy position_unit into current_position_unit and set read_position and
 * updated_date. caseIndex 0 stores totalPosition in total_position, and any other value stores it
 * in total_pagination. Rows that are deleted or have id 0 are never changed.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.jvm.functions.Function1

class UpdateBookReadPositionTask(
    val updatedDate: Long,
    val bookId: Long,
    val totalPosition: Int,
    // Selects which of the statement variants is run.
    val caseIndex: Int,
    val readPosition: Double,
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? = when (caseIndex) {
        0 -> connection.prepare(
            "update book set current_position_unit=position_unit, read_position = ?, total_position = ?, updated_date=? where id = ? and is_deleted = 0 and book.id!=0",
        ).use { statement: SQLiteStatement ->
            statement.bindDouble(1, readPosition)
            statement.bindLong(2, totalPosition.toLong())
            statement.bindLong(3, updatedDate)
            statement.bindLong(4, bookId)
            // One step runs the update, and a missing or excluded book simply changes no rows.
            statement.step()
            Unit
        }

        else -> connection.prepare(
            "update book set current_position_unit=position_unit, read_position = ?, total_pagination = ?, updated_date=? where id = ? and is_deleted = 0 and book.id!=0",
        ).use { statement: SQLiteStatement ->
            statement.bindDouble(1, readPosition)
            statement.bindLong(2, totalPosition.toLong())
            statement.bindLong(3, updatedDate)
            statement.bindLong(4, bookId)
            statement.step()
            Unit
        }
    }
}
