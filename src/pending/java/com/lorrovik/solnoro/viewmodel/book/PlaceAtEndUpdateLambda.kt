/*
 * Sends the listed book ids and isPlaceAtEnd to BooksMoveLambda on the IO dispatcher, then
 * refreshes the list, clears selection and stops the refreshing flag. Returns true after a move
 * that did not throw, and false after posting the error.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.data.repository.BooksMoveLambda
import com.lorrovik.solnoro.helper.HelperUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class PlaceAtEndUpdateLambda(
    private val viewModel: GroupBooksViewModel,
    private val isPlaceAtEnd: Boolean,
) {
    suspend operator fun invoke(): Boolean {
        return try {
            // Ids are collected in list order before the switch to the IO dispatcher.
            val bookIds = viewModel.bookListState.books.map { source -> source.id }
            val bookGroupRepository = viewModel.bookGroupRepository.value
            withContext(Dispatchers.IO) {
                BooksMoveLambda(bookGroupRepository, bookIds, isPlaceAtEnd)()
            }
            viewModel.bookListState.refresh()
            viewModel.resetSelection()
            viewModel.bookListState.isRefreshing.value = false
            true
        } catch (throwable: Exception) {
            // Cancellation is rethrown so the coroutine still stops; any other exception is posted
            // to the list state and yields false.
            if (throwable is CancellationException) throw throwable
            HelperUtils.postErrorMessage(throwable, viewModel.bookListState)
            false
        }
    }
}
