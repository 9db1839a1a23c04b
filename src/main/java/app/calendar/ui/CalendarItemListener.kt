/*
 * Handles taps and long presses on calendar day cells. A tap reads the day's state from the
 * adapter. A day with no books and a zero count gets a short toast, and any other dated day opens
 * the daily reading screen with its book ids and time. A long press stores the pressed day as the
 * view model's selected day. When that day has a date, it opens a check-in dialog titled with the
 * day's month and day.
 */
package app.calendar.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.App
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialog
import com.lorrovik.solnoro.ui.common.fragment.read_calendar.ReadCalendarFragment
import com.lorrovik.solnoro.ui.read_calendar.DailyReadingActivity
import app.calendar2.ReadCalendarDayState
import app.label.SqlUtil
import app.network2.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CalendarItemListener(val fragment: ReadCalendarFragment) :
    BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemLongClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val day = HelperUtils.getAdapterItem(
            adapter,
            position,
            "null cannot be cast to non-null type com.lorrovik.common.model.widget.read_calendar.Day"
        ) as ReadCalendarDayState
        val bookList = day.books
        // A day with no date ends the tap here with no feedback.
        val currentDate = day.date ?: return
        // Both checks must hold for the toast, so a day with a non-zero count still opens the
        // reading screen even when its book list is empty, passing an empty id array.
        if (bookList.isEmpty() && day.count == 0) {
            // If formatting fails the text starts empty, so the toast shows only the fixed suffix.
            var dateStr = try {
                SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(currentDate)
            } catch (e: Exception) {
                ""
            }
            dateStr += " 没有记录"
            // fragment.context is null once the fragment is detached, so the application context
            // is used in that case.
            android.widget.Toast.makeText(fragment.context ?: AppUtils.getAppContext(), dateStr, Toast.LENGTH_SHORT).show()
            return
        }
        // The date is passed as epoch milliseconds from Date.time.
        DailyReadingActivity.start(
            fragment.requireContext(),
            bookList.map { it.id }.toLongArray(),
            currentDate.time
        )
    }

    override fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        val viewModel = fragment.viewModel
        // The adapter position is used directly as an index into days, which matches because the
        // adapter is built over that same list.
        viewModel.selectedDay = viewModel.days[position]
        val date = fragment.viewModel.selectedDay?.date
        if (date != null) {
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Calendar.MONTH counts from zero, so 1 is added: a date in March gives 2 + 1 = 3,
            // followed by the day of month.
            val title = fragment.requireContext().getString(
                2131886714,
                "${calendar.get(Calendar.MONTH) + 1}月${calendar.get(Calendar.DAY_OF_MONTH)}日"
            )
            val now = Calendar.getInstance()
            now.timeInMillis = System.currentTimeMillis()
            App.appContext.getString(
                2131886714,
                "${now.get(Calendar.MONTH) + 1}月${now.get(Calendar.DAY_OF_MONTH)}日"
            )
            val childFragmentManager = fragment.childFragmentManager
            val dialog = CheckInDialog()
            val bundle = Bundle()
            // Both ids are zero and the read amount is fixed at 2 for every long press, whatever
            // day was pressed.
            bundle.putLong("ARG_CHECK_IN_RECORD_ID", 0L)
            bundle.putLong("AGG_BOOK_ID", 0L)
            bundle.putInt("ARG_READ_AMOUNT", 2)
            bundle.putString("ARG_POSITIVE_TITLE", "")
            bundle.putString("ARG_DIALOG_TITLE", title)
            dialog.arguments = bundle
            dialog.show(childFragmentManager, "CheckInDialog")
        }
        // Returns true for every position, marking the long press as handled even when the day had
        // no date and no dialog was shown.
        return true
    }

}
