/*
 * Passes the given score for the current book to the repository, runs the shared cached callback
 * if one is set, then posts a book-info-changed event; any exception becomes a UI message instead.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.extensions.errorMessage
import app.observer2.SharedInstanceHolder

suspend fun ReadCalendarViewModel.saveBookScore(score: Int) {
  try {
    // With no current book, the !! throws, so the catch below shows that error and nothing is
    // posted.
    bookRepository.saveReadingProgress(uiState.currentBook()!!.id, score)
    SharedInstanceHolder.cachedSource?.invoke()
    LiveEventBus.get<Any>("action_book_info_changed").post("")
  } catch (throwable: Exception) {
    uiState.showMessage(errorMessage(throwable.message))
  }
}
