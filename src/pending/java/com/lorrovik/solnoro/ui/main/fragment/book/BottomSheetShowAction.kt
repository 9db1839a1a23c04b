package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.material3.Zzzzzzz_2

/**
 * [DefaultBookListFragment] BottomSheet 状态动作。
 */
class BottomSheetShowAction(private val bottomSheetState: Zzzzzzz_2) {
  /**
   * Suspending, so it must be called from a coroutine scope.
   */
  suspend fun invoke() {
    bottomSheetState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
  }
}
