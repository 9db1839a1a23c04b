/*
 * Describes one reading record tied to a book by bookId, with mode, timestamps, durations,
 * position and insight text.
 */
package com.lorrovik.web.dto

import com.lorrovik.common.serialization.GsonContract

/**
 * Only recordedPositionUnit is nullable; all other fields are required.
 */
@GsonContract
internal data class WebReadingRecordDto(
    val id: Long,
    val bookId: Long,
    val mode: String,
    val startTime: Long,
    val endTime: Long,
    val fuzzyReadDate: Long,
    val elapsedSeconds: Long,
    val countdownSeconds: Long,
    val pausedDurationMillis: Long,
    val position: Double,
    val recordedPositionUnit: Int?,
    val insight: String,
    val createdTime: Long,
    val updatedTime: Long
)
