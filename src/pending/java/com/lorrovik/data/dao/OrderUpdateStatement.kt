package com.lorrovik.data.dao

import com.lorrovik.data.dao.DbConnection
import app.label.SqlUtil

/**
 * Runs one order update chosen by kind. Kinds 0, 1, 2, 3 and 6 return the changed-row count from
 * SqlUtil; the rest return Unit.
 */
internal class OrderUpdateStatement(
  private val updatedDate: Long,
  private val id: Long,
  private val order: Int,
  private val kind: Int,
) : Function1<DbConnection, Any> {

  // Tag update that binds the updated date before the order.
  constructor(order: Int, updatedDate: Long, id: Long) : this(updatedDate, id, order, 3)

  override fun invoke(connection: DbConnection): Any {
    return when (kind) {
      // Skips soft-deleted rows and the row with id 0, so targeting either changes nothing.
      0 -> connection.prepareStatement("update book set score=?, updated_date=? where id=? and is_deleted=0 and id!=0").use { statement ->
        statement.setLong(1, order.toLong())
        statement.setLong(2, updatedDate)
        statement.setLong(3, id)
        statement.executeUpdate()
        androidx.room.util.getTotalChangedRows(connection)
      }
      // Same as kind 0 but lets id 0 through; only is_deleted=0 filters.
      1 -> connection.prepareStatement("update book set score=?, updated_date=? where id=? and is_deleted=0").use { statement ->
        statement.setLong(1, order.toLong())
        statement.setLong(2, updatedDate)
        statement.setLong(3, id)
        statement.executeUpdate()
        androidx.room.util.getTotalChangedRows(connection)
      }
      2 -> connection.prepareStatement("update source set source_order=?, updated_date=? where id=?").use { statement ->
        statement.setLong(1, order.toLong())
        statement.setLong(2, updatedDate)
        statement.setLong(3, id)
        statement.executeUpdate()
        androidx.room.util.getTotalChangedRows(connection)
      }
      3 -> connection.prepareStatement("update tag set updated_date=?, tag_order =? where id =?").use { statement ->
        statement.setLong(1, updatedDate)
        statement.setLong(2, order.toLong())
        statement.setLong(3, id)
        statement.executeUpdate()
        androidx.room.util.getTotalChangedRows(connection)
      }
      4 -> connection.prepareStatement("UPDATE book SET book_order = ?, updated_date = ? WHERE id = ?").use { statement ->
        statement.setLong(1, order.toLong())
        statement.setLong(2, updatedDate)
        statement.setLong(3, id)
        statement.executeUpdate()
        Unit
      }
      // Kinds 5 and 6 run the same update and differ only in what they return.
      5 -> connection.prepareStatement("UPDATE `group` SET group_order = ?, updated_date = ? WHERE id = ?").use { statement ->
        statement.setLong(1, order.toLong())
        statement.setLong(2, updatedDate)
        statement.setLong(3, id)
        statement.executeUpdate()
        Unit
      }
      6 -> connection.prepareStatement("UPDATE `group` SET group_order = ?, updated_date = ? WHERE id = ?").use { statement ->
        statement.setLong(1, order.toLong())
        statement.setLong(2, updatedDate)
        statement.setLong(3, id)
        statement.executeUpdate()
        androidx.room.util.getTotalChangedRows(connection)
      }
      7 -> connection.prepareStatement("UPDATE source SET source_order = ?, updated_date = ? WHERE id = ?").use { statement ->
        statement.setLong(1, order.toLong())
        statement.setLong(2, updatedDate)
        statement.setLong(3, id)
        statement.executeUpdate()
        Unit
      }
      else -> connection.prepareStatement("UPDATE tag SET tag_order = ?, updated_date = ? WHERE id = ?").use { statement ->
        statement.setLong(1, order.toLong())
        statement.setLong(2, updatedDate)
        statement.setLong(3, id)
        statement.executeUpdate()
        Unit
      }
    }
  }
}
