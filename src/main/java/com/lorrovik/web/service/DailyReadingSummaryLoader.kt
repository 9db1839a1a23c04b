/*
 * Builds one day's reading summary for the web layer. It builds calendar groups for the month
 * containing the instant on the IO dispatcher, passes them to
 * SkillPackageBuilder.arrangeWeekGroups, and selects the group dated at that day's local midnight.
 * That group's book ids drive per-book read-time statistics, and its calendar books supply
 * continuation flags; the resulting detail DTOs are summed into day totals.
 */
package com.lorrovik.web.service

import android.app.Application
import provider.DatabaseProvider
import app.ui.util2.DateFormatter
import app.util3.CommonUtils
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.CalendarRepository
import com.lorrovik.web.dto.WebCalendarBookDto
import com.lorrovik.web.dto.WebDailyReadingDetailDto
import com.lorrovik.web.dto.WebDailyReadingSummaryDto
import com.lorrovik.web.util.BookCoverUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date

/**
 * dateMillis can be any instant in the target day; only its local date matters.
 */
class DailyReadingSummaryLoader(private val dateMillis: Long) {

    suspend fun load(): WebDailyReadingSummaryDto {
        // Fails fast when the provider has no context, since the repository needs an Application.
        val context = DatabaseProvider.context
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        val repository = CalendarRepository(context as Application)
        val date = Date(dateMillis)
        val dateKey = DateFormatter.format("yyyy-MM-dd", date)
        // Normalizes to the first of the month at 00:00:00.000 local time, e.g. an instant on 17
        // March becomes 1 March at midnight.
        val monthBaseCalendar = Calendar.getInstance().apply {
            timeInMillis = dateMillis
            set(Calendar.YEAR, get(Calendar.YEAR))
            set(Calendar.MONTH, get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val monthGroups = withContext(Dispatchers.IO) {
            repository.buildMonthCalendar(monthBaseCalendar.timeInMillis)
        }
        SkillPackageBuilder.arrangeWeekGroups(
            AppUtils.getFirstDayOfWeek(monthBaseCalendar),
            AppUtils.getDaysInMonth(monthBaseCalendar),
            monthGroups
        )
        // Midnight of the requested day; the match below compares exact milliseconds, so a group
        // date with any time-of-day part never matches.
        val todayCalendar = Calendar.getInstance().apply {
            timeInMillis = dateMillis
            set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val todayCodes = monthGroups.firstOrNull { group ->
            val groupDate = group.date
            (groupDate?.time ?: 0L) == todayCalendar.timeInMillis
        }
        // With no matching group, both the id list and the continuation map are empty.
        val bookIds = todayCodes?.books?.map { book -> book.id } ?: emptyList()
        // Calendar books without a book id are skipped; for duplicate ids, toMap keeps the last
        // flag.
        val continuationMap = todayCodes?.calendarBooks?.mapNotNull { calendarBook ->
            calendarBook.book?.id?.let { bookId -> bookId to calendarBook.isContinuation }
        }?.toMap() ?: emptyMap()
        val todayDetail = repository.buildReadTimeStats(bookIds, date)
        val todayReadTimeArrays = todayDetail.map { detail ->
            val book = detail.book
            WebDailyReadingDetailDto(
                book = WebCalendarBookDto(
                    id = book.id,
                    name = book.name,
                    coverView = BookCoverUtils.createCoverView(book.id, book.cover),
                    author = book.author,
                    isContinuation = CommonUtils.getByLongKey(book.id, continuationMap) == true
                ),
                readingTime = detail.timestamp.toInt(),
                noteCount = detail.readCount,
                reviewCount = detail.reviewCount,
                checkInCount = detail.checkInCount,
                isReadDoneInToday = detail.isReadDoneInToday
            )
        }
        return WebDailyReadingSummaryDto(
            date = dateKey,
            details = todayReadTimeArrays,
            totalReadingTime = todayReadTimeArrays.sumOf { dto -> dto.readingTime },
            totalNoteCount = todayReadTimeArrays.sumOf { dto -> dto.noteCount }
        )
    }
}
