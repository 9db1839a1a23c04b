/*
 * Writes a new read position and unit for one book, together with the bookmark and update times,
 * skipping deleted rows and the row with id 0; no result is returned.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection

class UpdateBookmarkPositionQuery(
  val readPosition: Double,
  val positionUnit: Int,
  val bookmarkModifiedTime: Long,
  val updatedDate: Long,
  val bookId: Long
) : Function1<SQLiteConnection, Unit> {
  override fun invoke(connection: SQLiteConnection) {
    val statement =
      connection.prepare("update book set read_position=?, current_position_unit=?, position_unit=?, book_mark_modified_time=?, updated_date=? where id=? and is_deleted=0 and book.id!=0")
    try {
      statement.bindDouble(1, readPosition)
      statement.bindLong(2, positionUnit.toLong())
      // The one positionUnit value sets both current_position_unit and position_unit.
      statement.bindLong(3, positionUnit.toLong())
      statement.bindLong(4, bookmarkModifiedTime)
      statement.bindLong(5, updatedDate)
      statement.bindLong(6, bookId)
      statement.step()
    } finally {
      statement.close()
    }
  }
}
