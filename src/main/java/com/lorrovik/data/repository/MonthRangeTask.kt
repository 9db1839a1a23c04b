/*
 * Works out a month-aligned time span. Several DAO queries each give a timestamp, and the smallest
 * positive one becomes the start. The current time gives the end. Both ends are Calendars in the
 * zone named by time.zone, widened to whole months.
 */
package com.lorrovik.data.repository

import androidx.compose.foundation.gestures.MultiplexFunction
import androidx.room.util.performBlocking
import com.lorrovik.data.dao.getLatestCheckInTime
import com.lorrovik.data.db.NoteDatabase
import java.util.Calendar
import java.util.TimeZone

internal suspend fun DayActiveRepository.monthRange(time: HomeReadTime): Pair<Calendar, Calendar> {
    val bookMinTime = getDayActiveDao().getEarliestReadTime()
    // A null result from a query is replaced by time.nowMillis, so an empty source adds the
    // present as a candidate instead of failing.
    val tagMinTime = checkInDao.getLatestCheckInTime() ?: time.nowMillis
    val bookUpdateMinTime = performBlocking(bookDao.db, true, false, MultiplexFunction(20)) as Long? ?: time.nowMillis
    val latestBookTimeMin = bookDao.getLatestBookTime() ?: time.nowMillis
    val chapterMinTime = performBlocking(bookDao.db, true, false, MultiplexFunction(22)) as Long? ?: time.nowMillis
    val noteMinTime = (database as NoteDatabase).noteQueryDao().getLatestNoteTime() ?: time.nowMillis
    val recordMinTime = bookDao.getLatestMarkTime() ?: time.nowMillis
    val values = arrayOf(
        bookMinTime,
        tagMinTime,
        bookUpdateMinTime,
        latestBookTimeMin,
        chapterMinTime,
        noteMinTime,
        recordMinTime
    )
    // Zero or negative timestamps are dropped. If none remain, minOrNull yields null and the start
    // falls back to now.
    val filteredValues = values.filter {
        it > 0L
    }.asIterable()
    val minTime = filteredValues.minOrNull() ?: time.nowMillis
    val leftCalendar = Calendar.getInstance(TimeZone.getTimeZone(time.zone))
    leftCalendar.timeInMillis = minTime
    // Only the day changes, so 15 March 14:30 becomes 1 March 14:30, keeping the time of day.
    leftCalendar[Calendar.DAY_OF_MONTH] = 1
    val rightCalendar = Calendar.getInstance(TimeZone.getTimeZone(time.zone))
    rightCalendar.timeInMillis = time.nowMillis
    // getActualMaximum follows the real month length, giving 29 in a leap-year February.
    rightCalendar[Calendar.DAY_OF_MONTH] = rightCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    return Pair(leftCalendar, rightCalendar)
}
