/*
 * Suspends while the sheet animates hidden, then sets the shelf's showDialog to false.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.material3.SheetState

internal suspend fun HideBottomSheetCoroutine2(
  sheetState: SheetState,
  receiver: GroupBooksActivity,
) {
  with(receiver) {
    sheetState.hide()
    bookShelfViewModel.showDialog = false
  }
}
