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
        // opIndex 0 and 2 save; 1 and every other value, including negatives, load through
        // loadAdapter.
        return when (opIndex) {
            0 -> dao.insertAdapter.insertAndReturnId(connection, provider)
            1 -> dao.deleteOrUpdateAdapter.handle(connection, provider)
            2 -> dao.insertAdapter.insertAndReturnId(connection, provider)
            else -> dao.deleteOrUpdateAdapter.handle(connection, provider)
        }
    }
}
