/*
 * Builds the reading detail for one book. loadBook fetches the book on the IO dispatcher, stores
 * it in the list state and uiState, then calls loadReadingDetail, which runs four loaders one
 * after another. The loaders read status history, time records, a read summary and per-book
 * statistics from Koin-injected repositories. They group timestamps by local date in the system
 * zone and order the results newest first for the UI. Each repository is resolved lazily, on the
 * first access to its value.
 */
package com.lorrovik.solnoro.viewmodel.book

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.ReadSession
import com.lorrovik.common.model.vo.ReadStats
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.ReadStatisticViewModel as ReadStatisticsViewModel
import org.koin.java.KoinJavaComponent.inject
import com.lorrovik.data.repository.ReadTimeRecordRepository
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ReadingTimelineItem
import com.lorrovik.solnoro.ui.compose.components.DailyReadingDuration
import com.lorrovik.solnoro.ui.compose.components.MonthData
import com.lorrovik.solnoro.ui.compose.components.ReadingMonth
import com.lorrovik.solnoro.helper.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date

/**
 * @desc 阅读日历ViewModel
 */
class ReadCalendarViewModel : ViewModel() {

    private val listState = BookListState3()
    /**
     * Resolved by Koin only when value is first read, through the bookRepository getter.
     */
    private val bookRepositoryLazy = inject<BookRepository2>(BookRepository2::class.java)
    private val readTimeRepositoryLazy = inject<ReadTimeRecordRepository>(ReadTimeRecordRepository::class.java)
    /**
     * Its getBookReadStatistics returns a pair whose first element is the list of read records
     * that loadMonthData groups.
     */
    private val readStatisticsLazy = inject<ReadStatisticsViewModel>(ReadStatisticsViewModel::class.java)


    /**
     * The result is sorted newest first, so result.last() below is the oldest status change. An
     * empty history gets only the creation entry.
     */
    suspend fun getReadingTimeline(book: Book): MutableList<ReadingTimelineItem> {
        // Only the history query runs on the IO dispatcher; mapping and sorting run in the
        // caller's context.
        val result = withContext(Dispatchers.IO) {
            bookRepository.getReadingStatusHistorySync(book.id)
        }
            .map {
                ReadingTimelineItem(date = Date(it.changedDate), statusId = it.statusId).apply {
                    this.book = it
                }
            }.sortedByDescending { it.date }.toMutableList()
        // Closing entry (status -1): dated by the last record if its status is 2, otherwise by the book's creation time
        val mask =
            if (result.lastOrNull()?.statusId != 2) {
                ReadingTimelineItem(Date(book.createdDateTime), -1)
            } else {
                ReadingTimelineItem(result.last().date, -1)
            }
        result.add(mask)
        return result
    }

    /**
     * Builds year, month and day groups from raw time records, all newest first. For example,
     * records on 3 May and 28 April of one year give a May ReadingMonth and then an April one.
     * Each day's duration is the sum of its records' elapsedSeconds.
     */
    suspend fun getReadCalendarMonths(book: Book): ArrayList<ReadingMonth> {
        val readTimeRecords = readTimeRepositoryLazy.value.getReadTimeRecords(book.id)
        val readingMonths = arrayListOf<ReadingMonth>()
        readTimeRecords.groupBy {
            Instant.ofEpochMilli(it.startReadTime).atZone(ZoneId.systemDefault()).toLocalDate()
        }.toSortedMap(compareByDescending { it })
            .entries
            .groupBy {
                // The day map is already sorted in descending order, and groupBy keeps that order,
                // so the days inside each month stay newest first.
                it.key.year
            }.toSortedMap(compareByDescending { it })
            .forEach { year ->
                val monthList = year.value.groupBy {
                    it.key.monthValue
                }.toSortedMap(compareByDescending { it })
                    .map {
                        val readTimeRecordsOfMonth = it.value
                        val dailyReadingDurations = readTimeRecordsOfMonth
                            .map { daily ->
                                DailyReadingDuration(daily.value.first().id, duration = daily.value.sumOf { readTime ->
                                    readTime.elapsedSeconds
                                }, date = "${daily.key.dayOfMonth}日")
                            }.toCollection(ArrayList())
                        ReadingMonth(dailyReadingDurations, year.key, it.key)
                    }
                readingMonths.addAll(monthList)
            }
        return readingMonths
    }

