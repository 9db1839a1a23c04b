/*
 * Watches the index of the last visible row and calls onLoadMore near the list's end. Because
 * snapshotFlow never completes, this runs until its coroutine is cancelled.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/**
 * 监听列表滚动位置，触发分页加载。
 */
suspend fun loadMoreEffect(
    listState: LazyListState,
    onLoadMore: () -> Unit,
    updatedItems: State<List<*>>,
    updatedPaginationState: State<PaginationState>
) {
    lazyStateSupplier(listState).collect { lastVisibleIndex ->
        // 当剩余 item 数不超过预取距离时触发加载，避免滚动到底部才刷新。
        val totalItems = updatedItems.value.size
        val state = updatedPaginationState.value
        if (
            lastVisibleIndex != null &&
            state.status == PaginationStatus.IDLE &&
            state.canLoadMore &&
            totalItems - lastVisibleIndex - 1 <= state.prefetchDistance
        ) {
            onLoadMore()
        }
    }
}

private fun lazyStateSupplier(listState: LazyListState):
    Flow<Int?> =
    snapshotFlow {
        // This is null when no rows are visible, and it emits only when the value changes.
        listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
    }
