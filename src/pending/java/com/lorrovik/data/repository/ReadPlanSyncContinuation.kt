/*
 * Schedules reading alarms for the progress records of a read plan. invoke loads the plan's book
 * and then checks each progress record. For each record without a current-day alarm, it builds an
 * AlarmInfo, schedules it through alarmHelper, and saves the returned alarm id and update time
 * back through progressDao.
 */
package com.lorrovik.data.repository

import alarm.AlarmInfo
import converter.toVo
import kotlinx.coroutines.CoroutineScope
import app.model.ReadEvent
import app.reading.model.ReadPlan
import java.util.TimeZone

class ReadPlanSyncContinuation(

        private val repository: ReminderRepository,
        private val readPlan: ReadPlan
) {
    suspend fun invoke(scope: CoroutineScope) {
        // readPlan.book must be non-null or this throws. A missing book detail makes the whole
        // call a no-op.
        val detail = repository.bookDao.getBookDetail(readPlan.book!!.id)
        detail?.let {
            val bookVo = it.toVo()
            // This is computed once, so every alarm scheduled in this call gets the same reminder
            // time.
            val nextAlarmTime = repository.alarmHelper.getNextAlarmTime()
            val progressList = repository.progressDao
                    .getProgressList(readPlan.id)
            val alarmCurrentDay = repository.alarmHelper.getCurrentDayAlarms()
            progressList.forEach { progressStat ->
                val progressIsCurrentDay = repository.alarmHelper.isCurrentDay(progressStat, alarmCurrentDay)
                // Only records without an alarm for the current day get a new one
                if (!progressIsCurrentDay) {
                    val alarm = AlarmInfo().apply {
                        title = ReadEvent.createTitle(readPlan.positionType, bookVo.name, progressStat.position)
                        remindDateTimeMillis = nextAlarmTime
                        digest = readPlan.description
                        readStatusId = progressStat.id
                        // The progress id serves as both request code and status id, which ties
                        // each alarm to its record.
                        requestCode = progressStat.id
                        nextRemindCount = 1
                        timeZoneId = TimeZone.getDefault().id
                    }
                    progressStat.alarmId = repository.alarmHelper.schedule(alarm)
                    progressStat.updatedTime = System.currentTimeMillis()
                    repository.progressDao.update(progressStat)
                }
            }
        }
    }
}
