/*
 * Runs one parameterized UPDATE on a SQLite connection, chosen by kind, that writes an ordering
 * value and updated_date to the row with the given id. Each branch prepares its SQL, binds the
 * three values, steps once and closes the statement through use. Kinds 0 to 3 and 6 return the
 * changed-row count from getTotalChangedRows, while the others return Unit.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getTotalChangedRows

internal class OrderUpdateStatement(
  private val updatedDate: Long,
  private val id: Long,
  private val order: Int,
  private val kind: Int,
) : Function1<SQLiteConnection, Any> {

  // Tag update that binds the updated date before the order.
  constructor(order: Int, updatedDate: Long, id: Long) : this(updatedDate, id, order, 3)

  override fun invoke(connection: SQLiteConnection): Any {
    return when (kind) {
      // Kind 0 skips deleted books and id 0, while kind 1 skips only deleted books.
      0 -> connection.prepare("update book set score=?, updated_date=? where id=? and is_deleted=0 and id!=0").use { statement ->
        statement.bindLong(1, order.toLong())
        statement.bindLong(2, updatedDate)
        statement.bindLong(3, id)
        // A single step runs the UPDATE; it produces no result rows to iterate.
        statement.step()
        // Read inside use, so the count belongs to this update; zero means no row matched the id
        // and filters.
        getTotalChangedRows(connection)
      }
      1 -> connection.prepare("update book set score=?, updated_date=? where id=? and is_deleted=0").use { statement ->
        statement.bindLong(1, order.toLong())
        statement.bindLong(2, updatedDate)
        statement.bindLong(3, id)
        statement.step()
        getTotalChangedRows(connection)
      }
      2 -> connection.prepare("update source set source_order=?, updated_date=? where id=?").use { statement ->
        statement.bindLong(1, order.toLong())
        statement.bindLong(2, updatedDate)
        statement.bindLong(3, id)
        statement.step()
        getTotalChangedRows(connection)
      }
      3 -> connection.prepare("update tag set updated_date=?, tag_order =? where id =?").use { statement ->
        statement.bindLong(1, updatedDate)
        statement.bindLong(2, order.toLong())
        statement.bindLong(3, id)
        statement.step()
        getTotalChangedRows(connection)
      }
      4 -> connection.prepare("UPDATE book SET book_order = ?, updated_date = ? WHERE id = ?").use { statement ->
        statement.bindLong(1, order.toLong())
        statement.bindLong(2, updatedDate)
        statement.bindLong(3, id)
        statement.step()
        // Callers get Unit here, not a row count.
        Unit
      }
      5 -> connection.prepare("UPDATE `group` SET group_order = ?, updated_date = ? WHERE id = ?").use { statement ->
        statement.bindLong(1, order.toLong())
        statement.bindLong(2, updatedDate)
        statement.bindLong(3, id)
        statement.step()
        Unit
      }
      // Same SQL as kind 5, but this branch returns the changed-row count.
      6 -> connection.prepare("UPDATE `group` SET group_order = ?, updated_date = ? WHERE id = ?").use { statement ->
        statement.bindLong(1, order.toLong())
        statement.bindLong(2, updatedDate)
        statement.bindLong(3, id)
        statement.step()
        getTotalChangedRows(connection)
      }
      7 -> connection.prepare("UPDATE source SET source_order = ?, updated_date = ? WHERE id = ?").use { statement ->
        statement.bindLong(1, order.toLong())
        statement.bindLong(2, updatedDate)
        statement.bindLong(3, id)
        statement.step()
        Unit
      }
      else -> connection.prepare("UPDATE tag SET tag_order = ?, updated_date = ? WHERE id = ?").use { statement ->
        statement.bindLong(1, order.toLong())
        statement.bindLong(2, updatedDate)
        statement.bindLong(3, id)
        statement.step()
        Unit
      }
    }
  }
}
