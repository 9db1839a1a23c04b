/*
 * Writes one book to the repository on the IO dispatcher, then notifies listeners in order: first
 * the BookListCallback hook if it is set, then a book-list event carrying uid, then a collection
 * event. Any failure other than cancellation is shown as a message.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.ReadingSummaryItem
import com.lorrovik.common.utils.extensions.errorMessage
import callback.BookListCallback
import util.singletonList
import java.util.concurrent.CancellationException

/**
 * 保存书籍并通知相关页面刷新
 *
 * 异常在内部处理，取消异常除外
 */
internal suspend fun BookShelfViewModel.saveBookAndNotify(
    bookData: ReadingSummaryItem,
    booksPlaceAtEnd: Boolean
) {
    try {
        val repository = bookRepository
        val books = bookData.singletonList()
        // The notifications below run only after this write returns, and are skipped if it throws.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            repository.updateGroupBooks(books, booksPlaceAtEnd)
        }
        val currentHashIdentity = uid
        BookListCallback.onBookListChanged?.invoke()
        LiveEventBus.get<Int>("action_book_list_changed").post(currentHashIdentity)
        LiveEventBus.get<String>("action_collection_changed").post("")
    } catch (throwable: Exception) {
        if (throwable is CancellationException) throw throwable
        message.show(throwable.message.errorMessage())
    }
}
