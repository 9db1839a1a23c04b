/*
 * Deletes the selected books by id through the view model's repository and awaits the Rx result.
 * On success it clears the error message and the selection and returns true; on failure it posts
 * an error and returns false.
 */
package com.lorrovik.solnoro.viewmodel.book

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.helper.HelperUtils
import kotlinx.coroutines.rx2.await
import java.util.concurrent.CancellationException

class DeleteSelectedBooksAction(
    private val viewModel: GroupBooksViewModel,
    private val selectedBookList: SnapshotStateList<Book>,
) {

    suspend fun run(): Boolean {
        return try {
            viewModel.getBookRepositoryFlow()
                .deleteBooks(selectedBookList.map { it.id })
                .await()
            viewModel.errorMessage.clear()
            viewModel.clearSelection()
            true
        } catch (throwable: Exception) {
            // Cancellation is rethrown, so a cancelled coroutine is not reported as an error.
            if (throwable is CancellationException) {
                throw throwable
            }
            HelperUtils.postErrorMessage(throwable, viewModel.errorMessage)
            false
        }
    }
}
