/*
 * Writes the current summary text motion values, an enabled flag and the two tracked heights into
 * a semantics receiver, so each value can be read back through its key. Heights are read from the
 * states' current values when the block runs and are written as floats.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Publishes the summary text motion values and the tracked heights as semantics properties.
class CalendarCellSemantics2(
    val sliceState: SummaryTextMotionState,
    val isEnabled: Boolean,
    val transitionMarker: Boolean,
    val sourceHeightState: MutableState<Int>,
    val targetHeightState: MutableState<Int>
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1[SummaryTextOldAlphaKey] = sliceState.oldAlpha
        p1[SummaryTextNewAlphaKey] = sliceState.newAlpha
        p1[SummaryTextCombinedAlphaKey] = sliceState.combinedAlpha
        p1[SummaryTextOldOffsetXKey] = sliceState.oldOffsetX
        p1[SummaryTextNewOffsetXKey] = sliceState.newOffsetX
        // Vertical offsets are always published as zero, and only the horizontal offsets come from
        // the motion state.
        p1[SummaryTextOldOffsetYKey] = 0f
        p1[SummaryTextNewOffsetYKey] = 0f
        p1[SummaryTextEnabledKey] = isEnabled
        p1[SummaryTextVisibleKey] = true
        // The animating flag carries the same value as the enabled flag.
        p1[SummaryTextAnimatingKey] = isEnabled
        // All three source height keys get the same value, as do the three target height keys
        // below.
        p1[SummaryTextSourceHeightKey] = sourceHeightState.value.toFloat()
        p1[SummaryTextSourceMeasuredHeightKey] = sourceHeightState.value.toFloat()
        p1[SummaryTextSourceLayoutHeightKey] = sourceHeightState.value.toFloat()
        p1[SummaryTextTargetHeightKey] = targetHeightState.value.toFloat()
        p1[SummaryTextTargetMeasuredHeightKey] = targetHeightState.value.toFloat()
        p1[SummaryTextTargetLayoutHeightKey] = targetHeightState.value.toFloat()
        p1[SummaryTextTransitionMarkerKey] = transitionMarker
    }
}
