package com.lorrovik.web.service

import com.lorrovik.web.repository.BookCountRepository
import app.error2.CodedException40001
import model.Book
import app.model2.ReadStatusRecord
import provider.DatabaseProvider

object BookGroupSorter {

    val sortColumns = setOf("create_time", "modify_time", "publish_date", "name", "read_done_time")

    /** 保存本次阅读状态记录，按需更新书籍的最后阅读时间与进度，再刷新阅读年份。 */
    suspend fun updateReadProgress(book: Book, startTime: Long) {
        // A start time of 0 or less falls back to now.
        val effectiveStart = if (startTime > 0L) startTime else System.currentTimeMillis()
        val now = System.currentTimeMillis()
        val bookId = book.id
        val db = DatabaseProvider.getDatabase()
        val existing = db.readStatusRecordDao.getLatestReadStatusRecord(bookId)
        val status = book.readStatus
        // A new record is inserted when none exists or the status changed. Otherwise the latest
        // record is rewritten in place.
        if (existing == null || existing.readStatus != status) {
            val readStatusRecord = ReadStatusRecord()
            readStatusRecord.bookId = bookId
            readStatusRecord.readStatus = status
            readStatusRecord.startTime = effectiveStart
            readStatusRecord.updateTime = now
            db.readStatusRecordDao.insertReadStatusRecord(readStatusRecord)
        } else {
            db.readStatusRecordDao.updateReadStatusRecord(
                updateTime = now,
                startTime = effectiveStart,
                readStatus = status,
                bookId = bookId
            )
        }
        var toUpdate = false
        if (book.lastReadTime != effectiveStart) {
            book.lastReadTime = effectiveStart
            toUpdate = true
        }
        // Progress is only recomputed for status 3. A page or position of 0 or less leaves it
        // unchanged, and any progress type other than 1 or 2 sets it to 100.0.
        if (status == 3) {
            val newProgress: Double? = when (book.progressType) {
                1 -> if (book.currentPage > 0) book.currentPage.toDouble() else null
                2 -> if (book.currentPosition > 0) book.currentPosition.toDouble() else null
                else -> 100.0
            }
            if (newProgress != null && book.progressPercent != newProgress) {
                book.progressPercent = newProgress
                toUpdate = true
            }
        }
        // The book is saved, and its update time set, only when a field changed.
        if (toUpdate) {
            book.updateTime = now
            BookCountRepository.updateBookInfo(book)
        }
        // Runs even when nothing was saved.
        refreshReadYears(book)
    }

    /**
     * 决定本次进度使用的进度类型。
     *
     * 未指定时，类型 1 的书默认为 1，其余为 2；类型 1 只允许 0 或 1，类型 0 只允许 2，
     * 其余书籍类型一律拒绝。
     */
    fun resolveProgressType(existingFormat: Int, requested: Int?): Int {
        // With no request, format 1 gives 1 and anything else gives 2. Format 0 then passes, while
        // format 2 with no request still throws.
        val resolved = requested ?: if (existingFormat == 1) 1 else 2
        val valid = when (existingFormat) {
            1 -> resolved == 1 || resolved == 0
            0 -> resolved == 2
            else -> false
        }
        if (!valid) throw CodedException40001("当前书籍类型不支持所选进度类型")
        return resolved
    }

}
