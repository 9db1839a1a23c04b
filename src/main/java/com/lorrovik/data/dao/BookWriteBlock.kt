package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.BookEntity

/** BookDao's entity writes: mode 0 inserts the book and returns its row id, mode 2 updates it by id. */
class BookWriteBlock(
    @JvmField val dao: BookDao,
    @JvmField val book: BookEntity,
    @JvmField val mode: Int,
) : Function1<SQLiteConnection, Any> {
    override fun invoke(connection: SQLiteConnection): Any = when (mode) {
        0 -> dao.tagQuery.insertAndReturnId(connection, book)
        else -> dao.annualQuery.handle(connection, book)
    }
}
