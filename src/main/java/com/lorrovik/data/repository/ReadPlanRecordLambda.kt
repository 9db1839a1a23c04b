package com.lorrovik.data.repository

import mapper.toModel
import app.model.ReadReminder

/**
 * Copies the stored plan into a reminder field by field.
 */
internal fun ReadReminderRepository.queryReadReminder(planId: Long): ReadReminder {
    val planPo = reminderDao.getById(planId)!!
    // A missing book row leaves the reminder's book null instead of failing.
    val book = bookDao.getBookById(planPo.bookId)?.toModel()
    return ReadReminder().apply {
        id = planPo.id
        // The this prefix is needed because the local book shadows the property.
        this.book = book
        readPageNumber = planPo.readPageNumber
        totalPageNumber = planPo.totalPageNumber
        positionType = planPo.positionType
        dayReadNumber = planPo.dayReadNumber
        readInterval = planPo.readInterval
        readStartDate = planPo.readStartDate
        reminderTime = planPo.reminderTime
        description = planPo.description
        createdDateTime = planPo.createdDate
        updatedDateTime = planPo.updatedDate
        deleted = planPo.isDeleted
        // As ReadRecordLoader reads them: the plan ends with its last reminder, runs a day a reminder, and each
        // past reminder not marked done is missed.
        val events = progressDao.listRecords(planId)
        readEndDate = events.lastOrNull()?.reminderDateTime ?: 0L
        dayCount = events.size
        missingReminderCount = events.count { it.isDone == 0 && it.reminderDateTime < System.currentTimeMillis() }
    }
}

/** The stored plan ([queryReadReminder]), read off the main thread, as the plan editor's load calls it. */
suspend fun ReadReminderRepository.getReadPlanById(planId: Long): ReadReminder =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { queryReadReminder(planId) }
