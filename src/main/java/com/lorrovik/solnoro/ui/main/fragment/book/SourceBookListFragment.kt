/*
 * Shows the user's book sources as a Compose screen inside a Fragment, drawing each source either
 * as a grid tile or as a wide card with a row of covers. The choice depends on the list setting's
 * itemStyle. onCreateView hosts SourceBookListScreen, which reloads the list through
 * BookSourceListViewModel and turns its uiState into grid, loading, empty, search-empty or error
 * content. SourceBookGrid feeds each source to SourceBookGridItem or SourceBookCard inside a
 * reorderable lazy grid. Drag moves are reported through updateBookSourceOrder and saved through
 * saveBookSourceOrder, and both happen only under the default sort. Changes in the activity-scoped
 * BookListSettingViewModel also trigger a reload.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Group as BookSource
import com.lorrovik.common.model.vo.TitleStyle as BookTitleDisplayMode
import com.lorrovik.solnoro.helper.topSpacing
import com.lorrovik.solnoro.ui.compose.components.AppDivider
import com.lorrovik.solnoro.viewmodel.book.BookSourceError
import com.lorrovik.solnoro.viewmodel.book.BookSourceListViewModel
import com.lorrovik.solnoro.viewmodel.book.BookSourceLoaded
import com.lorrovik.solnoro.viewmodel.book.BookSourceLoading
import components.AppText
import components.CountBadge
import components.CoverStack
import components.HighlightText
import components.maxLinesOf
import widget.rememberAppOverscrollEffect
import components.titleDisplayMode
import helpers.calculateCoverCount
import grid.calculateSpanCount
import images.CoverImage
import settings.BookListSettingViewModel
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape as shapeOf
import dimens.BookListDimens as Dimens
import theme.ShapeTokens
import theme.ThemeColors
import theme.TypeScale
import theme.coverCornerRadius
import com.lorrovik.solnoro.ui.compose.grid.OverscrollLazyVerticalGrid
import compose.highlightKeyword
import widget.rememberReorderHapticFeedback
import widgets.EmptyView
import widgets.ErrorView
import app.client.feature.note.contract.dialog.LoadingView
import common.SearchEmptyView
import modifiers.cardBorder as appBorder
import util.buildImageRequest as coverModel

/**
 * 按来源类型展示书籍列表。
 */
class SourceBookListFragment : Fragment() {
    /**
     * Scoped to this fragment and created on first access, so it lasts as long as the fragment
     * instance rather than its view.
     */
    val viewModel: BookSourceListViewModel by lazy {
        ViewModelProvider(this)[BookSourceListViewModel::class.java]
    }
    /**
     * Scoped to the host activity through requireActivity(), so other fragments of that activity
     * that ask for the same class share this instance. Reading it before the fragment is attached
     * throws.
     */
    val settingViewModel: BookListSettingViewModel by lazy {
        ViewModelProvider(requireActivity())[BookListSettingViewModel::class.java]
    }

