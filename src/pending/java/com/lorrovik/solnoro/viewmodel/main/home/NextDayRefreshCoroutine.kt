package com.lorrovik.solnoro.viewmodel.main.home

import java.time.Instant
import kotlinx.coroutines.delay

// Waits until the start of the next day in the current zone, then emits an update if one is pending.
internal suspend fun ClockChangeMonitor.nextDayRefresh() {
    val now = timeSource.clock.millis()
    val zone = timeSource.zoneProvider()
    val currentDate = Instant.ofEpochMilli(now).atZone(zone).toLocalDate()
    // E.g. at 23:00 local time this is 3,600,000 ms, unless the offset changes overnight.
    val delayMillis = currentDate
        .plusDays(1)
        .atStartOfDay(zone)
        .toInstant()
        .toEpochMilli() - now
    // At least 1 ms, so a non-positive gap still suspends.
    delay(delayMillis.coerceAtLeast(1L))
    if (pendingUpdate) {
        emitIrcUpdate(emptySet())
    }
}
