/*
 * Sets a book's read position and update time and copies position_unit into current_position_unit,
 * for rows that are not deleted and have an id other than 0; mode decides whether the caller gets
 * the changed-row count or Unit.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getTotalChangedRows

class UpdateReadPositionQuery(
  val readPosition: Double,
  val updatedDate: Long,
  val bookId: Long,
  val mode: Int
) : Function1<SQLiteConnection, Any> {
  override fun invoke(connection: SQLiteConnection): Any {
    // Mode 0 takes the counting branch, and every other value, negative ones included, takes the
    // branch that returns Unit.
    when (mode) {
      0-> {
        // reports the number of changed rows
        val statement =
          connection.prepare("update book set current_position_unit=position_unit, read_position = ?, updated_date=? where id = ? and is_deleted = 0 and book.id!=0")
        try {
          statement.bindDouble(1, readPosition)
          statement.bindLong(2, updatedDate)
          statement.bindLong(3, bookId)
          statement.step()
          // The count is read after step and before close, so it reflects this update, and it is 0
          // when no row that is not deleted has that id.
          return getTotalChangedRows(connection)
        } finally {
          statement.close()
        }
      }

      else -> {
        // same update without a result
        val statement =
          connection.prepare("update book set current_position_unit=position_unit, read_position = ?, updated_date=? where id = ? and is_deleted = 0 and book.id!=0")
        try {
          statement.bindDouble(1, readPosition)
          statement.bindLong(2, updatedDate)
          statement.bindLong(3, bookId)
          statement.step()
        } finally {
          statement.close()
        }
        return Unit
      }
    }
  }
}
