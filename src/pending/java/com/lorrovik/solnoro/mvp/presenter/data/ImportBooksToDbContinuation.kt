/*
 * Imports books through the presenter's view: builds them, runs an IO pass with progress over
 * those lacking a targetImportBook, then saves every built book through BookRepository.
 */
package com.lorrovik.solnoro.mvp.presenter.data

import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.BookRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ImportPresenter.importBooksToDb(bookList: List<Book>) {
    try {
        view?.showLoading()
        val books = buildBooks(bookList)
        // 没有关联目标书的条目单独处理，并逐条回调进度
        val toCompleteBooks = books.filter { it.targetImportBook == null }
        if (toCompleteBooks.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                importBooks(toCompleteBooks) { progress, total, _ -> view?.updateProgress(progress, total) }
            }
        }
        val bookRepository = BookRepository(App.getContext())
        withContext(Dispatchers.IO) {
            // All built books go to the repository, including those already passed to importBooks
            // above.
            bookRepository.importBooks(books)
        }
        view?.hideLoading()
        view?.onImportFinished()
    } catch (e: CancellationException) {
        // Cancellation returns at once, without hiding the loading state or showing an error.
        return
    } catch (exception: Exception) {
        exception.printStackTrace()
        // An error is shown only when a stack-trace string is produced.
        exception.getStackTraceString()?.let { view?.showError(it) }
        view?.hideLoading()
    }
}
