package com.lorrovik.web.service

/**
 * recordedPositionUnit is nullable, so a position may carry no recorded unit.
 */
internal data class NormalizedReadingPositionPayload(
    val position: Double,
    val recordedPositionUnit: Int?,
)
