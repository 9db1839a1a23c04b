package com.lorrovik.data.dao

import app.model2.TextFields

class BookStatusDispatcher(
  val dao: BookDao,
  val arg: TextFields,
  val operation: Int
) : Function1<AppDatabase.DbConnection, Any> {
  override fun invoke(connection: AppDatabase.DbConnection): Any {
    // Operations 0 and 1 both load; any other value runs the update path.
    return when (operation) {
      0 -> dao.bookLoader.loadBooks(connection, arg)
      1 -> dao.bookLoader.loadBooks(connection, arg)
      else -> dao.bookUpdater.updateBooks(connection, arg)
    }
  }
}
