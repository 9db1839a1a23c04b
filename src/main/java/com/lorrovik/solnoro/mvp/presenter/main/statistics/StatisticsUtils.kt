/*
 * Turns a calendar-view date into epoch milliseconds and wraps suspend work in an async trace
 * section, with sequenceCounter supplying the id that pairs each begin with its close.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import android.os.Build
import android.os.Trace
import com.haibin.calendarview.Calendar as CalendarDate
import com.lorrovik.data.repository.HomeReadTime
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicInteger

@JvmField
val sequenceCounter = AtomicInteger(1)

fun toEpochMillis(selected: CalendarDate, homeReadTime: HomeReadTime): Long {
    // Takes midnight in homeReadTime.zone, so the result depends on that zone.
    return LocalDate.of(selected.year, selected.month, selected.day)
        .atStartOfDay(homeReadTime.zone)
        .toInstant()
        .toEpochMilli()
}

/** Runs [block] inside a section opened with a fresh id and closed through [LayerNameHelper.applyLayerName]. */
suspend inline fun <T> LayerNameHelper.traceSuspend(
    name: String,
    crossinline block: suspend () -> T
): T {
    val id = sequenceCounter.getAndIncrement()
    // Below API 29 no section begins, yet applyLayerName still runs.
    if (Build.VERSION.SDK_INT >= 29) {
        Trace.beginAsyncSection(name, id)
    }
    try {
        return block()
    } finally {
        applyLayerName(id, name)
    }
}
