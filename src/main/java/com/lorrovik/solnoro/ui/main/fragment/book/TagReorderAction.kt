/*
 * Moves one group within a copy of the source list, from the dragged item's index to the target's,
 * and passes the result to the reorder callback if one is set. It then fires a MOVE haptic phase.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import com.lorrovik.common.model.vo.Group
import app.phase.Phase
import app.phase.PhaseListener
import kotlinx.coroutines.CoroutineScope

class TagReorderAction(
    private val onReorder: ((List<Group>) -> Unit)?,
    private val bookSourceList: List<Group>,
    private val haptic: PhaseListener,
) {

    suspend operator fun invoke(scope: CoroutineScope, fromItem: LazyGridItemInfo, toItem: LazyGridItemInfo) {
        onReorder?.let { reorderCallback ->
            val updatedList = bookSourceList.toMutableList().apply {
                val currentIndex = toItem.index
                // Removing first and then inserting at the target index turns a move from 0 to 2
                // on [A, B, C] into [B, C, A]. The source list itself is left unchanged.
                val selectedItem = removeAt(fromItem.index)
                add(currentIndex, selectedItem)
            }
            reorderCallback(updatedList)
        }
        // This runs even when onReorder is null, so the haptic fires with no reorder.
        haptic.onPhase(Phase.MOVE)
    }
}
