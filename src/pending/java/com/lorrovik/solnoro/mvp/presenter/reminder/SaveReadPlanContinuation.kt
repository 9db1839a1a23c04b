/*
 * Inserts a read plan via the repository inside a timeoutPoller block, then reloads the plans and
 * toasts success; on any exception it dismisses the activity dialog and toasts the error.
 */
package com.lorrovik.solnoro.mvp.presenter.reminder

import android.widget.Toast
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.reminder.ReadPlanActivity
import app.model.ReadReminder

suspend fun ReadPlanPresenter.saveReadPlan(readPlan: ReadReminder) {
    try {
        timeoutPoller.insertReadPlan {
            reminderRepository.insertReadPlan(readPlan)
            // The UI steps run only after the insert returns and only when a view is attached.
            view?.let {
                val readPlanActivity = it as ReadPlanActivity
                readPlanActivity.presenter.reloadReadPlans()
                val hint = readPlanActivity.getString(R.string.tip_plan_add_success)
                if (StringUtils.isNotEmpty(hint)) {
                    Toast.makeText(readPlanActivity.applicationContext, hint, Toast.LENGTH_SHORT).show()
                }
            }
        }
    } catch (e: Exception) {
        view?.let { (it as ReadPlanActivity).dialog?.dismiss() }
        val errorMessage = AppUtils.getErrorMessage(e)
        // No toast is shown when no message can be derived from the exception.
        if (errorMessage != null) view?.showToast(message = errorMessage)
    }
}
