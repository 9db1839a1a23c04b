/*
 * Inserts one reading plan through the presenter's repository inside its timeout poller. On
 * success it launches the presenter's read plan events and shows a success toast. On any exception
 * it dismisses the view's dialog and shows the error message.
 */
package com.lorrovik.solnoro.mvp.presenter.reminder

import android.widget.Toast
import app.model.ReadReminder
import com.lorrovik.common.helper.TimeoutPoller
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.reminder.ReadPlanActivity
import kotlinx.coroutines.CoroutineScope

/**
 * 协程执行SaveReadPlan逻辑
 */
class SaveReadPlanCoroutine(private val presenter: ReadPlanPresenter, private val readPlan: ReadReminder) {

    /**
     * 执行具体细节
     */
    suspend fun invoke(scope: CoroutineScope) {
        try {
            val poller: TimeoutPoller = presenter.getTimeoutPoller()
            // Failures thrown by the insert inside the poller reach the catch below.
            poller.execute {
                insertReadPlan()
            }
        } catch (e: Exception) {
            val view = presenter.getView() as ReadPlanActivity?
            view?.getDialog()?.dismiss()
            val errorMsg = AppUtils.getErrorMessage(e)
            // A toast is shown only when an error message can be derived.
            if (errorMsg != null) {
                presenter.getView()?.showToast(errorMsg)
            }
        }
    }

    /**
     * 写入阅读计划
     */
    private suspend fun insertReadPlan() {
        presenter.getPlanRepository().insertReadPlan(readPlan)
        val view = presenter.getView() as ReadPlanActivity?
        view?.apply {
            (getPresenter() as ReadPlanPresenter).launchReadPlanEvents()
            var msg = getString(R.string.hint_read_plan_save_success)
            if (StringUtils.isNotEmpty(msg)) {
                Toast.makeText(applicationContext, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
