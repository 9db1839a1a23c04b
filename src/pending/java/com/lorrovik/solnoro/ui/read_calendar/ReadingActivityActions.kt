/*
 * A no-argument callback whose action is fixed by the kind passed at construction. Kind 0 handles
 * a finished check-in: it shows a message, dismisses the current dialog, refreshes the view model,
 * runs the shared check-in callback and posts two event-bus notifications. Kinds 1, 2 and any
 * unlisted kind only refresh the view model, and kind 3 triggers back navigation. Kind 4 opens a
 * check-in dialog titled with the view model's selected day. Every branch ends by returning Unit.
 */
package com.lorrovik.solnoro.ui.read_calendar

import android.os.Bundle
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialog
import app.observer2.SharedInstanceHolder
import java.util.Calendar

class ReadingActivityActions(
    private val activity: DailyReadingActivity,
    private val kind: Int,
) : Function0<Any> {
    /**
     * Only the branch matching kind runs on each call, so one instance can be invoked repeatedly
     * with the same effect.
     */
    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                val message = activity.getString(2131887364)
                activity.showMessage(message)
                // The safe call skips dismissal when the activity holds no dialog.
                activity.dialogFragment?.dismiss()
                activity.viewModel.refresh(activity)
                // Runs only if some code has stored a callback in the shared holder.
                SharedInstanceHolder.checkInCallback?.invoke()
                // The empty string is only a payload; subscribers to each key react to the post
                // itself.
                LiveEventBus.get<Any>("action_check_in").post("")
                LiveEventBus.get<Any>("action_update_recent_book_list").post("")
            }

            1 -> {
                activity.viewModel.refresh(activity)
            }

            2 -> {
                activity.viewModel.refresh(activity)
            }

            3 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            4 -> {
                val today = Calendar.getInstance()
                today.timeInMillis = System.currentTimeMillis()
                val context = App.context
                // title for today's date; the result is not used
                context.getString(
                    2131886714,
                    "${today.get(Calendar.MONTH) + 1}\u6708${today.get(Calendar.DAY_OF_MONTH)}\u65e5"
                )
                val selected = Calendar.getInstance()
                // MONTH is zero-based, so +1 yields the calendar month: a selected day in March
                // gives MONTH 2, which is passed on as 3.
                selected.timeInMillis = activity.viewModel.selectedDay.timeMillis
                val title = activity.getString(
                    2131886714,
                    activity.getString(
                        2131888450,
                        selected.get(Calendar.MONTH) + 1,
                        selected.get(Calendar.DAY_OF_MONTH)
                    )
                )
                val fragmentManager = activity.supportFragmentManager
                val dialog = CheckInDialog()
                val bundle = Bundle()
                // Arguments must be attached before show() so the dialog can read them when it is
                // created; the ids are 0 and the read amount is 2.
                bundle.putLong("ARG_CHECK_IN_RECORD_ID", 0L)
                bundle.putLong("AGG_BOOK_ID", 0L)
                bundle.putInt("ARG_READ_AMOUNT", 2)
                bundle.putString("ARG_POSITIVE_TITLE", "")
                bundle.putString("ARG_DIALOG_TITLE", title)
                dialog.arguments = bundle
                // The tag lets the fragment manager find this dialog instance later.
                dialog.show(fragmentManager, "CheckInDialog")
            }

            else -> {
                activity.viewModel.refresh(activity)
            }
        }
        return Unit
    }
}
