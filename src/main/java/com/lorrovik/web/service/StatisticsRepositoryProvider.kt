package com.lorrovik.web.service

import android.app.Application
import com.lorrovik.App
import com.lorrovik.data.db.NoteDatabase
import provider.DatabaseProvider
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import app.ui.util2.DateFormatter
import com.lorrovik.data.dao.getDailyReadTimes
import com.lorrovik.data.dao.getReadGoals
import com.lorrovik.web.dto.WebDailyReadingTimeTargetDto
import com.github.mikephil.charting.data.PieEntry
import com.lorrovik.data.dao.getReadDoneRecords
import com.lorrovik.data.dao.getRecordsInRange
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.ReadStatisticViewModel
import com.lorrovik.data.repository.ReadTimeRecordRepository
import com.lorrovik.web.dto.WebPieItem
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What the statistics endpoints share: the application and database they query, the day and
 * hour lengths, and the seven dates of a week given by its first day ("yyyy-MM-dd").
 */
object StatisticsRepositoryProvider {
    const val MILLIS_PER_HOUR = 60 * 60 * 1000L
    const val MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR

    @get:JvmName("applicationInstance")
    val application: Application get() = App.app

    fun getApplication(): Application = application

    fun getDatabase(): NoteDatabase = DatabaseProvider.requireDatabase()

    /**
     * The daily reading goal in force today (the latest read_target type 1 row up to today's
     * start, 0 when none is set) and today's finished reading time, both in seconds.
     */
    fun getDailyReadingTimeTarget(): WebDailyReadingTimeTargetDto {
        val database = getDatabase()
        val todayStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val target = database.readRecordDao().getReadGoals().lastOrNull { it.date <= todayStart }?.targetDuration ?: 0L
        val todayReadingTime = database.readDurationDao().getDailyReadTimes(todayStart, todayStart + MILLIS_PER_DAY - 1).sumOf { it.duration }
        return WebDailyReadingTimeTargetDto(target = target.toInt(), todayReadingTime = todayReadingTime.toInt())
    }

