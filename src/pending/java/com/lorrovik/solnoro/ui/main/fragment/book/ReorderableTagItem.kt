/*
 * Draws one tag cell of a lazy grid as a reorderable item keyed by the group id. The group and
 * showUnsetTag decide whether the cell is in edit mode and whether it may be dragged, and
 * everything else is handed to TagItemContent. The class only holds values, and invoke must run
 * from a composable inside a LazyGridItemScope.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.TagSelection
import app.phase.PhaseListener
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyGridState

class ReorderableTagItem(
    val bookList: List<Group>,
    val showUnsetTag: Boolean,
    val reorderableState: ReorderableLazyGridState,
    val fragment: SourceBookListFragment,
    val haptic: PhaseListener,
    val callback: () -> Unit,
    val selectedTag: TagSelection?,
    val showTagEdit: Boolean,
    val onDrop: (Group) -> Unit,
    val index: Int,
    val onMove: (Group) -> Unit,
    val composeState: MutableState
) {

    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        position: Int,
    ) {
        // position must be a valid index into bookList, or the lookup throws.
        val group = bookList[position]
        // Edit mode needs showUnsetTag to be true and a group other than the "未设置标签" one.
        val isEditMode = group.name != "未设置标签" && showUnsetTag
        // “未设置标签”以及 id 为 1 的条目不可拖拽
        val draggable = isEditMode && group.id.toInt() != 1
        with(scope) {
            // The key is group.id rather than position, so drag state follows the group when the
            // order changes.
            ReorderableItem(
                reorderableState,
                key = group.id,
                enabled = draggable
            ) { isDragging ->
                TagItemContent(
                    scope = this,
                    isDragging = isDragging,
                    fragment = fragment,
                    isEditMode = isEditMode,
                    group = group,
                    haptic = haptic,
                    callback = callback,
                    selectedTag = selectedTag,
                    showTagEdit = showTagEdit,
                    onDrop = onDrop,
                    index = index,
                    onMove = onMove,
                    composeState = composeState,
                )
            }
        }
    }
}
