package com.lorrovik.solnoro.ui.group.activity

import app.phase.Phase
import app.phase.PhaseListener
import androidx.compose.foundation.lazy.LazyListItemInfo
import kotlinx.coroutines.CoroutineScope

// Gives haptic feedback and reports the move of a group from one list index to another.
suspend fun CoroutineScope.moveGroup(
    haptic: PhaseListener,
    onMoveGroup: (fromIndex: Int, toIndex: Int) -> Unit,
    from: LazyListItemInfo,
    to: LazyListItemInfo,
) {
    // Feedback runs before the callback, so it still fires if onMoveGroup throws; only list
    // indices are passed on.
    haptic.onPhase(Phase.MOVE)
    onMoveGroup(from.index, to.index)
}
