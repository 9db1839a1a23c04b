package com.lorrovik.data.dao

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

/**
 * Runs ReadTimeRecordRepository.updateReadTimeRecord's statement: binds its values in placeholder order (the new
 * status twice, as the end-time rule reads it again, then the record id, the [statusCount] expected statuses and the
 * user id) and gives the number of rows changed.
 */
class UpdateReadTimeRecordCallable(
    private val sql: String,
    private val status: Int,
    private val elapsedSeconds: Long,
    private val pausedDurationMillis: Long,
    private val paused: Int,
    private val interruptTime: Long,
    private val endTime: Long,
    private val updatedDate: Long,
    private val recordId: Long,
    private val expectedStatuses: List<Int>,
    private val statusCount: Int,
    private val userId: Long,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val connection = p1 as SQLiteConnection
        val stmt = connection.prepare(sql)
        try {
            var index = 1
            for (value in longArrayOf(status.toLong(), elapsedSeconds, pausedDurationMillis, paused.toLong(), interruptTime,
                status.toLong(), endTime, updatedDate, recordId)) {
                stmt.bindLong(index++, value)
            }
            for (i in 0 until statusCount) stmt.bindLong(index++, expectedStatuses[i].toLong())
            stmt.bindLong(index, userId)
            stmt.step()
            return getTotalChangedRows(connection)
        } finally {
            stmt.close()
        }
    }
}