    suspend fun loadReadSession(book: Book): ReadSession {
        val bookReadSession = ReadSession()
        // These epoch and zero defaults are all overwritten by the repository calls below; if one
        // of those calls throws, the exception leaves this function.
        bookReadSession.startTime = Date(0)
        bookReadSession.stats = ReadStats(0)
        bookReadSession.endTime = Date(0)
        bookReadSession.lastReadDate = Date(0)
        var localDateReadRangePair = bookRepository.getReadDaysAndStartTime(book.id)
        bookReadSession.readDays = localDateReadRangePair.first
        bookReadSession.startTime = Date(localDateReadRangePair.second)
        bookReadSession.stats = bookRepository.getReadStats(book.id)
        val (totalSeconds, lastReadTime, endTime) = bookRepository.getReadTimeSummary(book.id)
        // The summary gives seconds while the session stores milliseconds, so 90 s becomes 90000.
        bookReadSession.durationMillis = totalSeconds * 1000
        bookReadSession.endTime = Date(endTime)
        bookReadSession.lastReadDate = Date(lastReadTime)
        // The pair's first element is the number of days read and its second is the streak length.
        val countAndContinuousDayPair = bookRepository.getReadDayCountAndStreak(book.id)
        bookReadSession.dayCount = (countAndContinuousDayPair.first)
        bookReadSession.streakDays = (countAndContinuousDayPair.second)
        return bookReadSession
    }

    suspend fun loadMonthData(book: Book): ArrayList<MonthData> {
        var readRecords = readStatisticsLazy.value.getBookReadStatistics(book.id).first
        val monthDatalist = ArrayList<MonthData>()
        readRecords.groupBy {
            val localDate =
                Instant.ofEpochMilli(it.startReadTime).atZone(ZoneId.systemDefault()).toLocalDate()
            "${localDate.year}-${localDate.month.value}"
        }.forEach {
            val monthSplit = it.key.split("-")
            val yearMonth = YearMonth.of(monthSplit[0].toInt(), monthSplit[1].toInt())
            val monthData = MonthData(yearMonth)
            monthData.items = it.value.toCollection(ArrayList())
            monthDatalist.add(monthData)
        }
        // groupBy keeps the order in which records arrive, so this sort is what puts months newest
        // first. YearMonth compares chronologically.
        monthDatalist.sortByDescending { it.yearMonth }
        return monthDatalist
    }

    fun loadBook(id: Long) {
        viewModelScope.launch {
            var book = withContext(Dispatchers.IO) {
                bookRepository.loadBookCategories(id)
            }
            // The same book object becomes both readStatus and pageModel, so the two fields point
            // to one instance.
            listState.bookList.add(book)
            uiState.readStatus = book
            uiState.pageModel = book
            loadReadingDetail(book)
        }
    }

    /** The reading detail screen's state, filled in by [loadBook]. */
    val uiState = ReadingDetailUiState()

    /**
     * Loads each part of the book's reading detail into [uiState]. A part that fails to load keeps
     * its previous value, so the others still show.
     */
    suspend fun loadReadingDetail(book: Book) {
        runCatching { getReadingTimeline(book) }.onSuccess {
            // The list is cleared and refilled in place, so anyone holding this same list sees the
            // new timeline.
            uiState.readRecords.clear()
            uiState.readRecords.addAll(it)
        }
        runCatching { getReadCalendarMonths(book) }.onSuccess { uiState.recordItems.value = it }
        runCatching { loadReadSession(book) }.onSuccess { uiState.readSummary.value = it }
        runCatching { loadMonthData(book) }.onSuccess { uiState.readDetails.value = it }
    }

    /** Shows the pending [ReadingDetailUiState.dialogMessage], if any, as a toast. */
    fun observe(scope: CoroutineScope) {
        // Reads dialogMessage once, when called, and shows a toast only when both the message
        // holder and its text are non-null.
        uiState.dialogMessage?.message?.let { ToastUtils.show(it) }
    }

    /** Collapses every month of [months] while the chart is set to collapse, else expands them. */
    fun dialogAction(months: List<ReadingMonth>, chartCollapsed: Boolean) {
        // For example, chartCollapsed = true sets every month's expandedState to false.
        months.forEach { it.expandedState.value = !chartCollapsed }
    }

    /**
     * Each read goes through the Koin lazy, and the first read triggers resolution.
     */
    val bookRepository
        get() = bookRepositoryLazy.value
}
