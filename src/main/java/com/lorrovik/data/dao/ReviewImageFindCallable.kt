/*
 * Wraps one ReviewImageDao adapter call on a BookInfo2 as a connection block; its result is passed
 * back as Any? for the caller to cast.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.BookInfo2

class ReviewImageFindCallable(
    private val reviewImageDao: ReviewImageDao,
    private val argument: BookInfo2,
    private val callId: Int
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        // 0 inserts the entity, any other value deletes it
        return when (callId) {
            0 -> reviewImageDao.insertionAdapter.insert(connection, argument)
            else -> reviewImageDao.deletionAdapter.handle(connection, argument)
        }
    }
}
