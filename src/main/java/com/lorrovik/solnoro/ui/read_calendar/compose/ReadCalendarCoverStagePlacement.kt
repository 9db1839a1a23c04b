/*
 * Immutable values for one keyed item: center, size, rotation in degrees, scale, opacity and z
 * order.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

data class ReadCalendarCoverStagePlacement(
    val key: String,
    val centerX: Float,
    val centerY: Float,
    val width: Float,
    val height: Float,
    val rotationDegrees: Float,
    val scale: Float,
    val opacity: Float,
    val zIndex: Float,
)
