/*
 * Builds the reading statistics behind the heat calendars and charts from the database DAOs and
 * repositories. For a heat calendar, readStatistic first creates one empty DayReadStatistic per
 * day, keyed by its "yyyy-MM-dd" string. readTimeStatistics then adds seconds read and
 * readCountBookStatistics adds note counts. detectFlag marks status changes, and getReadChartData
 * merges all three sources into one range. Every day key comes from formatDate, and the time zone
 * and current time come from timeConfig when it is set, otherwise from the device. The other
 * charts are handed to separate loader classes on the IO dispatcher.
 */
package com.lorrovik.data.repository

import android.app.Application
import app.book.storage.dao.DatabaseHolder
import com.lorrovik.common.model.vo.DayReadStatistic
import com.lorrovik.common.model.vo.ReadFlags
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.data.db.NoteDatabase
import mapper.ReadingSessionRecordMapper
import app.model2.BookEntity as Book
import app.model2.ReadStatusRecord
import app.settings.PreferenceStore
import stats.NoteCreatedDate as NoteTimeVo
import summary.ReadTimeStat as ReadingSessionVo
import com.lorrovik.common.helper.setting.SpSettingHelper
import com.lorrovik.data.dao.getAllRecords
import com.lorrovik.data.dao.getRecordsInRange
import com.lorrovik.data.dao.getLatestChangedDates
import com.lorrovik.data.dao.getLatestChangedDatesInRange
import com.lorrovik.data.dao.getLatestCheckInTime
import app.ui.util2.DateFormatter
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TimeZone
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry

/**
 * A non-null timeConfig replaces both the device zone and the system clock in every date
 * calculation here. When useDefaultZone is null, a stored preference decides whether the heat
 * calendars show status marks.
 */