    /**
     * 单个来源的卡片：标题行、分隔线以及一排封面。
     */
    @Composable
    fun SourceBookCard(
        coverCount: Int,
        modifier: Modifier,
        bookTitleDisplayMode: BookTitleDisplayMode,
        bookSource: BookSource,
        searchKeyword: String,
        onBookClick: (Book) -> Unit,
        onGroupClick: (BookSource) -> Unit,
    ) {
        // Needed by coverModel to build an image request for each cover.
        val context = LocalContext.current
        val cardShape = shapeOf(ShapeTokens.card)
        // Used with indication = null so tapping the card runs onGroupClick without a ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // IntrinsicSize.Min makes the box only as tall as its content needs. The background,
        // border and clip all use the same card shape, so the corners match.
        Box(
            modifier = modifier
                .clickable(interactionSource = interactionSource, indication = null) { onGroupClick(bookSource) }
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .background(ThemeColors.colors().cardBackground, cardShape)
                .appBorder(cardShape)
                .clip(cardShape),
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(Dimens.cardPadding)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the name whatever width is left after the count text and
                    // icon. A long name therefore wraps or is cut to maxLinesOf lines instead of
                    // pushing them off the row.
                    HighlightText(
                        Modifier.weight(1f).titleDisplayMode(bookTitleDisplayMode),
                        highlightKeyword(ThemeColors.colors().highlight, bookSource.name, searchKeyword),
                        TypeScale.title,
                        TypeScale.title * 1.4f,
                        ThemeColors.colors().primaryText,
                        FontWeight.Medium,
                        maxLinesOf(bookTitleDisplayMode),
                    )
                    Spacer(modifier = Modifier.width(24.dp))
                    // Shows the number of books in the source, even when that is zero.
                    AppText(
                        Modifier,
                        "${bookSource.books.size} 本",
                        TypeScale.caption,
                        color = ThemeColors.colors().secondaryText,
                        fontWeight = FontWeight.Normal,
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    // The empty content description means screen readers treat this icon as
                    // decoration.
                    Icon(
                        painterResource(2131231045),
                        "",
                        Modifier.size(dimensionResource(2131165483)),
                        ThemeColors.colors().secondaryText,
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))
                AppDivider(0.4.dp)
                // The cover row always has coverCount slots, whatever the number of books.
                Row(modifier = Modifier.topSpacing(12.dp, Modifier, 1f)) {
                    // Each slot is weight(1f), so all slots share the width equally. For example,
                    // coverCount 4 and 2 books give 2 covers plus 2 blank boxes, each a quarter of
                    // the width minus spacing. With coverCount 0 the row is empty.
                    for (index in 0 until coverCount) {
                        val book = bookSource.books.getOrNull(index)
                        if (book != null) {
                            // aspectRatio(0.68f) sets width/height to 0.68, so a 68dp wide slot is
                            // 100dp tall. Tapping a cover calls onBookClick and does not also fire
                            // the card's onGroupClick.
                            Box(
                                modifier = Modifier
                                    .clickable { onBookClick(book) }
                                    .weight(1f)
                                    .aspectRatio(0.68f)
                                    .appBorder(shapeOf(ShapeTokens.card))
                                    .clip(RoundedCornerShape(coverCornerRadius())),
                            ) {
                                // Crop fills the slot and trims whatever part of the image falls
                                // outside the slot's shape.
                                CoverImage(
                                    Modifier.fillMaxSize(),
                                    coverModel(context, book.cover),
                                    ContentScale.Crop,
                                )
                            }
                        } else {
                            // 书籍不足时用空白占位，保持封面宽度一致
                            Box(modifier = Modifier.weight(1f).aspectRatio(0.68f))
                        }
                        // Spacing goes only between slots, so 4 slots get 3 spacers and the last
                        // cover stays flush with the padding.
                        if (index != coverCount - 1) {
                            Spacer(modifier = Modifier.width(Dimens.coverSpacing))
                        }
                    }
                }
            }
        }
    }

    /**
     * Top-level screen content: it triggers loading, then draws content that matches the current
     * uiState.
     */
    @Composable
    fun SourceBookListScreen() {
        val context = LocalContext.current
        // Runs loadBookSourceList on first composition and again each time refreshKey() returns a
        // new value. A change of key cancels the previous run of the effect.
        LaunchedEffect(viewModel.screenModel.refreshKey()) {
            viewModel.loadBookSourceList()
        }
        // The interop connection passes nested scroll events from the Compose grid to a
        // View-system parent that supports nested scrolling.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection()),
            contentAlignment = Alignment.Center,
        ) {
            when (val uiState = viewModel.screenModel.uiState.value) {
                is BookSourceLoaded -> {
                    val bookSourceList = uiState.bookSourceList
                    if (bookSourceList.isNotEmpty()) {
                        // isDefaultSortOrder is true only when the current sort criteria id is 0,
                        // and it decides whether long-press dragging is enabled.
                        SourceBookGrid(
                            isDefaultSortOrder = viewModel.screenModel.bookListSetting().currUsedBookSortCriteria.id == 0,
                            bookTitleDisplayMode = settingViewModel.bookTitleDisplayMode(),
                            showBookCount = settingViewModel.showBookCount(),
                            bookSourceList = bookSourceList,
                            spanCount = calculateSpanCount(
                                viewModel.screenModel.bookListSetting(),
                                context,
                                viewModel.screenModel.bookListSetting().itemStyle,
                            ),
                            coverCount = calculateCoverCount(context),
                            onSourceMove = { viewModel.updateBookSourceOrder(it) },
                            onDragStopped = { viewModel.saveBookSourceOrder() },
                            onBookClick = { openBookDetail(context, it) },
                            onSourceClick = { openSourceBooks(context, it) },
                        )
                    } else if (viewModel.screenModel.searchKeyword().isBlank()) {
                        // No sources and no real search keyword (blank or whitespace-only) means
                        // an empty library. Its action opens the add-book page.
                        EmptyView(
                            text = stringResource(2131886167),
                            onActionClick = { openAddBook(context) },
                        )
                    } else {
                        // A non-blank keyword with no results shows the search-specific empty
                        // view, with the keyword passed in.
                        SearchEmptyView(viewModel.screenModel.searchKeyword())
                    }
                }

                is BookSourceLoading -> LoadingView(text = stringResource(2131888088))

                is BookSourceError -> ErrorView(uiState.message)
            }
        }
    }

    /**
     * 网格样式下的单个来源：封面区域与其下方的来源名称。
     */
    @Composable
    fun SourceBookGridItem(
        modifier: Modifier,
        bookTitleDisplayMode: BookTitleDisplayMode,
        bookSource: BookSource,
        searchKeyword: String,
        onGroupClick: (BookSource) -> Unit,
        showBookCount: Boolean,
    ) {
        // Needed to build the cover image request.
        val context = LocalContext.current
        Box(modifier = modifier) {
            // Remembered so the source stays the same across recompositions. Paired with
            // indication = null, so a tap shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            Column(
                modifier = Modifier
                    .clickable(interactionSource = interactionSource, indication = null) { onGroupClick(bookSource) }
                    .height(IntrinsicSize.Min),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val coverShape = shapeOf(ShapeTokens.card)
                // Same 0.68 width/height ratio as the card covers, so a tile's cover area has the
                // proportions of a book.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(0.68f)
                        .background(ThemeColors.colors().cardBackground, coverShape)
                        .appBorder(coverShape)
                        .clip(coverShape),
                ) {
                    // Only the first book's cover is shown. With no books, coverModel gets a null
                    // cover.
                    CoverStack(null, 8.dp, 4.dp, 8.dp, 4.dp) {
                        CoverImage(
                            Modifier.fillMaxSize(),
                            coverModel(context, bookSource.books.firstOrNull()?.cover),
                            ContentScale.Crop,
                        )
                    }
                    // The badge needs both at least one book and the showBookCount setting, so an
                    // empty source never shows "0".
                    if (bookSource.books.isNotEmpty() && showBookCount) {
                        CountBadge(
                            Modifier.align(Alignment.TopEnd),
                            coverCornerRadius(),
                            bookSource.books.size.toString(),
                        )
                    }
                }
                // Uses the same highlighting and line limits as the card title, so search matches
                // look the same in both styles.
                HighlightText(
                    Modifier.topSpacing(6.dp, Modifier, 1f).titleDisplayMode(bookTitleDisplayMode),
                    highlightKeyword(ThemeColors.colors().highlight, bookSource.name, searchKeyword),
                    TypeScale.title,
                    TypeScale.title * 1.4f,
                    ThemeColors.colors().primaryText,
                    FontWeight.Medium,
                    maxLinesOf(bookTitleDisplayMode),
                )
            }
        }
    }

    /**
     * Lays out the sources in a reorderable grid and picks the item style.
     */
    @Composable
    fun SourceBookGrid(
        isDefaultSortOrder: Boolean,
        bookTitleDisplayMode: BookTitleDisplayMode,
        showBookCount: Boolean,
        bookSourceList: List<BookSource>,
        spanCount: Int,
        coverCount: Int,
        onSourceMove: (List<BookSource>) -> Unit,
        onDragStopped: () -> Unit,
        onBookClick: (Book) -> Unit,
        onSourceClick: (BookSource) -> Unit,
    ) {
        val hapticFeedback = rememberReorderHapticFeedback()
        val gridState = rememberLazyGridState()
        // Remembered across recompositions; set by drag start and stop and read by the overscroll
        // effect.
        val isDragging = remember { mutableStateOf(false) }
        // 拖拽排序时关闭回弹效果
        val overscrollEffect = rememberAppOverscrollEffect(!isDragging.value)
        // Runs each time sortState's value changes. Jumping to item 0 makes a newly sorted list
        // start from the top instead of the old scroll position.
        LaunchedEffect(viewModel.screenModel.sortState.value) {
            gridState.scrollToItem(0)
        }
        // Moves one entry in a copy of the list: for [A, B, C] and a move from 0 to 2, removeAt(0)
        // returns A and leaves [B, C], then add(2, A) gives [B, C, A]. The grid has only source
        // items, so grid indices match list positions.
        val reorderableState = rememberReorderableLazyGridState(gridState) { from, to ->
            onSourceMove(bookSourceList.toMutableList().apply { add(to.index, removeAt(from.index)) })
            hapticFeedback.perform()
        }
        // itemStyle 0 gives spanCount columns of tiles. Any other value gives a single column of
        // cards.
        OverscrollLazyVerticalGrid(
            columns = GridCells.Fixed(
                if (viewModel.screenModel.bookListSetting().itemStyle == 0) spanCount else 1,
            ),
            modifier = Modifier.fillMaxSize(),
            state = gridState,
            contentPadding = PaddingValues(
                Dimens.gridPaddingStart,
                Dimens.gridPaddingTop,
                Dimens.gridPaddingEnd,
                Dimens.gridPaddingBottom,
            ),
            verticalArrangement = Arrangement.spacedBy(Dimens.gridVerticalSpacing),
            horizontalArrangement = Arrangement.spacedBy(Dimens.gridHorizontalSpacing),
            flingBehavior = null,
            overscrollEffect = overscrollEffect,
        ) {
            // The source name is the key for the lazy grid and for ReorderableItem, so names must
            // be unique. Compose rejects duplicate lazy keys, and the reorder state matches items
            // by this key.
            items(bookSourceList, key = { it.name }) { bookSource ->
                ReorderableItem(reorderableState, key = bookSource.name) {
                    // The whole item is the drag handle, started by a long press. It is disabled
                    // when a non-default sort is active, because a manual order would conflict
                    // with the chosen sort.
                    val itemModifier = Modifier.longPressDraggableHandle(
                        enabled = isDefaultSortOrder,
                        onDragStarted = {
                            isDragging.value = true
                            hapticFeedback.perform()
                        },
                        onDragStopped = {
                            isDragging.value = false
                            onDragStopped()
                        },
                    )
                    // The same itemModifier, including the drag handle, goes to either layout, so
                    // dragging works in both styles.
                    if (viewModel.screenModel.bookListSetting().itemStyle == 0) {
                        SourceBookGridItem(
                            itemModifier,
                            bookTitleDisplayMode,
                            bookSource,
                            viewModel.screenModel.searchKeyword(),
                            onSourceClick,
                            showBookCount,
                        )
                    } else {
                        SourceBookCard(
                            coverCount,
                            itemModifier,
                            bookTitleDisplayMode,
                            bookSource,
                            viewModel.screenModel.searchKeyword(),
                            onBookClick,
                            onSourceClick,
                        )
                    }
                }
            }
        }
    }

    /**
     * The composition lives in a ComposeView created here instead of an XML layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed rather than
            // when the view is detached from the window. This keeps it tied to the fragment's
            // view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SourceBookListScreen()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        settingViewModel.settingChanged.observe(viewLifecycleOwner) {
            viewModel.loadBookSourceList()
        }
        // A sort change also triggers a reload. The grid then scrolls to the top through its
        // sortState effect.
        settingViewModel.sortChanged.observe(viewLifecycleOwner) {
            viewModel.loadBookSourceList()
        }
    }

    /** Opens the book's page. */
    private fun openBookDetail(context: android.content.Context, book: Book) {
        // Starts the book info screen for book.id.
        com.lorrovik.solnoro.ui.book.activity.BookNavigator.startBookInfo(context, book.id, true)
    }

    /** Opens the source's books (display type 3, keyed by the source id). */
    private fun openSourceBooks(context: android.content.Context, source: BookSource) {
        // The source id is passed as a string, together with its name.
        com.lorrovik.solnoro.ui.main.activity.book.BookActivityLauncher.startGroupBooksActivity(context, source.name, source.id.toString(), 3)
    }

    /** Opens the add-book page. */
    private fun openAddBook(context: android.content.Context) {
        // Starts BookAddContainerActivity with an explicit intent from the composition's context.
        context.startActivity(android.content.Intent(context, com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity::class.java))
    }
}
