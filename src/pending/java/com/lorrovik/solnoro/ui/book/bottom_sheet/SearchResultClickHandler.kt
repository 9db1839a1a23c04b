/*
 * Click callback for a search result. In selection-resolving mode it toggles the item's key in the
 * selected set; otherwise it acts on the result's type.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.lifecycle.viewModelScope
import com.lorrovik.common.model.vo.Book
import app.douban.DoubanBook
import kotlinx.coroutines.launch

class SearchResultClickHandler(
    private val viewModel: BookSearchSheetViewModel
) : (BookSearchResultUiItem) -> Unit {

    override fun invoke(item: BookSearchResultUiItem) {
        val itemKey = item.key
        // Toggle example: with selected keys {a, b}, clicking b leaves {a} and clicking c gives
        // {a, b, c}. No event is posted in this mode.
        if (viewModel.currentUiState.args.isResolvingSelection) {
            val newSelectedKeys = viewModel.currentUiState.selectedKeys.toMutableSet()
            if (newSelectedKeys.contains(itemKey)) {
                newSelectedKeys.remove(itemKey)
            } else {
                newSelectedKeys += itemKey
            }
            viewModel.setUiState(viewModel.currentUiState.copy(selectedKeys = newSelectedKeys))
            return
        }
        when (val result = item.result) {
            is Book -> {
                // The selection is posted before Dismiss, so the receiver gets the chosen book
                // first.
                viewModel.postEvent(
                    BottomSheetEvent.SingleSelected(
                        platform = viewModel.currentUiState.args.platform,
                        book = result,
                        bookType = viewModel.currentUiState.args.bookType
                    )
                )
                viewModel.postEvent(BottomSheetEvent.Dismiss)
            }

            is DoubanBook -> viewModel.viewModelScope.launch {
                // A DoubanBook is handed to resultLoadCoroutine inside viewModelScope; result
                // types other than Book and DoubanBook do nothing.
                resultLoadCoroutine(viewModel, result)
            }
        }
    }
}
