/*
 * Hides the sheet, suspending, only while the tip's dismissed flag reads false; otherwise the
 * sheet is left alone.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.material3.SheetState

/**
 * 提示未被关闭时隐藏底部弹窗。
 */
internal suspend fun hideBottomSheetIfNotDismissed(
    fragment: BookShelfFragment,
    bottomSheetState: SheetState,
) {

    if (!fragment.bookShelfViewModel.tipVisibility.dismissed.value) {
        bottomSheetState.hide()
    }
}
