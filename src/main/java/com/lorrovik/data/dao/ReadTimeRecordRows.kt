package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import app.model2.ReadTimeRecordEntity

/** Reads every row of a prepared `select * from read_time_record` statement, as Room's generated readers do. */
fun readReadTimeRecordRows(stmt: SQLiteStatement): MutableList<ReadTimeRecordEntity> {
    fun col(name: String) = getColumnIndexOrThrow(stmt, name)
    val id = col("id"); val bookId = col("book_id"); val startTime = col("start_time"); val endTime = col("end_time")
    val interruptTime = col("interrupt_time"); val elapsedSeconds = col("elapsed_seconds")
    val countdownSeconds = col("countdown_seconds"); val pausedDurationMillis = col("paused_duration_millis")
    val paused = col("paused"); val position = col("position"); val recordedPositionUnit = col("recorded_position_unit")
    val status = col("status"); val fuzzyReadDate = col("fuzzy_read_date"); val wereadReadDate = col("weread_read_date")
    val insight = col("insight"); val createdDate = col("created_date"); val updatedDate = col("updated_date")
    val lastSyncDate = col("last_sync_date"); val isDeleted = col("is_deleted")
    val result = ArrayList<ReadTimeRecordEntity>()
    while (stmt.step()) {
        result += ReadTimeRecordEntity().apply {
            this.id = stmt.getLong(id); this.bookId = stmt.getLong(bookId); this.startTime = stmt.getLong(startTime)
            this.endTime = stmt.getLong(endTime); this.interruptTime = stmt.getLong(interruptTime)
            this.elapsedSeconds = stmt.getLong(elapsedSeconds); this.countdownSeconds = stmt.getLong(countdownSeconds)
            this.pausedDurationMillis = stmt.getLong(pausedDurationMillis); this.paused = stmt.getInt(paused)
            this.position = stmt.getDouble(position)
            this.recordedPositionUnit = if (stmt.isNull(recordedPositionUnit)) null else stmt.getInt(recordedPositionUnit)
            this.status = stmt.getInt(status); this.fuzzyReadDate = stmt.getLong(fuzzyReadDate)
            this.wereadReadDate = stmt.getLong(wereadReadDate)
            this.insight = if (stmt.isNull(insight)) "" else stmt.getText(insight)
            this.createdDate = stmt.getLong(createdDate); this.updatedDate = stmt.getLong(updatedDate)
            this.lastSyncDate = stmt.getLong(lastSyncDate); this.isDeleted = stmt.getInt(isDeleted)
        }
    }
    return result
}
