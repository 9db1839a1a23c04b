/*
 * Unpins the book locally, reloads the books and returns true; any other failure shows a toast and
 * returns false.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.Book
import java.util.concurrent.CancellationException

suspend fun GroupBooksViewModel.cancelPinCoroutine(book: Book): Boolean {
    return try {
        bookRepository.localDataSource().cancelPin(book.id, 0,0)
        reloadBooks()
        true
    } catch (e: Exception) {
        // Rethrown so coroutine cancellation still propagates.
        if (e is CancellationException) throw e
        showToast("出错了：${e.message}")
        false
    }
}
