/*
 * Marks the view model as saving, turns each selected search result into a Book, then posts a
 * MultipleSelected event followed by SaveCompleted. Any error other than cancellation goes to
 * handleError, and the saving flag is cleared on every path.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import com.lorrovik.common.model.vo.Book
import app.douban.DoubanBook
import java.util.concurrent.CancellationException

private class SaveSelectedItemsContinuation(
    private val viewModel: BookBottomSheetViewModel,
    private val selectedItems: List<BookSearchResultUiItem>,
) {
    suspend operator fun invoke() {
        viewModel.setUiState(viewModel.uiState.copy(isSaving = true))
        try {
            // Book results pass through unchanged, DoubanBook results are crawled one after
            // another in list order, and results of any other type are dropped, so books can be
            // shorter than selectedItems.
            val books = selectedItems
                .map { item ->
                    when (val result = item.result) {
                        is Book -> result
                        is DoubanBook -> viewModel.crawlRunner.crawlBook(result)
                        else -> null
                    }
                }
                .filterNotNull()
            viewModel.postEvent(
                BottomSheetEvent.MultipleSelected(
                    source = viewModel.uiState.searchParams.query,
                    books = books,
                    what = viewModel.uiState.searchParams.platform,
                )
            )
            viewModel.postEvent(BottomSheetEvent.SaveCompleted)
        } catch (cause: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as an error.
            throw cause
        } catch (cause: Exception) {
            viewModel.handleError(cause)
        } finally {
            // Copies the current uiState again, so changes made while saving are kept.
            viewModel.setUiState(viewModel.uiState.copy(isSaving = false))
        }
    }
}
