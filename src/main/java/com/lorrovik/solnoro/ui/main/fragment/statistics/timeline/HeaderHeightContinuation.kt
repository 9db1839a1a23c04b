/*
 * Reports the header's pixel height to the callback.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.compose.runtime.MutableIntState

internal suspend fun reportHeaderHeight(
    onHeightChanged: (Int) -> Unit,
    headerTopInsetPx: Int,
    headerContentHeightPx: MutableIntState
) {
    val measuredHeaderContentHeightPx = headerContentHeightPx.intValue
    // A content height of 0 or less reports 0 and ignores the inset.
    val headerHeightPx = if (measuredHeaderContentHeightPx <= 0) {
        0
    } else {
        // A negative inset counts as 0: content 120 with inset 24 gives 144, and with inset -8
        // gives 120.
        measuredHeaderContentHeightPx + headerTopInsetPx.coerceAtLeast(0)
    }
    onHeightChanged(headerHeightPx)
}
