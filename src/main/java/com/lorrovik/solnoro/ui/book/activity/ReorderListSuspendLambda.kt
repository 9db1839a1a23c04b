/*
 * Moves one item of the list held in the state from one lazy-list index to another. The new list
 * is stored back in the state and passed to onReorder, and then a MOVE haptic phase fires.
 */
package com.lorrovik.solnoro.ui.book.activity

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.MutableState
import app.phase.Phase
import app.phase.PhaseListener
import kotlinx.coroutines.CoroutineScope

suspend fun <T : Any> reorderList(
    scope: CoroutineScope,
    from: LazyListItemInfo,
    to: LazyListItemInfo,
    latestReorderedSourceList: MutableState<List<T>>,
    onReorder: (List<T>) -> Unit,
    haptic: PhaseListener
) {
    val sourceList = latestReorderedSourceList.value
    var reorderedList = sourceList

    // Equal or out-of-range indexes keep the same list, but onReorder and the haptic still run.
    // For example, [A, B, C] moved from 0 to 2 gives [B, C, A].
    if (from.index != to.index &&
        from.index in sourceList.indices &&
        to.index in sourceList.indices
    ) {
        reorderedList = sourceList
            .toMutableList()
            .apply {
                val removedElement = removeAt(from.index)
                this.add(to.index, removedElement)
            }
    }
    latestReorderedSourceList.value = reorderedList
    onReorder(reorderedList)

    // Haptic feedback when the order changes
    haptic.onPhase(Phase.MOVE)
}
