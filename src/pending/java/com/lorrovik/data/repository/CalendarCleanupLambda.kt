/*
 * Removes the reminder calendar through the content resolver: first every event whose CALENDAR_ID
 * matches, then the calendar row with that _ID. Both deletes use the same id from
 * reminderHelper.getCalendarId().
 */
package com.lorrovik.data.repository

import android.provider.CalendarContract
import kotlinx.coroutines.CoroutineScope

class CalendarCleanupLambda(private val repository: ReadReminderRepository) {
    suspend operator fun invoke(scope: CoroutineScope): Int {
        repository.run {
            val calendarId = reminderHelper.getCalendarId()
            // 先删除该日历下的事件，再删除日历本身
            val whereCondition = "(${CalendarContract.Events.CALENDAR_ID} = ?)"
            val whereArgs = arrayOfNulls<String>(1)
            whereArgs[0] = calendarId.toString()
            reminderHelper.app.contentResolver.delete(CalendarContract.Events.CONTENT_URI, whereCondition, whereArgs)
            val whereCondition2 = "(${CalendarContract.Calendars._ID} = ?)"
            val whereArgs2 = arrayOfNulls<String>(1)
            whereArgs2[0] = calendarId.toString()
            // Only the Calendars delete count is returned, and the events count is discarded. It
            // is 0 when no calendar has that id.
            return reminderHelper.app.contentResolver.delete(CalendarContract.Calendars.CONTENT_URI, whereCondition2, whereArgs2)
        }
    }
}
