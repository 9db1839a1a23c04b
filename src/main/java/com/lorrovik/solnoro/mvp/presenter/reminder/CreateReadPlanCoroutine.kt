/*
 * Edits an existing read plan: it builds reminders from the plan, replaces the plan's stored
 * reminder events on the IO dispatcher, then records the plan id and asks the view to save.
 */
package com.lorrovik.solnoro.mvp.presenter.reminder

import app.model.ReadReminder
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.replaceReminderEvents
import com.lorrovik.solnoro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun createReadPlanCoroutine(presenter: ReadPlanEditPresenter, plan: ReadReminder) {
    try {
        presenter.view?.showMessageDialog(presenter.activity.getString(R.string.tip_edit_ing))
        val reminders = presenter.createReminders(plan)
        withContext(Dispatchers.IO) {
            presenter.descriptionFactory.value.replaceReminderEvents(
                plan,
                reminders
            )
        }
        presenter.viewModel.reminderId = plan.id
        presenter.view?.savePlan()
        presenter.view?.messageDialog?.dismiss()
    } catch (e: Exception) {
        // A failure shows an error only when getErrorMessage returns non-null, but the progress
        // dialog is closed either way.
        AppUtils.getErrorMessage(e)?.let { message -> presenter.view?.showError(message) }
        presenter.view?.messageDialog?.dismiss()
    }
}
