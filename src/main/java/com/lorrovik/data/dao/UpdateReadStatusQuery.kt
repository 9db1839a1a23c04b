/*
 * Changes a book's read status and its two dates, only for a row of the given user that is not
 * deleted and has an id other than 0, and returns how many rows changed.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getTotalChangedRows

class UpdateReadStatusQuery(
  val readStatusId: Int,
  val updatedDate: Long,
  val readStatusChangedDate: Long,
  val bookId: Long,
  val userId: Long
) : Function1<SQLiteConnection, Int> {
  override fun invoke(connection: SQLiteConnection): Int {
    val statement =
      connection.prepare("update book set updated_date=?, read_status_id = ?, read_status_changed_date=?  where id=? and user_id =? and is_deleted = 0 and book.id!=0")
    try {
      statement.bindLong(1, updatedDate)
      statement.bindLong(2, readStatusId.toLong())
      statement.bindLong(3, readStatusChangedDate)
      statement.bindLong(4, bookId)
      statement.bindLong(5, userId)
      statement.step()
      // A result of 0 means the book was missing, deleted, had id 0 or belonged to another user.
      return getTotalChangedRows(connection)
    } finally {
      statement.close()
    }
  }
}
