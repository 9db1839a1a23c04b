/*
 * Moves the given books to a source through the repository, then announces the change for the
 * current group and shows a success message; any failure other than cancellation shows an error
 * message instead.
 */
package com.lorrovik.solnoro.viewmodel.book

import app.observer2.SharedInstanceHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import app.network2.StringResources as RStrings
import java.util.concurrent.CancellationException

internal class BookListRefreshLambda(
    private val viewModel: BookShelfViewModel,
    private val bookIds: List<Long>,
    private val sourceId: Long
) {
    suspend operator fun invoke() {
        try {
            viewModel.bookRepository.updateBookSources(
                bookIds = bookIds,
                sourceId = sourceId
            )
            // The group id is read after the update succeeds, so observers receive the group shown
            // at that moment.
            val currentGroupId = viewModel.getBookGroupId()
            // Runs the cached callback only when one is set.
            SharedInstanceHolder.cachedSource?.invoke()
            LiveEventBus
                .get("action_book_list_changed")
                .post(currentGroupId)
            viewModel.message.show(RStrings.getString(R.string.text_move_book_success))
        } catch (throwable: Exception) {
            // Rethrown so coroutine cancellation propagates instead of being reported as an error.
            if (throwable is CancellationException) throw throwable
            viewModel.message.show(errorMessage(throwable.message))
        }
    }
}
