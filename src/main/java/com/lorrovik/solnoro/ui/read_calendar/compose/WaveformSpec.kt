/*
 * Pairs millisecond timings with integer amplitudes; data-class equality compares these arrays by
 * reference.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

internal data class ReadCalendarCoverDeckWaveformSpec(
    val timingsMillis: LongArray,
    val amplitudes: IntArray
)
