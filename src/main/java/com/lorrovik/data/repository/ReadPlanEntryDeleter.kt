/*
 * Removes the calendar events tied to one reading plan by listing the plan's progress records and
 * deleting each record's event id; no records means nothing is deleted.
 */
package com.lorrovik.data.repository

import app.model.ReadReminder
import app.model2.ReminderEventEntity

/**
 * 对阅读计划下的每一项，交给提醒助手删除。
 */
internal class ReadPlanEntryDeleter(
    private val repository: ReadReminderRepository,
    private val plan: ReadReminder,
) {
    suspend operator fun invoke() {
        val stats: List<ReminderEventEntity> = repository.progressDao.listRecords(plan.id)
        stats.forEach { stat ->
            repository.calendarRepository.deleteEvent(stat.eventId)
        }
    }
}
