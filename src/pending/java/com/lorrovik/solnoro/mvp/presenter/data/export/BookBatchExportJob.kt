/*
 * Runs one batch export of books: it tells the view how many books were chosen, loads each book by
 * id on the IO dispatcher, then has the presenter export them and confirm the result against the
 * original total. The view is told the export finished whether it succeeded or not. Failures other
 * than cancellation go through the API error handler and show as a toast.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import app.base.BaseBookLinkActivity
import app.ui.support.AppUtils
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookBatchExportJob(
  private val presenter: BookBatchExportPresenter,
  private val bookIds: List<Long>,
  private val originalTotalCount: Int
) {
  suspend fun execute() {
    (presenter.view as BookBatchExportActivity?)?.showExportOption(bookIds.size)
    try {
      // Books load one at a time in bookIds order, off the main thread; a failure on any id skips
      // export and confirm for the whole batch.
      val books = withContext(Dispatchers.IO) {
        LoadExportBooks(bookIds, presenter).invoke()
      }
      val result = presenter.exportBooks(books, null)
      presenter.confirmBooks(originalTotalCount, result)
    } catch (error: Exception) {
      // Cancellation is swallowed silently; other failures are reported to the view
      if (error !is CancellationException) {
        AppUtils.handleApiException(error) { message ->
          (presenter.view as BaseBookLinkActivity?)?.showToast(message.errorMessage())
        }
      }
    } finally {
      (presenter.view as BookBatchExportActivity?)?.onExportFinished()
    }
  }

  private class LoadExportBooks(
    private val bookIds: List<Long>,
    private val presenter: BookBatchExportPresenter
  ) {
    suspend operator fun invoke(): List<Book> {
      return bookIds.map { bookId -> presenter.bookRepo.loadByIdSuspend(bookId) }
    }
  }
}
