/*
 * Applies a read-plan change on the IO dispatcher and reloads the reminder list. While a view is
 * attached, it then broadcasts the change and shows a success toast.
 */
package com.lorrovik.solnoro.mvp.presenter.reminder

import android.content.Context
import android.widget.Toast
import app.model.ReadEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.reminder.ReminderEventActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 更新提醒事件后重新加载列表，并通知阅读计划已变更。
 */
internal suspend fun ReminderEventPresenter.readPlanChanged(reminderEvent: ReadEvent) {
    try {
        withContext(Dispatchers.IO) {
            repository.readPlanChanged(reminderEvent)
        }
        loadReminderEventList()
        view?.let {
            // The attached view must be the reminder activity, which serves as the Context for the
            // string and the toast.
            val context: Context = it as ReminderEventActivity
            // The post has an empty payload, so the key alone signals the change.
            LiveEventBus.get("action_read_plan_changed").post("")
            val message = context.getString(R.string.tip_update_reminder_success)
            if (StringUtils.isNotEmpty(message)) {
                Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
            }
        }
    } catch (e: Exception) {
        AppUtils.getErrorMessage(e)?.let { view?.showToast(it) }
    }
}
