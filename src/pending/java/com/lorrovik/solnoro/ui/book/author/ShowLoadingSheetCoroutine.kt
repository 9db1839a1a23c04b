/*
 * Shows the loading sheet for AuthorEditActivity.
 */
package com.lorrovik.solnoro.ui.book.author

import androidx.compose.material3.SheetState

// 展示 loading，这是一个耗时操作
suspend fun AuthorEditActivity.showLoadingSheetCoroutine(bottomSheetState: SheetState) {
    // The visible flag is set before the sheet call, the reverse of the hide and dismiss order.
    viewModel.loadingSheet.visible.value = true
    bottomSheetState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
}
