/*
 * Passes every unpinned book to the repository's calcMaxGroupDepth, then calls refresh through
 * stateLock and then finishSave.
 */
package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.utils.extensions.errorMessage
import java.util.concurrent.CancellationException

suspend fun BookShelfViewModel.saveUnpinnedBooks() {
    try {
        bookRepository.calcMaxGroupDepth(
            bookListState.books.filterNot {
                it.isPinned()
            }
        )
        stateLock.value.refresh()
        // Reached only when both the calculation and the refresh succeed.
        finishSave()
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }
        e.message?.let { bookListState.post(errorMessage(it)) }
    }
}
