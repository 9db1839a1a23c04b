/*
 * Holds optional millisecond limits and sets each positive one on a DateTimePicker, skipping null,
 * zero or negative values.
 */
package com.lorrovik.solnoro.ui.compose.temporal

import com.loper7.date_time_picker.DateTimePicker

internal data class Loper7PickerBounds(
    val minMillis: Long?,
    val maxMillis: Long?
) {
    fun applyTo(picker: DateTimePicker) {
        minMillis?.takeIf { it > 0L }?.let(picker::setMinMillisecond)
        maxMillis?.takeIf { it > 0L }?.let(picker::setMaxMillisecond)
    }
}
