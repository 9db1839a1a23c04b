package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection

/**
 * One write of a read_time_record row through ReadDurationDao's update adapter; the adapter's
 * changed-row count is returned.
 */
class UpdateRecordCallable(
    private val dao: ReadDurationDao,
    private val record: Any?,
    private val callId: Int
) : (SQLiteConnection) -> Any? {
    override fun invoke(connection: SQLiteConnection): Any? {
        // 0, the only kind its callers build, updates the row that has the record's id.
        return when (callId) {
            else -> dao.secondDao.handle(connection, record as Any)
        }
    }
}
