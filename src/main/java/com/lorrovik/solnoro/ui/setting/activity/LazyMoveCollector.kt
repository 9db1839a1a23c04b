package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.CoroutineScope
import app.phase.PhaseListener
import app.phase.Phase

/**
 * Reorder callback of the list: gives move feedback and reports the indices of the moved item.
 */
class LazyMoveCollector(
    private val haptic: PhaseListener,
    private val onMove: (Int, Int) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope, from: LazyListItemInfo, to: LazyListItemInfo) {
        haptic.onPhase(Phase.MOVE)
        // Feedback is given before the move is reported; indices are positions in the whole lazy
        // list, not item keys.
        onMove(from.index, to.index)

    }
}
