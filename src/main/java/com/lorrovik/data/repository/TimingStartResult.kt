/*
 * Pairs a started record's id with the list of discarded record ids.
 */
package com.lorrovik.data.repository

@Suppress("unused")
data class TimingStartResult(
    val recordId: Long,
    val discardedRecordIds: List<Long>
)
