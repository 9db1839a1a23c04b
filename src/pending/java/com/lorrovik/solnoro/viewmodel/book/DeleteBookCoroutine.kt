/*
 * Awaits the repository delete of this one book, then reloads the list; returns true, or posts any
 * error to the parent view model and returns false.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.helper.HelperUtils
import kotlinx.coroutines.rx2.await
import java.util.concurrent.CancellationException

class DeleteBookCoroutine(val viewModel: GroupBooksViewModel, private val book: Book) :
    BaseCoroutine<Boolean> {

    override suspend operator fun invoke(): Boolean {
        try {
            viewModel.getBookRepositoryFlow().deleteBooks(arrayListOf(book.id)).await()
            viewModel.reloadBookList()
            return true
        } catch (exception: Exception) {
            // Rethrown so cancellation propagates instead of being reported as an error.
            if (exception is CancellationException) {
                throw exception
            }
            HelperUtils.postErrorMessage(exception, viewModel.parentViewModel)
            return false
        }
    }
}
