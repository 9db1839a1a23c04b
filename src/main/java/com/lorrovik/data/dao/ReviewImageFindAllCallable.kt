package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.ReminderEventEntity

/**
 * Applies one write for a reminder_event row through ReadTimeDao2's adapters. callId picks the
 * adapter, and its result is returned unchanged.
 */
class ReviewImageFindAllCallable(
    private val progressStatDao: ReadTimeDao2,
    private val argument: ReminderEventEntity,
    private val callId: Int
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        // 0 inserts the entity, any other value updates its row (matched on id)
        return when (callId) {
            0 -> progressStatDao.updateDao.insert(connection, argument)
            else -> progressStatDao.helper.handle(connection, argument)
        }
    }
}
