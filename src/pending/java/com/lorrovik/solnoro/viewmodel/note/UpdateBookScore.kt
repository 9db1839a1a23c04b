/*
 * Saves the book's score through the book repository's saveReadingProgress and shows any failure
 * except cancellation as a message.
 */
package com.lorrovik.solnoro.viewmodel.note

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.extensions.errorMessage
import java.util.concurrent.CancellationException

class UpdateBookScore(
    private val viewModel: BookReviewListViewModel,
    private val book: Book,
) {
    suspend fun update() {
        try {
            viewModel.bookRepository.value.saveReadingProgress(book.id, book.score)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being shown as
            // an error.
            throw e
        } catch (e: Exception) {
            viewModel.message.show(errorMessage(e.message))
        }
    }
}
