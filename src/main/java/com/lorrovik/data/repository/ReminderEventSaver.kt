/*
 * Saves a reading reminder and its events in one database transaction: first the reminder row,
 * then for each event a system calendar entry and a progress row linked to both ids. Returns false
 * on any exception.
 */
package com.lorrovik.data.repository

import app.cache.CacheEntry
import converter.toProgressStat
import java.util.TimeZone
import mapper.toReadProgressEntity
import app.model.ReadEvent
import app.model.ReadReminder

internal suspend fun ReadReminderRepository.saveReminderEvents(
    readPlan: ReadReminder,
    readReminderEvents: MutableList<ReadEvent>
): Boolean {
    try {
        noteDatabase.beginTransaction()
        val readReminderEntity = readPlan.toReadProgressEntity()
        // Assigned before the loop because each event row stores this id.
        readPlan.id = reminderDao.insertAndReturnId(readReminderEntity)
        val nowTime = calendarRepository.getCalendarId()
        readReminderEvents.forEach {
            // 系统日历事件数据
            val systemCalendarEvent = CacheEntry().also { event ->
                event.url = TimeZone.getDefault().id
                event.version = 1
                event.timestamp = it.reminderDatetime
                event.expiry = it.reminderDatetime
                event.size = nowTime
                event.title = it.title
                event.subtitle = it.description
            }
            val calEventId = calendarRepository.insertEvent(systemCalendarEvent)
            it.readReminderId = readPlan.id
            it.readEventId = calEventId
            progressDao.insertAndReturnId(it.toProgressStat())
        }
        noteDatabase.setTransactionSuccessful()
        return true
    } catch (e: Exception) {
        // Exceptions are swallowed, and ids already written onto readPlan and the events stay set
        // even though the transaction is not marked successful.
        return false
    } finally {
        noteDatabase.endTransaction()
    }
}
