package com.lorrovik.solnoro.mvp.presenter.main.statistics

import android.app.Application
import path.PathHelper
import com.lorrovik.data.repository.DayActiveRepository
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineComposables
import com.lorrovik.solnoro.viewmodel.main.home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.TimeZone
import kotlin.coroutines.coroutineContext

/**
 * Holds a StatisticsPresenter2 only to reach its databaseConfig context; loadTimeline creates a
 * new DayActiveRepository and StatisticsPresenter2 for each request, scoped to that request's time
 * and category.
 */
class TimelinePresenter2(
    private val repository: StatisticsPresenter2
) {
    private val preparationDispatcher = Dispatchers.Default
    val dispatcher = HomeViewModel(PathHelper(false),false)

    /**
     * Passes the optional timestamp straight to dispatcher.cancelRequest; it defaults to null.
     */
    fun selectDate(timxMills:Long? = null){
        dispatcher.cancelRequest(timxMills)
    }

    private val statisticsConfig = LayerNameHelper

    internal suspend fun loadTimeline(
        request: TimelineInitialLoadRequest
    ): TimelinePreparedSnapshot {
        // The context is cast to Application, so any other kind of context throws
        // ClassCastException here.
        val adapter = DayActiveRepository(
            app = repository.databaseConfig.context as Application,
            zoneProvider = request.time,
            bookId = request.category
        )

        val statisticsPresenter = StatisticsPresenter2(
            repository = adapter
        )
        val base = statisticsConfig.traceSuspend("timeline_initial_data") {
            statisticsPresenter.loadReadingStatistics(request)
        }
        // Each ensureActive after a traced stage stops the load once the calling coroutine is
        // cancelled, so the later stages are skipped.
        coroutineContext.ensureActive()
        val calendarRange = statisticsConfig.traceSuspend("timeline_calendar_range") {
            statisticsPresenter.loadDateRange(request.time)
        }
        coroutineContext.ensureActive()

        // Millisecond bounds of the displayed month in the request's time zone
        val year = request.displayYear
        val month = request.displayMonth
        val zone = request.time.zone
        // Checked up front because Calendar, being lenient, would otherwise roll a month such as
        // 13 into the next year.
        require(month in 1..12) { "month must be in 1..12" }
        val monthStart = Calendar.getInstance(TimeZone.getTimeZone(zone))
        // clear() removes the current time that getInstance filled in, so hours, minutes, seconds
        // and milliseconds all start at zero.
        monthStart.clear()
        monthStart.set(year, month - 1, 1, 0, 0, 0)
        val nextMonth = monthStart.clone() as Calendar
        nextMonth.add(Calendar.MONTH, 1)
        // endMillis is one millisecond before the next month begins, so it is an inclusive bound:
        // March runs from the 1st at 00:00:00.000 to the 31st at 23:59:59.999 in the zone.
        val (startMillis, endMillis) = Pair(monthStart.timeInMillis, nextMonth.timeInMillis - 1L)

        val calendar = statisticsConfig.traceSuspend("timeline_calendar_scheme") {
            statisticsPresenter.loadReadTimeByScale(startMillis, endMillis, request.category, request.timingInsightFilter)
        }
        coroutineContext.ensureActive()
        // Copies the lists, so later changes to base's collections do not reach the snapshot.
        val items = base.items.toList()
        val itemInfo = base.itemInfo.toList()
        val renderInput = TimelineInitialData(items, itemInfo)
        val entries = statisticsConfig.traceSuspend("timeline_render") {
            // Building the render items runs on Dispatchers.Default rather than the caller's
            // dispatcher.
            withContext(preparationDispatcher) {
                TimelineComposables.buildTimelineItems(
                    items = renderInput.items,
                    itemInfo = renderInput.itemInfo
                )
            }
        }
        coroutineContext.ensureActive()

        // The snapshot is keyed by request.toKey(), and the calendar scheme and render items are
        // copied into new collections.
        return TimelinePreparedSnapshot(
            key = request.toKey(),
            timelineData = renderInput,
            calendarRange = calendarRange,
            calendarScheme = calendar.toMap(),
            renderItems = entries.toList(),
            presentationStyle = request.presentationStyle
        )
    }

}
