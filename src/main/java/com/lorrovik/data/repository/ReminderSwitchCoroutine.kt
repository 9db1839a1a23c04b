/*
 * Toggles the done flag on the progress record derived from the held read event, then saves it
 * through the repository's progress DAO and returns that update's integer result.
 */
package com.lorrovik.data.repository

import app.model.ReadEvent
import app.model2.ReminderEventEntity
import converter.toProgressStat
import kotlinx.coroutines.CoroutineScope

class ReminderSwitchCoroutine(
    private val reminderEvent: ReadEvent,
    private val repository: ReadReminderRepository
) {

    /**
     * Any isDone value other than 1, such as 0 or 2, becomes 1, while 1 becomes 0.
     */
    suspend operator fun invoke(scope: CoroutineScope): Int {
        //获取到reminderEvent对应的进度记录
        val progressStat: ReminderEventEntity = reminderEvent.toProgressStat()
        //将status取反
        progressStat.isDone = if (progressStat.isDone == 1) 0 else 1
        return repository.progressDao.update(progressStat)
    }

}