    /**
     * The range a statistics request asks for, as (start, end, all time): the week from [weekStart]
     * ("yyyy-MM-dd") when given, else the month [month] of [year], else the whole [year]; with
     * neither, all time (0 up to now, third value true). Ends are the last millisecond of the range,
     * as the overview's comparison ranges are built.
     */
    fun getTimeRange(year: Int, month: Int, weekStart: String?): Triple<Long, Long, Boolean> {
        val zoneId = ZoneId.systemDefault()
        return when {
            !weekStart.isNullOrEmpty() -> {
                val first = LocalDate.parse(weekStart)
                Triple(
                    first.atStartOfDay(zoneId).toInstant().toEpochMilli(),
                    first.plusDays(7).atStartOfDay(zoneId).toInstant().toEpochMilli() - 1,
                    false,
                )
            }
            month > 0 && year > 0 -> {
                val monthRange = DateFormatter.monthRange(year, month)
                Triple(monthRange.first, monthRange.second, false)
            }
            year > 0 -> {
                val yearStart = Calendar.getInstance().apply {
                    set(year, Calendar.JANUARY, 1, 0, 0, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
                val yearEnd = Calendar.getInstance().apply {
                    set(year, Calendar.DECEMBER, 31, 23, 59, 59)
                    set(Calendar.MILLISECOND, 999)
                }.timeInMillis
                Triple(yearStart, yearEnd, false)
            }
            else -> Triple(0L, System.currentTimeMillis(), true)
        }
    }

    /** The day of [date] in the system zone: its first and its last millisecond. */
    fun getDayRange(date: LocalDate): Pair<Long, Long> {
        val zoneId = ZoneId.systemDefault()
        val start = date.atStartOfDay(zoneId).toInstant().toEpochMilli()
        return start to date.plusDays(1).atStartOfDay(zoneId).toInstant().toEpochMilli() - 1
    }

    /**
     * The hour ranges of the day that the reading rhythm splits focused reading into, with their
     * rhythm texts. Their hours and texts appear nowhere in the code, so none are defined and the
     * rhythm reports no segments (the README names it).
     */
    val timePeriods: List<ReadingRhythmSegmentMeta> = emptyList()

    /**
     * The index in [timePeriods] of the range that holds [hour] (a range may run past midnight,
     * start above end); the first range when none does.
     */
    fun getTimePeriodIndex(hour: Int): Int = timePeriods.indexOfFirst { period ->
        if (period.startHour <= period.endHour) hour >= period.startHour && hour < period.endHour
        else hour >= period.startHour || hour < period.endHour
    }.coerceAtLeast(0)

    fun getDatesOfWeek(weekStart: String): List<LocalDate> {
        val first = LocalDate.parse(weekStart)
        return (0L until 7L).map { first.plusDays(it) }
    }
    /**
     * Pie slices as the web pages read them: each entry's data is its label "<name>(<count><unit>)"
     * and its value the share of the total; [metric] names what the pie counts.
     */
    fun toWebPieItems(entries: List<PieEntry>, metric: ReadingMetric): List<WebPieItem> = entries.map { entry ->
        val match = Regex("""(.+?)\((\d+)""").find(entry.data as? String ?: "")
        WebPieItem(
            label = match?.groupValues?.get(1).orEmpty(),
            count = match?.groupValues?.get(2)?.toIntOrNull() ?: 0,
            ratio = entry.value,
            scope = metric.code,
            scopeLabel = metric.label,
        )
    }

    /**
     * A word count as the statistics page's "完读字数" card writes it: 20000 gives "2万字", 12345
     * "1.2万字", 1500 "1.5千字" and 999 "999字".
     */
    fun formatWordCount(wordCount: Long): String {
        fun scaled(unit: Long, suffix: String): String {
            val text = if (wordCount % unit == 0L) (wordCount / unit).toString() else "%.1f".format(wordCount / unit.toDouble())
            return text + suffix
        }
        return when {
            wordCount >= 10000 -> scaled(10000, "万字")
            wordCount >= 1000 -> scaled(1000, "千字")
            else -> "${wordCount}字"
        }
    }

    /**
     * The heat map level of a day's [value] of the kind [type] (1 notes, 2 reading seconds,
     * 4 check-ins). The level thresholds appear nowhere in the code, so none are applied: the level
     * is the day's value itself (the README names it).
     */
    @Suppress("UNUSED_PARAMETER")
    fun getReadingLevel(value: Int, type: Int): Int = value

    /**
     * The overview's figures for [startTime]..[endTime] (all time is 0 up to now, [isAll]): seconds
     * read in the reading-time records, days with a reading session, note or status change, notes
     * made, books finished (read-done records), the words of those books, and books added.
     */
    suspend fun loadOverviewMetrics(
        viewModel: ReadStatisticViewModel,
        readTimeRecordRepository: ReadTimeRecordRepository,
        bookRepository: BookRepository2,
        startTime: Long,
        endTime: Long,
        isAll: Boolean,
    ): OverviewMetrics = withContext(Dispatchers.IO) {
        val sessions = if (isAll) readTimeRecordRepository.getAllReadTimeRecords()
            else readTimeRecordRepository.getRecordsInRange(startTime, endTime)
        val totalReadingTime = if (isAll) sessions.sumOf { it.elapsedSeconds }
            else readTimeRecordRepository.getElapsedSecondsInRange(startTime, endTime)
        val notes = viewModel.noteDao.getNoteTimesInRange(startTime, endTime)
        val statusRecords = viewModel.readStatusDao.getRecordsInRange(startTime, endTime)
        val days = HashSet<String>()
        sessions.forEach { days.add(viewModel.formatDate(Date(it.startReadTime))) }
        notes.forEach { days.add(viewModel.formatDate(Date(it.createdDate))) }
        statusRecords.forEach { days.add(viewModel.formatDate(Date(it.changedDate))) }
        val readDoneBookIds = viewModel.readStatusDao.getReadDoneRecords(startTime, endTime).map { it.bookId }.distinct()
        val totalWordCount = readDoneBookIds.chunked(500)
            .flatMap { viewModel.bookDao.getBooksByIds(it) }
            .sumOf { it.wordCount ?: 0L }
        val purchaseBookCount = viewModel.bookDao.getBooksByTimeRange(startTime, endTime).size
        OverviewMetrics(
            days.size,
            purchaseBookCount,
            totalReadingTime,
            notes.size.toLong(),
            readDoneBookIds.size.toLong(),
            totalWordCount,
        )
    }
}
