/*
 * Loads one month of reading-calendar data for a fragment and publishes it to the fragment's view
 * model. The selected time comes from the fragment view model, and calendar entries are fetched on
 * the IO dispatcher. The month's first-weekday offset and length are then computed, and a day list
 * is built on IO from them and the entries. Results replace the view model's day list. Loading is
 * shown for the duration, and errors other than cancellation are reported to the view.
 */
package com.lorrovik.solnoro.mvp.presenter.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.solnoro.data.calendar.CalendarPlan
import com.lorrovik.solnoro.mvp.contract.common.ReadCalendarFragmentContract
import com.lorrovik.solnoro.ui.calendar.activity.ReadCalendarActivity
import com.lorrovik.solnoro.util.getErrorMessage
import com.lorrovik.solnoro.viewmodel.calendar.ReadCalendarFragmentViewModel
import com.lorrovik.solnoro.viewmodel.calendar.ReadCalendarViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.concurrent.CancellationException

/**
 * @desc ：阅读日历 presenter
 */
class ReadCalendarFragmentPresenter(
    val activity: ReadCalendarActivity,
    fragment: Fragment
) : RxPresenter<ReadCalendarFragmentContract.View>(),
    ReadCalendarFragmentContract.Presenter {

    /**
     * Scoped to the activity, so it is shared with anything else using that activity's provider;
     * the fragment model below is per fragment.
     */
    val activityViewModel = ViewModelProviders.of(activity).get(ReadCalendarViewModel::class.java)
    val fragmentViewModel = ViewModelProviders.of(fragment).get(ReadCalendarFragmentViewModel::class.java)
    /**
     * Resolved on first access, which happens inside the coroutine below.
     */
    val dataRepository by lazy {
        CalendarPlan.getInstance()
    }

    override fun loadReadCalendarData() {
        // Runs in the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed, not the fragment.
        activity.lifecycleScope.launch {
            try {
                view.showLoading(true)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = fragmentViewModel.selectedTimeMillis
                val plan = dataRepository
                val selectedTimeMillis = calendar.timeInMillis
                val calendarList =
                    withContext(Dispatchers.IO) { loadCalendarEntries(plan, selectedTimeMillis) }
                // Points to day 1 of the selected month; only its weekday and month length are
                // read.
                val calendar2 = Calendar.getInstance()
                calendar2[Calendar.YEAR] = calendar[Calendar.YEAR]
                calendar2[Calendar.MONTH] = calendar[Calendar.MONTH]
                calendar2[Calendar.DAY_OF_MONTH] = 1
                calendar2.firstDayOfWeek = Calendar.MONDAY
                // DAY_OF_WEEK is Sunday=1 through Saturday=7, so subtracting 2 maps Monday to 0. A
                // month starting Wednesday (4) gives 2 leading slots.
                var dayOfWeekValue =
                    calendar2[Calendar.DAY_OF_WEEK] - 2
                // 以周一为一周的第一天，周日排在最后
                if (dayOfWeekValue < 0) {
                    // Sunday gives -1 and becomes 6, the last column.
                    dayOfWeekValue = 6
                }
                // The actual length of that month, e.g. 29 for February in a leap year.
                val monthMaxValue: Int =
                    calendar2.getActualMaximum(Calendar.DAY_OF_MONTH)
                val plan2 = dataRepository
                val dayList = withContext(Dispatchers.IO) {
                    buildDays(
                        plan2,
                        dayOfWeekValue,
                        monthMaxValue,
                        calendarList,
                        activity
                    )

                }
                // Replaces the contents in place, keeping the same list object.
                fragmentViewModel.dayList.clear()
                fragmentViewModel.dayList.addAll(dayList)
                view.showLoading(false)
                fragmentViewModel.updateDayList(calendarList)
                fragmentViewModel.allChecked = true
            } catch (e: Exception) {
                // Cancellation is skipped silently, so no view calls are made after the scope
                // ends.
                if (e !is CancellationException) {
                    view.showLoading(false)
                    val errorMessage = e.getErrorMessage(view)
                    // The loading indicator is already hidden, so a null message ends without
                    // feedback.
                    if (errorMessage != null) {
                        view.showErrorMessage("出错了：$errorMessage")
                    }
                }
            }
        }
    }


}
