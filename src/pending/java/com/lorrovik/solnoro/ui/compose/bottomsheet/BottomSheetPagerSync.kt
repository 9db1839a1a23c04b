/*
 * Moves the pager and one of two lists to the view model's selected item, a pair of list index and
 * page flag. The scrolling runs in coroutines launched on the given scope, so this function
 * returns before it finishes.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 根据选中项切换 Pager 页，并将对应列表滚动到该位置。
 */
suspend fun bindBottomSheetPagerSync(
    vm: BottomSheetViewModel,
    scope: CoroutineScope,
    pagerState: PagerState,
    mineListState: LazyListState,
    defaultListState: LazyListState
) {
    when (val indexPair = vm.selectedItem.value) {
        // With no selection, the pager and lists stay as they are.
        null -> return
        else -> {
            // A flag of 0 targets page 0 and the mine list. Any other value targets page 1 and the
            // default list.
            if (indexPair.second == 0) {
                scope.launch {
                    pagerState.animateScrollToPage(0)
                    val index = indexPair.first
                    if (index != null) {
                        // This runs only after the page animation completes. A null index changes
                        // just the page.
                        mineListState.scrollToItem(index, 0)
                    }
                }
            } else {
                scope.launch {
                    pagerState.animateScrollToPage(1)
                    val index = indexPair.first
                    if (index != null) {
                        defaultListState.scrollToItem(index, 0)
                    }
                }
            }
        }
    }
}
