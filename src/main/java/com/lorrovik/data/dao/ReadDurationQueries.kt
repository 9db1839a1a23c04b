package com.lorrovik.data.dao

import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import app.model2.ReadTimeRecordEntity

// The read_time_record reads and writes that the read-status update runs; blocking, values bound as parameters.

/** The live record [recordId] when it belongs to a live book of user [currentUserId], else null. */
fun ReadDurationDao.getValidRecord(recordId: Long, currentUserId: Long): ReadTimeRecordEntity? =
    performBlocking(database, true, false) { connection: SQLiteConnection ->
        val stmt = connection.prepare(
            "select * from read_time_record where id=? and is_deleted=0 " +
                "and book_id in (select id from book where user_id=? and is_deleted=0)"
        )
        try {
            stmt.bindLong(1, recordId)
            stmt.bindLong(2, currentUserId)
            readReadTimeRecordRows(stmt).firstOrNull()
        } finally {
            stmt.close()
        }
    }

/** The record [recordId], deleted or not, whatever its status; null when there is none. */
fun ReadDurationDao.getById(recordId: Long): ReadTimeRecordEntity? =
    performBlocking(database, true, false) { connection: SQLiteConnection ->
        val stmt = connection.prepare("select * from read_time_record where id=?")
        try {
            stmt.bindLong(1, recordId)
            readReadTimeRecordRows(stmt).firstOrNull()
        } finally {
            stmt.close()
        }
    }

/**
 * Writes the record's times, progress, status and insight; only the live record [recordId] of book
 * [bookId] that still has status [originalStatus] and belongs to user [currentUserId] changes. The
 * number of rows changed.
 */
fun ReadDurationDao.updateReadStatus(
    startTime: Long,
    endTime: Long,
    interruptTime: Long,
    elapsedSeconds: Long,
    countdownSeconds: Long,
    pausedDurationMillis: Long,
    paused: Int,
    position: Double,
    recordedPositionUnit: Int?,
    targetStatus: Int,
    fuzzyReadDate: Long,
    weReadBookReadDate: Long,
    insight: String,
    updateTime: Long,
    recordId: Long,
    bookId: Long,
    originalStatus: Int,
    currentUserId: Long,
): Int = performBlocking(database, false, true) { connection: SQLiteConnection ->
    val stmt = connection.prepare(
        "update read_time_record set start_time=?, end_time=?, interrupt_time=?, elapsed_seconds=?, " +
            "countdown_seconds=?, paused_duration_millis=?, paused=?, position=?, recorded_position_unit=?, " +
            "status=?, fuzzy_read_date=?, weread_read_date=?, insight=?, updated_date=? " +
            "where id=? and book_id=? and status=? and is_deleted=0 " +
            "and book_id in (select id from book where user_id=? and is_deleted=0)"
    )
    try {
        stmt.bindLong(1, startTime)
        stmt.bindLong(2, endTime)
        stmt.bindLong(3, interruptTime)
        stmt.bindLong(4, elapsedSeconds)
        stmt.bindLong(5, countdownSeconds)
        stmt.bindLong(6, pausedDurationMillis)
        stmt.bindLong(7, paused.toLong())
        stmt.bindDouble(8, position)
        if (recordedPositionUnit == null) stmt.bindNull(9) else stmt.bindLong(9, recordedPositionUnit.toLong())
        stmt.bindLong(10, targetStatus.toLong())
        stmt.bindLong(11, fuzzyReadDate)
        stmt.bindLong(12, weReadBookReadDate)
        stmt.bindText(13, insight)
        stmt.bindLong(14, updateTime)
        stmt.bindLong(15, recordId)
        stmt.bindLong(16, bookId)
        stmt.bindLong(17, originalStatus.toLong())
        stmt.bindLong(18, currentUserId)
        stmt.step()
        getTotalChangedRows(connection)
    } finally {
        stmt.close()
    }
}

/** Soft-deletes record [recordId] (the web's reading-record delete); the rows changed. */
fun ReadDurationDao.deleteById(recordId: Long): Int = performBlocking(database, false, true) { connection: SQLiteConnection ->
    val stmt = connection.prepare("update read_time_record set is_deleted=1, updated_date=? where id=? and is_deleted=0")
    try {
        stmt.bindLong(1, System.currentTimeMillis())
        stmt.bindLong(2, recordId)
        stmt.step()
        getTotalChangedRows(connection)
    } finally {
        stmt.close()
    }
}

/**
 * Clears the insight of the live record [recordId] of a live book of user [userId], the record staying (the first
 * commit's query, ChapterBookDaoTask 11); the rows changed.
 */
fun ReadDurationDao.clearInsight(recordId: Long, userId: Long): Int =
    performBlocking(database, false, true, ChapterBookDaoTask(System.currentTimeMillis(), recordId, userId, 11)) as Int
