package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.lorrovik.solnoro.ui.read_calendar.compose.markReadCalendarCoverMotionNode
import com.lorrovik.solnoro.ui.read_calendar.compose.setReadCalendarCoverMotionSourceBounds
import com.lorrovik.solnoro.ui.read_calendar.compose.setReadCalendarCoverMotionTargetBounds

// The branch of MutableStateUpdater that nothing in the build builds; it needs names that no file declares, and stays out of the build.
internal object MutableStateUpdaterUnused {
    fun invokeUnused(index: Int, state: MutableState<Any?>, p1: Any?) {
        when (index) {
            26 -> {
                val e = p1 as SemanticsPropertyReceiver
                markReadCalendarCoverMotionNode(e)
                // Target and source bounds both come from the same stored Rect, which may be null.
                setReadCalendarCoverMotionTargetBounds(e, state.value as Rect?)
                setReadCalendarCoverMotionSourceBounds(e, state.value as Rect?)
            }

        }
    }
}
