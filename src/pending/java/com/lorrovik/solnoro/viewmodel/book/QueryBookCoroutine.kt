/*
 * Calls the record DAO's loadRecordIds for this book's id, then reloads the book list; returns
 * true, or posts any error to the parent view model and returns false.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.helper.HelperUtils
import java.util.concurrent.CancellationException

class QueryBookCoroutine(val viewModel: GroupBooksViewModel, private val book: Book) : BaseCoroutine<Boolean> {

    override suspend operator fun invoke(): Boolean {
        try {
            val repository = viewModel.getBookRepositoryFlow()
            repository.recordDao.loadRecordIds(book.id, 0, 0)
            viewModel.reloadBookList()
            return true
        } catch (exception: Exception) {
            // Rethrown so cancellation propagates rather than returning false.
            if (exception is CancellationException) {
                throw exception
            }
            HelperUtils.postErrorMessage(exception, viewModel.parentViewModel)
            return false
        }
    }

}
