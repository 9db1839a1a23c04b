package com.lorrovik.solnoro.mvp.presenter.main.statistics

import android.view.View
import androidx.lifecycle.lifecycleScope
import fragment.FragmentPresenter
import com.lorrovik.App
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.utils.extensions.toHtmlText
import com.lorrovik.data.repository.HomeReadTime
import com.lorrovik.data.repository.ReadingOverviewBucket
import com.lorrovik.data.repository.ReadingOverviewSnapshot
import com.lorrovik.solnoro.ui.main.fragment.statistics.OverviewChartVisibility
import com.lorrovik.solnoro.ui.main.fragment.statistics.ReadingFragment
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import contract.ReadingOverviewPresenterContract
import contract.ReadingOverviewView
import format.StatisticsFormatter
import com.lorrovik.common.helper.setting.AppPreferences
import app.statistics.BookSectionsViewModel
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
    val repository = ReadTimeCaptureFunction(App.component())
    val statsRepository = ReadingLoadInput(AppPreferences.getInstance(App.component()))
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
        val readingOverview = Pair(overview.totalReadingSeconds, formatDates(overview.recentReading, "yyyy-MM-dd", zone))
        val noteOverview = Pair(overview.totalNoteCount, formatDates(overview.recentNotes, "yyyy-MM-dd", zone))
        val readDoneOverview = Pair(overview.totalReadDoneBookCount, formatDates(overview.recentReadDoneBooks, "yyyy-MM", zone))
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
        readingFragment.binding.readingBarChart.barsColorsList = readingFragment.barColors(readingEntries)
        val noteEntries = noteOverview.second.map { Pair(it.first, it.second!!.toFloat()) }
        readingFragment.binding.noteBarChart.barsColorsList = readingFragment.barColors(noteEntries)
        val readDoneEntries = readDoneOverview.second.map { Pair(it.first, it.second!!.toFloat()) }
        readingFragment.binding.readDoneBarChart.barsColorsList = readingFragment.barColors(readDoneEntries)

        // 图表类型 0 显示折线图，其余显示柱状图；关闭图表时两者都隐藏
        val preferences = readingFragment.appPreferences.preferences
        val chartVisible = preferences.getBoolean("readOverviewChartVisibility", true)
        val chartType = readingFragment.appPreferences.preferences.getInt("readOverviewChartType", 1)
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
            readingFragment.binding.readingLineChart.showChart(readingEntries)
            readingFragment.binding.noteLineChart.showChart(noteEntries)
            readingFragment.binding.readDoneLineChart.showChart(readDoneEntries)
        } else {
            readingFragment.binding.readingLineChart.hideChart(readingEntries)
            readingFragment.binding.noteLineChart.hideChart(noteEntries)
            readingFragment.binding.readDoneLineChart.hideChart(readDoneEntries)
        }
        if (chartVisibility.barChartVisible) {
            readingFragment.binding.readingBarChart.showChart(readingEntries)
            readingFragment.binding.noteBarChart.showChart(noteEntries)
            readingFragment.binding.readDoneBarChart.showChart(readDoneEntries)
        } else {
            readingFragment.binding.readingBarChart.hideChart(readingEntries)
            readingFragment.binding.noteBarChart.hideChart(noteEntries)
            readingFragment.binding.readDoneBarChart.hideChart(readDoneEntries)
        }

        // 性能基准构建通过内容描述标记概览已渲染完成
        val packageName = readingFragment.requireContext().packageName
        if (packageName.endsWith(".perfbenchmark")) {
            readingFragment.binding.overviewRoot.contentDescription = "reading_overview_ready"
        }
    }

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

        @JvmStatic
        fun buildAnnualBookQuery(presenter: ReadingOverviewPresenter, homeReadTime: HomeReadTime): AnnualBookQuery {
            val appPreferences = presenter.statsRepository.appPreferences
            return AnnualBookQuery(
                appPreferences.annualBookRange(),
                appPreferences.preferences.getInt("annual_read_book_order_rule", 1),
                homeReadTime.year,
                appPreferences.annualBookFilter(),
            )
        }

        /**
         * 仅当结果对应最新的阅读记录，且宿主与阅读页标签都可见时才应用。
         */
        @JvmStatic
        fun isRequestCurrent(presenter: ReadingOverviewPresenter, readingId: Long): Boolean {
            // A result counts as current only if its id still equals lastReadingId and the host
            // and the reading tab are both visible; any null state or lambda along the way yields
            // false.
            if (readingId == presenter.lastReadingId) {
                val homeState = presenter.homeViewModel
                if (homeState != null) {
                    val isHostVisible = homeState.isHostVisible
                    if (isHostVisible != null && isHostVisible()) {
                        val currentHomeState = presenter.homeViewModel
                        if (currentHomeState != null && currentHomeState.isReadingTabVisible()) {
                            return true
                        }
                    }
                }
            }
            return false
        }
    }
}
