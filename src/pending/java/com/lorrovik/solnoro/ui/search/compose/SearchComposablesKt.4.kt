package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import pagestate.rememberSearchPageState
import app.model5.GlobalSearchUiState
import reading.NoteSearchResultState
import reading.ReviewSearchResultState
import app.model5.SearchCategory
import reading.SearchResultStyle
import reading.SearchSort

// Lays out the global search content: the category header with its sort options,
// the inline status line and the category pager.
@Composable
fun ColumnScope.GlobalSearchContent(
    uiState: GlobalSearchUiState,
    onCategorySelect: (SearchCategory) -> Unit,
    onSortChange: (SearchSort) -> Unit,
    onBookClick: (Long) -> Unit,
    onBookCompleteToggle: (Long) -> Unit,
    onNoteClick: (NoteSearchResultState) -> Unit,
    onReviewClick: (ReviewSearchResultState) -> Unit,
    onPostClick: (Long) -> Unit,
    onExpandTag: (Long, Boolean) -> Unit,
    onExpandAuthor: (Long, Boolean) -> Unit,
    onExpandSource: (Long, Boolean) -> Unit,
    onLoadMore: (SearchCategory, Int) -> Unit,
    onRetry: (SearchCategory, Boolean) -> Unit,
    listBottomPadding: Int,
    onHistoryClick: (String, Int) -> Unit,
    resultStyle: SearchResultStyle,
    onClearSearch: (SearchCategory, Boolean) -> Unit
) {
    val categories = uiState.availableCategories
    // Falls back to the first category when the selected one is not available; nothing is shown without categories.
    val resolvedSelectedCategory = uiState.selectedCategory?.takeIf { it in categories }
        ?: categories.firstOrNull()
        ?: return
    // The index is never -1, because the resolved category is always taken from categories.
    val selectedIndex = categories.indexOf(resolvedSelectedCategory)
    // initialPage only applies when the state is first created; later selection changes reach the
    // pager through the effect below.
    val pagerState = rememberPagerState(
        initialPage = selectedIndex,
        pageCount = { categories.size }
    )
    val pageStates = rememberSearchPageState()

    // Keeps the pager on the selected category and reports the page the user settles on.
    LaunchedEffect(pagerState, categories, resolvedSelectedCategory) {
        // The effect restarts whenever categories or the selection change, so the collector never
        // compares against a stale selection.
        val targetPage = categories.indexOf(resolvedSelectedCategory)
        if (pagerState.currentPage != targetPage) {
            // The jump is not animated, and it runs before collecting so that the collected pages
            // start from the selected one.
            pagerState.scrollToPage(targetPage)
        }
        // settledPage changes only once a swipe or scroll comes to rest, so dragging between pages
        // reports nothing.
        snapshotFlow { pagerState.settledPage }.collect { page ->
            val category = categories.getOrNull(page)
            // Skipping the already-selected category keeps the page just scrolled to from being
            // reported back as a new choice.
            if (category != null && category != resolvedSelectedCategory) {
                onCategorySelect(category)
            }
        }
    }

    // Only sorts tied to the resolved category are offered, and this list may be empty.
    val sortOptions = SearchSort.entries.filter { sort -> sort.category == resolvedSelectedCategory }
    SearchCategoryRow(
        categories,
        selectedIndex,
        pagerState,
        sortOptions,
        uiState.selectedSorts[resolvedSelectedCategory],
        onSortChange
    )

    // Searching takes precedence when a partial failure is also flagged.
    val statusKind = when {
        uiState.isSearching -> ItemKind.Searching
        uiState.partialFailure -> ItemKind.PartialFailure
        else -> ItemKind.None
    }
    AnimatedContent(
        targetState = statusKind,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(2131165694)),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        contentAlignment = Alignment.CenterStart,
        label = "global_search_inline_status"
    ) { status ->
        SearchStatusLine(kind = status)
    }

    // Pages are keyed by category, so categories must be distinct and page state follows its
    // category when the list changes.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .testTag("global_search_pager"),
        key = { page -> categories[page] }
    ) { page ->
        GlobalSearchPage(
            category = categories[page],
            pageStates = pageStates,
            uiState = uiState,
            onBookClick = onBookClick,
            onBookCompleteToggle = onBookCompleteToggle,
            onNoteClick = onNoteClick,
            onReviewClick = onReviewClick,
            onPostClick = onPostClick,
            onExpandTag = onExpandTag,
            onExpandAuthor = onExpandAuthor,
            onExpandSource = onExpandSource,
            onLoadMore = onLoadMore,
            onRetry = onRetry,
            listBottomPadding = listBottomPadding,
            onHistoryClick = onHistoryClick,
            resultStyle = resultStyle,
            onClearSearch = onClearSearch
        )
    }
}
