package com.lorrovik.data.repository

import app.cache.CacheEntry
import app.convert.toProgressStat
import app.mapper.toReadProgressEntity
import app.reading.model.ReadPlan
import app.model.ReadEvent
import java.util.TimeZone

/**
 * Replaces a plan's reminders; returns true only when every step succeeds, and false on any
 * exception.
 */
suspend fun ReadReminderRepository.replaceReminderEvents(
  plan: ReadPlan,
  reminderEvents: List<ReadEvent>
): Boolean {
  return try {
    database.beginTransaction()
    val readProgress = plan.toReadProgressEntity()
    bookDao.update(readProgress)
    val progressStats = eventDao.getProgressStats(readProgress.id)
    // Removes the calendar events of the existing reminders before the new ones are inserted.
    for (item in progressStats) {
      calendarRepository.delete(item.id)
    }
    eventDao.touchTimestamp(readProgress.id)
    val calendarId = calendarRepository.getCalendarId()
    for (reminder in reminderEvents) {
      val event = CacheEntry()
      event.timeZone = TimeZone.getDefault().id
      event.version = 1
      event.beginTime = reminder.reminderDatetime
      event.endTime = reminder.reminderDatetime
      event.calendarId = calendarId
      event.title = reminder.title
      event.subtitle = reminder.description
      val calendarEventId = calendarRepository.insertEvent(event)
      // Mutates the caller's reminder so the saved stat links this plan to the calendar event just
      // inserted.
      reminder.readReminderId = readProgress.id
      reminder.readEventId = calendarEventId
      eventDao.save(reminder.toProgressStat())
    }
    database.setTransactionSuccessful()
    true
  } catch (e: Exception) {
    false
  } finally {
    database.endTransaction()
  }
}
