/*
 * Fetches the book for bookId through the stat service, cast to BookRepository2, and sets it as
 * the shared history state's book.
 */
package com.lorrovik.solnoro.mvp.presenter.checkin

import com.lorrovik.common.utils.AppUtils
import com.lorrovik.data.repository.BookRepository2

internal class LoadCheckInBookCoroutine(
  private val presenter: CheckInHistoryPresenter,
  private val bookId: Long,
) {
  suspend operator fun invoke() {
    try {
      presenter.historyService.value.book =
        (presenter.statService.value as BookRepository2).loadBookById(bookId)
    } catch (e: Exception) {
      // No toast appears when the message is null or no view is attached.
      AppUtils.getErrorMessage(e)?.let { presenter.view?.showToast(it) }
    }
  }
}
