/*
 * Runs one batch book export through the presenter: a passing validation leads to loading the
 * books, showing starting progress, exporting and confirming the result. Other exceptions are
 * reported and shown as a toast, and the loading dialog is hidden on every exit.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.ui.data.common.NotionExportProgress
import com.lorrovik.solnoro.ui.data.common.NotionExportStage
import java.util.concurrent.CancellationException
import app.ui.support.AppUtils

internal class BatchExportCoroutine(
    private val validationResult: Pair<Boolean, String>,
    private val presenter: BookBatchExportPresenter,
    private val initialTotalCount: Int,
) {
    suspend fun run() {
        try {
            // A failed validation shows its message and leaves nothing to export
            val books = if (!validationResult.first) {
                presenter.view?.showToast(validationResult.second)
                null
            } else {
                presenter.view?.showExportOption(initialTotalCount)
                presenter.loadBooks()
            }

            // A null list, from failed validation or from loadBooks, skips the export entirely.
            if (books != null) {
                // Starting progress sets the total to the book count, so 12 loaded books give a
                // total of 12.
                presenter.view?.updateLoadingProgress(
                    NotionExportProgress(
                        NotionExportStage.LOADING_INDEX,
                        "",
                        null,
                        0,
                        books.size,
                        0,
                        0,
                        0,
                        0,
                        0,
                    )
                )
                val totalCount = books.size
                val exportResult = presenter.exportBooks(books, null)
                presenter.confirmBooks(totalCount, exportResult)
            }
        } catch (cancellation: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as an export
            // error.
            throw cancellation
        } catch (exception: Exception) {
            AppUtils.reportError(exception) { showErrorMessage(presenter, it) }
        } finally {
            presenter.view?.hideLoadingDialog()
        }
    }

}

/**
 * The message passes through errorMessage before it is shown.
 */
private fun showErrorMessage(presenter: BookBatchExportPresenter, message: String) {
    presenter.view?.showToast(message.errorMessage())
}
