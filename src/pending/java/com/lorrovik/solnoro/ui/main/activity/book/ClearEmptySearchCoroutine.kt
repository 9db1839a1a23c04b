/*
 * Hides the clear control when a loaded book list is empty and no search text is entered.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import com.lorrovik.solnoro.viewmodel.book.BookListContent

suspend fun GroupBooksActivity.clearEmptySearchCoroutine() {
    val uiState = viewModel.uiState
    // All other states leave showClear unchanged.
    if (uiState is BookListContent
        && uiState.bookList.isEmpty()
        && viewModel.searchText.isEmpty()
    ) {
        viewModel.showClear.value = false
    }
}
