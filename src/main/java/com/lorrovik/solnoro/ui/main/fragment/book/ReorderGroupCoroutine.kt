/*
 * Moves one group within the grid's order and hands the new list to the caller, then signals a
 * move phase to the haptic listener.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import com.lorrovik.common.model.vo.Group
import app.phase.Phase
import app.phase.PhaseListener

internal class ReorderGroupCoroutine constructor(
    private val onReorder: ((newList: List<Group>) -> Unit)?,
    private val groupList: List<Group>,
    private val haptic: PhaseListener,
) {

    suspend fun reorder(from: LazyGridItemInfo, to: LazyGridItemInfo) {
        onReorder?.let {
            val newList = groupList.toMutableList().apply {
                // removeAt shifts later items down first: moving index 1 to 3 in [a,b,c,d] gives
                // [a,c,d,b].
                add(to.index, removeAt(from.index))
            }
            it.invoke(newList)
        }
        // This runs even when onReorder is null.
        haptic.onPhase(Phase.MOVE)
    }
}
