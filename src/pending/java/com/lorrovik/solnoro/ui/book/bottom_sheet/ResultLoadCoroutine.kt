/*
 * Crawls the chosen result into a book, posts it as a single selection with the current selected
 * what and source, then posts Dismiss; other failures go to handleError, and isLoading stays true
 * only while this runs.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import java.util.concurrent.CancellationException
import app.douban.DoubanBook

suspend fun resultLoadCoroutine(viewModel: BookBottomSheetViewModel, result: DoubanBook) {
    viewModel.uiState = viewModel.uiState.copy(isLoading = true)
    try {
        val book = BookBottomSheetViewModel.crawlRunner(viewModel).crawlBook(result)
        viewModel.postEvent(
            BottomSheetEvent.SingleSelected(
                viewModel.uiState.selected.what,
                book,
                viewModel.uiState.selected.source,
            ),
        )
        viewModel.postEvent(BottomSheetEvent.Dismiss)
    } catch (cancellation: CancellationException) {
        // Rethrown so that cancellation ends the coroutine instead of reaching handleError.
        throw cancellation
    } catch (exception: Exception) {
        BookBottomSheetViewModel.handleError(viewModel, exception)
    } finally {
        viewModel.uiState = viewModel.uiState.copy(isLoading = false)
    }
}
