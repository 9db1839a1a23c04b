/*
 * Records the constructor values as custom semantics properties so they can be read back from the
 * semantics tree; an instance can be passed wherever a semantics lambda is expected.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ReadCalendarSemantics(
    private val widthDp: Float,
    private val heightDp: Float,
    private val paddingDp: Float,
    private val index: Int
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(scope: SemanticsPropertyReceiver) {
        with(scope) {
            this[ReadCalendarSummarySwitchIconResKey] = index
            this[ReadCalendarSummarySwitchButtonSizeKey] = widthDp
            this[ReadCalendarSummarySwitchContainerSizeKey] = heightDp
            // heightDp fills two keys here, the container size and the ripple clip size.
            this[ReadCalendarSummarySwitchRippleClipSizeKey] = heightDp
            this[ReadCalendarSummarySwitchIconSizeKey] = paddingDp
        }
    }
}
