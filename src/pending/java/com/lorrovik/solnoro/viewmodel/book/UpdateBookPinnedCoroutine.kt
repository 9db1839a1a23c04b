/*
 * Calls updateGroupSort for the given book in the view model's group, then refreshes only the
 * group state and returns true. Any other failure is posted to the book list state and returns
 * false.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.helper.HelperUtils
import java.util.concurrent.CancellationException

internal class UpdateBookPinnedCoroutine(
    private val viewModel: GroupBooksViewModel,
    private val book: Book,
) {

    suspend operator fun invoke(): Boolean {
        return try {
            viewModel.bookRepositoryFlow.updateGroupSort(viewModel.groupId.toLong(), book.id)
            viewModel.refreshGroupState()
            true
        } catch (throwable: Exception) {
            // Rethrowing lets cancellation pass up to the caller instead of being shown to the
            // user as an error.
            if (throwable is CancellationException) {
                throw throwable
            }
            HelperUtils.postErrorMessage(throwable, viewModel.bookListState)
            false
        }
    }
}
