/*
 * Acts as a semantics block that records a swipe direction's name on a node under the motion
 * direction key.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsSetter(val state: SwipeDirection, val variant: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        when (variant) {
            0 -> p1.set(ReadCalendarSummaryMotionDirectionKey, state.name)
            else -> {
                // Any variant other than 0 also flags the summary sheet as expanded and full
                // height before setting the direction.
                p1.set(ReadCalendarSummarySheetExpandedKey, true)
                p1.set(ReadCalendarSummarySheetFullHeightKey, true)
                p1.set(ReadCalendarSummaryMotionDirectionKey, state.name)
            }
        }
    }
}
