/*
 * Reports whether the helper has the given event's reminder marked as read.
 */
package com.lorrovik.data.repository

import app.model.ReadEvent

suspend fun ReadReminderRepository.checkReminderRead(reminderEvent: ReadEvent): Boolean {
    return reminderHelper.isReminderRead(reminderEvent.readEventId)
}
