/*
 * Runs one batch export of books to Notion for the presenter. It prepares the target, loads each
 * book, syncs one page per id on the IO dispatcher, then loads metadata and passes the merged
 * failures and deletions to the presenter to confirm. Any error other than cancellation becomes a
 * toast, and the loading dialog is hidden on every outcome.
 */
package com.lorrovik.solnoro.mvp.presenter.data.export

import app.ui.support.AppUtils
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.NotionPageRepository
import com.lorrovik.solnoro.ui.data.activity.export.BookBatchExportActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BookBatchExportCoroutine(
    private val presenter: BookBatchExportPresenter,
    private val bookIds: List<Long>,
    private val originalTotalCount: Int,
    private val remainingFailedBookIds: List<Long>
) {

    suspend fun run() {
        // A null view skips showing the option but does not stop the export.
        val exportActivity = presenter.view as BookBatchExportActivity?
        exportActivity?.showExportOption(bookIds.size)
        try {
            val target = presenter.prepareNotionExport()
            val pageRepository = NotionPageRepository(
                context = presenter.activity.applicationContext,
                prefs = presenter.prefs.value
            )
            // Loads the books one at a time, in the order of bookIds, before any page is synced.
            val allBooks = bookIds.map { bookId -> presenter.bookRepo.loadByIdSuspend(bookId) }
            withContext(Dispatchers.IO) {
                bookIds.forEach { bookId ->
                    pageRepository.syncPage(
                        dataSourceId = target.dataSourceId,
                        dataInstanceId = target.dataInstanceId,
                        bookId = bookId
                    )
                }
            }
            val metadataResult = presenter.loadBooks(
                books = allBooks,
                target = target
            )
            // Plain concatenation: remaining [3] plus new [5, 7] gives [3, 5, 7], and duplicates
            // are kept.
            val failedIds = (remainingFailedBookIds + metadataResult.failedBookIds).toList()
            val deleteTombstones = metadataResult.deletedBooks
            presenter.confirmBooks(
                originalTotalCount = originalTotalCount,
                metadataRun = NotionMetadataRun(
                    failedBookIds = failedIds,
                    deletedBooks = deleteTombstones
                )
            )
        } catch (e: Exception) {
            // Cancellation is not reported to the user
            if (e !is CancellationException) {
                AppUtils.handleApiException(e) { message ->
                    presenter.view?.showToast(message.errorMessage())
                }
            }
        } finally {
            (presenter.view as BookBatchExportActivity?)?.hideLoadingDialog()
        }
    }
}
