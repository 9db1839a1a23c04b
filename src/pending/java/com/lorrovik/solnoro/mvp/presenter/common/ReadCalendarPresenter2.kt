/*
 * Loads calendar data for a read-calendar screen and stores it in a fragment-scoped view model
 * whose live data then carries the day list. It reads a start date from an activity-scoped view
 * model and queries day and month records from a repository. The work runs in the activity's
 * lifecycle scope. Failures are printed, reported to the view if one is attached, and the loading
 * indicator is hidden.
 */
package com.lorrovik.solnoro.mvp.presenter.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.common.helper.ViewModelHelper
import com.lorrovik.data.repository.CalendarRepository
import com.lorrovik.solnoro.viewmodel.common.MonthCounterViewModel
import com.lorrovik.solnoro.viewmodel.common.ReadCalendarViewModel
import dates.month
import dates.year
import exceptions.getErrorMessage
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import readcalendar.ReadCalendarContract
import readcalendar.ReadCalendarView

class ReadCalendarPresenter2(private val activity: FragmentActivity, fragment: Fragment) : RxPresenter<ReadCalendarView>(), ReadCalendarContract {
    private val scheduler by lazy { Dispatchers.IO }
    /**
     * Scoped to the activity, so its startDate is read from a model that outlives this fragment.
     */
    private val activityViewModel = ViewModelProviders.of(activity).get(MonthCounterViewModel::class.java)
    private val fragmentViewModel = ViewModelProviders.of(fragment).get(ReadCalendarViewModel::class.java)
    private val calendarSource by lazy { CalendarRepository() }
    private val calendarFlow by lazy { ViewModelHelper(activity) }
    override fun loadReadCalendarData() {
        activity.lifecycleScope.launch {
            try {
                calendarFlow.loadCalendar {
                    val countDownCalendar = Calendar.getInstance()
                    countDownCalendar.timeInMillis = activityViewModel.startDate
                    val countDown = calendarSource.queryDays(countDownCalendar.timeInMillis)
                    val list = calendarSource.queryMonthRecords(countDownCalendar.year, countDownCalendar.month, countDown, true, activity)
                    // Clearing before adding makes a repeated load replace the lists rather than
                    // append to them.
                    fragmentViewModel.pageList.clear()
                    fragmentViewModel.pageList.addAll(list)
                    fragmentViewModel.dayList.clear()
                    fragmentViewModel.dayList.addAll(countDown)
                    // Set only after both lists are filled, so observers receive the complete day
                    // list.
                    fragmentViewModel.monthLiveData.value = fragmentViewModel.dayList
                    fragmentViewModel.isLoaded = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // If no message is derived or no view is attached, nothing is shown, but loading
                // is still hidden below.
                getErrorMessage(e)?.let { view?.showError(it) }
                view?.showLoading(false)
            }
        }


    }


}
