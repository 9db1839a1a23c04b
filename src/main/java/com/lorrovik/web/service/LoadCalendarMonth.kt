/*
 * Builds the web view of one calendar month from any instant inside it. It works out the month's
 * bounds, loads per-day read states from CalendarRepository on the IO dispatcher, and passes that
 * list to SkillPackageBuilder.arrangeWeekGroups. It then maps each dated day into a day DTO that
 * lists its books. DatabaseProvider.context must be set before this runs.
 */
package com.lorrovik.web.service

import android.app.Application
import provider.DatabaseProvider
import app.error2.CodedException40001
import app.ui.util2.DateFormatter
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.CalendarRepository
import com.lorrovik.web.dto.WebCalendarBookDto
import com.lorrovik.web.dto.WebCalendarDayDto
import com.lorrovik.web.dto.WebCalendarMonthDto
import com.lorrovik.web.util.BookCoverUtils
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadCalendarMonth(monthMillis: Long): WebCalendarMonthDto {
    // A context that is not an Application fails this cast with a ClassCastException.
    val application = (DatabaseProvider.context
        ?: throw IllegalStateException("DatabaseProvider not initialized")) as Application
    val calendarRepository = CalendarRepository(application)
    val monthStart = DateFormatter.startOfMonth(monthMillis)
    val monthEnd = DateFormatter.endOfMonth(monthMillis)
    if (monthEnd < monthStart) {
        throw CodedException40001("月份超出支持范围")
    }
    // Year and month are read from the month's start, not from the raw input instant.
    val calendar = Calendar.getInstance().apply { timeInMillis = monthStart }
    val year = calendar.get(Calendar.YEAR)
    // Calendar.MONTH counts from zero, so for March it gives 2, and adding one yields 3.
    val month = calendar.get(Calendar.MONTH) + 1
    val readStateList = withContext(Dispatchers.IO) {
        calendarRepository.buildMonthCalendar(monthStart)
    }
    val firstWeekIndex = AppUtils.getFirstWeekIndex(calendar)
    val monthDays = AppUtils.getDaysInMonth(calendar)
    // This runs on readStateList after loading and before the mapping below reads it.
    SkillPackageBuilder.arrangeWeekGroups(firstWeekIndex, monthDays, readStateList)
    // Entries without a date are dropped, so days can hold fewer entries than readStateList.
    val days = readStateList
        .filter { it.date != null }
        .map { dayState ->
            val day = dayState.dayOfMonth
            val dayMillis = dayState.date
            val dayDate = if (dayMillis != null) {
                DateFormatter.format("yyyy-MM-dd", dayMillis)
            } else {
                ""
            }
            val dayBooks = dayState.calendarBooks
            // The !! below relies on this filter removing entries without a book.
            val books = dayBooks
                .filter { it.book != null }
                .map { dayBook ->
                    val book = dayBook.book!!
                    WebCalendarBookDto(
                        id = book.id,
                        name = book.name,
                        coverView = BookCoverUtils.createCoverView(book.id, book.cover),
                        author = book.author,
                        isContinuation = dayBook.isContinuation
                    )
                }
            WebCalendarDayDto(
                dayOfMonth = day,
                date = dayDate,
                books = books,
                readDoneBookCount = dayState.recordCount,
                hasActivity = dayBooks.any { it.book != null }
            )
        }
    return WebCalendarMonthDto(
        year = year,
        month = month,
        days = days,
        startDayOfWeek = firstWeekIndex,
        totalDays = monthDays
    )
}
