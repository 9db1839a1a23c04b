/*
 * Calls updateGroupSort with the group id for each unpinned book in the current list state, one
 * after another in list order, then refreshes the list and group state. It returns true on
 * success, and false after posting any other error to the list state.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.solnoro.helper.HelperUtils
import java.util.concurrent.CancellationException

internal class FilterUnpinnedBooksCoroutine(
    private val viewModel: GroupBooksViewModel,
) {

    suspend operator fun invoke(): Boolean {
        // If an update throws partway through, the books already handled stay updated and neither
        // refresh runs. With no unpinned books, only the refreshes run and true is returned.
        return try {
            // 只处理非置顶图书。
            viewModel.bookListState.books
                .filter { book -> !book.isPinned }
                .forEach { book ->
                    viewModel.bookRepositoryFlow.updateGroupSort(viewModel.groupId.toLong(), book.id)
                }
            // 处理完成后刷新列表和分组状态。
            viewModel.bookListState.refresh()
            viewModel.refreshGroupState()
            true
        } catch (throwable: Exception) {
            // Cancellation is rethrown so the coroutine can stop, instead of being posted as an
            // error and returning false.
            if (throwable is CancellationException) {
                throw throwable
            }
            HelperUtils.postErrorMessage(throwable, viewModel.bookListState)
            false
        }
    }
}
