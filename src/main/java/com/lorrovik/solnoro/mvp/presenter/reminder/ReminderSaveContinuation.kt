/*
 * Saves a reminder event on the IO dispatcher, then reloads the list on the caller's context.
 */
package com.lorrovik.solnoro.mvp.presenter.reminder

import app.model.ReadEvent
import com.lorrovik.common.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存提醒事件后重新加载列表。
 */
internal suspend fun ReminderEventPresenter.saveReminderEvent(reminderEvent: ReadEvent) {
    try {
        withContext(Dispatchers.IO) {
            repository.value.switchReminderEvent(reminderEvent)
        }
        loadReminderEventList()
    } catch (e: Exception) {
        // A failed save skips the reload; the toast appears only when a message exists and the
        // view is attached.
        AppUtils.getErrorMessage(e)?.let { view?.showToast(it) }
    }
}
