/*
 * Rewrites a reading reminder and its calendar events in one database transaction. It stores the
 * updated reminder, deletes the calendar events named by its existing progress records, and then
 * inserts one calendar event and one progress record for each new reminder event.
 */
package com.lorrovik.data.repository

import app.cache.CacheEntry
import converter.toProgressStat
import mapper.toReadProgressEntity
import app.model.ReadReminder
import app.model.ReadEvent
import java.util.TimeZone

suspend fun ReadReminderRepository.replaceReminderEvents(
  plan: ReadReminder,
  reminderEvents: List<ReadEvent>
): Boolean {
  return try {
    database.beginTransaction()
    val readProgress = plan.toReadProgressEntity()
    reminderDao.update(readProgress)
    // Each record found under the reminder's id carries an eventId, and each of those calendar
    // events is deleted before the new events are added.
    val progressStats = progressDao.listRecords(readProgress.id)
    for (item in progressStats) {
      calendarRepository.deleteEvent(item.eventId)
    }
    progressDao.touchTimestamp(readProgress.id)
    val calendarId = calendarRepository.getCalendarId()
    for (reminder in reminderEvents) {
      val event = CacheEntry()
      event.url = TimeZone.getDefault().id
      event.version = 1
      event.timestamp = reminder.reminderDatetime
      event.expiry = reminder.reminderDatetime
      event.size = calendarId
      event.title = reminder.title
      event.subtitle = reminder.description
      val calendarEventId = calendarRepository.insertEvent(event)
      // Links the event to both the reminder and its new calendar entry before it is mapped to a
      // stored record.
      reminder.readReminderId = readProgress.id
      reminder.readEventId = calendarEventId
      progressDao.insertAndReturnId(reminder.toProgressStat())
    }
    database.setTransactionSuccessful()
    true
  } catch (e: Exception) {
    // Any exception returns false, and the transaction is then never marked successful before
    // endTransaction runs.
    false
  } finally {
    database.endTransaction()
  }
}
