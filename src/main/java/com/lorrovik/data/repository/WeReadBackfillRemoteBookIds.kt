/*
 * Holds the backfill book IDs together with a count of partial failures.
 */
package com.lorrovik.data.repository

internal data class WeReadBackfillRemoteBookIds(
    val bookIds: List<String>,
    val partialFailureCount: Int
)
