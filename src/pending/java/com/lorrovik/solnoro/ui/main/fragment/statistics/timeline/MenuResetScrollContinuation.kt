/*
 * Clears the timeline menu and its dropdown width, then resets the scroll and acknowledges
 * scroll-to-top, all only while items are selected.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * 仅在有选中项时清空菜单锚点并重置滚动位置
 */
internal suspend fun resetMenuAndScroll(
    uiState: TimelineSceneUiState,
    scrollCoordinator: FlingScrollController,
    listActions: TimelineListActions,
    activeMenu: MutableState<TimelineActiveMenu?>,
    fixedDropdownMenuWidth: MutableIntState
) {
    if (uiState.selectionState.selectionCount > 0) {
        activeMenu.value = null
        fixedDropdownMenuWidth.intValue = 0
        scrollCoordinator.resetScrollPosition()
        // With no selection this call is skipped, so scroll-to-top is not reported as handled.
        listActions.onScrollToTopHandled()
    }
}
