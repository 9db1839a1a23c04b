package converter

import app.model.ReadEvent
import app.model2.ReminderEventEntity

/** A plan's reminder event as its reminder_event row: the calendar event, the plan, the day's amount and time. */
fun ReadEvent.toProgressStat(): ReminderEventEntity = ReminderEventEntity().also { entity ->
    entity.id = id
    entity.eventId = readEventId
    entity.readPlanId = readReminderId
    entity.dayReadNumber = dayReadNumber
    entity.reminderDateTime = reminderDatetime
    entity.isDone = if (isDone) 1 else 0
}
