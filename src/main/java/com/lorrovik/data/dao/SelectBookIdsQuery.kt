/*
 * Runs a select whose placeholders take a list of ids and then two time values, and collects the
 * first column of every result row as a Long; the statement is closed even when binding or
 * stepping throws.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection

class SelectBookIdsQuery(
  val startIndex: Int,
  val minTime: Long,
  val modifiedTime: Long,
  val sql: String,
  val ids: List<Number>
) :
  Function1<SQLiteConnection, List<Long>> {
  override fun invoke(connection: SQLiteConnection): List<Long> {
    val statement = connection.prepare(sql)
    try {
      // the ids take the first placeholders, the two time values follow them
      var index = 1
      ids.forEach {
        statement.bindLong(index, it.toLong())
        index++
      }
      // With three ids and startIndex 3, the ids fill placeholders 1 to 3 and minTime and
      // modifiedTime go to 4 and 5.
      statement.bindLong(startIndex + 1, minTime)
      statement.bindLong(startIndex + 2, modifiedTime)
      val resultList = mutableListOf<Long>()
      while (statement.step()) {
        resultList += statement.getLong(0)
      }
      return resultList
    } finally {
      statement.close()
    }
  }
}
