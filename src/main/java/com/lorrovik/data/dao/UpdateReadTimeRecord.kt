/*
 * Updates one read_time_record row as a block run on a given SQLiteConnection and returns the
 * number of rows changed. The constructor captures every new column value plus four guard values.
 * invoke binds all of them to the 18 placeholders in order and steps the statement once. The row
 * changes only when it matches id and bookId, is not deleted, still has expectedStatus, and its
 * book belongs to userId and is not deleted. A result of 0 therefore means one of these guards
 * failed.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getTotalChangedRows

class UpdateReadTimeRecord(
    private val startTime: Long,
    private val endTime: Long,
    private val interruptTime: Long,
    private val elapsedSeconds: Long,
    private val countdownSeconds: Long,
    private val pausedDurationMillis: Long,
    private val paused: Int,
    private val position: Double,
    private val recordedPositionUnit: Int?,
    private val status: Int,
    private val fuzzyReadDate: Long,
    private val weReadReadDate: Long,
    private val insight: String,
    private val updatedDate: Long,
    private val id: Long,
    private val bookId: Long,
    private val expectedStatus: Int,
    private val userId: Long
) : (SQLiteConnection) -> Int {

    // Returns the number of rows changed by the update
    override fun invoke(connection: SQLiteConnection): Int {
        val _sql: String = """
        |
        |        update read_time_record
        |        set start_time=?,
        |            end_time=?,
        |            interrupt_time=?,
        |            elapsed_seconds=?,
        |            countdown_seconds=?,
        |            paused_duration_millis=?,
        |            paused=?,
        |            position=?,
        |            recorded_position_unit=?,
        |            status=?,
        |            fuzzy_read_date=?,
        |            weread_read_date=?,
        |            insight=?,
        |            updated_date=?
        |        where id=?
        |          and book_id=?
        |          and is_deleted=0
        |          and status=?
        |          and book_id in (
        |              select id from book where user_id=? and is_deleted=0
        |          )
        |        
        """.trimMargin()
        // use closes the statement even if a bind or step throws, and the block's last expression,
        // the changed-row count, becomes the result.
        return connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, startTime)
            _argIndex = 2
            _stmt.bindLong(_argIndex, endTime)
            _argIndex = 3
            _stmt.bindLong(_argIndex, interruptTime)
            _argIndex = 4
            _stmt.bindLong(_argIndex, elapsedSeconds)
            _argIndex = 5
            _stmt.bindLong(_argIndex, countdownSeconds)
            _argIndex = 6
            _stmt.bindLong(_argIndex, pausedDurationMillis)
            _argIndex = 7
            _stmt.bindInt(_argIndex, paused)
            _argIndex = 8
            _stmt.bindDouble(_argIndex, position)
            _argIndex = 9
            // A null unit is bound as SQL NULL rather than a number, which clears the column.
            val _tmpRecordedPositionUnit: Int? = recordedPositionUnit
            if (_tmpRecordedPositionUnit == null) {
              _stmt.bindNull(_argIndex)
            } else {
              _stmt.bindInt(_argIndex, _tmpRecordedPositionUnit)
            }
            _argIndex = 10
            // status at position 10 is the new value, while expectedStatus at position 17 guards
            // the old one; e.g. moving a record from 0 to 1 succeeds only if it is still 0, so two
            // racing updates cannot both apply.
            _stmt.bindInt(_argIndex, status)
            _argIndex = 11
            _stmt.bindLong(_argIndex, fuzzyReadDate)
            _argIndex = 12
            _stmt.bindLong(_argIndex, weReadReadDate)
            _argIndex = 13
            _stmt.bindText(_argIndex, insight)
            _argIndex = 14
            _stmt.bindLong(_argIndex, updatedDate)
            _argIndex = 15
            _stmt.bindLong(_argIndex, id)
            _argIndex = 16
            _stmt.bindLong(_argIndex, bookId)
            _argIndex = 17
            _stmt.bindInt(_argIndex, expectedStatus)
            _argIndex = 18
            // userId is checked through the subquery on book, not on read_time_record itself.
            _stmt.bindLong(_argIndex, userId)
            _stmt.step()
            // getTotalChangedRows reads SQLite's change count for the last statement on this
            // connection, so it must come directly after step.
            getTotalChangedRows(connection)
        }
    }
}
