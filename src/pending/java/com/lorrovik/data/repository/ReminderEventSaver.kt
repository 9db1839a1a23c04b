package com.lorrovik.data.repository

import app.cache.CacheEntry
import converter.toProgressStat
import java.util.TimeZone
import mapper.toReadProgressEntity
import app.model.ReadEvent
import app.reading.model.ReadPlan

internal suspend fun ReadReminderRepository.saveReminderEvents(
    readPlan: ReadPlan,
    readReminderEvents: MutableList<ReadEvent>
): Boolean {
    try {
        // Any exception skips setTransactionSuccessful, so ending the transaction discards the
        // plan and all progress rows written so far, and false is returned.
        noteDatabase.beginTransaction()
        val readReminderEntity = toReadProgressEntity(readPlan)
        // The plan id must be set before the loop, because each event's readReminderId copies it.
        readPlan.id = bookDao.insertAndReturnId(readReminderEntity)
        val nowTime = calendarRepository.nowMillis()
        readReminderEvents.forEach {
            // 系统日历事件数据
            val systemCalendarEvent = CacheEntry().also { event ->
                event.url = TimeZone.getDefault().id
                event.version = 1
                event.timestamp = it.reminderDatetime
                event.expiry = it.reminderDatetime
                event.size = nowTime
                event.setTitle(it.title)
                event.setSubtitle(it.description)
            }
            val calEventId = calendarRepository.insertEvent(systemCalendarEvent)
            it.readReminderId = readPlan.id
            // Links the stored progress row to the calendar event just inserted.
            it.readEventId = calEventId
            progressDao.insertAndReturnId(it.toProgressStat())
        }
        noteDatabase.setTransactionSuccessful()
        return true
    } catch (e: Exception) {
        return false
    } finally {
        noteDatabase.endTransaction()
    }
}
