/*
 * Adds one grid item per group, each drawn by ReorderableTagItem and keyed by the group's id.
 * Selection, drag, click and layout settings pass through unchanged. Every item receives the same
 * gridItemState instance, so a write from one item is seen by all.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import callback.BookListFragmentCallback
import com.lorrovik.common.model.vo.BookShelfConfig
import com.lorrovik.common.model.vo.Group
import sh.calvin.reorderable.ReorderableLazyGridState

/**
 * LazyGridScope 扩展：为 Fragment 侧图墙书架声明式提供条目。
 *
 * 每个条目都通过 key 绑定稳定 ID。
 */
internal fun LazyGridScope.bookGridItems(
    groups: List<Group>,
    isSelectionMode: Boolean,
    reorderableState: ReorderableLazyGridState,
    fragment: SourceBookListFragment,
    callback: BookListFragmentCallback?,
    onDragEnd: () -> Unit,
    config: BookShelfConfig,
    isGroupMode: Boolean,
    onGroupClick: (Group) -> Unit,
    columnCount: Int,
    onGroupLongClick: (Group) -> Unit,
    gridItemState: androidx.compose.runtime.MutableState,
) {
    // Keying by id lets the grid keep each item's state across reorders. Group ids must be unique,
    // because duplicate keys make the lazy grid throw.
    items(
        groups,
        key = { group -> group.id },
    ) { group ->
        ReorderableTagItem(
            reorderableState = reorderableState,
            group = group,
            isGroupMode = isGroupMode,
            isSelectionMode = isSelectionMode,
            fragment = fragment,
            callback = callback,
            config = config,
            onClick = onGroupClick,
            onLongClick = onGroupLongClick,
            columnCount = columnCount,
            onDragEnd = onDragEnd,
            state = gridItemState,
        )
    }
}
