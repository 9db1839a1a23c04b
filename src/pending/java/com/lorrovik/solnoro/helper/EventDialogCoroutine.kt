/*
 * Asks for storage permission and passes the reminder work to that request as the action to run.
 * The nested EventReminderCoroutine writes the event into the device calendar through the
 * presenter's calendar event repository. It inserts a calendar, then adds one all-day entry per
 * day of the event. On the first failed insert it shows a failure toast and stops; otherwise it
 * shows a success toast and marks the event as reminded.
 */
package com.lorrovik.solnoro.helper

import android.widget.Toast
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.main.MainPresenter
import com.lorrovik.solnoro.ui.main.MainActivity
import app.cache.CacheEntry
import app.cache.CalendarInfo
import event.EventInfo
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class EventDialogCoroutine(
    private val helper: MainStartupHelper,
    private val event: EventInfo
) {

    suspend operator fun invoke() {
        AppUtils.launchStoragePermissionRequest(
            helper.activity,
            helper.activity.getString(R.string.permission_tip_3),
            EventReminderCoroutine(helper, event)::invoke
        )
    }

    private class EventReminderCoroutine(
        private val helper: MainStartupHelper,
        private val event: EventInfo
    ) {

        suspend operator fun invoke() {
            // The cast throws if the activity's lifecycle observer is not a MainPresenter.
            val presenter = helper.activity.lifecycleObserver as MainPresenter
            val repository = presenter.calendarEventRepository
            val calendar = CalendarInfo()
            calendar.name = "\u7eb8\u95f4\u4e66\u6458"
            calendar.displayName = "\u7eb8\u95f4\u4e66\u6458"
            calendar.description = "\u6d3b\u52a8\u63d0\u9192"
            calendar.accountName = "\u7eb8\u95f4\u4e66\u6458"
            calendar.color = repository.context.getColor(R.color.theme)
            // insertCalendar runs on every invocation, and every entry below is tied to the id it
            // returns.
            val calendarId = repository.insertCalendar(calendar)
            val start = Calendar.getInstance()
            // The event times are treated as seconds and scaled to milliseconds, so a start of
            // 1000 becomes 1,000,000 ms.
            start.time = Date(event.start * 1000)
            val end = Calendar.getInstance()
            end.time = Date(event.end * 1000)
            // One all-day entry per day until the end date; the first failed insert stops the loop
            do {
                val calendarEvent = CacheEntry()
                calendarEvent.calendarId = calendarId
                calendarEvent.title = event.title
                calendarEvent.description = event.description
                calendarEvent.startTime = start.time.time
                // The end time equals the start time because each entry is all-day and stands for
                // its single day.
                calendarEvent.endTime = start.time.time
                calendarEvent.allDay = 1
                calendarEvent.timeZone = TimeZone.getDefault().id
                val eventId = repository.insertEvent(calendarEvent)
                // -1 marks a failed insert; continue goes to the while check, not back to the
                // loop's top.
                if (eventId != -1L) {
                    // If start is 3 days before end, this writes 3 entries. If start is not before
                    // end, a single entry is written.
                    start.add(Calendar.DAY_OF_MONTH, 1)
                    continue
                }
                // If the view is null, the tip is empty and no toast is shown.
                val activity = presenter.view as MainActivity?
                val reminderFailTip = activity?.getString(R.string.tip_event_reminder_fail).orEmpty()
                if (StringUtils.isNotEmpty(reminderFailTip)) {
                    Toast
                        .makeText(activity?.applicationContext, reminderFailTip, Toast.LENGTH_SHORT)
                        .show()
                }
                return
            } while (start.time < end.time)

            val activity = presenter.view as MainActivity?
            val reminderSuccessTip =
                activity?.getString(R.string.tip_event_reminder_success).orEmpty()
            if (StringUtils.isNotEmpty(reminderSuccessTip)) {
                Toast
                    .makeText(activity?.applicationContext, reminderSuccessTip, Toast.LENGTH_SHORT)
                    .show()
            }
            // Reached only when every insert succeeded; skipped if the activity or checkNotes() is
            // null.
            activity?.checkNotes()?.markReminded(event.eventId)
        }
    }
}
