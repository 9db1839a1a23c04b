/*
 * Closes the loading sheet for AuthorEditActivity.
 */
package com.lorrovik.solnoro.ui.book.author

import androidx.compose.material3.SheetState

// 关闭 Loading，这是一个耗时操作
suspend fun AuthorEditActivity.dismissLoadingSheetCoroutine(bottomSheetState: SheetState) {
    // Suspends on the sheet state first, so the visible flag clears only after this returns.
    bottomSheetState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
    viewModel.loadingSheet.visible.value = false
}
