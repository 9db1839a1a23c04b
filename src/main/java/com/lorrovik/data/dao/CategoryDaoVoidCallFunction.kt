/*
 * Same dispatch for a SessionRecord on ShelfDao2. Case 0 returns shelfCache.insertAndReturnId. Any
 * other case runs shelfWriter.handle, discards its result and returns Unit.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.SessionRecord

class CategoryDaoVoidCallFunction(
    val dao: ShelfDao2,
    val continuation: SessionRecord,
    val caseIndex: Int
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        return when (caseIndex) {
            0 -> dao.shelfCache.insertAndReturnId(connection, continuation)
            else -> {
                dao.shelfWriter.handle(connection, continuation)
                Unit
            }
        }
    }
}
