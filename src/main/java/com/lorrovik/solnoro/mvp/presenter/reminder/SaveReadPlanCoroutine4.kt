/*
 * Creates a new read plan: it shows a progress dialog, builds reminders, saves them with the plan
 * on the IO dispatcher, then broadcasts a plan-changed event and shows a success toast.
 */
package com.lorrovik.solnoro.mvp.presenter.reminder

import app.model.ReadReminder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.saveReminderEvents
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.reminder.ReadPlanEditActivity
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveReadPlanCoroutine4(presenter: ReadPlanEditPresenter, plan: ReadReminder) {
    try {
        presenter.view?.showMessageDialog(presenter.activity.getString(R.string.tip_create_ing))
        val reminders = presenter.createReminders(plan)
        withContext(Dispatchers.IO) {
            presenter.descriptionFactory.value.saveReminderEvents(
                plan,
                reminders
            )
        }
        presenter.view?.run {
            // If the view is not a ReadPlanEditActivity, this cast throws, so the catch below
            // reports the error and closes the dialog.
            val context = this as ReadPlanEditActivity
            //保存阅读计划成功
            LiveEventBus.get<Any>("action_read_plan_changed").post("")
            val message = context.getString(R.string.save_success)
            // The toast uses the application context and is skipped when the success string is
            // empty.
            if (StringUtils.isNotEmpty(message)) {
                Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
            }
        }
        presenter.view?.messageDialog?.dismiss()
    } catch (e: Exception) {
        AppUtils.getErrorMessage(e)?.let { message ->
            presenter.view?.showError(message)
        }
        presenter.view?.messageDialog?.dismiss()
    }
}
