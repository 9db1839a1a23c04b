/*
 * Runs a prepared SQL statement against a connection, binding leading longs, trailing longs and a
 * count, then returns the first column of every result row as a list of longs.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection

class BindLongListQuery(
  private val sql: String,
  private val leadingArgs: List<Long>,
  private val leadingCount: Int,
  private val trailingArgs: List<Long>,
  private val offset: Int,
  private val count: Int,
  // Every variant runs the same query.
  val mode: Int,
) : (SQLiteConnection) -> List<Long> {
  override fun invoke(conn: SQLiteConnection): List<Long> {
    val stmt = conn.prepare(sql)
    try {
      var idx = 1
      leadingArgs.forEach { stmt.bindLong(idx++, it) }
      // Trailing arguments start right after the declared leading slots.
      val trailingStart = leadingCount + 1
      idx = trailingStart
      trailingArgs.forEach { stmt.bindLong(idx++, it) }
      // The count sits offset slots past the trailing start; with leadingCount 2 and offset 3 it
      // binds at index 6.
      stmt.bindLong(trailingStart + offset, count.toLong())

      val list = ArrayList<Long>()
      while (stmt.step()) list.add(stmt.getLong(0))
      return list
    } finally {
      // The statement is closed even when binding or stepping throws.
      stmt.close()
    }
  }
}
