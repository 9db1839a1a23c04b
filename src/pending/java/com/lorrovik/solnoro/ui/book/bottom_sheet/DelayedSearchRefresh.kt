package com.lorrovik.solnoro.ui.book.bottom_sheet

import reading2.BookSource
import kotlinx.coroutines.delay

suspend fun delayedSearchRefresh(viewModel: BookBottomSheetViewModel, generation: Int, query: String, platform: Int, source: BookSource) {
    // Five seconds in, the state snapshot below must still match the generation, query, platform
    // and source this search started with.
    delay(5_000)
    val current = viewModel.uiState
    // Only mark the search as slow if the same search is still running
    if (current.searchGeneration != generation || current.query.trim() != query.trim() || current.platform != platform || current.selected.source != source || !current.hasSearched) return
    viewModel.uiState = current.copy(
        isSlowSearch = true,
    )
}
