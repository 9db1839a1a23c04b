package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.AuthorEntity

/**
 * 根据 opIndex 在给定连接上对 provider 执行 save 或 load。
 */
class DaoConnectionOperation(
    private val dao: BookDao2,
    private val provider: AuthorEntity,
    private val opIndex: Int
) : Function1<SQLiteConnection, Any?> {

    override fun invoke(connection: SQLiteConnection): Any? {
        // opIndex 0 and 2 insert; 1 saves (BookDatabase.saveAuthor, which takes the row id back: a new author is
        // inserted, a stored one updated); every other value, including negatives, updates.
        return when (opIndex) {
            0 -> dao.insertAdapter.insertAndReturnId(connection, provider)
            1 -> if (provider.id == 0L) dao.insertAdapter.insertAndReturnId(connection, provider)
                 else provider.id.also { dao.deleteOrUpdateAdapter.handle(connection, provider) }
            2 -> dao.insertAdapter.insertAndReturnId(connection, provider)
            else -> dao.deleteOrUpdateAdapter.handle(connection, provider)
        }
    }
}
