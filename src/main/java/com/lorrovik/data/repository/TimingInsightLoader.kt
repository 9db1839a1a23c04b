package com.lorrovik.data.repository

import com.haibin.calendarview.Calendar as CalendarDate
import com.lorrovik.data.db.NoteDatabase
import notes.model.ExportScope

/**
 * Collects the timing statistics for the given range and category into a map,
 * filled by a task run on the note database.
 */
@Suppress("unused")
internal class TimingInsightLoader(
    private val repository: DayActiveRepository,
    private val start: Long,
    private val end: Long,
    private val category: Int,
    private val timingInsightFilter: ExportScope
) {

    fun load(): MutableMap<String, CalendarDate> {
        val store = HashMap<String, CalendarDate>()
        // Inside run, this is the repository itself, which the task receives; the cast throws
        // ClassCastException if database is not a NoteDatabase.
        repository.run {
            (database as NoteDatabase).runInTransaction(
                ReadStatsTask(category, this, store, start, end, timingInsightFilter)
            )
        }
        // The same map handed to the task is returned, holding whatever the task has written.
        return store
    }
}
