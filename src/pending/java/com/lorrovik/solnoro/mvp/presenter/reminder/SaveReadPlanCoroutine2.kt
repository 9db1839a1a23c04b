/*
 * Saves a reading plan: the outer call hands the inner update step to the value held in
 * planStatusState and turns any exception into a dismissed dialog and a toast. The inner step
 * writes the plan, then refreshes plan events and shows a notice.
 */
package com.lorrovik.solnoro.mvp.presenter.reminder

import android.widget.Toast
import com.lorrovik.common.utils.AppUtils
import app.util5.CommonUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.reminder.ReadPlanActivity
import app.model.ReadReminder

/**
 * 保存阅读计划协程
 */
class SaveReadPlanCoroutine2(
    private val readPlanPresenter: ReadPlanPresenter,
    private val readPlan: ReadReminder
) {

    suspend operator fun invoke() {
        try {
            // Passing invoke as a function reference means the plan is written only when runLoop
            // calls it.
            readPlanPresenter.planStatusState.value.runLoop(UpdateReadPlanCoroutine(readPlanPresenter, readPlan)::invoke)
        } catch (e: Exception) {
            (readPlanPresenter.view as ReadPlanActivity?)?.dialog?.dismiss()
            // A null message skips the toast, but the dialog is already dismissed.
            AppUtils.getErrorMessage(e)?.run {
                readPlanPresenter.view?.showToast(this)
            }
        }
    }

    /**
     * Saves the plan through the repository, then refreshes the plan screen and shows a notice.
     */
    class UpdateReadPlanCoroutine(
        private val readPlanPresenter: ReadPlanPresenter,
        private val readPlan: ReadReminder
    ) {
        suspend operator fun invoke() {
            // The value in planCountState serves as the repository; the update finishes before the
            // screen refreshes.
            val readPlanRepository = readPlanPresenter.planCountState.value
            readPlanRepository.updateReadPlan(readPlan)
            (readPlanPresenter.view as ReadPlanActivity?)?.run {
                (this.presenter as ReadPlanPresenter).launchReadPlanEvents()
                val noticeMessage = this.getString(R.string.str_notice_plan_update)
                // Skips an empty toast when the notice string is blank.
                if (CommonUtils.isNotBlank(noticeMessage)) {
                    Toast.makeText(applicationContext, noticeMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
