/*
 * Turns a chosen popup menu item into a presenter call, using the action code fixed at
 * construction: 0 reverts the reminder, and any other code opens its read plan.
 */
package com.lorrovik.solnoro.ui.reminder

import android.view.MenuItem
import com.lorrovik.solnoro.mvp.presenter.reminder.ReminderEventPresenter
import app.model.ReadEvent

/** Menu action for a reminder: 0 reverts it, any other value opens the read plan. */
class ReminderMenuClickListener(
    val activity: ReminderEventActivity,
    val reminderEvent: ReadEvent,
    val actionType: Int,
) : (MenuItem) -> Unit {

    override fun invoke(item: MenuItem) {
        // The clicked MenuItem is not inspected; only actionType decides the call.
        when (actionType) {
            0 -> {
                val presenter = activity.lifecycleObserver as ReminderEventPresenter
                presenter.revertReminder(reminderEvent)
            }

            else -> {
                val presenter = activity.lifecycleObserver as ReminderEventPresenter
                presenter.openReadPlan(reminderEvent)
            }
        }
    }
}
