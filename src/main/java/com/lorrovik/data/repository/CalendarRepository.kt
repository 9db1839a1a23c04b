package com.lorrovik.data.repository

import android.app.Application
import app.ui.util2.DateFormatter
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.solnoro.viewmodel.read_calendar.CalendarReadEvent
import java.util.Date
import app.mapper3.NoteMapper
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.dao.getCategoryContents
import com.lorrovik.data.dao.getCheckIns
import com.lorrovik.data.dao.getReadDoneRecords
import com.lorrovik.data.dao.insert
import app.model2.CheckInRecordEntity
import com.lorrovik.solnoro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.calendar2.ReadCalendarDayState
import app.calendar2.DayEvent
import android.graphics.Color
import com.lorrovik.common.helper.setting.SpSettingHelper

/**
 * The reading calendar's data: which books were read on which day, read from the reading time
 * records, and one day's reading of each book.
 */
class CalendarRepository(private val app: Application) {

    private val readTimeRecordRepository = ReadTimeRecordRepository(app)
    private val bookRepository = BookRepository4(app)

    /** The ids of the books read on each day, keyed by the first millisecond of the day. */
    class DayRecords(val bookIdsByDay: Map<Long, List<Long>>)

    /**
     * The books read between [start] and [end], day by day, in the order they were first read that
     * day. A non-empty [books] keeps only those books. What counts as reading is each kind of the
     * settings' reading behaviour (ReadCalendarSettingActivity) that they do not exclude: the reading
     * time records, notes, related entries, reviews, read-done marks and check-ins.
     */
    suspend fun loadDayRecords(start: Long, end: Long, books: Set<Long>): DayRecords {
        val settings = getPreferenceStore()
        // (time, book id) of each counted activity
        val events = ArrayList<Pair<Long, Long>>()
        if (!settings.isDayStatsExcludeReadTime) {
            readTimeRecordRepository.finishedRecordsIn(start, end).forEach { events += it.startReadTime to it.bookId }
        }
        withContext(Dispatchers.IO) {
            val database = NoteDatabase.getInstance(app)
            if (!settings.isDayStatsExcludeNote) database.noteQueryDao().getNotes(start, end).forEach { events += it.createdDate to it.bookId }
            if (!settings.isDayStatsExcludeRelated) database.categoryContentDao().getCategoryContents(start, end).forEach { events += it.createdDate to it.bookId }
            if (!settings.isDayStatsExcludeReview) database.reviewDao().getReviews(start, end).forEach { events += it.createdDate to it.bookId }
            if (!settings.isDayStatsExcludeFinished) database.readStatusDao().getReadDoneRecords(start, end).forEach { events += it.changedDate to it.bookId }
            if (!settings.isDayStatsExcludeCheckIn) database.checkInDao().getCheckIns(start, end).forEach { events += it.checkinDate to it.bookId }
        }
        val bookIdsByDay = events.filter { it.second != 0L && (books.isEmpty() || it.second in books) }
            .sortedBy { it.first }
            .groupBy({ DateFormatter.getStartOfDay(it.first) }, { it.second })
            .mapValues { (_, bookIds) -> bookIds.distinct() }
        return DayRecords(bookIdsByDay)
    }

    /**
     * One event for each book of [dayTimestamps] (the book ids read on the day of [date]): its
     * reading time that day in milliseconds, the times it was read, the pages its position moved,
     * the records with an insight, its score, and whether a record ended the book's reading.
     */
    suspend fun buildReadTimeStats(dayTimestamps: List<Long>, date: Date): List<CalendarReadEvent> {
        if (dayTimestamps.isEmpty()) return emptyList()
        val recordsByBook = readTimeRecordRepository.finishedRecordsIn(
            DateFormatter.getStartOfDay(date.time),
            DateFormatter.getEndOfDay(date.time)
        ).groupBy { it.bookId }
        val dayStart = DateFormatter.getStartOfDay(date.time)
        val dayEnd = DateFormatter.getEndOfDay(date.time)
        val database = NoteDatabase.getInstance(app)
        val (reviewsByBook, checkInsByBook, readDoneBookIds) = withContext(Dispatchers.IO) {
            Triple(
                database.reviewDao().getReviews(dayStart, dayEnd).groupingBy { it.bookId }.eachCount(),
                database.checkInDao().getCheckIns(dayStart, dayEnd).groupingBy { it.bookId }.eachCount(),
                database.readStatusDao().getReadDoneRecords(dayStart, dayEnd).map { it.bookId }.toSet(),
            )
        }
        return dayTimestamps.map { bookId ->
            val records = recordsByBook[bookId].orEmpty()
            val book = records.firstNotNullOfOrNull { it.book } ?: bookRepository.loadBook(bookId)
            CalendarReadEvent(
                bookId = bookId,
                bookName = book?.name.orEmpty(),
                cover = book?.cover.orEmpty(),
                timestamp = records.sumOf { it.elapsedSeconds } * 1000,
                pageCount = pagesRead(records),
                readCount = records.size,
                noteCount = records.count { it.hasInsight },
                score = book?.score ?: 0,
                selected = records.any { it.isSectionEnd },
                book = book ?: com.lorrovik.common.model.vo.Book().apply { id = bookId },
                reviewCount = reviewsByBook[bookId] ?: 0,
                checkInCount = checkInsByBook[bookId] ?: 0,
                isReadDoneInToday = bookId in readDoneBookIds,
            )
        }
    }

