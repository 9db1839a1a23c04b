package com.lorrovik.data.repository

import app.model.ReadEvent
import app.model.ReadReminder
import app.ui.util2.DateFormatter
import com.lorrovik.App
import com.lorrovik.common.model.vo.ReadEventWithPinned
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A reading plan's reminder events as its events screen lists them: a header row for each month, then that month's
 * events, earliest first, read from the plan's reminder_event rows (each titled as the plan's edit screen titles it).
 */
class ReminderEventRepository {

    private val plans by lazy { ReadReminderRepository(App.instance) }

    suspend fun load(planId: Long): List<ReadEventWithPinned> = withContext(Dispatchers.IO) {
        val plan = plans.queryReadReminder(planId)
        val rows = ArrayList<ReadEventWithPinned>()
        var month = ""
        plans.progressDao.listRecords(planId).forEach { entity ->
            val title = DateFormatter.format("yyyy-MM", Date(entity.reminderDateTime))
            if (title != month) {
                month = title
                rows.add(ReadEventWithPinned().apply { itemType = 1; headerTitle = title })
            }
            val event = ReadEvent().apply {
                id = entity.id
                readReminderId = entity.readPlanId
                readEventId = entity.eventId
                dayReadNumber = entity.dayReadNumber
                reminderDatetime = entity.reminderDateTime
                isDone = entity.isDone == 1
                // A reminder whose time has passed with its reading not marked done was missed.
                isMissingReminder = !isDone && reminderDatetime < System.currentTimeMillis()
                description = plan.description
                plan.book?.let { this.title = ReadEvent.describeProgress(it.positionUnit, it.name, dayReadNumber) }
            }
            rows.add(ReadEventWithPinned().apply { readEvent = event })
        }
        rows
    }

    /** Marks the event done, or not done again (ReminderSwitchCoroutine); the rows changed. */
    suspend fun switchReminderEvent(event: ReadEvent): Int = withContext(Dispatchers.IO) { ReminderSwitchCoroutine(event, plans)(this) }

    /** Deletes the plan with its events and their calendar entries (ReadPlanDeleteContinuation). */
    suspend fun deleteReadPlan(plan: ReadReminder) = withContext(Dispatchers.IO) { ReadPlanDeleteContinuation(plans, plan)() }

    /**
     * Finishes the plan now: its reminders still to come are dropped with their calendar entries, so its last
     * reminder (its end) is past, as the plan list shows a finished plan. The events dropped.
     */
    suspend fun finishReadPlan(plan: ReadReminder): Int = withContext(Dispatchers.IO) {
        val now = System.currentTimeMillis()
        plans.progressDao.listRecords(plan.id).filter { it.reminderDateTime > now }.sumOf { event ->
            plans.calendarRepository.deleteEvent(event.eventId)
            event.isDeleted = 1
            event.updatedDate = now
            plans.progressDao.update(event)
        }
    }
}
