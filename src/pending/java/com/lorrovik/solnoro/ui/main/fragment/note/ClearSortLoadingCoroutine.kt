/*
 * Hides the sort sheet, and only after that suspension ends does it clear the refreshing flag.
 */
package com.lorrovik.solnoro.ui.main.fragment.note

import androidx.compose.material3.SheetState

/**
 * 关闭排序弹窗并结束刷新状态。
 */
suspend fun clearSortLoading(sortBottomSheet: SheetState, fragment: BookReviewsFragment) {
    sortBottomSheet.hide()
    fragment.noteViewModel.noteUiState.isRefreshing.value = false
}
