package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.model2.ReadPlanEntity

/** BookCacheDao's read_plan lookup by id: the row with [id], or null. */
class BookCacheDao2(@JvmField val id: Long, @JvmField val index: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val _stmt = (p1 as SQLiteConnection).prepare("select * from read_plan where id=?")
        try {
            _stmt.bindLong(1, id)
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
            val _columnIndexOfTotalPageNumber = getColumnIndexOrThrow(_stmt, "total_page_number")
            val _columnIndexOfReadPageNumber = getColumnIndexOrThrow(_stmt, "read_page_number")
            val _columnIndexOfPositionType = getColumnIndexOrThrow(_stmt, "position_type")
            val _columnIndexOfReadStartDate = getColumnIndexOrThrow(_stmt, "read_start_date")
            val _columnIndexOfDayReadNumber = getColumnIndexOrThrow(_stmt, "day_read_number")
            val _columnIndexOfReadInterval = getColumnIndexOrThrow(_stmt, "read_interval")
            val _columnIndexOfReminderTime = getColumnIndexOrThrow(_stmt, "reminder_time")
            val _columnIndexOfDescription = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
            if (!_stmt.step()) return null
            return ReadPlanEntity().apply {
                id = _stmt.getLong(_columnIndexOfId)
                bookId = _stmt.getLong(_columnIndexOfBookId)
                totalPageNumber = _stmt.getLong(_columnIndexOfTotalPageNumber).toInt()
                readPageNumber = _stmt.getDouble(_columnIndexOfReadPageNumber)
                positionType = _stmt.getLong(_columnIndexOfPositionType).toInt()
                readStartDate = _stmt.getLong(_columnIndexOfReadStartDate)
                dayReadNumber = _stmt.getDouble(_columnIndexOfDayReadNumber)
                readInterval = _stmt.getLong(_columnIndexOfReadInterval).toInt()
                reminderTime = _stmt.getLong(_columnIndexOfReminderTime)
                description = _stmt.getText(_columnIndexOfDescription)
                createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
            }
        } finally {
            _stmt.close()
        }
    }
}
