package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

@Composable
internal fun CoverEntryCueClearEffect(
    coverEntryCueDate: MutableState<Long?>
) {
    // Keyed on the date, so setting a new date restarts the 720 ms timer.
    LaunchedEffect(coverEntryCueDate.value) {
        val activeDate = coverEntryCueDate.value ?: return@LaunchedEffect
        delay(720L)
        // Only clear the cue if it was not replaced by another date meanwhile
        if (coverEntryCueDate.value == activeDate) {
            coverEntryCueDate.value = null
        }
    }
}
