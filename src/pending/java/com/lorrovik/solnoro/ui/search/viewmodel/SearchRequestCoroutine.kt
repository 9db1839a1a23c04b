/*
 * Fetches one book's sub-chapter summary and publishes it as a reading marker in the view model's
 * UI state, unless a newer request has changed the generation meanwhile; failures other than
 * cancellation go to the view model's error handler.
 */
package com.lorrovik.solnoro.ui.search.viewmodel

import com.lorrovik.data.repository.ChapterDeleteAction
import java.util.concurrent.CancellationException
import app.model5.Book
import app.model5.ReadingMarker

internal class SearchRequestCoroutine(
    private val viewModel: SearchViewModel,
    private val book: Book,
    private val requestGeneration: Long
) {
    suspend operator fun invoke() {
        val result = runCatching {
            viewModel.dataSource.getSubChapterSummary(book)
        }
        result.onSuccess { summary ->
            val state = viewModel.uiState.value
            // Example: this request was created with generation 3 but the state now holds 4, so
            // this summary is stale and is not applied.
            viewModel.uiState.value = if (state.requestGeneration != requestGeneration) {
                // A newer request has started; republish the current state unchanged.
                state.copy()
            } else {
                state.copy(
                    readingMarker = ReadingMarker(
                        book,
                        summary.chapter,
                        summary.subChapters,
                        summary.position,
                        ChapterDeleteAction.Detach
                    )
                )
            }
        }
        result.onFailure { error ->
            if (error is CancellationException) throw error
            viewModel.uiState.value = viewModel.uiState.value.copy()
            viewModel.handleError(error)
        }
    }
}
