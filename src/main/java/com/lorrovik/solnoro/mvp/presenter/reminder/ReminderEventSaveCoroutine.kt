/*
 * Saves a reminder event through the presenter's repository and reloads the reminder list. While a
 * view is attached, it then posts a plan-changed event and shows a success toast. Any exception
 * along the way becomes an error toast instead.
 */
package com.lorrovik.solnoro.mvp.presenter.reminder

import android.widget.Toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.reminder.ReminderEventActivity
import app.model.ReadEvent

/**
 * 协程保存提醒事件
 */
suspend fun ReminderEventSaveCoroutine(presenter: ReminderEventPresenter, reminderEvent: ReadEvent) {
    try {
        val book = presenter.repository.value
        // 仓库在 IO 线程中执行保存
        book.switchReminderEvent(reminderEvent)
        // The list is reloaded only after the switch returns, so it shows the saved state.
        presenter.loadReminderEventList()

        presenter.getView()?.let {
            val context = it as ReminderEventActivity
            // Subscribers to this key are told that reading plans changed.
            LiveEventBus.get<Any>("action_read_plan_changed").post("")
            val hint = context.getString(R.string.hint_save_success)
            if (StringUtils.isNotEmpty(hint)) {
                Toast.makeText(context.applicationContext, hint, Toast.LENGTH_SHORT).show()
            }
        }
    } catch (e: Exception) {
        val mayBeMessage = AppUtils.getErrorMessage(e)
        // If getErrorMessage yields null, no toast is shown.
        presenter.getView()?.let { if (mayBeMessage != null) it.showToast(mayBeMessage) }
    }
}
