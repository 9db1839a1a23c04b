/*
 * Runs the timeline statistics page's presenter work: it keeps the page's view model and lazily
 * created repositories, rebuilds the timeline's timing-insight data when the category sign style
 * changes, builds the load request, and saves or updates check-ins. refreshTimeline runs as an
 * outer loadJob holding two steps in order: firstJob computes and attaches timing data, then
 * secondJob calls updateTimingData. The check-in methods run in pageScope and report success or an
 * error message back to TimelineFragment, and showError plus the companion helpers route other
 * errors to the same message display. viewModel must be assigned before refreshTimeline or
 * createQueryParams is called.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import app.statistics.TimelineStatisticsViewModel
import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.CalendarRepository
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment
import kotlinx.coroutines.CancellationException
import com.lorrovik.data.repository.DayActiveRepository
import com.lorrovik.data.repository.HomeReadTime
import com.lorrovik.solnoro.mvp.presenter.data.export.ExportDependencyFactory
import com.lorrovik.solnoro.mvp.presenter.note.BookRepositoryProvider
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import fragment.ListeningFragmentPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.lorrovik.data.dao.updateAmount
import com.lorrovik.data.db.NoteDatabase

class TimelinePresenter(
    val fragment: Fragment?,
    pageScope: LifecycleCoroutineScope,
) : ListeningFragmentPresenter(), StatisticsMarker2 {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so the page must
     * set it before any load or refresh.
     */
    lateinit var viewModel: TimelineStatisticsViewModel
    /**
     * While this is null, refreshTimeline returns without doing anything.
     */
    var homeViewModel: HomePageUiState? = null
    val pageScope: CoroutineScope = pageScope
    val bookRepository by lazy { BookRepositoryProvider.get() }
    val noteRepository by lazy(ExportDependencyFactory(22))
    val readRecordRepository by lazy(ExportDependencyFactory(23))
    /**
     * The timeline's day-activity repository, over which the page's load engine (TimelinePresenter2
     * through StatisticsPresenter2) is built once; each load then reads with its request's time and
     * category.
     */
    val repositoryLazy = lazy { DayActiveRepository(App.instance, null, null) }

    /** The same repository, as the timeline's refresh step reads it. */
    val dayActiveRepository: DayActiveRepository
        get() = repositoryLazy.value

    /** The page's context, as the presenter's callbacks read their strings from it. */
    val context: Context
        get() = fragment!!.requireContext()
    var loadJob: Job? = null  // 添加作业引用，用于取消
    /**
     * firstJob and secondJob are launched inside loadJob's coroutine, so they are its children and
     * stop when it is cancelled.
     */
    var firstJob: Job? = null
    var secondJob: Job? = null

    /** Stops the running timeline load; its two steps (firstJob, secondJob) run inside it and stop with it. */
    fun cancelLoading() {
        loadJob?.cancel()
    }

    /**
     * Goes on only when homeViewModel is set, isEmpty() is true and isFirstClickTimelineTab() is
     * true. It then copies the saved year and month into the view model, and starts a
     * recomputation only if the sign style changed.
     */
    fun refreshTimeline() {
        val homeUiState = homeViewModel
        if (homeUiState == null || !homeUiState.isEmpty() || !homeUiState.isFirstClickTimelineTab()) {
            return
        }
        viewModel.selectedYear.intValue = App.getSetting().getSelectedYear()
        viewModel.selectedMonth.intValue = App.getSetting().getSelectedMonth()
        // If the preference has never been saved, style 1 is used.
        val currentSignStyle = App.getSetting().preferences.getInt("timelineCategorySignStyle", 1)
        // When timing insight is off or the cached style already matches, only the year and month
        // sync above takes place.
        if (viewModel.isTimingInsightEnabled && viewModel.cachedSignStyle != currentSignStyle) {
            // The list is kept by reference for the identity check below, and the toList copy is a
            // fixed snapshot for the coroutine to work on.
            val oldTimelineItems = viewModel.getTimelineItems()
            val oldList = viewModel.timelineItems.value.toList()
            // Cancelling the previous run keeps two recomputations from writing item caches at the
            // same time.
            loadJob?.cancel()
            loadJob = pageScope.launch {
                firstJob?.cancel()
                firstJob = launch {
                    val (timingDataList, categoryColors) = TimingInsightLoader.calculateTimingData(
                        oldTimelineItems,
                        currentSignStyle,
                    )
                    // If the job was cancelled during the calculation, it stops here before any
                    // item is changed.
                    ensureActive()
                    // Every cache is cleared first, so an item with no entry in timingDataList
                    // ends up null and keeps no data from the old style.
                    oldList.forEach { item -> item.mTimingInsightCacheList = null }
                    timingDataList.forEach { (eventId, data) ->
                        val item = oldList.find { it.key == eventId }
                        item?.mTimingInsightCacheList = data
                    }

                    // The style is checked again because a run that finished earlier may have
                    // stored it already. The colours and style are stored only when they still
                    // differ.
                    if (viewModel.cachedSignStyle != currentSignStyle) {
                        viewModel.cachedReadingCategoryColors = categoryColors
                        viewModel.cachedSignStyle = currentSignStyle
                        val currentEvents = viewModel.getTimelineItems()
                        // If the view model still holds the same list object of the same size, the
                        // snapshot with its new caches is published. For example, if 10 items are
                        // still the same list, setTimelineItems(oldList) runs; otherwise the newer
                        // list is set again.
                        if (currentEvents.size == oldList.size && currentEvents === oldTimelineItems) {
                            viewModel.setTimelineItems(oldList)
                        } else {
                            viewModel.setTimelineItems(currentEvents)
                        }
                    }
                }
                // 等待第一个协程完成
                firstJob?.join()
                // 确保作业还存活
                ensureActive()
                secondJob?.cancel()
                // This only starts after firstJob has finished and the ensureActive check has
                // passed.
                secondJob = launch { // 启动一个新作业
                    viewModel.updateTimingData()
                }
            }
        }
    }

    /**
     * 准备查询所需的参数
     */
    fun createQueryParams(
        signId: Long,
        signMonthId: Long,
    ): TimelineInitialLoadRequest {
        // The same instant is the request's time and the reference for converting the selected
        // date to start millis.
        val end = HomeReadTime.now()
        val start = toEpochMillis(
            selected = viewModel.getSelectedDate(),
            homeReadTime = end
        )

        val selectedYear = viewModel.selectedYear.intValue
        val selectedMonth = viewModel.selectedMonth.intValue
        val selectedPeriod = viewModel.selectedPeriod.intValue
        val selectedExportStyle = viewModel.timelineFilter.value
        // The show range defaults to 2 and the sign style to 1 when the preferences are unset.
        val timelineDataShowRange = App.getSetting().preferences.getInt("timelineDataShowRange", 2)
        val categorySignStyle = App.getSetting().preferences.getInt("timelineCategorySignStyle", 1)

        return TimelineInitialLoadRequest(
            requestId = signId,
            revision = signMonthId,
            selectedDateMillis = start,
            displayYear = selectedYear,
            displayMonth = selectedMonth,
            category = selectedPeriod,
            timingInsightFilter = selectedExportStyle,
            todayRange = timelineDataShowRange,
            time = end,
            presentationStyle = categorySignStyle
        )
    }

    /**
     * Saves the check-in the page's dialog confirmed ([readAmount] of [book], dated [checkInTime])
     * and tells the page, which dismisses the dialog; a failure's message is shown on the page.
     */
    fun saveCheckInRecord(checkInTime: Long, book: Book, readAmount: Int) {
        // Running in pageScope means the save is cancelled along with the page.
        pageScope.launch {
            try {
                CalendarRepository(App.instance).saveCheckIn(book, readAmount, checkInTime)
                (fragment as TimelineFragment?)?.onCheckInSuccess()
            } catch (e: Exception) {
                // Cancellation is rethrown so that a stopped coroutine is not shown as an error
                // message.
                if (e is CancellationException) throw e
                // An exception with no message shows nothing.
                e.message?.let { (fragment as TimelineFragment?)?.showMessage(it) }
            }
        }
    }

    /** Saves the amount confirmed in the page's dialog into check-in [recordId] (the item menu's update), then reloads. */
    fun updateCheckInRecord(recordId: Long, book: Book, readAmount: Int) {
        pageScope.launch {
            try {
                // The DAO write runs on the IO dispatcher, and the fragment callbacks run after it
                // returns to pageScope's dispatcher.
                withContext(Dispatchers.IO) { NoteDatabase.getInstance(App.instance).checkInDao().updateAmount(recordId, book.id, readAmount) }
                (fragment as TimelineFragment?)?.run { onCheckInSuccess(); reloadHome() }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                e.message?.let { (fragment as TimelineFragment?)?.showMessage(it) }
            }
        }
    }

    val mTagRepository by lazy { TagRepositoryProvider.get() }
    val categoryRepository by lazy(ExportDependencyFactory(25))
    val reviewRepository by lazy(ExportDependencyFactory(26))

    init {
        // created but never kept
        lazy(TimelinePresenterInitializer(this, 2))
    }

    /** Shows a failed step's message on the page, as saveCheckInRecord does. */
    fun showError(e: Throwable?) {
        // A null throwable or a null message shows nothing.
        e?.message?.let { (fragment as TimelineFragment?)?.showMessage(it) }
    }

    /** The page's Rx error callbacks (the consumers under app/.../statistics) call these. */
    companion object {
        /**
         * All five helpers delegate to showError in the same way, so each gives the same result
         * for the same throwable.
         */
        @JvmStatic
        fun handleTimelineError(presenter: TimelinePresenter, e: Throwable?) = presenter.showError(e)

        @JvmStatic
        fun onTimelineLoadError(presenter: TimelinePresenter, e: Throwable?) = presenter.showError(e)

        @JvmStatic
        fun onTimelineRequestError(presenter: TimelinePresenter, e: Throwable?) = presenter.showError(e)

        @JvmStatic
        fun handleLoadError(presenter: TimelinePresenter, e: Throwable?) = presenter.showError(e)

        @JvmStatic
        fun handleError4(presenter: TimelinePresenter, e: Throwable?) = presenter.showError(e)
    }
}
