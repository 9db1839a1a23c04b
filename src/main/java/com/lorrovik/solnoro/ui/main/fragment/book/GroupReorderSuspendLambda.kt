/*
 * Moves one group within a copy of the list when a dragged grid item passes another, passes the
 * copy to the optional callback, then signals a move phase.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import com.lorrovik.common.model.vo.Group
import kotlinx.coroutines.CoroutineScope
import app.phase.Phase
import app.phase.PhaseListener

/**
 * 拖动排序时移动分组，回调新的顺序并触发移动反馈。
 */
class GroupReorderSuspendLambda(
    private val onReorder: ((List<Group>) -> Unit)?,
    private val groupList: List<Group>,
    private val haptic: PhaseListener
) {
    suspend operator fun invoke(scope: CoroutineScope, from: LazyGridItemInfo, to: LazyGridItemInfo) {
        onReorder?.let {
            val updated = groupList.toMutableList()
            // Removing first makes to.index count in the shortened list, so from 0 to 2 on [A, B,
            // C] gives [B, C, A]; haptic fires even without a callback.
            updated.add(
                to.index,
                updated.removeAt(from.index)
            )
            it(updated)
        }
        haptic.onPhase(Phase.MOVE)
    }
}
