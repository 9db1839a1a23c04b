/*
 * Resets the read plan held in planCountState, then has the activity's presenter relaunch the plan
 * events and shows a success toast. Failures are turned into an error toast through
 * AppUtils.getErrorMessage.
 */
package com.lorrovik.solnoro.mvp.presenter.reminder

import android.widget.Toast
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.reminder.ReadPlanActivity

/**
 * 协程版，执行阅读计划的仓库操作后刷新计划列表
 */
suspend fun ReadPlanSaveCoroutine(presenter: ReadPlanPresenter) {
    try {
        val readReminder = presenter.planCountState.value
        // 仓库在 IO 线程中执行
        readReminder.resetReadPlan()
        presenter.getView()?.let {
            // The attached view is cast to ReadPlanActivity to reach its presenter and resources.
            val readPlanActivity = it as ReadPlanActivity
            (readPlanActivity.getPresenter() as ReadPlanPresenter).launchReadPlanEvents()
            val hint = readPlanActivity.getString(R.string.hint_reset_plan_success)
            // The toast is skipped when the resource string is empty.
            if (StringUtils.isNotEmpty(hint)) {
                Toast.makeText(readPlanActivity.applicationContext, hint, Toast.LENGTH_SHORT).show()
            }
        }
    } catch (e: Exception) {
        val mayBeMessage = AppUtils.getErrorMessage(e)
        // Nothing is shown when there is no view or the message is null.
        presenter.getView()?.let { if (mayBeMessage != null) it.showToast(mayBeMessage) }
    }
}
