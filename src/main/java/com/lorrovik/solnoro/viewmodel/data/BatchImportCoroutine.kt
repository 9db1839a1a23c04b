/*
 * Imports a batch of books by id. If the batch status already holds a BookListModel, those books
 * are reused; otherwise chapters are fetched with the saved cookie. Progress, success and failure
 * are written back to the batch through importSettings.updateBatch, the books go to
 * bookRepository, and the final list is emitted on stateFlow.
 */
package com.lorrovik.solnoro.viewmodel.data

import com.lorrovik.App
import com.lorrovik.common.model.vo.WeReadImportBatch
import com.lorrovik.common.model.vo.BookListModel
import com.lorrovik.common.model.vo.ErrorState
import com.lorrovik.common.model.vo.FailedState
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.model.DialogTitledMessage
import com.lorrovik.common.utils.AppUtils
import app.error.ApiException
import app.network2.StringResources
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

suspend fun RepositoryViewModel.batchImport(batchImport: WeReadImportBatch) {
    try {
        when (val batchStatus = batchImport.status) {
            is BookListModel -> {
                // The batch already holds its books: store them and finish without fetching again
                bookRepository.insertBooks(batchStatus.books)
                stateFlow.emit(ImportBookList(bookList = batchStatus.books))
                return
            }

            else -> {
                // The in-progress message is stored as an ErrorState, the same type the listener
                // below uses for its status text.
                importSettings.updateBatch(
                    importBatch = batchImport,
                    status = ErrorState(StringResources.getString(R.string.status_importing_success_and_fetching_bookmark))
                )
            }
        }
        val cookie = App.settings.weReadCookie
        val bookIdChunks = batchImport.bookIds
        val withReadTime = App.settings.preferences.getBoolean("weReadImportReadTime", false)
        // Reports the fetch progress as a percentage
        val listener = { curBookId: Int, totalBookId: Int ->
            importSettings.updateBatch(
                importBatch = batchImport,
                status = ErrorState(String.format(StringResources.getString(R.string.status_book_importing_success_on_fetching_bookmark), ((curBookId * 1F / totalBookId * 100).toInt()).toString()))
            )
        }
        // The listener reports whole percents: 3 of 12 books gives 3 * 1F / 12 * 100 = 25.
        val books = importRepository.fetchBookChapters(cookie, bookIdChunks, withReadTime, listener)
        bookRepository.insertBooks(books)
        // Saving the books as the batch status lets a later call for this batch take the early
        // return instead of fetching again.
        importSettings.updateBatch(importBatch = batchImport, status = BookListModel(books = books))
        delay(500)
        stateFlow.emit(ImportBookList(bookList = books))
    } catch (e: CancellationException) {
        // Rethrown so that a cancelled coroutine is not reported as a failed import.
        throw e
    } catch (e: Exception) {
        if (e is ApiException) {
            // An ApiException is shown as an expired-cookie dialog rather than a short message.
            dialogState.message.value = DialogTitledMessage(StringResources.getString(R.string.title_error_on_importing_book), StringResources.getString(R.string.tip_cookie_expired))
        } else {
            message.show(AppUtils.getErrorMessage(e) ?: StringResources.getString(R.string.error_on_importing_book))
        }
        importSettings.updateBatch(batchImport, FailedState.failed)
    }
}
