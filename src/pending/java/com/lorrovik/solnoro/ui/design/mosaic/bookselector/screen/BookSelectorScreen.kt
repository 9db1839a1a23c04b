/*
 * Builds a book-picking screen in Compose that reads its state from BookSelectorViewModel and
 * sends user actions back to it. BookSelectorScreenContent stacks a top bar and collapsible filter
 * tabs. Below them it shows a loading spinner, an error view or an empty-state text, or else a
 * year selector, a select-all bar and a horizontal pager with one page per group key. Each page
 * goes through BookSelectorLayoutMode, which picks the month-grouped grid or the flat animated
 * grid. Two effects keep the pager page and the view model's active group index in step, and a
 * confirm bar floats over everything while books are selected.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.helper.fadingEdge
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorViewModel
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.components.BookCoverGrid
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.components.BookCoverItem
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.components.BookGroupHeader
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.components.BookSelectorConfirmBar
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.components.BookSelectorTopBar
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.components.ReadStatusTabs
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.components.SelectAllBar
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.components.YearSelector
import kotlin.math.abs
import kotlinx.coroutines.launch
import overscroll.OverscrollLazyVerticalGrid
import overscroll.rememberOverscrollState
import widget.EmptyView
import widget.ErrorView
import widget.NoSearchResult
import util.ResUtils.getColor as colorOf

@Composable
fun BookSelectorAnimatedGrid(viewModel: BookSelectorViewModel) {
    // AnimatedContent compares target states by equality, so a new displayedBooks value
    // cross-fades the old grid out while the new one fades in.
    AnimatedContent(
        targetState = viewModel.displayedBooks,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "bookGridAnimation",
    ) { books ->
        BookCoverGrid(books, viewModel)
    }
}

@Composable
fun BookSelectorGrid(viewModel: BookSelectorViewModel) {
    // The group and its books are destructured as pairs below; an empty result skips the grid, and
    // a non-blank search keyword chooses the no-result message over the generic empty view.
    val booksByMonth = viewModel.getBooksByMonth()
    if (booksByMonth.isEmpty()) {
        // 有搜索词时提示无搜索结果，否则提示当前筛选无书籍
        if (viewModel.getSearchKeyword().isNotBlank()) {
            NoSearchResult(viewModel.getSearchKeyword())
        } else {
            EmptyView(text = "当前筛选条件下无书籍")
        }
        // Returning here means no grid or overscroll state is composed for the empty case.
        return
    }
    // With three fixed columns, a header spanning maxLineSpan takes a whole row, so every group
    // starts on a fresh row; for example, a group of four books fills one row of three and a
    // second row holding one.
    OverscrollLazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 20.dp, end = 20.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        overscrollState = rememberOverscrollState(),
    ) {
        // Headers and covers are emitted in the iteration order of getBooksByMonth, so groups
        // appear in that order.
        booksByMonth.forEach { (group, books) ->
            item(span = { GridItemSpan(maxLineSpan) }) {
                BookGroupHeader(group)
            }
            items(books) { book ->
                BookCoverItem(book, viewModel)
            }
        }
    }
}

@Composable
fun BookSelectorScreenContent(
    viewModel: BookSelectorViewModel,
    onBack: () -> Unit,
    onConfirm: (List<*>, Int, Int) -> Unit,
) {
    // These values are read during composition, so a change in the view model recomposes the whole
    // screen.
    val groupKeys = viewModel._groupKeys.value
    val errorMessage = viewModel._errorMessage.value
    // The page-count lambda reads groupKeys.size, so the pager has one page per group key; the
    // pager is only shown when that list is non-empty.
    val pagerState = rememberPagerState(initialPage = viewModel._activeGroupIndex.intValue) { groupKeys.size }
    val scope = rememberCoroutineScope()

    // 翻页后同步选中的分组
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page at start and again on each change, so selectGroup
        // also runs once for the initial page.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            viewModel.selectGroup(page)
        }
    }

    // 选中分组变化时让分页跟随
    LaunchedEffect(viewModel._activeGroupIndex.intValue) {
        // This guard breaks the loop between the two effects: after a swipe, selectGroup updates
        // the index and restarts this effect, but the page already matches, so no second scroll
        // starts.
        if (pagerState.currentPage != viewModel._activeGroupIndex.intValue) {
            pagerState.animateScrollToPage(viewModel._activeGroupIndex.intValue)
        }
    }

    // A Box is used so that the confirm bar can be aligned to the bottom on top of the column.
    Box(Modifier.fillMaxSize().background(colorOf(2131100840))) {
        Column(Modifier.fillMaxSize()) {
            BookSelectorTopBar(
                selectedCount = viewModel.selectedBooks.size,
                isFilterExpanded = viewModel.isFilterExpanded.value,
                onBack = onBack,
                onToggleFilter = { viewModel.toggleFilter() },
                modifier = Modifier.fillMaxWidth().background(colorOf(2131099865)).statusBarsPadding(),
            )

            // The tabs expand or collapse when isFilterExpanded flips, which the top bar's toggle
            // triggers through toggleFilter.
            AnimatedVisibility(
                visible = viewModel.isFilterExpanded.value,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                ReadStatusTabs(viewModel)
            }

            // Loading wins over an error, and an error wins over an empty group list; only when
            // all three checks pass is the selector content shown.
            if (viewModel._isLoading.value) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = colorOf(2131099844))
                }
            } else if (errorMessage != null) {
                ErrorView(2131231399, errorMessage) { viewModel.retry() }
            } else if (groupKeys.isEmpty()) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        text = stringResource(2131886491),
                        color = colorOf(2131100764),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            } else {
                // Tapping a year only scrolls the pager; the page change then reaches selectGroup
                // through the snapshotFlow effect, not through a direct call here.
                YearSelector(
                    groupKeys,
                    pagerState.currentPage,
                    { index -> scope.launch { pagerState.animateScrollToPage(index) } },
                    Modifier.fillMaxWidth().background(colorOf(2131099865)),
                )
                Spacer(Modifier.height(12.dp))
                SelectAllBar(
                    layoutMode = viewModel.layoutMode.intValue,
                    isAllSelected = viewModel.isAllSelected(),
                    onLayoutModeChange = { viewModel.setLayoutMode(it) },
                    onToggleSelectAll = { viewModel.toggleSelectAll() },
                )
                // weight(1f) gives the pager whatever height is left in the column after the bars
                // above it.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fadingEdge(16.dp).weight(1f).navigationBarsPadding(),
                ) { page ->
                    BookSelectorLayoutMode(viewModel, page)
                }
            }
        }

        // 底部确认栏：有选中书籍且内容正常显示时出现
        AnimatedVisibility(
            visible = viewModel.selectedBooks.size > 0 &&
                !viewModel._isLoading.value &&
                errorMessage == null &&
                groupKeys.isNotEmpty(),
            modifier = Modifier.align(Alignment.BottomCenter).navigationBarsPadding().padding(24.dp),
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut(),
        ) {
            // onConfirm is handed to the bar unchanged; the visibility check above repeats the
            // content branch's conditions, so the bar never covers the spinner, error or empty
            // text.
            BookSelectorConfirmBar(viewModel, onConfirm)
        }
    }
}

/**
 * Distance is measured against the view model's active index, not the pager's page; with index 3,
 * pages 2, 3 and 4 render while page 5 gets an empty box.
 */
@Composable
fun BookSelectorLayoutMode(
    viewModel: BookSelectorViewModel,
    page: Int,
) {
    // 只渲染当前页及相邻页，其余页用空白占位
    if (abs(viewModel._activeGroupIndex.intValue - page) > 1) {
        Box(Modifier.fillMaxSize())
        return
    }
    // A layoutMode of 0 shows the flat animated grid and any other value shows the month-grouped
    // grid; because the target is a boolean, switching between two non-zero modes does not
    // animate.
    AnimatedContent(
        targetState = viewModel.layoutMode.intValue != 0,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "layoutModeAnimation",
    ) { grouped ->
        if (grouped) {
            BookSelectorGrid(viewModel)
        } else {
            BookSelectorAnimatedGrid(viewModel)
        }
    }
}
