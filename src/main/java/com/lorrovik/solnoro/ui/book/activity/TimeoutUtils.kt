/*
 * Renders one bookshelf entry in a reorderable list and reports the resulting order when a
 * long-press drag ends. Drag start sets a shared dragging flag and seeds a shared snapshot from
 * the list; drag stop clears the flag and passes the snapshot to the finish callback. The sync
 * function refreshes the snapshot only while that flag is false.
 */
package com.lorrovik.solnoro.ui.book.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.lorrovik.common.model.vo.Bookshelf
import kotlinx.coroutines.CoroutineScope
import app.phase.PhaseListener
import sh.calvin.reorderable.ReorderableCollectionItemScope

class TimeoutUtils(
    private val activity: BookSourceActivity,
    private val sourceList: List<Bookshelf>,
    private val index: Int,
    private val reorderState: PhaseListener,
    private val onReorderFinished: (List<Bookshelf>) -> Unit,
    private val isDraggable: Boolean,
    private val itemKey: String,
    private val onItemClick: (Bookshelf) -> Unit,
    private val onItemLongClick: (Bookshelf) -> Unit,
    private val isReorderDragging: MutableState<Boolean>,
    private val latestReorderedSourceList: MutableState<List<Bookshelf>>,
) {


    @Composable
    operator fun ReorderableCollectionItemScope.invoke(
        isDragging: Boolean,
    ) {
        // index must lie within sourceList, or this lookup throws IndexOutOfBoundsException.
        val item = sourceList[index]
        val normalItemModifier = Modifier.longPressDraggableHandle(
            enabled = true,
            onDragStarted = {
                isReorderDragging.value = true
                latestReorderedSourceList.value = sourceList
            },
            onDragStopped = {
                isReorderDragging.value = false
                onReorderFinished(latestReorderedSourceList.value)
            }
        )
        activity.BookSourceItem(
            bookSource = item,
            modifier = normalItemModifier,
            isDraggable = isDraggable,
            itemKey = itemKey,
            onItemClick = { onItemClick(it) },
            onItemLongClick = { onItemLongClick(it) }
        )
    }
}

// Keeps the reorder snapshot in step with the source list while no drag is in progress.
internal fun syncLatestReorderedSourceList(
    latestReorderedSourceList: MutableState<List<Bookshelf>>,
    sourceList: List<Bookshelf>,
    isReorderDragging: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    if (!isReorderDragging.value) {
        // Skipped during a drag, so a list refresh cannot overwrite the order being dragged.
        latestReorderedSourceList.value = sourceList
    }
}
