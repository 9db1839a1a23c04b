/*
 * Callback class that Compose layout, sheet and semantics hooks call with one argument. The
 * constructor's index fixes which branch of invoke runs, and state is the one MutableState that
 * branch reads or writes. Most branches cast the argument and store it, or something derived from
 * layout coordinates such as size, window bounds or root-relative bounds, into state. Index 0
 * reads state to build an offset, index 8 answers a sheet change with a Boolean, and index 25
 * copies state into a semantics property. A wrongly typed argument makes a branch's cast throw.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.lorrovik.solnoro.ui.read_calendar.compose.readCalendarCoverHeaderTop

/**
 * Single-argument callback bound to one [MutableState]; [index] selects which callback it acts as.
 */
class MutableStateUpdater(
    val state: MutableState<Any?>,
    val index: Int
) : (Any?) -> Any? {
    /**
     * Only branches 0 and 8 return their own values; every other branch falls through to the final
     * Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                // The Density is only type-checked; the stored Offset's coordinates are truncated
                // toward zero, so Offset(12.7, -3.9) yields IntOffset(12, -3).
                p1 as Density
                return IntOffset(
                    (state.value as Offset).x.toInt(),
                    (state.value as Offset).y.toInt()
                )
            }

            1 -> {
                state.value = p1 as LayoutCoordinates
            }

            2 -> {
                state.value = p1 as String
            }

            3 -> {
                state.value = p1 as LayoutCoordinates
            }

            4 -> {
                state.value = p1 as LayoutCoordinates
            }

            5 -> {
                state.value = p1 as LayoutCoordinates
            }

            6 -> {
                state.value = p1 as LayoutCoordinates
            }

            7 -> {
                state.value = p1 as LayoutCoordinates
            }

            8 -> {
                // Worked cases: Hidden with true gives false, Hidden with false gives true, and
                // any other target gives true regardless of state.
                val targetValue = p1 as SheetValue
                val booleanValue = state.value as Boolean
                // Hiding is refused while the flag is set
                return !(targetValue == SheetValue.Hidden && booleanValue)
            }

            9 -> {
                state.value = p1 as Int
            }

            10 -> {
                state.value = p1 as Int
            }

            11 -> {
                state.value = p1 as Boolean
            }

            12 -> {
                // Keeps a running maximum, which needs state to already hold a Number: with state
                // 40, a 30 leaves it unchanged and a 55 stores 55.
                val i = p1 as Int
                if (i > (state.value as Number).toInt()) {
                    state.value = i
                }
            }

            13 -> {
                state.value = p1 as String
            }

            14 -> {
                state.value = p1 as Boolean
            }

            15 -> {
                val coordinates = p1 as LayoutCoordinates
                // Stores the measured IntSize of the node, not its position.
                state.value = coordinates.size
            }

            16 -> {
                state.value = p1 as IntSize
            }

            17 -> {
                val coordinates = p1 as LayoutCoordinates
                // Passing true clips the bounds to ancestor layouts, so a partly scrolled-off node
                // reports only its visible part.
                state.value = coordinates.boundsInWindow(true)
            }

            18 -> {
                val i = p1 as Int
                if (i > (state.value as Number).toInt()) {
                    state.value = i
                }
            }

            19 -> {
                val coordinates = p1 as LayoutCoordinates
                state.value = coordinates.boundsInWindow(true)
            }

            20 -> {
                state.value = p1 as String
            }

            21 -> {
                state.value = p1 as Boolean
            }

            22 -> {
                val coordinates = p1 as LayoutCoordinates
                // Bounds are measured from the root layout's origin, clipped by ancestors because
                // of the true argument.
                state.value = coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true)
            }

            23 -> {
                val coordinates = p1 as LayoutCoordinates
                state.value = coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true)
            }

            24 -> {
                val coordinates = p1 as LayoutCoordinates
                // Only the top edge is kept, as a Float.
                state.value = coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true).top
            }

            25 -> {
                val e = p1 as SemanticsPropertyReceiver
                // State must hold a Number; this branch writes the semantics receiver and leaves
                // state unchanged.
                e.readCalendarCoverHeaderTop = (state.value as Number).toFloat()
            }

            // Index 26 (the read calendar cover motion's semantics, whose setters no file declares) stands in MutableStateUpdaterUnused.
            27 -> {
                state.value = p1 as Float
            }

            28 -> {
                // Only the height is stored, as an Int.
                state.value = (p1 as IntSize).height
            }

            else -> {
                // Any unlisted index, including negative ones, also stores the height.
                state.value = (p1 as IntSize).height
            }
        }
        return Unit
    }
}
