/*
 * Carries the body of a request that creates or updates a reading record; only mode and
 * elapsedSeconds lack null defaults.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

@GsonContract
data class UpsertReadingRecordRequest(
    val mode: String,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val fuzzyReadDate: Long? = null,
    val elapsedSeconds: Long,
    val position: Double? = null,
    val recordedPositionUnit: Int? = null,
    val insight: String? = null
)
