package com.lorrovik.data.repository

import app.model.ReadEvent
import app.model2.ProgressStat
import app.threads.ScreenUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Toggles the progress status of a read event; any status other than 1 becomes 1.
 */
class ReminderSwitchCoroutine(
    private val reminderEvent: ReadEvent,
    private val repository: ReadReminderRepository
) {

    suspend operator fun invoke(scope: CoroutineScope): Int {
        //获取到reminderEvent对应的进度记录
        val progressStat: ProgressStat = ScreenUtils.getProgressStat(reminderEvent)
        //将status取反
        progressStat.status = if (progressStat.status == 1) 0 else 1
        // Returns the result of dao.update unchanged.
        return repository.dao.update(progressStat)
    }

}
