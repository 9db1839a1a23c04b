package com.lorrovik.data.repository

import android.app.Application

/**
 * A repository made on first use (ReadReminderRepository's lazy helper); [kind] picks which.
 * 2: the calendar event repository of the reading reminders.
 */
class Flat(
    private val application: Application,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        2 -> CalendarEventRepository(application)
        else -> throw IllegalArgumentException("Flat kind $kind")
    }
}
