package com.lorrovik.solnoro.mvp.presenter.common

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.common.fragment.read_calendar.ReadCalendarFragment
import java.util.Calendar

class CalendarLoadContinuation(
    private val presenter: ReadCalendarPresenter
) {
    class LoadDayListContinuation(
        private val presenter: ReadCalendarPresenter
    ) {
        suspend fun invoke() {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = presenter.calendarViewModel.selectedTimeMillis
            val calendarRepository = presenter.statService.value
            val dayList = calendarRepository.getDayList(calendar.timeInMillis)
            val year = AppUtils.getYear(calendar)
            val days = AppUtils.getDaysInMonth(calendar)
            val monthEventList = calendarRepository.getMonthEventList(year, days, dayList, true, presenter.hostFragment)
            val calendarViewModel = presenter.calendarViewModel
            // Contents are replaced in place, so holders of these lists see the new month without
            // getting a new reference.
            calendarViewModel.eventList.clear()
            calendarViewModel.eventList.addAll(monthEventList)
            calendarViewModel.dayList.clear()
            calendarViewModel.dayList.addAll(dayList)
            // Published only after both lists are filled; setValue must run on the main thread.
            calendarViewModel.dayListLiveData.setValue(calendarViewModel.dayList)
            // Set last, so it is true only once the lists and the LiveData are updated.
            calendarViewModel.dayListLoaded = true
        }
    }

    suspend fun invoke() {
        try {
            presenter.calendarHelperTask.value.runLoop(
                LoadDayListContinuation(presenter)::invoke
            )
        } catch (e: Exception) {
            val hostFragment = presenter.fragment
            // A null message shows nothing, but the loading view is still hidden below.
            AppUtils.getErrorMessage(e)?.let { message ->
                if (hostFragment != null) {
                    hostFragment.showMessage(message)
                }
            }
            // Loading failed: hide the loading indicator
            (presenter.fragment as ReadCalendarFragment?)?.binding?.loadingView?.visibility = android.view.View.GONE
        }
    }
}
