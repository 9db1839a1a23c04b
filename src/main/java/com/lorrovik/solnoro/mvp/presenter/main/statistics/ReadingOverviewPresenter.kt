package com.lorrovik.solnoro.mvp.presenter.main.statistics

import android.view.View
import androidx.lifecycle.lifecycleScope
import fragment.FragmentPresenter
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.CalendarMonthRepository
import com.lorrovik.data.repository.CalendarRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.utils.extensions.toHtmlText
import com.lorrovik.data.repository.HomeReadTime
import com.lorrovik.data.repository.ReadingOverviewBucket
import com.lorrovik.data.repository.ReadingOverviewSnapshot
import com.lorrovik.data.repository.ReadingTargetRepository
import com.lorrovik.data.repository.SaveTimeTransaction
import com.lorrovik.solnoro.ui.main.fragment.statistics.OverviewChartVisibility
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import contract.ReadingOverviewPresenterContract
import contract.ReadingOverviewView
import format.StatisticsFormatter
import com.lorrovik.common.helper.setting.SpSettingHelper
import app.statistics.BookSectionsViewModel
import app.statistics.LoadStatus
import app.statistics.ReadingBookSectionsInitialLoadState
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingSectionAction
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class ReadingOverviewPresenter(fragment: ReadingFragment) : FragmentPresenter(),
    ReadingOverviewPresenterContract {
    val fragment: ReadingFragment = fragment
    val repository = HomeReadTime.provider.ReadTimeCaptureFunction()
    val statsRepository = SpSettingHelper.getInstance(App.component())
    val preparationDispatcher: CoroutineDispatcher = Dispatchers.Default
    val homeReadTimeProvider: () -> HomeReadTime = HomeReadTime.Companion::now
    val zoneIdProvider: () -> ZoneId = ZoneId::systemDefault
    val viewModel: BookSectionsViewModel by lazy { BookSectionsViewModel() }
    val presenterScope by lazy { fragment.lifecycleScope }
    var loadJob: Job? = null
    var updateJob: Job? = null
    var refreshJob: Job? = null
    var homeViewModel: HomePageUiState? = null
    /**
     * Starts at 0, so isRequestCurrent accepts a result for id 0 until another id is recorded.
     */
    var lastReadingId: Long = 0L

    fun applyOverview(overview: ReadingOverviewSnapshot, zone: ZoneId) {
        // Nothing is updated once the view is detached. A non-null view must be a ReadingFragment,
        // or the cast below throws.
        val currentView = view as ReadingOverviewView? ?: return
        // Reading time and notes are labelled by day, finished books by month. For example, an
        // instant of 0 ms in UTC becomes "1970-01-01" or "1970-01".
        val readingOverview = Pair(overview.totalReadingSeconds, formatDates(overview.recentReading as ArrayList<ReadingOverviewBucket>, "yyyy-MM-dd", zone))
        val noteOverview = Pair(overview.totalNoteCount, formatDates(overview.recentNotes as ArrayList<ReadingOverviewBucket>, "yyyy-MM-dd", zone))
        val readDoneOverview = Pair(overview.totalReadDoneBookCount, formatDates(overview.recentReadDoneBooks as ArrayList<ReadingOverviewBucket>, "yyyy-MM", zone))
        val readingFragment = currentView as ReadingFragment
        val durationView = readingFragment.binding.tvReadingDuration
        val noteCountView = readingFragment.binding.tvNoteCount
        val readDoneCountView = readingFragment.binding.tvReadDoneBookCount
        val readingTotal: Long = readingOverview.first
        val noteTotal: Long = noteOverview.first
        val readDoneTotal: Long = readDoneOverview.first
        durationView.text = StatisticsFormatter.formatDuration(readingTotal)
        noteCountView.text = StatisticsFormatter.formatCount(noteTotal, "条")
        readDoneCountView.text = StatisticsFormatter.formatCount(readDoneTotal, "本")
        durationView.visibility = View.VISIBLE
        noteCountView.visibility = View.VISIBLE
        readDoneCountView.visibility = View.VISIBLE

        // Every bucket value must be non-null here, or the `!!` throws a NullPointerException
        // before any chart is drawn.
        val readingEntries = readingOverview.second.map { Pair(it.first, it.second!!.toFloat()) }
        readingFragment.binding.barChartView1.barsColorsList = readingFragment.buildRankColors(ArrayList(readingEntries))
        val noteEntries = noteOverview.second.map { Pair(it.first, it.second!!.toFloat()) }
        readingFragment.binding.barChartView2.barsColorsList = readingFragment.buildRankColors(ArrayList(noteEntries))
        val readDoneEntries = readDoneOverview.second.map { Pair(it.first, it.second!!.toFloat()) }
        readingFragment.binding.barChartView3.barsColorsList = readingFragment.buildRankColors(ArrayList(readDoneEntries))

        // 图表类型 0 显示折线图，其余显示柱状图；关闭图表时两者都隐藏
        val preferences = statsRepository.preferences
        val chartVisible = preferences.getBoolean("readOverviewChartVisibility", true)
        val chartType = statsRepository.preferences.getInt("readOverviewChartType", 1)
        // When the keys are unset, the chart is shown as a bar chart, because the type defaults to
        // 1. Any type other than 0 also selects bars.
        val chartVisibility = if (!chartVisible) {
            OverviewChartVisibility(false, false)
        } else {
            val isLineChart = chartType == 0
            OverviewChartVisibility(isLineChart, !isLineChart)
        }
        // Each chart kind gets exactly one of showChart or hideChart, always with the current
        // entries.
        if (chartVisibility.lineChartVisible) {
            readingFragment.binding.lineChartView1.showChart(readingEntries)
            readingFragment.binding.lineChartView2.showChart(noteEntries)
            readingFragment.binding.lineChartView3.showChart(readDoneEntries)
        } else {
            readingFragment.binding.lineChartView1.hideChart(readingEntries)
            readingFragment.binding.lineChartView2.hideChart(noteEntries)
            readingFragment.binding.lineChartView3.hideChart(readDoneEntries)
        }
        if (chartVisibility.barChartVisible) {
            readingFragment.binding.barChartView1.showChart(readingEntries)
            readingFragment.binding.barChartView2.showChart(noteEntries)
            readingFragment.binding.barChartView3.showChart(readDoneEntries)
        } else {
            readingFragment.binding.barChartView1.hideChart(readingEntries)
            readingFragment.binding.barChartView2.hideChart(noteEntries)
            readingFragment.binding.barChartView3.hideChart(readDoneEntries)
        }

        // 性能基准构建通过内容描述标记概览已渲染完成
        val packageName = readingFragment.requireContext().packageName
        if (packageName.endsWith(".perfbenchmark")) {
            readingFragment.binding.overviewRoot.contentDescription = "reading_overview_ready"
        }
    }

    /**
     * Saves the check-in the page's dialog confirmed ([readAmount] of [book], dated [checkInTime]),
     * then closes the dialog; a failure goes through [handleError].
     */
    fun resumeUpdate(book: Book, readAmount: Int, checkInTime: Long) {
        presenterScope.launch {
            try {
                CalendarRepository(App.instance).saveCheckIn(book, readAmount, checkInTime)
                fragment.dismissDialog()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                handleError(e)
            }
        }
    }

    /** The page's reads of the heat chart records and the year's finished books. */
    val dataPresenter: StatisticsDataPresenter by lazy { StatisticsDataPresenter(App.instance) }

    /**
     * Drops the prepared home load (the page binding's invalidation): the running load stops and the
     * page state it was for is forgotten, so the next directive loads afresh.
     */
    fun invalidateHomePreparedSnapshot() {
        loadJob?.cancel()
        loadJob = null
        homeViewModel = null
    }

    /**
     * Loads the page for [state]: the heat chart's records (the data type and status marks the
     * settings hold; the child chart is parent-managed here), the books being read (status 2, latest
     * change first) and the year's finished books. Each section reaches the page through the view
     * model the page observes; the binding is told when the data is in. A newer load replaces this one.
     */
    fun loadHome(state: HomePageUiState) {
        loadJob?.cancel()
        homeViewModel = state
        loadJob = presenterScope.launch {
            try {
                val time = homeReadTimeProvider()
                // Today's and this year's target rows are set up first, while the page's load is current (the
                // target reads of this load require them); the set-up ends the load's trace section, as the book
                // collection page's set-up does.
                withContext(preparationDispatcher) {
                    val targets = ReadingTargetRepository(App.instance)
                    if (state.isReady() && targets.isTargetMissing(time)) SaveTimeTransaction(targets, state.trace, time).execute()
                }
                // The overview's totals and recent days (reading time, notes, finished books).
                val overview = withContext(preparationDispatcher) {
                    CalendarMonthRepository(App.instance).loadOverview(time.nowMillis, time.zone)
                }
                if (!state.isEnabled()) return@launch
                overview?.let { applyOverview(it, time.zone) }
                // The reads run off the main thread (preparationDispatcher); the page is updated on it.
                val heatChart = withContext(preparationDispatcher) {
                    dataPresenter.loadRecordSummary(
                        statsRepository.heatChartStatisticsDataType,
                        time,
                        statsRepository.heatChartReadingStatusMarkVisibility,
                    )
                }
                if (!state.isEnabled()) return@launch
                ReadingSectionAction(fragment, 0).invoke(heatChart)
                val (readingBooks, annual, todayTarget) = withContext(preparationDispatcher) {
                    val books = BookRepository2(App.instance).loadReadStatusBooks()
                        .firstOrNull { it.id == 2L }?.books.orEmpty()
                        .sortedByDescending { it.readStatusChangedDate }
                    // The target section (LoadStatisticsCoroutine's `target`): today's reading time and daily target.
                    Triple(books, dataPresenter.loadAnnualReading(time), dataPresenter.loadTodayTarget(time))
                }
                if (!state.isEnabled()) return@launch
                applyTodayTarget(todayTarget)
                viewModel.recentBooksLiveData.value = readingBooks
                @Suppress("UNCHECKED_CAST")
                viewModel.readDoneLiveData.value = annual.readDoneBooks as List<Book>
                viewModel.chartData.value = ReadingBookSectionsInitialLoadState(LoadStatus.SUCCEEDED, LoadStatus.SUCCEEDED)
                state.primaryEvents()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                viewModel.chartData.value = ReadingBookSectionsInitialLoadState(LoadStatus.FAILED, LoadStatus.FAILED)
                handleError(e)
            }
        }
    }

    /**
     * Shows today's reading against the daily target: the target card's text ("25分钟/30分钟"), its ring and the
     * rounded bar (the share of the target read, at most full).
     */
    fun applyTodayTarget(target: TodayReadingTarget) {
        val readingFragment = view as ReadingFragment? ?: return
        val binding = readingFragment.binding
        binding.textView6.text = StatisticsFormatter.formatDuration(target.readingSeconds) + "/" +
            StatisticsFormatter.formatDuration(target.targetSeconds)
        binding.circleProgressBar.max = target.targetSeconds.toInt()
        binding.circleProgressBar.progress = minOf(target.readingSeconds, target.targetSeconds).toInt()
        val percentage = if (target.targetSeconds > 0) target.readingSeconds * 100.0 / target.targetSeconds else 0.0
        binding.roundedProgressBar.setProgressPercentage(percentage, false)
    }

    /** True while [version] is the page's latest request ([lastReadingId]), so its failure is still reported. */
    fun isLatestVersion(version: Long): Boolean = version == lastReadingId

    fun handleError(error: Exception) {
        val currentHomeState = homeViewModel
        // Errors reach the user only while the reading tab is visible; an error without a message
        // is dropped silently.
        if (currentHomeState == null || !currentHomeState.isReadingTabVisible()) return
        val message = error.message ?: return
        val currentView = view as ReadingOverviewView? ?: return
        (currentView as BaseFragment<*>).showMessage(message.toHtmlText())
    }

    companion object {
        @JvmField
        val readingProgressPullOrder = AtomicInteger()

        @JvmStatic
        fun formatDates(
            list: ArrayList<ReadingOverviewBucket>,
            pattern: String,
            zone: ZoneId,
        ): ArrayList<Pair<String, Long?>> {
            val formatter = DateTimeFormatter.ofPattern(pattern, Locale.CHINA)
            val mutableList = arrayListOf<Pair<String, Long?>>()
            // Output keeps the input order, one entry per bucket; an empty list gives an empty
            // result.
            for (item in list) {
                // The zone decides the calendar label, so the same instant can fall on different
                // dates in different zones.
                val result = Instant.ofEpochMilli(item.startTimeMillis).atZone(zone).format(formatter)
                mutableList.add(Pair(result, item.value))
            }
            return mutableList
        }
    }
}
