/*
 * Shows the books of each author on a shelf page as a Compose screen hosted in a fragment, reading
 * authors, layout style and sort settings from a view model shared through the parent fragment.
 * AuthorBookListScreen builds the delete and sort dialogs, picks the number of titles per card
 * from the window width, and hands everything to AuthorBookListContent. AuthorBookListContent
 * chooses one of four lazy layouts: grouped by alphabet when the current sort criterion's id is
 * 11, otherwise flat. It also chooses between one card per row and two cards per row by itemStyle.
 * All four layouts share one LazyListState, which the alphabet index bar scrolls and which jumps
 * back to the top whenever the author list changes. Cards report clicks, edits and deletions
 * through callbacks that end in launchers or view model calls, and activity-wide refresh events
 * trigger a reload.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.window.layout.WindowMetricsCalculator
import card.AppCard
import coil.compose.AsyncImage
import com.lorrovik.common.model.vo.Author
import com.lorrovik.common.model.vo.TitleStyle as BookTitleDisplayMode
import com.lorrovik.solnoro.ui.book.author.AuthorEditLauncher as EditAuthorActivity
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.viewmodel.book.AuthorBookListViewModel
import component.SortCriteriaBar
import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookSortSheetContent
import androidx.compose.foundation.rememberOverscrollEffect
import kotlinx.coroutines.launch
import app.velvitor.RecordViewModel
import widget.rememberCornerShape as rememberCardShape
import theme.AppSizes
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import theme.AvatarDefaults
import dimens.BookListDimens as Dimens
import app.util.DensityUtils as DisplayUtils
import app.util8.ImageUtils
import androidx.compose.foundation.lazy.LazyColumn as OverscrollLazyColumn

/**
 * Holds no view state of its own: the composition reads everything from the two view models, and
 * the companion's key builders make lazy item keys that stay stable across recompositions.
 */
class AuthorBookListFragment : Fragment() {
    /**
     * Scoped to the host activity, so every fragment of that activity that asks for
     * RecordViewModel gets this same instance and sees the same refresh events; lazy, so
     * requireActivity is only called once the fragment is attached.
     */
    val recordViewModel: RecordViewModel by lazy {
        ViewModelProvider(requireActivity())[RecordViewModel::class.java]
    }
    /**
     * Lazy like recordViewModel; reading it before the fragment sits inside a parent fragment
     * makes requireParentFragment throw.
     */
    val viewModel: AuthorBookListViewModel by lazy {
        // Scoped to the shelf fragment (the parent), whose page switches load this same instance.
        ViewModelProvider(requireParentFragment())[AuthorBookListViewModel::class.java]
    }

