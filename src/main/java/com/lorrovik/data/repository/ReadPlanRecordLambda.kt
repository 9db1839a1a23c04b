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
    }
}

/** The stored plan ([queryReadReminder]), read off the main thread, as the plan editor's load calls it. */
suspend fun ReadReminderRepository.getReadPlanById(planId: Long): ReadReminder =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { queryReadReminder(planId) }
