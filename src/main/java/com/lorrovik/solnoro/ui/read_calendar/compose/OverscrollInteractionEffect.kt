/*
 * Reports a calendar interaction whenever the stretch overscroll offset changes to a nonzero
 * value, by watching the offset as a snapshot flow.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollEffect
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
internal fun OverscrollInteractionEffect(
    scrollState: StretchOverscrollEffect,
    onCalendarInteraction: () -> Unit
) {
    // Restarts collection whenever the overscroll effect or the callback instance changes.
    LaunchedEffect(scrollState, onCalendarInteraction) {
        snapshotFlow { scrollState.getOffset() }
            .distinctUntilChanged()
            .collect { scrollValue ->
                if (scrollValue != 0) {
                    onCalendarInteraction()
                }
            }
    }
}
