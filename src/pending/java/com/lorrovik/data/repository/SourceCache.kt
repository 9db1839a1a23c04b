/*
 * Holds process-wide caches of calendar month and year data keyed by cache keys, with capacities
 * 72, 12 and 4. Every method is synchronized on the object, so cleanup and lookups never
 * interleave. Month lookups try the exact key first, then fall back to any cached month with the
 * same start time and signature whose profile can serve the requested one.
 */
package com.lorrovik.data.repository

import app.calendar2.ReadCalendarMonthData
import app.calendar2.ReadCalendarYearData

internal object SourceCache {
    val largeCache = SizedCache<ReadCalendarMonthCacheKey, MonthEntry>(72)
    val mediumCache = SizedCache<ReadCalendarYearCacheKey, YearEntry>(12)
    val smallCache = SizedCache<ReadCalendarMonthCacheKey, MonthEntry>(4)

    @Synchronized
    fun initialize() {
        // Keeps entries whose source version is current and maps stale ones to null, in each of
        // the three caches.
        largeCache.replaceAll { _, value -> if (value.isSourceVersionStale()) null else value }
        mediumCache.replaceAll { _, value -> if (value.isSourceVersionStale()) null else value }
        smallCache.replaceAll { _, value -> if (value.isSourceVersionStale()) null else value }
    }

    @Synchronized
    fun isEnabled(key: ReadCalendarYearCacheKey): Boolean {
        return mediumCache[key]?.isValid() == true
    }

    @Synchronized
    fun isSupported(key: ReadCalendarMonthCacheKey): Boolean {
        val exactEntry = largeCache[key]
        // An exact entry decides the answer even when it is invalid; the fallback scan runs only
        // on a miss.
        if (exactEntry != null) {
            return exactEntry.isValid()
        }

        // Fall back to any cached month whose profile can serve the requested one.
        return largeCache.entries.firstOrNull { (cacheKey, entry) ->
            entry != null && cacheKey.monthStartTime == key.monthStartTime &&
                cacheKey.signature == key.signature &&
                cacheKey.profile.canServe(key.profile)
        }?.value?.isValid() == true
    }

    @Synchronized
    fun getProvider(key: ReadCalendarYearCacheKey): ReadCalendarYearData? {
        return mediumCache[key]?.data
    }

    @Synchronized
    fun findProvider(
        key: ReadCalendarMonthCacheKey,
        requireEvents: Boolean,
    ): ReadCalendarMonthData? {
        val exactEntry = largeCache[key]
        // With requireEvents, an exact entry that lacks event colours is skipped in favour of the
        // fallback scan.
        if (exactEntry != null && (!requireEvents || exactEntry.hasEventColors)) {
            return exactEntry.data
        }
        // Fall back to any cached month whose profile can serve the requested one.
        return largeCache.entries.firstOrNull { (cacheKey, entry) ->
            entry != null && cacheKey.monthStartTime == key.monthStartTime &&
                cacheKey.signature == key.signature &&
                cacheKey.profile.canServe(key.profile) &&
                (!requireEvents || entry.hasEventColors)
        }?.value?.data
    }
}
