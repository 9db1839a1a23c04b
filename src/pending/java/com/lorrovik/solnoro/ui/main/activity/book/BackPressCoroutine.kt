/*
 * Forwards a back press to the dispatcher only in selection mode.
 */
package com.lorrovik.solnoro.ui.main.activity.book

internal fun BackPressCoroutine(receiver: GroupBooksActivity) {
  with(receiver) {
    if (bookShelfViewModel.isSelectionMode) {
      onBackPressedDispatcher.onBackPressed()
    }
  }
}
