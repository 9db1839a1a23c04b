/*
 * Builds the data behind the reading statistics screens: today's reading time against the daily
 * goal, the heat chart for a chosen chart type, the year's finished books against the annual
 * target, and the statistics page snapshot with its overview cards. Repositories are created once
 * per presenter from the app and reused by every call. The statistics page instead takes its
 * queries from a PresenterDependency on each call. No public method reads another's result or
 * changes shared state, so they can be called in any order.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.App
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.data.repository.ChunkedNoteLoader
import com.lorrovik.data.repository.HomeReadTime
import com.lorrovik.data.repository.OverviewRepository
import com.lorrovik.data.repository.ReadStatisticsRepository
import com.lorrovik.data.repository.ReadStatisticViewModel
import com.lorrovik.data.repository.ReadingTargetRepository
import com.lorrovik.data.repository.StatisticsDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.settings.PreferenceStore
import com.lorrovik.common.model.vo.ReadFlags
import com.lorrovik.data.repository.PieEntryLoader
import com.lorrovik.data.repository.ReadingChartContinuation
import com.lorrovik.data.repository.barChartDataContinuation
import com.lorrovik.data.repository.buildReadStatusPie
import com.lorrovik.data.repository.loadPieEntries
import com.lorrovik.data.repository.loadTagPieEntries
import kotlinx.coroutines.ensureActive
import app.model2.BookEntity
import app.overview.DataOverview
import app.ui.support.formatDecimal
import com.lorrovik.web.service.StatisticsRepositoryProvider
import format.StatisticsFormatter
import kotlin.coroutines.coroutineContext

/**
 * @desc 维护所有的数据依赖库
 */
class StatisticsDataPresenter constructor(private val app: App) {
    /**
     * Its sumReadTime gives the reading time loadTodayTarget reports for today.
     */
    private val statisticsRepository = ReadStatisticsRepository(app)
    /**
     * Public, and read by two methods: loadTodayTarget takes the daily target from it and
     * loadAnnualReading the annual target.
     */
    val timeRecordRepository = ReadingTargetRepository(app)
    private val bookCountRepository = BookRepository2(app)
    /**
     * Its queryYearReadRecord supplies the records of finished books that loadAnnualReading
     * returns.
     */
    private val noteRepository = ChunkedNoteLoader(app)
    private val statisticsDataSource = StatisticsDataSource(app)
    private val readRecordRepository = OverviewRepository(app)

    init {
        // Touches the database, its DAOs and the settings singleton on construction
        val database: NoteDatabase = NoteDatabase.getInstance(app)
        PreferenceStore.getInstance(app)
        val recordDatabase: NoteDatabase = NoteDatabase.getInstance(app)
        PreferenceStore.getInstance(app)
        recordDatabase.readTimeDao()
        BookRepository2(app)
        database.bookDao()
        database.noteDao()
        database.tagDao()
        database.groupDao()
        database.shelfDao2()
        database.reviewDao()
        database.chapterDao()
        listOf(1, 2, 3, 5)
    }

    /**
     * Both queries run on the caller's dispatcher, one after the other; the time summed is the one
     * keyed by time.nowMillis, not a range passed in.
     */
    suspend fun loadTodayTarget(time: HomeReadTime): TodayReadingTarget {
        val todayReadMs = statisticsRepository.sumReadTime(time.nowMillis)
        val dailyGoalMs = timeRecordRepository.getDailyTarget(time)
        return TodayReadingTarget(
            todayReadMs,
            dailyGoalMs
        )
    }

    suspend fun loadRecordSummary(
        chartType: Int,
        time: HomeReadTime,
        useDefaultZone: Boolean
    ): ReadingHeatChartData {
        // A new ReadStatisticViewModel is built on every call, so the time and zone flag given
        // here apply only to this result.
        val vm = ReadStatisticViewModel(app, time, useDefaultZone)
        // Type 1 gives book counts and 2 gives reading time, both on the IO dispatcher. Type 4
        // gives reading time on the caller's dispatcher. Any other value, such as 0 or 3, falls to
        // book counts on the caller's dispatcher. Every branch passes 0 as the argument.
        val result = when (chartType) {
            1 -> withContext(Dispatchers.IO) { vm.readCountBookStatistics(0) }
            2 -> withContext(Dispatchers.IO) { vm.readTimeStatistics(0) }
            4 -> vm.readTimeStatistics(0)
            else -> vm.readCountBookStatistics(0)
        }
        // The triple is mapped in order: first to marks, second to the start date and third to the
        // end date.
        return ReadingHeatChartData(
            marks = result.first,
            startDate = result.second,
            endDate = result.third
        )
    }

    suspend fun loadAnnualReading(time: HomeReadTime): AnnualReadingData {
        // This value is passed on unchanged as targetBookCount.
        val annualGoalMs = timeRecordRepository.getAnnualTarget(time)
        // The year and zone both come from time, and the query runs on the Default dispatcher
        // rather than IO.
        val records = withContext(Dispatchers.Default) { noteRepository.queryYearReadRecord(time.year, time.zone) }
        return AnnualReadingData(
            targetBookCount = annualGoalMs,
            readDoneBooks = records
        )
    }

