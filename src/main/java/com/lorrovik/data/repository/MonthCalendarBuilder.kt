/*
 * Builds the list of day cells for one month view. First, each note in the month is grouped by its
 * formatted day key into distinct books. Then the cells are laid out: leading blanks, one cell per
 * day padded to a fixed number of book slots, and trailing blanks that complete the last week.
 * Finally, each dated cell gets a record count for its day. The grouping pass and the layout pass
 * must format keys the same way, or no books match.
 */
package com.lorrovik.data.repository

import app.calendar2.CalendarBook
import app.calendar2.ReadCalendarDayState
import app.ui.util2.DateFormatter
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

/**
 * 按月构建日历，并同步补齐每天的记录总数。
 */
class MonthCalendarBuilder(
    private val repo: CalendarRepository,
    private val monthStartMillis: Long,
) {

    suspend fun build(): List<ReadCalendarDayState> {
        // Number of book slots shown per day cell. Days with fewer books are padded with
        // CalendarBook(null).
        val dayEventLimit = repo.getPreferenceStore().readCalendarDayEventCount
        val monthStart = DateFormatter.startOfMonth(monthStartMillis)
        val monthEnd = DateFormatter.endOfMonth(monthStartMillis)
        val bookCache = HashSet<Book>()
        val daysBooksMap = HashMap<String, MutableList<Book>>()

        repo.loadAllNotes(monthStart, monthEnd).forEach { model ->
            val noteDate = Date(repo.readDateMillis(model))
            val daysKey = try {
                SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(noteDate)
            } catch (_: Exception) {
                ""
            }
            val bookId = repo.readBookId(model)
            // Notes whose book id is zero are not grouped.
            if (bookId == 0L) return@forEach
            val books = daysBooksMap[daysKey]
            if (books == null) {
                daysBooksMap[daysKey] = mutableListOf(bookCache.findOrLoadBook(bookId))
            } else if (books.none { it.id == bookId }) {
                books.add(bookCache.findOrLoadBook(bookId))
            }
        }

        val calendar = Calendar.getInstance().apply {
            timeInMillis = monthStartMillis
        }
        val days = mutableListOf<ReadCalendarDayState>()
        val firstDayOffset = AppUtils.firstDayOffset(calendar)
        val daysInMonth = AppUtils.getDaysInMonth(calendar)
        // Blank cells shift the first day into its weekday column.
        for (i in 0 until firstDayOffset) {
            days.add(ReadCalendarDayState())
        }
        for (i in 0 until daysInMonth) {
            val dayState = ReadCalendarDayState().apply {
                date = calendar.time
                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
                val traceKey = try {
                    SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.time)
                } catch (_: Exception) {
                    ""
                }
                val books = daysBooksMap[traceKey]
                if (books == null) {
                    repeat(dayEventLimit) {
                        calendarBooks.add(CalendarBook(null))
                    }
                } else {
                    // With a limit of 3, five books fill all 3 slots, while one book fills 1 slot
                    // and 2 null slots. The books list still receives every book.
                    if (books.size >= dayEventLimit) {
                        calendarBooks.addAll(books.take(dayEventLimit).map { CalendarBook(it) })
                    } else {
                        calendarBooks.addAll(books.map { CalendarBook(it) })
                        repeat(dayEventLimit - books.size) {
                            calendarBooks.add(CalendarBook(null))
                        }
                    }
                    this.books.addAll(books)
                }
            }
            days.add(dayState)
            // The calendar is not advanced past the last day, so it stays inside the month.
            if (i != daysInMonth - 1) {
                calendar.add(Calendar.DATE, 1)
            }
        }
        // For example, an offset of 3 plus 30 days gives 33 cells; 33 % 7 = 5, so 2 blanks bring
        // the total to 35.
        if (days.size % 7 != 0) {
            repeat(7 - days.size % 7) {
                days.add(ReadCalendarDayState())
            }
        }

        // Padding cells have no date and get no count; each dated cell costs one DAO query.
        days.forEach { day ->
            val date = day.date ?: return@forEach
            val dayStart = DateFormatter.dayStart(date.time)
            val dayEnd = DateFormatter.dayEnd(date.time)
            day.recordCount = repo.getBookRepository().getCalendarDao()
                .countRecordsBetweenSuspend(dayStart, dayEnd)
        }
        return days
    }

    /**
     * Returns the cached book with this id, or loads it and caches it, so each book is loaded at
     * most once per build.
     */
    private suspend fun MutableSet<Book>.findOrLoadBook(bookId: Long): Book {
        return firstOrNull { it.id == bookId } ?: run {
            val book = repo.getBookRepository().loadByIdSuspend(bookId)
            add(book)
            book
        }
    }
}
