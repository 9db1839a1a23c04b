/*
 * Runs one of two book-info loads from the NoteDao on the given connection with the same argument:
 * kind 0 calls loadBookInfo, and any other kind calls loadBookInfoDetail.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.BookInfo3

internal class QueryDispatcher(
  private val database: NoteDao,
  private val argument: BookInfo3,
  private val kind: Int,
) : Function1<SQLiteConnection, Any?> {

  override fun invoke(connection: SQLiteConnection): Any? {
    return when (kind) {
      0 -> database.bookInfoLoader.loadBookInfo(connection, argument)
      else -> database.bookInfoDetailLoader.loadBookInfoDetail(connection, argument)
    }
  }
}
