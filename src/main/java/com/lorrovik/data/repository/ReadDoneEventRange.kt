package com.lorrovik.data.repository

/**
 * Drops events with a non-positive book id. Both ends of the range are inclusive.
 */
internal fun ReadingOverviewReadDoneEvent.isWithinRange(startMillis: Long, endMillis: Long): Boolean {
    return bookId > 0L && changedDateMillis in startMillis..endMillis
}
