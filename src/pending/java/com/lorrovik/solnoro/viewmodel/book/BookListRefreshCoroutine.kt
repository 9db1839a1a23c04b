/*
 * After a half-second pause, reconciles the loaded shelf sections with stored order entries and
 * group orders, then announces the change through the listener hook and the event bus, carrying
 * the current list type.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.utils.extensions.errorMessage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import listeners.BookChangeListeners

class BookListRefreshCoroutine(private val viewModel: BookShelfViewModel) {
    suspend operator fun invoke() {
        delay(500)
        // Any state other than success ends the refresh with no notification at all.
        if (viewModel.bookListViewModel.state !is DefaultBookListViewModel.BookListState.Success) return
        val successState = viewModel.bookListViewModel.state as DefaultBookListViewModel.BookListState.Success
        try {
            viewModel.bookRepository.checkBookShelfOrderEntryIds(successState.bookSectionList)
            BookShelfViewModel.mergeGroupOrders(
                bookSectionList = successState.bookSectionList,
                groupOrders = viewModel.groupOrders
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops; other errors only show their
            // message, and the notifications below still run.
            if (e is CancellationException) throw e
            e.message?.let { viewModel.bookListViewModel.show(it.errorMessage()) }
        }
        val bookListType = viewModel.bookListType
        BookChangeListeners.onBookChanged?.invoke()
        LiveEventBus.get<Int>("action_book_list_changed").post(bookListType)
    }
}