    /** Saves a check-in of [amount] read for [book] on [checkInDate] (a check_in_record row); its new id. */
    suspend fun saveCheckIn(book: com.lorrovik.common.model.vo.Book, amount: Int, checkInDate: Long): Long =
        withContext(Dispatchers.IO) {
            val now = System.currentTimeMillis()
            val record = CheckInRecordEntity().apply {
                bookId = book.id
                this.amount = amount
                positionUnit = book.positionUnit
                checkinDate = checkInDate
                createdDate = now
                updatedDate = now
            }
            NoteDatabase.getInstance(app).checkInDao().insert(record)
        }

    /**
     * The notes made between [startTime] and [endTime] (every note when [allNote]), newest first,
     * then sorted by the field the sort menu's label [sortType] names: oldest first, by excerpt or
     * by book title; the other labels keep the newest-first order.
     */
    suspend fun loadAllNotes(
        startTime: Long,
        endTime: Long,
        sortType: String = "",
        allNote: Boolean = false,
    ): List<Note> = withContext(Dispatchers.IO) {
        val dao = NoteDatabase.getInstance(app).noteQueryDao()
        val entities = if (allNote) dao.getNotes(0L, Long.MAX_VALUE) else dao.getNotes(startTime, endTime)
        val notes = NoteMapper.toNoteList(entities)
        notes.map { it.bookId }.distinct().forEach { bookId ->
            val book = bookRepository.loadBook(bookId) ?: return@forEach
            notes.filter { it.bookId == bookId }.forEach { note ->
                note.belongBook = book
                note.bookTitle = book.name
            }
        }
        when (sortType) {
            app.getString(R.string.label_date_asc) -> notes.sortedBy { it.createdDateTime }
            app.getString(R.string.label_note_digest_sort) -> notes.sortedBy { it.content }
            app.getString(R.string.label_book_title_sort) -> notes.sortedBy { it.bookTitle }
            else -> notes
        }
    }

    /**
     * The month of [monthStartMillis] as calendar cells (blank cells before the first day and after
     * the last complete the weeks): each day's books from its notes, its book slots and its record count.
     */
    suspend fun buildMonthCalendar(monthStartMillis: Long): List<ReadCalendarDayState> =
        MonthCalendarBuilder(this, monthStartMillis).build()

    /** The month page's day cells (the reading calendar's fragment): [buildMonthCalendar] of the month of [monthMillis]. */
    suspend fun getDayList(monthMillis: Long): List<ReadCalendarDayState> = buildMonthCalendar(monthMillis)

    /**
     * The month's event bars over the day cells [dayList] (seven to a row): a book in the same slot of neighbouring
     * days of one row is one bar from its first cell to its last, in the theme colour with white text. [year],
     * [days], [withEmpty] and [host] change nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getMonthEventList(year: Int, days: Int, dayList: List<ReadCalendarDayState>, withEmpty: Boolean, host: Any?): List<DayEvent> {
        val events = ArrayList<DayEvent>()
        // The index in events of the bar that each slot of the previous cell belongs to.
        var open = HashMap<Int, Int>()
        dayList.forEachIndexed { position, day ->
            if (position % 7 == 0) open = HashMap()
            val next = HashMap<Int, Int>()
            day.calendarBooks.forEachIndexed { slot, calendarBook ->
                val book = calendarBook.book ?: return@forEachIndexed
                val index = open[slot]
                if (index != null && events[index].calendarBook.book?.id == book.id) {
                    events[index] = events[index].copy(endIndex = position)
                    next[slot] = index
                } else {
                    events.add(DayEvent(slot, position, position, calendarBook, app.getColor(R.color.theme), Color.WHITE))
                    next[slot] = events.size - 1
                }
            }
            open = next
        }
        return events
    }

    /** The settings the calendar reads (how many books a day shows). */
    fun getPreferenceStore(): SpSettingHelper = com.lorrovik.App.getPreferenceStore()

    /** The repository the calendar loads its books and day counts through. */
    fun getBookRepository(): BookRepository = BookRepository(app)

    /** The time a calendar note counts on: when it was made. */
    fun readDateMillis(note: Note): Long = note.createdDateTime

    /** The book a calendar note belongs to (0 without one). */
    fun readBookId(note: Note): Long = note.bookId

    private fun pagesRead(records: List<ReadTimeRecord>): Int {
        if (records.isEmpty()) return 0
        return (records.maxOf { it.position } - records.minOf { it.position }).toInt()
    }
}
