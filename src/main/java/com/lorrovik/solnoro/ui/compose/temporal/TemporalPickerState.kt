/*
 * Pushes optional bounds and a millisecond value into a DateTimePicker, flagging the update while
 * it runs and recording the value applied.
 */
package com.lorrovik.solnoro.ui.compose.temporal

import com.loper7.date_time_picker.DateTimePicker

internal class TemporalPickerState {
    var pendingMillis: Long? = null
    var isApplying: Boolean = false
        private set

    fun applyMillis(picker: DateTimePicker, millis: Long, bounds: Loper7PickerBounds?) {
        isApplying = true
        try {
            bounds?.applyTo(picker)
            picker.setDefaultMillisecond(millis)
        } finally {
            isApplying = false
        }
        // Reached only when both picker calls succeed, so a throw keeps the previous pending
        // value.
        pendingMillis = millis
    }
}
