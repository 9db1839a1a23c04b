/*
 * Loads the selected month's day list and event list from the calendar repository inside the
 * presenter's TimeoutPoller loop, then writes both into the presenter's calendar view model and
 * publishes the day list through live data. Any exception from the loop is caught here: its
 * message, if any, goes to the host fragment, and the fragment's loading view is hidden.
 */
package com.lorrovik.solnoro.mvp.presenter.common

import com.lorrovik.common.helper.TimeoutPoller
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.CalendarRepository
import java.util.Calendar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The month page's load, which ReadCalendarPresenter.loadCalendar launches in the activity's scope. */
class CalendarLoadContinuation(
    private val presenter: ReadCalendarPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Holds the load step that runLoop receives as a function reference.
     */
    class LoadDayListContinuation(
        private val presenter: ReadCalendarPresenter
    ) {
        suspend fun invoke() {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = presenter.calendarViewModel.selectedTimeMillis
            val calendarRepository = presenter.statService.value as CalendarRepository
            val dayList = calendarRepository.getDayList(calendar.timeInMillis)
            val year = AppUtils.getYear(calendar)
            val days = AppUtils.getDaysInMonth(calendar)
            val monthEventList = calendarRepository.getMonthEventList(year, days, dayList, true, presenter.hostFragment)
            val calendarViewModel = presenter.calendarViewModel
            // Clearing and refilling keeps the view model's own list objects, so holders of those
            // lists see the new month's data.
            calendarViewModel.eventList.clear()
            calendarViewModel.eventList.addAll(monthEventList)
            calendarViewModel.dayList.clear()
            calendarViewModel.dayList.addAll(dayList)
            // Published only after both lists are filled, and dayListLoaded is set last.
            calendarViewModel.dayListLiveData.setValue(calendarViewModel.dayList)
            calendarViewModel.dayListLoaded = true
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            (presenter.calendarHelperTask.value as TimeoutPoller).runLoop(
                LoadDayListContinuation(presenter)::invoke
            )
        } catch (e: Exception) {
            val hostFragment = presenter.hostFragment
            // When no message comes back, nothing is shown, but the loading view below is still
            // hidden.
            AppUtils.getErrorMessage(e)?.let { message ->
                if (hostFragment != null) {
                    hostFragment.showMessage(message)
                }
            }
            // Loading failed: hide the loading indicator
            hostFragment?.binding?.loadingView?.visibility = android.view.View.GONE
        }
    }
}
