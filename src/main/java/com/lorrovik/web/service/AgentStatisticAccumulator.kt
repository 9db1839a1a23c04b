/*
 * Collects running totals, distinct-ID sets and newest-event details for one statistics group
 * identified by a DimensionKey. Its fields are public and mutable, so the calling code updates
 * them as it folds in each event. updateLatestEvent keeps only the newest timestamp seen.
 */
package com.lorrovik.web.service

import java.time.Instant
import java.time.ZoneId
import java.util.LinkedHashSet

class AgentStatisticAccumulator(
    val group: DimensionKey,
) {
    var firstEventTimeMillis = 0L
    var lastEventTimeMillis = 0L
    var latestEventTimeMillis = 0L
    var latestEventKey: String? = null
    var latestDate: String? = null
    var latestExactTime: String? = null

    var totalPrice = 0.0
    var totalReadingSeconds = 0L
    var eventCount = 0
    var bookCount = 0
    var noteCount = 0
    var tagCount = 0
    var ideaCount = 0
    var wordCount = 0L
    var pageCount = 0L
    var sessionCount = 0L
    var dayCount = 0L

    /**
     * These insertion-ordered sets count each ID once: adding a duplicate leaves the set
     * unchanged, while first-seen order is kept.
     */
    val noteIds = LinkedHashSet<Long>()
    val bookIds = LinkedHashSet<Long>()
    val tagIds = LinkedHashSet<Long>()
    val eventIds = LinkedHashSet<String>()

    /** Local dates (yyyy-MM-dd) on which the group's reading sessions fall. */
    val readingDates = LinkedHashSet<String>()
    var exactReadingSeconds = 0L
    var dateOnlyReadingSeconds = 0L
    var exactEventCount = 0
    var dateOnlyEventCount = 0
    var reviewCount = 0
    var imageCount = 0
    var contentCharacters = 0L
    var ideaCharacters = 0L

    fun updateLatestEvent(event: AgentStatisticEvent, zoneId: ZoneId, eventTimeMillis: Long) {
        // The starting value of 0 accepts any non-negative time, and negative times are skipped
        // until then. Equal timestamps do not return, so the event processed later overwrites one
        // with the same time.
        if (eventTimeMillis < latestEventTimeMillis) return
        latestEventTimeMillis = eventTimeMillis
        // This stores the event's time precision, not its eventId.
        latestEventKey = event.timePrecision
        // The date is taken in the caller's zone, so an instant late in the UTC day can land on
        // the next local date in a zone ahead of UTC.
        latestDate = Instant.ofEpochMilli(eventTimeMillis).atZone(zoneId).toLocalDate().toString()
        // Only "exact" events keep an ISO-8601 UTC instant. Any other precision clears it to null,
        // even if an earlier event had set it.
        latestExactTime = if (event.timePrecision == "exact") Instant.ofEpochMilli(eventTimeMillis).toString() else null
    }
}
