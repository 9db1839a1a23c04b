package com.lorrovik.web.service

/**
 * recordedPositionUnit is nullable, so a position may carry no recorded unit.
 */
internal data class NormalizedReadingPositionPayload(
    val position: Double,
    val recordedPositionUnit: Int?,
)

/** The name the reading-record callers use for the normalized payload. */
internal typealias ReadingPositionPayload = NormalizedReadingPositionPayload
