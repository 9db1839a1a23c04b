/*
 * Saves one reading-status record of a book, then sets the book's latest status from all its
 * records, in one database transaction. launch checks the book id and then runs
 * updateReadingStatus. updateReadingStatus does nothing unless the record DAO finds a record for
 * the book.
 */
package com.lorrovik.data.repository

import androidx.room.util.performBlocking
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.data.dao.BookDao
import com.lorrovik.data.dao.ReadStatusRecordQueryTask
import com.lorrovik.data.db.NoteDatabase
import app.model2.ReadStatusRecord

object ReadingStatusUpdater {

    fun launch(readingStatus: BookReadStatusRecord, bookRepository2: BookRepository2) {
        bookRepository2.checkBookId(readingStatus.bookId)
        (bookRepository2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3 as NoteDatabase).runInTransaction {
            updateReadingStatus(readingStatus, bookRepository2)
        }
    }

    private fun updateReadingStatus(readingStatus: BookReadStatusRecord, bookRepository2: BookRepository2) {
        val bookId = readingStatus.bookId
        val bookReadStatusRecord = bookRepository2.getRecordDao().getRecord(bookId)
        if (bookReadStatusRecord != null) {
            val calendarDao = bookRepository2.getCalendarDao()
            // The record is copied field by field from the incoming status; id 0 marks a new
            // record.
            ReadStatusRecord().apply {
                id = readingStatus.id
                this.bookId = readingStatus.bookId
                statusId = readingStatus.statusId
                changedDate  = readingStatus.changedDate
                // Existing records keep their creation time; new ones start now.
                if (id != 0L) {
                    createdDateTime = readingStatus.createdDateTime
                    updatedDateTime = System.currentTimeMillis()
                } else {
                    createdDateTime = System.currentTimeMillis()
                }
                isDeleted = readingStatus.isDeleted
            }.also {
                // The write finishes before the status list below is read, so the new record takes
                // part in choosing the latest one.
                performBlocking(
                    calendarDao.database,
                    false,
                    true,
                    ReadStatusRecordQueryTask(calendarDao, it, 1)
                )
            }

            // The most recently created record decides the book's current status.
            bookRepository2.getCalendarDao().getReadStatusList(bookId)
                .maxByOrNull { it.createdDateTime }
                ?.also {
                    // The latest record's status and change date are stored for the book under
                    // rootId.
                    BookDao.updateLatestReadStatus(
                        bookRepository2.getRecordDao(),
                        bookRepository2.rootId,
                        bookId,
                        it.statusId,
                        it.changedDate
                    )
                    // Only status 3 also updates read progress, using the current time.
                    if (it.statusId == 3) {
                        bookRepository2.updateReadProgress(bookReadStatusRecord, System.currentTimeMillis())
                    }
                    // This runs for any status once a latest record exists; with an empty status
                    // list, none of these steps run.
                    bookRepository2.recordReadDate(bookReadStatusRecord.id)
                }
        }
    }


}
