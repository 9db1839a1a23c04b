/*
 * Lets a coroutine reveal a Material3 bottom sheet by invoking this object, which suspends inside
 * SheetState.show().
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail

import androidx.compose.material3.SheetState

/**
 * 在协程中驱动底部弹窗状态的变化。
 */
class BottomSheetShowSuspend(
    private val sheetState: SheetState
) {
    suspend operator fun invoke() {
        sheetState.show()
    }
}
