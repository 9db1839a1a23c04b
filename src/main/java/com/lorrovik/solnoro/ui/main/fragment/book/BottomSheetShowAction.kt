/*
 * Wraps a Material 3 sheet state so a coroutine can open the bottom sheet; show suspends while the
 * sheet animates.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * [DefaultBookListFragment] BottomSheet 状态动作。
 */
@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetShowAction(private val bottomSheetState: SheetState) {
  suspend fun invoke() {
    bottomSheetState.show()
  }
}
