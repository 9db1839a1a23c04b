/*
 * Builds one ReadReminder for each active reminder whose book is found, joining book details and
 * progress records from the repository's DAOs.
 */
package com.lorrovik.data.repository

import yb.BookMapper
import app.model.ReadReminder

class ReadRecordLoader(
    private val bookId: Long,
    private val repo: ReadReminderRepository,
) {
    fun load(): List<ReadReminder> {
        // A book id of 0 selects active reminders for every book; any other id limits them to that
        // book.
        val reminders = if (bookId == 0L) {
            repo.reminderDao.queryActiveReminders()
        } else {
            repo.reminderDao.queryActiveRemindersByBookId(bookId)
        }
        val ret = mutableListOf<ReadReminder>()
        reminders.forEach { reminder ->
            val book = repo.bookDao.getBookInfo(reminder.bookId) ?: return@forEach
            val bookVo = BookMapper.toDomain(book)
            val progressRecords = repo.progressDao.queryProgress(reminder.id)
            var missingReminderDayCount = 0
            // Reading days are fetched again for each reminder; a progress record counts as missed
            // when the helper does not find it among them.
            val readingDays = repo.helper.getDays()
            progressRecords.forEach { progressRecord ->
                if (!repo.helper.contains(progressRecord, readingDays)) {
                    ++missingReminderDayCount
                }
            }
            ret += ReadReminder().apply {
                id = reminder.id
                this.book = bookVo
                readPageNumber = reminder.readPageNumber
                totalPageNumber = reminder.totalPageNumber
                positionType = reminder.positionType
                dayReadNumber = reminder.dayReadNumber
                readInterval = reminder.readInterval
                readStartDate = reminder.readStartDate
                // readEndDate comes from the last progress record and stays unset when there are
                // none.
                progressRecords.lastOrNull()?.let { readEndDate = it.readEndDate }
                reminderTime = reminder.reminderTime
                description = reminder.description
                createdDateTime = reminder.createdDateTime
                updatedDateTime = reminder.updatedDateTime
                missingReminderCount = missingReminderDayCount
                // dayCount counts every progress record, missed ones included.
                dayCount = progressRecords.size
                isDeleted = reminder.deleted
            }
        }
        return ret
    }
}
