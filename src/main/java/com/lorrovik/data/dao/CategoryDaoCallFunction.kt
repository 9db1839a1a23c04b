/*
 * Adapts a CategoryContentEntity write to the connection callback that Room's runners take. Case 0
 * returns insertAdapter.insertAndReturnId, and any other case returns
 * deleteOrUpdateAdapter.handle.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.CategoryContentEntity

class CategoryDaoCallFunction(
    val dao: CategoryContentDao,
    val continuation: CategoryContentEntity,
    val caseIndex: Int
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        return when (caseIndex) {
            0 -> dao.insertAdapter.insertAndReturnId(connection, continuation)
            else -> dao.deleteOrUpdateAdapter.handle(connection, continuation)
        }
    }
}
