/*
 * Sets the slot count to the active value, waits 220 ms, and then switches it to the target value.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

private suspend fun SlotCountTransition(
    activeSlotCount: Int,
    targetSlotCount: Int,
    slotCount: MutableIntState
) {
    slotCount.intValue = activeSlotCount
    delay(220)
    slotCount.intValue = targetSlotCount
}