    /**
     * Lays out authors one card per row, grouped by alphabet, with a header before each group; the
     * grouping and group order come from the view model unchanged.
     */
    @Composable
    fun AuthorGroupList(
        authorGroupsByAlphabet: List<Pair<String, List<Author>>>,
        state: LazyListState,
        coverCount: Int,
        onGroupClick: (Author) -> Unit,
        onBookClick: (Long) -> Unit,
        onAuthorEdit: (Author) -> Unit,
        onAuthorDelete: (Author) -> Unit,
    ) {
        val overscrollEffect = rememberOverscrollEffect()
        OverscrollLazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(
                start = Dimens.listStartPadding,
                top = Dimens.listTopPadding,
                // leaves room for the alphabet index bar
                end = if (authorGroupsByAlphabet.size > 1) 0.dp else Dimens.listEndPadding,
                bottom = Dimens.listBottomPadding,
            ),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            overscrollEffect = overscrollEffect,
        ) {
            // Each group emits one header item and then one item per author, and the index bar in
            // AuthorBookListContent counts items in exactly this order, so adding or removing
            // items here shifts every jump target.
            authorGroupsByAlphabet.forEach { (alphabet, authors) ->
                item { AlphabetHeader(alphabet) }
                // The index passed to the key builder restarts at 0 in each group, because
                // itemsIndexed numbers only this group's authors; Compose requires each key to be
                // unique across the whole column.
                itemsIndexed(authors, key = { index, author -> authorKey(author, index) }) { _, author ->
                    AuthorCard(
                        author,
                        viewModel.uiState.currentSetting().bookTitleDisplayMode,
                        coverCount,
                        onGroupClick,
                        onBookClick,
                        onAuthorEdit,
                        onAuthorDelete,
                    )
                }
            }
        }
    }

    /**
     * Same grouped layout as AuthorGroupList, but each group's authors are paired two to a row;
     * the parameter order differs from AuthorGroupList, with state first.
     */
    @Composable
    fun AuthorGroupGrid(
        state: LazyListState,
        authorGroupsByAlphabet: List<Pair<String, List<Author>>>,
        coverCount: Int,
        onGroupClick: (Author) -> Unit,
        onBookClick: (Long) -> Unit,
        onAuthorEdit: (Author) -> Unit,
        onAuthorDelete: (Author) -> Unit,
    ) {
        val overscrollEffect = rememberOverscrollEffect()
        OverscrollLazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(
                start = Dimens.listStartPadding,
                top = Dimens.listTopPadding,
                end = if (authorGroupsByAlphabet.size > 1) 0.dp else Dimens.listEndPadding,
                bottom = Dimens.listBottomPadding,
            ),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            overscrollEffect = overscrollEffect,
        ) {
            authorGroupsByAlphabet.forEach { (alphabet, authors) ->
                item { AlphabetHeader(alphabet) }
                // chunked(2) turns 5 authors into rows of 2, 2 and 1, so this group contributes 1
                // header plus 3 row items, which is the (size + 1) / 2 count the index bar uses.
                itemsIndexed(authors.chunked(2), key = { index, row -> buildAuthorRowKey(index, row) }) { _, row ->
                    AuthorCardRow(
                        row,
                        viewModel.uiState.currentSetting().bookTitleDisplayMode,
                        coverCount,
                        onGroupClick,
                        onBookClick,
                        onAuthorEdit,
                        onAuthorDelete,
                    )
                }
            }
        }
    }

    /**
     * Top-level composable: it shows whichever dialogs the view model state asks for, sizes the
     * cards to the window, and wires each card callback to navigation or a view model call.
     */
    @Composable
    fun AuthorBookListScreen() {
        val context = LocalContext.current
        // Reading the state value here subscribes this composable to it, so flipping the state to
        // Show in the view model brings up the dialog on the next recomposition.
        if (viewModel.uiState.deleteAuthorConfirmDialogState.value is AuthorBookListViewModel.DeleteAuthorConfirmDialogState.Show) {
            val author = (viewModel.uiState.deleteAuthorConfirmDialogState.value as AuthorBookListViewModel.DeleteAuthorConfirmDialogState.Show).author
            // Both the outside-tap dismissal and the dismiss button go through
            // dismissDeleteAuthorConfirmDialog, so the view model owns closing the dialog;
            // confirming only passes the captured author to deleteAuthor.
            ConfirmDialog(
                onDismissRequest = { viewModel.dismissDeleteAuthorConfirmDialog() },
                title = getString(2131887653),
                content = getString(2131887517),
                confirmText = getString(2131887515),
                onConfirm = { viewModel.deleteAuthor(author) },
                dismissText = getString(2131887181),
                onDismiss = { viewModel.dismissDeleteAuthorConfirmDialog() },
            )
        }
        // The sort dialog that the sort bar opens: one row per sort criterion of the page's setting;
        // a pick applies it.
        if (viewModel.uiState.sortDialogVisible.value) {
            // The list is read afresh on each recomposition, so the titles offered and the lookup
            // below use the same criteria.
            val criteriaList = viewModel.uiState.currentSetting().bookSortCriteriaList
            ConfirmDialog(onDismissRequest = { viewModel.dismissSortDialog() }, showConfirm = false) {
                Column {
                    // The sheet reports a title, not a criterion, so the pick is mapped back by
                    // title; if two criteria share a title, the first one in the list wins.
                    BookSortSheetContent(criteriaList.map { it.getTitle() }) { title ->
                        viewModel.applySortCriteria(criteriaList.first { it.getTitle() == title })
                    }
                }
            }
        }
        // The nested-scroll interop connection passes scroll from the lazy lists to an enclosing
        // View-based scrolling parent, since this screen lives in a ComposeView.
        val modifier = Modifier
            .background(AppTheme.colors.background)
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection())
        // Window width in pixels is converted to dp; list cards show 7 book titles at 600 dp or
        // wider and 6 below, so a 400 dp window gives 6 and an 800 dp window gives 7.
        val coverCount = if (DisplayUtils.px2dp(
                context,
                WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context).bounds.width(),
            ) >= 600
        ) 7 else 6
        // Grid cards are half width and get fewer titles: 3 below 600 dp and 4 from 600 dp up, so
        // 400 dp gives 3 and 800 dp gives 4.
        val gridCoverCount = if (DisplayUtils.px2dp(
                context,
                WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context).bounds.width(),
            ) < 600
        ) 3 else 4
        // Card taps open the author's books, title taps open a book, edit starts the author
        // editor, and delete only raises the confirm dialog instead of deleting right away.
        AuthorBookListContent(
            modifier,
            coverCount,
            gridCoverCount,
            onGroupClick = { author -> openAuthorBooks(context, author) },
            onBookClick = { bookId -> openBookDetail(context, bookId) },
            onAuthorEdit = { author -> EditAuthorActivity.start(context, author) },
            onAuthorDelete = { author -> viewModel.showDeleteAuthorConfirmDialog(author) },
        )
    }

    /**
     * Draws a circular avatar of size AvatarDefaults.size with a thin divider-coloured ring; the
     * border is applied before the clip, so the ring is drawn around the clipped image.
     */
    @Composable
    fun AuthorAvatar(avatarUrl: String) {
        Box(
            modifier = Modifier
                .border(0.8.dp, AppTheme.colors.divider, CircleShape)
                .clip(CircleShape)
                .background(AppTheme.colors.logoBackground)
                .size(AvatarDefaults.size),
            contentAlignment = Alignment.Center,
        ) {
            // An empty or whitespace-only URL shows a tinted placeholder icon at 60% of the circle
            // instead of loading an image.
            if (avatarUrl.isBlank()) {
                Icon(
                    painterResource(2131231313),
                    "",
                    Modifier.fillMaxSize(0.6f),
                    tint = AppTheme.colors.iconTint,
                )
            } else {
                // The image fills the circle and is cropped to it, so non-square photos keep their
                // aspect ratio and lose their edges.
                AsyncImage(
                    model = util.buildImageRequest(LocalContext.current, avatarUrl),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }

    /**
     * Renders one grid row of up to two authors, and always reserves two equal-weight slots so a
     * lone author keeps half the width.
     */
    @Composable
    fun AuthorCardRow(
        authors: List<Author>,
        bookTitleDisplayMode: BookTitleDisplayMode,
        coverCount: Int,
        onGroupClick: (Author) -> Unit,
        onBookClick: (Long) -> Unit,
        onAuthorEdit: (Author) -> Unit,
        onAuthorDelete: (Author) -> Unit,
    ) {
        // IntrinsicSize.Min height together with fillMaxHeight on each card makes both cards in
        // the row as tall as the taller one.
        Row(
            Modifier.fillMaxWidth().height(IntrinsicSize.Min),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The spacer goes only between slots, never before the first one, so a row is slot,
            // gap, slot.
            for (index in 0 until 2) {
                if (index != 0) {
                    Spacer(Modifier.width(Dimens.gridHorizontalSpacing))
                }
                // getOrNull covers the last row of an odd-sized list, where chunked(2) leaves a
                // single author.
                val author = authors.getOrNull(index)
                if (author != null) {
                    AuthorGridCard(
                        Modifier.weight(1f).fillMaxHeight(),
                        author,
                        bookTitleDisplayMode,
                        coverCount,
                        onGroupClick,
                        onBookClick,
                        onAuthorEdit,
                        onAuthorDelete,
                    )
                } else {
                    // An empty weighted box holds the second half of the row so the single card
                    // does not stretch across it.
                    Box(Modifier.weight(1f))
                }
            }
        }
    }

    /**
     * Flat, ungrouped list of one card per author; the end padding is always the full list padding
     * because no index bar is shown in this mode.
     */
    @Composable
    fun AuthorList(
        authorList: List<Author>,
        state: LazyListState,
        coverCount: Int,
        onGroupClick: (Author) -> Unit,
        onBookClick: (Long) -> Unit,
        onAuthorEdit: (Author) -> Unit,
        onAuthorDelete: (Author) -> Unit,
    ) {
        val overscrollEffect = rememberOverscrollEffect()
        OverscrollLazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(
                start = Dimens.listStartPadding,
                top = Dimens.listTopPadding,
                end = Dimens.listEndPadding,
                bottom = Dimens.listBottomPadding,
            ),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            overscrollEffect = overscrollEffect,
        ) {
            // Keys here use the author's position in the whole list, so fallback keys for authors
            // without a positive id differ by index.
            itemsIndexed(authorList, key = { index, author -> authorKey(author, index) }) { _, author ->
                AuthorCard(
                    author,
                    viewModel.uiState.currentSetting().bookTitleDisplayMode,
                    coverCount,
                    onGroupClick,
                    onBookClick,
                    onAuthorEdit,
                    onAuthorDelete,
                )
            }
        }
    }

    /**
     * List-mode card: a tap opens the author's books, and a long press gives haptic feedback and
     * opens a menu with edit and delete.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun AuthorCard(
        author: Author,
        bookTitleDisplayMode: BookTitleDisplayMode,
        coverCount: Int,
        onGroupClick: (Author) -> Unit,
        onBookClick: (Long) -> Unit,
        onAuthorEdit: (Author) -> Unit,
        onAuthorDelete: (Author) -> Unit,
    ) {
        val hapticFeedback = LocalHapticFeedback.current
        // The menu flag is remembered per card; inside a keyed lazy list it follows the item's
        // key, so it stays with the same author when the list reorders.
        val menuExpanded = remember { mutableStateOf(false) }
        AppCard(Modifier.fillMaxSize(), rememberCardShape(AppSizes.cardCornerRadius)) {
            Column(
                Modifier
                    .fillMaxSize()
                    .combinedClickable(
                        onClick = { onGroupClick(author) },
                        onLongClick = {
                            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                            menuExpanded.value = true
                        },
                    ),
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AuthorAvatar(author.photoUrl)
                    Text(author.name, maxLines = 1)
                }
                // Shows at most coverCount book titles, each with its own click target that opens
                // that book; an author with fewer books shows them all and an author with none
                // shows just the header.
                author.books.take(coverCount).forEach { book ->
                    Text(
                        book.getTitle(bookTitleDisplayMode),
                        Modifier.clickable { onBookClick(book.id) },
                        maxLines = 1,
                    )
                }
                // Each menu item closes the menu before calling its callback, so the menu is
                // already gone when the editor opens or the delete dialog appears.
                DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
                    DropdownMenuItem(
                        text = { Icon(Icons.Filled.Edit, contentDescription = null) },
                        onClick = {
                            menuExpanded.value = false
                            onAuthorEdit(author)
                        },
                    )
                    DropdownMenuItem(
                        text = { Icon(Icons.Filled.Delete, contentDescription = null) },
                        onClick = {
                            menuExpanded.value = false
                            onAuthorDelete(author)
                        },
                    )
                }
            }
        }
    }

    /**
     * Chooses the layout and draws the sort bar and the optional alphabet index bar beside it; all
     * four layouts get the same listState, so switching style keeps one scroll position object.
     */
    @Composable
    fun AuthorBookListContent(
        modifier: Modifier,
        coverCount: Int,
        gridCoverCount: Int,
        onGroupClick: (Author) -> Unit,
        onBookClick: (Long) -> Unit,
        onAuthorEdit: (Author) -> Unit,
        onAuthorDelete: (Author) -> Unit,
    ) {
        val scope = rememberCoroutineScope()
        // Created here and not inside a layout, so both the index bar and whichever layout is
        // showing drive the same scroll position.
        val listState = rememberLazyListState()
        val authors = viewModel.uiState.authors.value
        // Keyed on the author list value: each time the view model publishes a different list, for
        // example after a sort or refresh, the view returns to the first item.
        LaunchedEffect(authors) {
            listState.scrollToItem(0)
        }
        Row(modifier) {
            Box(Modifier.weight(1f).fillMaxHeight()) {
                SortCriteriaBar(onClick = { viewModel.showSortDialog() }) {}
                // Sort criterion id 11 selects the grouped layouts, which read
                // authorGroupsByAlphabet; any other id uses the flat authors list.
                if (viewModel.uiState.currentSetting().currUsedBookSortCriteria.id == 11) {
                    // itemStyle 1 picks the two-per-row layout and any other value the one-per-row
                    // layout, and AnimatedContent cross-fades when the style changes.
                    AnimatedContent(targetState = viewModel.uiState.currentSetting().itemStyle, label = "") { style ->
                        if (style == 1) {
                            AuthorGroupGrid(
                                listState,
                                viewModel.uiState.authorGroupsByAlphabet,
                                gridCoverCount,
                                onGroupClick,
                                onBookClick,
                                onAuthorEdit,
                                onAuthorDelete,
                            )
                        } else {
                            AuthorGroupList(
                                viewModel.uiState.authorGroupsByAlphabet,
                                listState,
                                coverCount,
                                onGroupClick,
                                onBookClick,
                                onAuthorEdit,
                                onAuthorDelete,
                            )
                        }
                    }
                } else {
                    // Same style switch as above, fed with the flat list instead of alphabet
                    // groups.
                    AnimatedContent(targetState = viewModel.uiState.currentSetting().itemStyle, label = "") { style ->
                        if (style == 1) {
                            AuthorGridList(
                                listState,
                                viewModel.uiState.authors.value,
                                gridCoverCount,
                                onGroupClick,
                                onBookClick,
                                onAuthorEdit,
                                onAuthorDelete,
                            )
                        } else {
                            AuthorList(
                                viewModel.uiState.authors.value,
                                listState,
                                coverCount,
                                onGroupClick,
                                onBookClick,
                                onAuthorEdit,
                                onAuthorDelete,
                            )
                        }
                    }
                }
            }
            // The index bar exists only in grouped mode, where item positions line up with group
            // headers.
            if (viewModel.uiState.currentSetting().currUsedBookSortCriteria.id == 11) {
                // With one group or none there is nothing to jump between, so the bar is hidden,
                // and the grouped layouts then keep their full end padding.
                AnimatedVisibility(visible = viewModel.uiState.authorGroupsByAlphabet.size > 1) {
                    Column(Modifier.fillMaxHeight(), verticalArrangement = Arrangement.Center) {
                        // Running item position of each group's header, built up as the groups are
                        // listed; each Text captures its own copy in targetIndex, because the
                        // lambda runs later, after itemIndex has moved on.
                        var itemIndex = 0
                        viewModel.uiState.authorGroupsByAlphabet.forEach { (alphabet, groupAuthors) ->
                            val targetIndex = itemIndex
                            Text(
                                alphabet,
                                Modifier.clickable { scope.launch { listState.scrollToItem(targetIndex) } },
                            )
                            // Each group takes one header item plus one item per author, as
                            // AuthorGroupList lays them out, or one per row of two in AuthorGroupGrid.
                            // For groups A with 3 authors and B with 2, A jumps to item 0 and B to
                            // item 4 in the list (item 3 in the grid).
                            itemIndex += (if (viewModel.uiState.currentSetting().itemStyle == 1) (groupAuthors.size + 1) / 2 else groupAuthors.size) + 1
                        }
                    }
                }
            }
        }
    }

    /**
     * Flat two-per-row layout; like AuthorList, it keeps the full end padding since no index bar
     * is shown.
     */
    @Composable
    fun AuthorGridList(
        state: LazyListState,
        authorList: List<Author>,
        coverCount: Int,
        onGroupClick: (Author) -> Unit,
        onBookClick: (Long) -> Unit,
        onAuthorEdit: (Author) -> Unit,
        onAuthorDelete: (Author) -> Unit,
    ) {
        val overscrollEffect = rememberOverscrollEffect()
        OverscrollLazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(
                start = Dimens.listStartPadding,
                top = Dimens.listTopPadding,
                end = Dimens.listEndPadding,
                bottom = Dimens.listBottomPadding,
            ),
            verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
            overscrollEffect = overscrollEffect,
        ) {
            // Row keys combine the row index with each member's key, so a row's key changes
            // whenever its pair of authors changes.
            itemsIndexed(authorList.chunked(2), key = { index, row -> buildAuthorRowKey(index, row) }) { _, row ->
                AuthorCardRow(
                    row,
                    viewModel.uiState.currentSetting().bookTitleDisplayMode,
                    coverCount,
                    onGroupClick,
                    onBookClick,
                    onAuthorEdit,
                    onAuthorDelete,
                )
            }
        }
    }

    /**
     * Grid-mode card with the same click, long-press and menu behaviour as AuthorCard; the outer
     * Box takes the row's weight and fill-height modifier so the card fills its slot.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun AuthorGridCard(
        modifier: Modifier,
        author: Author,
        bookTitleDisplayMode: BookTitleDisplayMode,
        coverCount: Int,
        onGroupClick: (Author) -> Unit,
        onBookClick: (Long) -> Unit,
        onAuthorEdit: (Author) -> Unit,
        onAuthorDelete: (Author) -> Unit,
    ) {
        val hapticFeedback = LocalHapticFeedback.current
        val menuExpanded = remember { mutableStateOf(false) }
        // The caller's modifier goes on this wrapper, not on AppCard, so AppCard's fillMaxSize
        // fills the space the row assigned.
        Box(modifier) {
            AppCard(Modifier.fillMaxSize(), rememberCardShape(AppSizes.cardCornerRadius)) {
                Column(
                    Modifier
                        .fillMaxSize()
                        .combinedClickable(
                            onClick = { onGroupClick(author) },
                            onLongClick = {
                                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                menuExpanded.value = true
                            },
                        ),
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        AuthorAvatar(author.photoUrl)
                        Text(author.name, maxLines = 1)
                    }
                    author.books.take(coverCount).forEach { book ->
                        Text(
                            book.getTitle(bookTitleDisplayMode),
                            Modifier.clickable { onBookClick(book.id) },
                            maxLines = 1,
                        )
                    }
                    DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
                        DropdownMenuItem(
                            text = { Icon(Icons.Filled.Edit, contentDescription = null) },
                            onClick = {
                                menuExpanded.value = false
                                onAuthorEdit(author)
                            },
                        )
                        DropdownMenuItem(
                            text = { Icon(Icons.Filled.Delete, contentDescription = null) },
                            onClick = {
                                menuExpanded.value = false
                                onAuthorDelete(author)
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Group header showing the group's label in secondary text colour across the full width.
     */
    @Composable
    fun AlphabetHeader(alphabet: String) {
        Box(Modifier.fillMaxWidth()) {
            Text(
                alphabet,
                color = AppTheme.colors.secondaryText,
                fontSize = AppSizes.alphabetTextSize,
            )
        }
    }

    /**
     * The whole screen is one ComposeView; no XML layout is inflated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it ends when
            // the view is destroyed rather than only on window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AuthorBookListScreen()
            }
        }
    }

    /**
     * Both activity-wide signals lead to the same reload request; observing with
     * viewLifecycleOwner stops delivery once this view is destroyed, even if the fragment lives
     * on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recordViewModel.bookListChanged.observe(viewLifecycleOwner) {
            viewModel.onRefreshRequested()
        }
        recordViewModel.refreshEvent.observe(viewLifecycleOwner) {
            viewModel.onRefreshRequested()
        }
    }

    /**
     * Key builders live in the companion so they depend only on their arguments and give the same
     * key for the same author on every recomposition.
     */
    companion object {
        /**
         * Example: row index 3 with authors of ids 7 and 9 gives "author_row_3_author_7_author_9";
         * a single-author row gets just one suffix.
         */
        fun buildAuthorRowKey(
            offset: Int,
            rows: List<Author>,
        ): String {
            return buildString {
                append("author_row_")
                append(offset)
                // Inside a row the index passed to authorKey is the position in that row (0 or 1),
                // not in the whole list.
                rows.forEachIndexed { index, row ->
                    append('_')
                    append(authorKey(row, index))
                }
            }
        }

        /**
         * Returns "author_<id>" when the id is positive; otherwise builds a fallback from the
         * name, the douBanPersonageId and the caller's index, with fixed words standing in for
         * blank parts.
         */
        fun authorKey(
            author: Author,
            index: Int,
        ): String {
            // Example: an author with id 0, name "Lu" and douBanPersonageId "p5" at index 2 gets
            // "author_fallback_Lu_p5_2", while id 42 gets "author_42" whatever the index.
            return author.id.takeIf { it > 0L }?.let { "author_$it" }
                ?: "author_fallback_${author.name.ifBlank { "blank" }}_${author.douBanPersonageId.ifBlank { "no_douban" }}_$index"
        }
    }

    /** Opens the book's page. */
    private fun openBookDetail(context: android.content.Context, bookId: Long) {
        com.lorrovik.solnoro.ui.book.activity.BookNavigator.startBookInfo(context, bookId, true)
    }

    /** Opens the author's books (display type 5, keyed by the author name), as the presses page opens a press. */
    private fun openAuthorBooks(context: android.content.Context, author: Author) {
        com.lorrovik.solnoro.ui.main.activity.book.BookActivityLauncher.startGroupBooksActivity(context, author.name, author.name, 5)
    }
}