    /**
     * The statistics page's snapshot for the range [timeInfo] (every year when its isAll is set): the year list
     * [totalYearItems] and, for each chart id in [enabledChartIds] (ChapterStateHolder.FIELDS), that chart's data
     * from the statistics queries of [dependency]; a chart left out stays null. A cancelled load stops between
     * queries. The day range [dayRankStartTime]..[dayRankEndTime], [heatChartDataType] and [todayTimeInMillis] have
     * no section on this page (it shows no heat chart), so nothing is read for them.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun loadStatisticsData(
        dayRankStartTime: Long,
        dayRankEndTime: Long,
        totalYearItems: List<ReadFlags>,
        timeInfo: StatisticsDateScope,
        enabledChartIds: Set<String>,
        heatChartDataType: Any?,
        todayTimeInMillis: Long,
        dependency: PresenterDependency,
    ): StatisticsPageSnapshot {
        // Every chart below shares this one query object and the same start, end and isAll.
        val queries = dependency.queryStatistics()
        val start = timeInfo.startMillis
        val end = timeInfo.endMillis
        val isAll = timeInfo.isAll
        // A chart whose id is missing from enabledChartIds returns null without running its
        // loader. With {"note_tag"}, for example, only the tag pie is loaded and every other chart
        // field stays null.
        suspend fun <T> chart(id: String, load: suspend () -> T): T? {
            if (id !in enabledChartIds) return null
            // Loaders run one at a time in the order written, each on IO, so the total time is the
            // sum of the enabled charts.
            val value = withContext(Dispatchers.IO) { load() }
            // Checked after each chart, so a cancelled load stops before the next query instead of
            // running the rest.
            coroutineContext.ensureActive()
            return value
        }
        val readingTime = chart("reading_time") {
            val (xUnit, entries) = queries.loadReadTimeChart(start, end, isAll)
            StatisticsReadingTimeChart(xUnit, entries)
        }
        val noteCount = chart("note_count") {
            val (xUnit, total, entries) = ReadingChartContinuation(queries, start, end, isAll)()
            StatisticsNoteCountChart(xUnit, total, entries)
        }
        val noteTag = chart("note_tag") { PieEntryLoader(queries, start, end, isAll).load() }
        val readDone = chart("read_done_count") {
            val (xUnit, entries) = queries.loadReadChartData(start, end, isAll)
            StatisticsBarChart(xUnit, entries)
        }
        val readWordCount = chart("read_word_count") {
            val (xUnit, total, entries) = queries.barChartDataContinuation(start, end, isAll)
            StatisticsReadWordCountChart(xUnit, total, entries)
        }
        val bookStatus = chart("book_status") { queries.buildReadStatusPie(start, end, isAll) }
        val bookSource = chart("book_source") { queries.loadPieEntries(start, end, isAll) }
        val bookPurchase = chart("book_purchase") {
            val (xUnit, moneyEntries, bookCountEntries) = queries.loadBarChartData(start, end, isAll)
            StatisticsBookPurchaseChart(xUnit, moneyEntries, bookCountEntries)
        }
        val bookTag = chart("book_tag") { queries.loadTagPieEntries(start, end, isAll) }
        // The overview cards are not gated by enabledChartIds and are loaded on every call.
        val dataOverview = loadDataOverview(queries, start, end, isAll)
        // The final cancellation check stops a load cancelled during the overview query from
        // returning a snapshot.
        coroutineContext.ensureActive()
        // requestId and revision are always 0 here.
        return StatisticsPageSnapshot(
            requestId = 0L,
            revision = 0L,
            yearItems = totalYearItems,
            scope = timeInfo,
            dataOverview = dataOverview,
            readingTime = readingTime,
            noteCount = noteCount,
            noteTag = noteTag,
            readDone = readDone,
            readWordCount = readWordCount,
            bookStatus = bookStatus,
            bookSource = bookSource,
            bookPurchase = bookPurchase,
            bookTag = bookTag,
            heatChart = null,
        )
    }

    /**
     * The overview cards of the range: its figures from the statistics endpoints' overview query
     * (StatisticsRepositoryProvider.loadOverviewMetrics), each card with the title, sign and value text the app's
     * overview builders give it (reading time, reading days, notes, books finished, words finished, books bought
     * with their price).
     */
    private suspend fun loadDataOverview(
        queries: ReadStatisticViewModel,
        start: Long,
        end: Long,
        isAll: Boolean,
    ): List<DataOverview> {
        // Runs on the caller's dispatcher; only the bought-book query below is moved to IO.
        val metrics = StatisticsRepositoryProvider.loadOverviewMetrics(
            queries, queries.readTimeRepository, queries.bookRepository, start, end, isAll
        )
        val boughtBooks = withContext(Dispatchers.IO) {
            // filterIsInstance keeps only BookEntity rows, so any other row type is dropped from
            // the count and from the cost.
            queries.bookDao.getBooksByTimeRange(start, end).filterIsInstance<BookEntity>()
        }
        // The price sum is a Float that starts at 0, so an empty range shows a count of 0 and a
        // total of 0.
        var totalCost = 0f
        boughtBooks.forEach { totalCost += it.price }
        // A single date-range text is computed once and shared by all six cards.
        val dateRange = queries.formatDateRange(start, end, isAll)
        // The cards keep this fixed order. The purchase card joins the count and the formatted
        // sum, so two books priced 30.5 and 19.5 give "2本，" followed by formatDecimal(50f) and
        // "元".
        return listOf(
            DataOverview("阅读时长", "⌛️", dateRange, StatisticsFormatter.formatDuration(metrics.totalReadingTime)),
            DataOverview("阅读天数", "🗓", dateRange, "${metrics.readingDays}天"),
            DataOverview("书摘数量", "📝", dateRange, StatisticsFormatter.formatCount(metrics.noteCount, "条")),
            DataOverview("读完书籍", "📚", dateRange, StatisticsFormatter.formatCount(metrics.readDoneBookCount, "本")),
            DataOverview("完读字数", "📖", dateRange, StatisticsRepositoryProvider.formatWordCount(metrics.totalWordCount)),
            DataOverview("购书", "💰", dateRange, boughtBooks.size.toString() + "本，" + formatDecimal(totalCost) + "元"),
        )
    }
}
