/*
 * Lazy-list reorder callback: when one item moves onto another, it fires the MOVE phase on the
 * haptic listener, then passes both indices to onMove.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.foundation.lazy.LazyListItemInfo
import app.phase.Phase
import app.phase.PhaseListener
import kotlinx.coroutines.CoroutineScope

internal class HapticMoveAction(
    private val haptic: PhaseListener,
    private val onMove: (from: Int, to: Int) -> Unit
) : suspend CoroutineScope.(LazyListItemInfo, LazyListItemInfo) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
        from: LazyListItemInfo,
        to: LazyListItemInfo
    ) {
        haptic.onPhase(Phase.MOVE)
        // LazyListItemInfo.index is the item's position in the whole list, not among visible
        // items.
        onMove(from.index, to.index)
    }
}
