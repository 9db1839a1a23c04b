/*
 * Loads calendar events for the view model's last sync time on the IO dispatcher, then refills the
 * items list in place and republishes it.
 */
package com.lorrovik.solnoro.mvp.presenter.reminder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载提醒事件列表并更新页面数据。
 */
internal suspend fun ReminderEventPresenter.loadReminderList() {
    val year = viewModel.lastSyncTime
    val events = withContext(Dispatchers.IO) { repository.loadCalendarEvent(year) }
    viewModel.items.apply {
        clear()
        addAll(events)
        viewModel.loader.value = this
    }
}
