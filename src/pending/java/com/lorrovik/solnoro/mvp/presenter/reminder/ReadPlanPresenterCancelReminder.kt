/*
 * Deletes a read plan through the presenter's repository while the view shows loading, then
 * notifies the view, or hides loading and reports the error.
 */
package com.lorrovik.solnoro.mvp.presenter.reminder

import app.reading.model.ReadPlan
import com.lorrovik.solnoro.R

suspend fun ReadPlanPresenter.cancelReminderSuspend(readPlan: ReadPlan) {
    try {
        view.showLoading(activity.getString(R.string.text_remove_loading))
        readPlanRepository.deleteReadPlan(readPlan)
        view.onReadPlanCancelled(readPlan)
        view.hideLoading()
    } catch (e: Exception) {
        view.hideLoading()
        e.printStackTrace()
        // A toast appears only when the exception carries a message.
        e.message?.let { view.showToast("出错了：$it") }
    }
}
