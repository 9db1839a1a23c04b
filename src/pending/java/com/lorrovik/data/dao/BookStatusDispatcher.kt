/*
 * Sends a call on one connection to the book loader or book updater of the given dao, passing the
 * same argument through.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.TextFields

class BookStatusDispatcher(
  val dao: BookDao,
  val arg: TextFields,
  val operation: Int
) : Function1<SQLiteConnection, Any> {
  override fun invoke(connection: SQLiteConnection): Any {
    return when (operation) {
      // Operations 0 and 1 both load, and any other value updates.
      0 -> dao.bookLoader.loadBooks(connection, arg)
      1 -> dao.bookLoader.loadBooks(connection, arg)
      else -> dao.bookUpdater.updateBooks(connection, arg)
    }
  }
}
