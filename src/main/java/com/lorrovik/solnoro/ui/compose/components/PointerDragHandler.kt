/*
 * Turns vertical drag deltas into an item selection: each call adds the delta's y to a shared
 * offset and publishes the entry of itemRanges whose range contains that offset, truncated to Int.
 * Haptic feedback and onIndexChanged fire only when the matched index differs from lastIndexState.
 */
package com.lorrovik.solnoro.ui.compose.components

import android.os.Build
import android.util.Range
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class PointerDragHandler(
    @JvmField val hapticView: View,
    @JvmField val dragOffset: MutableFloatState,
    @JvmField val lastIndexState: MutableIntState,
    @JvmField val isDraggingState: MutableState<Boolean>,
    @JvmField val selectedIndexState: MutableState<Any?>,
    @JvmField val itemRanges: SnapshotStateList<Pair<Int, Range<Int>>>,
    @JvmField val onIndexChanged: (Int) -> Unit
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        dragOffset.floatValue += dragAmount.y
        // Entries are tested in list order, so the earlier of two overlapping ranges wins. If no
        // range matches, the call returns with the offset still accumulated and no state changed.
        // Example: an offset of 40 plus a drag of 20 gives 60, which selects index 1 from the
        // ranges (0, 0..49) and (1, 50..99).
        val indexed = itemRanges.firstOrNull { range ->
            dragOffset.floatValue.toInt() in range.second
        } ?: return
        if (!isDraggingState.value) {
            isDraggingState.value = true
        }
        selectedIndexState.value = indexed
        val selectedIndex = indexed.first.toInt()
        if (selectedIndex != lastIndexState.intValue) {
            if (Build.VERSION.SDK_INT >= 27) {
                hapticView.performHapticFeedback(4)
            }
            // The callback runs before lastIndexState is updated, so during the call
            // lastIndexState still holds the previous index.
            onIndexChanged(selectedIndex)
            lastIndexState.intValue = selectedIndex
        }
    }
}
