/*
 * After a half-second pause, if the view model's state holds a book list, reorders that list
 * through the repository, waits for it as an RxJava Completable, then saves the order for the
 * group. Errors other than cancellation are posted to the UI state. The shared refresh callback
 * and the event-bus post run in every case.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.data.repository.ReorderRunnable
import com.lorrovik.solnoro.helper.HelperUtils
import io.reactivex.Completable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.await
import app.observer2.SharedInstanceHolder

internal class BookListRefreshAction(
    private val viewModel: GroupBooksViewModel
) {

    suspend operator fun invoke() {
        // The pause suspends the coroutine, so cancelling it here skips everything below.
        delay(500)
        if (viewModel.uiState.value is BookListContent) {
            val bookList = (viewModel.uiState.value as BookListContent).bookList
            try {
                val reorderRunnable = ReorderRunnable(viewModel.bookRepository, bookList, 1)
                Completable.fromRunnable(reorderRunnable).await()
                GroupBooksViewModel.saveBookOrder(bookList, viewModel.groupId)
            } catch (throwable: Exception) {
                // Rethrowing lets coroutine cancellation propagate instead of being shown as an
                // error.
                if (throwable is CancellationException) {
                    throw throwable
                }
                HelperUtils.postErrorMessage(throwable, viewModel.uiState)
            }
        }
        val listVersion = viewModel.listVersion
        SharedInstanceHolder.refreshBookList?.invoke()
        LiveEventBus.get<Int>("action_book_list_changed").post(listVersion)
    }
}
