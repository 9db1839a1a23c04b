/*
 * Hides the loading sheet for AuthorEditActivity.
 */
package com.lorrovik.solnoro.ui.book.author

import androidx.compose.material3.SheetState

// 隐藏 loading，这是一个耗时操作
suspend fun AuthorEditActivity.hideLoadingSheetCoroutine(bottomSheetState: SheetState) {
    // Suspends on the sheet state first, so the visible flag clears only after this returns.
    bottomSheetState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
    viewModel.loadingSheet.visible.value = false
}
