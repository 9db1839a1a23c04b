package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import com.lorrovik.data.dao.SQLiteConnection
import app.model2.ProgressStat

/**
 * Applies one write for a ProgressStat through ProgressStatDao's adapters. callId picks the
 * adapter, and its result is returned unchanged.
 */
class ReviewImageFindAllCallable(
    private val progressStatDao: ProgressStatDao,
    private val argument: ProgressStat,
    private val callId: Int
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        // 0 inserts the entity, any other value deletes it
        return when (callId) {
            0 -> progressStatDao.insertionAdapter.insert(connection, argument)
            else -> progressStatDao.deletionAdapter.handle(connection, argument)
        }
    }
}
