/*
 * Click handler over a shared snapshot list that leaves at most one reading status selected.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.runtime.snapshots.SnapshotStateList

class SelectionToggler(
    private val items: SnapshotStateList<ReadingStatus>
) : (ReadingStatus) -> Unit {
    // 切换所点项的选中状态，其余项取消选中
    override fun invoke(item: ReadingStatus) {
        // If the item is absent, index is -1 and every item is deselected.
        val index = items.indexOf(item)
        items.forEachIndexed { idx, _ ->
            if (idx == index) {
                items[index] = items[index].copy(selected = !items[index].selected)
            } else {
                items[idx] = items[idx].copy(selected = false)
            }
        }
    }
}
