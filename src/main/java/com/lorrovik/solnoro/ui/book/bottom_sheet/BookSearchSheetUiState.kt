package com.lorrovik.solnoro.ui.book.bottom_sheet

/**
 * Omitting query makes it default to the passed args' searchKeyword, so constructing with only
 * args pre-fills the search text.
 */
data class BookSearchSheetUiState(
    val args: BookSearchSheetArgs = BookSearchSheetArgsBuilder().build(),
    val query: String = args.searchKeyword,
    val platform: Int = 0,
    val quickChangeSourceEnabled: Boolean = true,
    val results: List<BookSearchResultUiItem> = emptyList(),
    val selectedKeys: Set<String> = emptySet(),
    val isLoading: Boolean = false,
    val isResolvingSelection: Boolean = false,
    val errorMessage: String? = null,
    val errorMessageResId: Int? = null,
    val hasSearched: Boolean = false,
    val searchGeneration: Int = 0,
    val showSlowSearchHint: Boolean = false,
    /** Set by BookBottomSheetViewModel.applyResults: the search source has a further page. */
    val hasMore: Boolean = false,
    /** A status line under the results; the view model clears it with each result. */
    val statusText: String? = null,
    /** Whether the sheet offers to load more: a further page, with paging enabled. */
    val showLoadMore: Boolean = false,
    val pagingEnabled: Boolean = false,
    /** Set by attachSearchContent: the result action bar shows for a keyword, or for the local source. */
    val showResultActionBar: Boolean = false
)
