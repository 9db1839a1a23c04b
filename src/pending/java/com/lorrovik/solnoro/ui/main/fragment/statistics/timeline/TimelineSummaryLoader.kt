/*
 * Declares a viewport collector whose collect does nothing, plus a private helper that builds a
 * viewport snapshot from the list's layout info and the UI state's keyed items.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.compose.foundation.lazy.LazyListState

internal object TimelineViewportCollector {
    // 视口快照的收集入口，当前配置下不做任何事。
    suspend fun collect(
        debugConfig: TimelineScrollDebugConfig,
        listState: LazyListState,
        uiState: TimelineSceneUiState,
    ) = Unit
}

private fun createViewportSnapshot(
    listState: LazyListState,
    uiState: TimelineSceneUiState,
): TimelineViewportSnapshot {
    // A visible index that is out of range, or that points to an item that is not a ContentItem,
    // is skipped, so there may be fewer keys than visible items.
    val visibleRenderItems = listState.layoutInfo.visibleItemsInfo
        .mapNotNull { itemInfo ->
            (uiState.keyedItems.getOrNull(itemInfo.index) as? ContentItem)?.renderItem
        }
    return TimelineViewportSnapshot(
        firstVisibleIndex = listState.firstVisibleItemIndex,
        firstVisibleOffsetPx = listState.firstVisibleItemScrollOffset,
        visibleItemKeys = visibleRenderItems.map { renderItem -> renderItem.key },
        estimatedAndroidViewCount = visibleRenderItems.sumOf { renderItem ->
            TimelineOrientation.getRenderItemSpan(renderItem)
        },
    )
}