class ReadStatisticViewModel(
    application: Application,
    val timeConfig: HomeReadTime?,
    val useDefaultZone: Boolean?
) : DatabaseHolder(application) {

    val readTimeRepository = ReadTimeRecordRepository(application)
    val bookRepository = BookRepository2(application)
    /**
     * Each DAO below comes from casting the holder's database to NoteDatabase, so any other
     * database type makes construction fail with a ClassCastException.
     */
    val bookDao = (database as NoteDatabase).bookDao()
    val readStatusDao = (database as NoteDatabase).readStatusDao()
    val noteDao = (database as NoteDatabase).noteQueryDao()
    val checkInDao = (database as NoteDatabase).checkInDao()
    val readRecordDao = (database as NoteDatabase).readRecordDao()
    val roomQueryDao = (database as NoteDatabase).roomQueryDao()
    val tagDao = (database as NoteDatabase).tagDao()
    val defaultType = 1
    /**
     * These are the status IDs that getCurrentReadStatusBookIds counts; status 4 is not among
     * them.
     */
    val readStatusIds: List<Int> = listOf(1, 2, 3, 5)

    /**
     * The fewest bars the all-years charts pad to. No value for it has evidence (README), so the charts show the
     * years their data gives and add no padding bars.
     */
    val minBarCount: Int = 0

    /** The book's reading-time records, oldest first, with their total seconds. */
    suspend fun getBookReadStatistics(bookId: Long): Pair<List<ReadTimeRecord>, Long> {
        // Sorting by start time puts the records oldest first; a book with no records gives an
        // empty list and a total of 0.
        val records = readTimeRepository.getReadTimeRecords(bookId).sortedBy { it.startReadTime }
        return Pair(records, records.sumOf { it.elapsedSeconds })
    }

    /** The heat chart widget's days from [startMillis] to [endMillis], with the data of [statisticsDataType]. */
    suspend fun getHeatChartData(
        startMillis: Long,
        endMillis: Long,
        statisticsDataType: Int,
    ): List<com.lorrovik.common.model.vo.ExportFlags> = withContext(Dispatchers.IO) {
        // The loader receives this view model and reads its zone, clock and DAOs through it, all
        // on the IO dispatcher.
        WidgetHeatChartLoader(startMillis, endMillis, this@ReadStatisticViewModel, statisticsDataType).load()
    }

    /**
     * 指定年份第一天零点的毫秒时间
     */
    fun getYearStartMillis(year: Int): Long {
        // With a config, the start comes from LocalDate's start of day in the configured zone,
        // which also holds when midnight falls in a daylight-saving gap.
        val config = timeConfig
        if (config != null) {
            return LocalDate.of(year, 1, 1).atStartOfDay(config.zone).toInstant().toEpochMilli()
        }
        // Without a config this uses the device's default zone, not getTimeZone().
        val calendar = Calendar.getInstance()
        calendar.set(year, Calendar.JANUARY, 1, 0, 0, 0)
        // Calendar.set with six fields leaves the current milliseconds in place, so they are
        // cleared here to land exactly on midnight.
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * 指定年份最后一毫秒的时间
     */
    fun getYearEndMillis(year: Int): Long {
        val config = timeConfig
        if (config != null) {
            // The end is the next year's first instant minus 1 ms, so the year becomes a closed
            // range that meets the next year's start without a gap.
            return LocalDate.of(year + 1, 1, 1).atStartOfDay(config.zone).toInstant()
                .toEpochMilli() - 1L
        }
        val calendar = Calendar.getInstance()
        // This sets 23:59:59.999 on the last day of the year by hand to match the config branch.
        calendar.set(year, Calendar.DECEMBER, 31, 23, 59, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        return calendar.timeInMillis
    }

    suspend fun loadReadRecordStatistics(
        startTime: Long,
        endTime: Long,
        includeCurrentStatus: Boolean
    ): List<Book> = withContext(Dispatchers.IO) {
        // When includeCurrentStatus is true, the time range is ignored and every matching book ID
        // is collected.
        val bookIds = getCurrentReadStatusBookIds(
            startTime,
            endTime,
            includeCurrentStatus
        )
        getStatusChangedBooks(bookIds.toList())
    }

    /**
     * 汇总阅读状态属于 [readStatusIds] 的图书 ID：
     * 状态记录表中每本书的最近变更，以及图书表中没有状态记录的图书。
     * simpleQuery 为 true 时不限制时间范围。
     */
    fun getCurrentReadStatusBookIds(
        startTime: Long,
        endTime: Long,
        simpleQuery: Boolean
    ): LinkedHashSet<Long> {
        val statusIds = readStatusIds
        // The latest status change per book is used, either over all time or only inside the
        // range.
        val latestChanges = if (simpleQuery) {
            readStatusDao.getLatestChangedDates(statusIds)
        } else {
            readStatusDao.getLatestChangedDatesInRange(startTime, endTime, statusIds)
        }
        val changedBookIds = latestChanges.map { it.bookId }
        val unrecordedBookIds = if (simpleQuery) {
            bookDao.getBookIdsWithoutStatusRecord(statusIds)
        } else {
            bookDao.getBookIdsWithoutStatusRecordInRange(startTime, endTime, statusIds)
        }
        // The LinkedHashSet removes duplicate IDs and keeps the order in which they were first
        // seen, with changed books before unrecorded ones. For example, changed [7, 3] and
        // unrecorded [3, 9] give {7, 3, 9}.
        val currentStatusReadBookIds = LinkedHashSet<Long>()
        currentStatusReadBookIds.addAll(changedBookIds)
        currentStatusReadBookIds.addAll(unrecordedBookIds)
        return currentStatusReadBookIds
    }

    /**
     * 按 ID 查询图书，只保留阅读状态变更时间大于 0 的图书
     */
    fun getStatusChangedBooks(bookIds: List<Long>): List<Book> {
        // An empty list returns at once, and no query is made.
        if (bookIds.isEmpty()) {
            return emptyList()
        }
        // 去重后按每批 500 个 ID 查询
        val books = bookIds.distinct().chunked(500).flatMap { bookDao.getBooksByIds(it) }
        // A null change date counts as 0, so books with no recorded status change are dropped.
        return books.filter { (it.readStatusChangedDate ?: 0L) > 0L }
    }

    /**
     * 查询阅读状态记录列表
     *
     * @param startTime 查询开始时间（时间戳）
     * @param endTime 查询结束时间（时间戳）
     * @return 阅读状态记录列表
     */
    fun queryReadStatusRecords(
        startTime: Long,
        endTime: Long
    ): List<ReadStatusRecord> {
        return readStatusDao.getRecordsInRange(startTime, endTime)
    }

    /**
     * 获取当前毫秒时间
     */
    fun getCurrentTimeMillis(): Long {
        // When timeConfig is set, its nowMillis is used wherever this class reads the current
        // time.
        return timeConfig?.nowMillis ?: System.currentTimeMillis()
    }

    fun getTimeZone(): TimeZone {
        // The config's zone is turned into a java.util.TimeZone so that Calendar and
        // SimpleDateFormat can use it.
        return timeConfig?.zone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
    }

    /**
     * 获取当前日历, 获取当前毫秒时间, 对不同时区进行处理
     */
    fun getCalendar(): Calendar {
        // Both the zone and the moment follow timeConfig when it is present. Callers often
        // override timeInMillis and only borrow the zone.
        val timeZone = getTimeZone()
        return Calendar.getInstance(timeZone).apply {
            timeInMillis = getCurrentTimeMillis()
        }
    }

    /**
     * 获取最早阅读时间
     */
    fun getFirstReadTime(): Long {
        // getFirstValidTime takes the first positive value in argument order, not the smallest.
        // The book time wins whenever it is positive, even if a later source is earlier; only when
        // every source is empty does the result fall back to now.
        val latestBookTime = positiveOrNull(bookDao.getLatestBookTime())
        val latestStatusTime = positiveOrNull(bookDao.getLatestReadStatusTime())
        val latestReadRecordTime = positiveOrNull(noteDao.getLatestNoteTime())
        val latestTimerTime = positiveOrNull(readTimeRepository.getEarliestReadTime())
        val latestMarkTime = positiveOrNull(bookDao.getLatestMarkTime())
        val latestTagTime = positiveOrNull(checkInDao.getLatestCheckInTime())
        return getFirstValidTime(
            latestBookTime,
            latestStatusTime,
            latestReadRecordTime,
            latestTimerTime,
            latestMarkTime,
            latestTagTime
        )
    }

    /**
     * 格式化日期范围（用于显示）
     */
    fun formatDateRange(startTime: Long, endTime: Long, isYearMode: Boolean): String {
        // Year mode always gets the fixed label, whatever range is passed in.
        if (isYearMode) {
            return "所有时间"
        }
        val startCalendar = getCalendar().apply { timeInMillis = startTime }
        val year = startCalendar.get(Calendar.YEAR)
        // Calendar months are 0-based, so 1 is added to show 1–12.
        val month = startCalendar.get(Calendar.MONTH) + 1
        val endCalendar = getCalendar().apply {
            timeInMillis = endTime
        }
        val endMonth = endCalendar.get(Calendar.MONTH) + 1
        // Only month numbers are compared: the label shows year and month when they match,
        // otherwise just the start's year.
        return if (month == endMonth) {
            "${year}年, ${month}月"
        } else {
            "${year}年"
        }
    }

    /**
     * Returns the per-day reading-time calendar, newest day first, with its start and end dates.
     */
    suspend fun loadDailyRecords(year: Int): Triple<List<DayReadStatistic>, Date, Date> =
        withContext(Dispatchers.IO) {
            readTimeStatistics(year)
        }

    /**
     * Returns the per-day note-count calendar from readCountBookStatistics, despite the weekly
     * name.
     */
    suspend fun loadWeeklyRecords(year: Int): Triple<List<DayReadStatistic>, Date, Date> =
        withContext(Dispatchers.IO) {
            readCountBookStatistics(year)
        }

    /**
     * The reading-time chart of [start]..[end] (every year when [isAll]): its unit and one entry
     * per year, day or month with the seconds read.
     */
    suspend fun loadReadTimeChart(start: Long, end: Long, isAll: Boolean): Pair<String, List<Entry>> =
        withContext(Dispatchers.IO) { ReadTimeChartLambda(this@ReadStatisticViewModel, start, end, isAll)() }

    /**
     * The read-done chart of [start]..[end] (every year when [isAll]): its unit and one bar per
     * year, day or month with the books finished.
     */
    suspend fun loadReadChartData(start: Long, end: Long, isAll: Boolean): Pair<String, List<BarEntry>> =
        withContext(Dispatchers.IO) { ReadChartDataCoroutine(this@ReadStatisticViewModel, start, end, isAll)() }

    /**
     * The purchase chart of [start]..[end] (every year when [isAll]): its unit, the bars of the
     * amount spent and the bars of the books bought.
     */
    suspend fun loadBarChartData(start: Long, end: Long, isAll: Boolean): Triple<String, List<BarEntry>, List<BarEntry>> =
        withContext(Dispatchers.IO) { BarChartDataLambda(this@ReadStatisticViewModel, start, end, isAll)(this) }

    /**
     * One entry per year, from the year of the first reading record ([getFirstReadTime]) up to the
     * current year; each entry's count holds the year.
     */
    suspend fun loadFirstReadYears(): List<ReadFlags> = withContext(Dispatchers.IO) {
        // getFirstReadTime falls back to now, so the range always holds at least the current year
        // unless a stored time lies in a later year, in which case the list is empty.
        val firstYear = getCalendar().apply { timeInMillis = getFirstReadTime() }.get(Calendar.YEAR)
        val currentYear = getCalendar().get(Calendar.YEAR)
        (firstYear..currentYear).map { year -> ReadFlags().apply { count = year } }
    }

    /**
     * 合并三类统计数据，构建热力日历图表所需的数据
     * @return 构建完成的数据容器（[Triple]），其中：
     * - `first` 为 [DayReadStatistic] 列表（时间降序）；
     * - `second` 为数据范围起始时间（[Date]）；
     * - `third` 为数据范围结束时间（[Date]）。
     */
    suspend fun getReadChartData(year: Long): Triple<List<DayReadStatistic>, Date, Date> {
        // The three sources are computed one after another, each on the Default dispatcher, not at
        // the same time.
        val readTimeStatistic = withContext(Dispatchers.Default) {
            readTimeStatistics(year.toInt())
        }
        val readCount = withContext(Dispatchers.Default) {
            readCountBookStatistics(year.toInt())
        }
        val readStatusStatistic = withContext(Dispatchers.Default) {
            bookRepository.getReadStatusStatistic(year)
        }

        val readTimeStatisticFirstDate = readTimeStatistic.second
        val readTimeStatisticLastDate = readTimeStatistic.third

        val readCountFirstDate = readCount.second
        val readCountLastDate = readCount.third

        val readStatusFirstDate = readStatusStatistic.second
        val readStatusLastDate = readStatusStatistic.third

        // The merged calendar runs from the earliest of the three start dates to the latest of the
        // three end dates, so every source day has a cell. For a single year all three usually
        // share the year's bounds.
        val finallyFirstDate = Date(
            min(
                min(
                    readStatusFirstDate.time,
                    readTimeStatisticFirstDate.time
                ),
                readCountFirstDate.time
            )
        )
        val finallyLastDate = Date(
            max(
                max(
                    readStatusLastDate.time, readTimeStatisticLastDate.time
                ), readCountLastDate.time
            )
        )
        // Type 3 marks these cells as combined cells, unlike types 2 and 1 used by the
        // single-source builders.
        val readStatisticMap = readStatistic(finallyFirstDate, finallyLastDate, 3)
        // Each source holds one entry per day, so duration and count are assigned rather than
        // added. Status flags are OR-merged so marks from all sources survive. Days that fall
        // outside the merged map are skipped by the safe call.
        readTimeStatistic.first.forEach { readTimeStatistic ->
            val readTimeDate =
                Date(readTimeStatistic.dateMillis)
            val readStatistic = readStatisticMap[formatDate(readTimeDate)]
            readStatistic?.apply {
                this.readDurationSeconds = readTimeStatistic.readDurationSeconds
                mergeFlags(readStatusFlags, readTimeStatistic.readStatusFlags)
            }
        }

        // mergeFlags needs the target flag array to be at least as long as the source's.
        readCount.first.forEach { readCount ->
            val readCountDate = Date(readCount.dateMillis)
            val readStatistic = readStatisticMap[formatDate(readCountDate)]
            readStatistic?.apply {
                bookReadCount = readCount.bookReadCount
                mergeFlags(readStatusFlags, readCount.readStatusFlags)
            }
        }

        readStatusStatistic.first.forEach { readStatus ->
            val readDate = Date(readStatus.dateMillis)
            val readStatistic = readStatisticMap[formatDate(readDate)]

            readStatistic?.apply {
                currentReadStatus = readStatus.currentReadStatus
                mergeFlags(readStatusFlags, readStatus.readStatusFlags)
            }
        }

        // The map is in ascending date order, so reversing it gives newest first, as the
        // single-source builders do.
        val chartData = readStatisticMap.values.toMutableList()
        chartData.reverse()
        return Triple(chartData, finallyFirstDate, finallyLastDate)
    }

    /**
     * 构造日期范围Map，用于绘制热力图
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param defaultType 统计类型
     * @return 日期范围Map
     */
    fun readStatistic(startDate: Date, endDate: Date, defaultType: Int): LinkedHashMap<String, DayReadStatistic> {
        // Keys and cell times both use getTimeZone(), so a day here is a calendar day in the
        // configured or device zone.
        val timeZone = getTimeZone()
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        dateFormat.timeZone = timeZone
        // 格式化日期，去掉时分秒，只保留年月日
        var formattedStartDate = startDate
        var formattedEndDate = endDate
        try {
            // Formatting and then parsing cuts each date down to local midnight. If parsing fails,
            // the raw times are kept and the first cell may not start at midnight.
            formattedStartDate = dateFormat.parse(dateFormat.format(startDate))!!
            formattedEndDate = dateFormat.parse(dateFormat.format(endDate))!!
        } catch (e: ParseException) {
            // 解析失败时保留未格式化的日期
        }

        // 计算日期范围，并为每个日期创建一个DayReadStatistic对象，使用日期格式化后的字符串作为Key
        val calendar = Calendar.getInstance(timeZone).apply { time = formattedStartDate }
        val calendarEnd = Calendar.getInstance(timeZone).apply { time = formattedEndDate }
        // before() is strict, so the end is moved one day later to make the loop include the end
        // day. For example, day D at 10:00 to day D+2 at 08:00 gives three keys.
        calendarEnd.add(Calendar.DATE, 1)

        val readStatistic = LinkedHashMap<String, DayReadStatistic>()
        while (calendar.before(calendarEnd)) {
            val date = dateFormat.format(calendar.time)
            // The defaultType parameter, not the property of the same name, sets each cell's
            // format. dateMillis is the local midnight of that day.
            val readTimeDate = DayReadStatistic().apply {
                this.format = defaultType
                this.dateMillis = calendar.timeInMillis
            }
            readStatistic[date] = readTimeDate
            // Calendar.add moves across month and year ends and keeps local midnight across
            // daylight-saving changes.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return readStatistic
    }

    /**
     * 格式化日期
     */
    fun formatDate(date: Date): String {
        // Lookups through this method only hit when they produce the same strings as
        // readStatistic's keys. With a timeConfig, both use getTimeZone() and the same pattern.
        if (timeConfig != null) {
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            dateFormat.timeZone = getTimeZone()
            val formatted = dateFormat.format(date)
            if (formatted != null) {
                return formatted
            }
        }
        return DateFormatter.format("yyyy-MM-dd", date)
    }

    /**
     * 根据状态记录在对应日期上设置阅读状态标记（状态 4 与 5 的标记位置与状态 ID 次序不同）
     */
    fun detectFlag(item: ReadStatusRecord, readStatistic: Map<String, DayReadStatistic>) {
        // Statuses 1–3 map to flags 0–2, 4 to flag 4 and 5 to flag 3. Any other ID, or a change
        // date with no cell, is ignored. Each flag array must hold at least five entries.
        when (item.readStatusId) {
            1 -> {
                readStatistic[formatDate(Date(item.changedDate))]?.let { it.readStatusFlags[0] = true }
            }

            2 -> {
                readStatistic[formatDate(Date(item.changedDate))]?.let { it.readStatusFlags[1] = true }
            }

            3 -> {
                readStatistic[formatDate(Date(item.changedDate))]?.let { it.readStatusFlags[2] = true }
            }

            4 -> {
                readStatistic[formatDate(Date(item.changedDate))]?.let { it.readStatusFlags[4] = true }
            }

            5 -> {
                readStatistic[formatDate(Date(item.changedDate))]?.let { it.readStatusFlags[3] = true }
            }

            else -> {}
        }
    }

    /**
     * 返回第一个大于 0 的值，如果没有，返回当前时间戳
     */
    fun getFirstValidTime(vararg timestamp: Long?): Long {
        // Null, zero and negative values are dropped and argument order decides priority. For
        // example, (0, null, 42, 7) returns 42, and all-empty input returns
        // getCurrentTimeMillis().
        val first = timestamp.mapNotNull { positiveOrNull(it) }.firstOrNull()
        return first ?: getCurrentTimeMillis()
    }

    /**
     * 阅读时长统计，year 为 0 时统计全部时间
     */
    fun readTimeStatistics(year: Int): Triple<List<DayReadStatistic>, Date, Date> {
        val repository = readTimeRepository
        val statusRecords: List<ReadStatusRecord>
        val firstDate: Date
        val lastDate: Date
        val sessions: List<ReadingSessionVo>
        if (year == 0) {
            // In all-time mode, the first positive changedDate is taken in DAO return order, and
            // the earliest read time is tried before it.
            statusRecords = readStatusDao.getAllRecords()
            val firstStatusTime = statusRecords.mapNotNull { positiveOrNull(it.changedDate) }.firstOrNull()
            val earliestReadTime = positiveOrNull(repository.getEarliestReadTime())
            firstDate = Date(getFirstValidTime(earliestReadTime, firstStatusTime))
            lastDate = Date(getCurrentTimeMillis())
            val timerRecords = ReadingSessionRecordMapper().toRecordList(repository.readTimeRecordDao.listAll())
            // Each timer record is split per day, so a session that crosses midnight credits
            // seconds to each day it covers.
            val splitRecords = timerRecords.flatMap { ReadTimeRecord.splitByDay(it) }
            sessions = splitRecords.map { record ->
                ReadingSessionVo().apply {
                    startTime = record.startTime
                    elapsedSeconds = record.elapsedSeconds
                    fuzzyReadDate = record.fuzzyReadDate
                }
            }
        } else {
            val beginTime = getYearStartMillis(year)
            val endTime = getYearEndMillis(year)
            // A zero bound is treated as a date failure and stops with an
            // IllegalArgumentException.
            if (beginTime == 0L || endTime == 0L) {
                throw IllegalArgumentException("日期解析异常")
            }
            firstDate = Date(beginTime)
            lastDate = Date(endTime)
            // In year mode, sessions and status records are fetched only for the closed range from
            // the year's first to last millisecond.
            sessions = repository.getReadTimeStats(beginTime, endTime)
            statusRecords = queryReadStatusRecords(beginTime, endTime)
        }
        val readStatisticMap = readStatistic(firstDate, lastDate, 2)
        for (session in sessions) {
            // A nonzero fuzzyReadDate overrides the session start when choosing the day.
            val timestamp =
                if (session.fuzzyReadDate == 0L) session.startTime else session.fuzzyReadDate
            val dateKey = formatDate(Date(timestamp))
            val readStatistic = readStatisticMap[dateKey]
            // Seconds add up per day, and sessions whose day has no cell are dropped.
            if (readStatistic != null) {
                readStatistic.readDurationSeconds =
                    (readStatisticMap[dateKey]?.readDurationSeconds ?: 0) + session.elapsedSeconds.toInt()
            }
        }
        // useDefaultZone 为空时由偏好设置决定是否标记阅读状态
        if (useDefaultZone ?: (contentHolder as SpSettingHelper).heatChartReadingStatusMarkVisibility) {
            for (record in statusRecords) {
                detectFlag(record, readStatisticMap)
            }
        }
        // Cells are returned newest day first, along with the range actually used.
        return Triple(readStatisticMap.values.toList().reversed(), firstDate, lastDate)
    }

    /**
     * 阅读记录统计，year 为 0 时统计全部时间
     */
    fun readCountBookStatistics(year: Int): Triple<List<DayReadStatistic>, Date, Date> {
        val notes: List<NoteTimeVo>
        val statusRecords: List<ReadStatusRecord>
        val firstDate: Date
        val lastDate: Date
        if (year == 0) {
            // Notes with a zero creation time are dropped before both the range start and the
            // counts are worked out.
            notes = noteDao.getAllNoteTimes().filter { it.createdDate != 0L }
            statusRecords = readStatusDao.getAllRecords()
            val firstNoteTime = notes.mapNotNull { positiveOrNull(it.createdDate) }.firstOrNull()
            val firstStatusTime = statusRecords.mapNotNull { positiveOrNull(it.changedDate) }.firstOrNull()
            firstDate = Date(getFirstValidTime(firstNoteTime, firstStatusTime))
            lastDate = Date(getCurrentTimeMillis())
        } else {
            val beginTime = getYearStartMillis(year)
            val endTime = getYearEndMillis(year)
            if (beginTime == 0L || endTime == 0L) {
                throw IllegalArgumentException("日期解析异常")
            }
            firstDate = Date(beginTime)
            lastDate = Date(endTime)
            notes = noteDao.getNoteTimesInRange(beginTime, endTime)
            statusRecords = queryReadStatusRecords(beginTime, endTime)
        }
        // Type 1 marks these cells as note-count cells.
        val readStatisticMap = readStatistic(firstDate, lastDate, 1)
        for (note in notes) {
            // Each note adds 1 to its creation day's count. For example, three notes on one day
            // give bookReadCount 3.
            val dateKey = formatDate(Date(note.createdDate))
            val readStatistic = readStatisticMap[dateKey]
            if (readStatistic != null) {
                readStatistic.bookReadCount = (readStatisticMap[dateKey]?.bookReadCount ?: 0) + 1
            }
        }
        if (useDefaultZone ?: (contentHolder as SpSettingHelper).heatChartReadingStatusMarkVisibility) {
            for (record in statusRecords) {
                detectFlag(record, readStatisticMap)
            }
        }
        // The order and range match readTimeStatistics, so getReadChartData can merge the two by
        // day key.
        return Triple(readStatisticMap.values.toList().reversed(), firstDate, lastDate)
    }

    companion object {

        @JvmStatic
        fun positiveOrNull(value: Long?): Long? {
            // Null, zero and negative values all become null; only values above 0 pass.
            return value?.takeIf { it > 0L }
        }

        /**
         * 合并两个布尔数组的标记数据
         * @param target 目标数组
         * @param source 源数组
         */
        @JvmStatic
        fun mergeFlags(target: BooleanArray, source: BooleanArray) {
            // Flags are only ever set, never cleared, so merging is an OR. An index in the source
            // past the end of the target throws.
            source.forEachIndexed { index, value ->
                if (value) {
                    target[index] = true
                }
            }
        }

        /**
         * 查找指定图书在给定时间范围内最早切换到状态 3 的时间。
         *
         * 从阅读状态记录列表中筛选出满足以下条件的记录：
         * - 属于 [bookId] 对应的图书
         * - 目标状态 ID 为 3
         * - 状态变更时间落在 `[startTime, endTime]` 闭区间内
         *
         * 若存在多条符合条件的记录，取变更日期最小（最早）的那条。
         * 若无匹配记录则返回 `null`。
         *
         * @param bookId 目标图书的唯一标识
         * @param startTime 查询时间范围的起始时间（毫秒时间戳）
         * @param endTime 查询时间范围的结束时间（毫秒时间戳）
         * @param statusRecords 阅读状态记录列表
         * @return 该图书最早的状态切换时间（毫秒时间戳），未找到则为 `null`
         */
        @JvmStatic
        fun findStatusTimeInRange(
            bookId: Long,
            startTime: Long,
            endTime: Long,
            statusRecords: ArrayList<ReadStatusRecord>
        ): Long? {
            // For example, records at 300 and 100 inside [50, 400] give 100, and an empty list
            // gives null.
            return statusRecords
                .filter {
                    it.bookId == bookId
                            && it.readStatusId == 3
                            && it.changedDate in startTime..endTime
                }
                .sortedBy { it.changedDate }
                .firstOrNull()
                ?.changedDate
        }
    }
}
