/*
 * Draws a screen for managing book sources: a top bar that crossfades into a search row, two tabs
 * of source lists in a pager, cards that can be dragged to reorder, and dialogs for adding,
 * editing and confirming deletion. Every value shown is read from the view model through
 * viewState, and every user action goes back as a view model call, so the screen changes only when
 * the view model publishes new state. While a card is dragged, each list keeps its own local copy
 * of the order. Each move is reported through onReorder, and the final order is reported on drop
 * through onDragStopped.
 */
package com.lorrovik.solnoro.ui.book.activity

import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.ui3.BaseActivity
import com.lorrovik.common.model.vo.Bookshelf
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import com.lorrovik.solnoro.ui.compose.components.PagerTabRow
import com.lorrovik.solnoro.viewmodel.book.SourceListState as ComposeUiState
import com.lorrovik.solnoro.ui.compose.model.business.booksource.DeleteConfirmDialogState
import com.lorrovik.solnoro.ui.compose.model.business.booksource.SourceDialogState
import com.lorrovik.solnoro.viewmodel.book.BookSourcePageState
import com.lorrovik.solnoro.viewmodel.book.BookSourceViewModel
import common.EmptyView
import common.ErrorView
import app.client.feature.note.contract.dialog.LoadingView
import common.SearchEmptyView
import common.cardShadow
import util.ResUtils.getColor as resColor
import util.ResUtils.getString as resString
import androidx.compose.foundation.lazy.LazyColumn as OverscrollLazyColumn
import compose.highlightKeyword
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle
import compose.rememberHapticFeedback
import widget.rememberBounceOverscrollEffect as rememberOverscrollEffect
import com.lorrovik.solnoro.ui.compose.dialog.InputSourceDialog
import me.gingerninja.lazylist.hijacker.rememberLazyListStateHijacker
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

class BookSourceActivity : BaseActivity() {

    /**
     * The viewModels delegate creates the view model on first access, scoped to this activity, so
     * it outlives configuration changes such as rotation.
     */
    val viewModel by viewModels<BookSourceViewModel>()
    /**
     * This is a getter, not a stored value, so each read inside a composable goes back to
     * viewModel.loadState and sees the current state.
     */
    val viewState: BookSourcePageState get() = viewModel.loadState

    /**
     * Holds no search state of its own: keyword and search mode come from the caller, and every
     * change goes out through the callbacks. The text field and the bar therefore change only when
     * the caller passes new values back in.
     */
    @Composable
    fun AddSourceScreen(
        onAddSource: () -> Unit,
        keyword: String,
        onSearchKeywordChanged: (String) -> Unit,
        isSearchMode: Boolean,
        onSearchModeChanged: (Boolean) -> Unit,
        onBackPressed: () -> Unit
    ) {
        // Taken here so the back arrow of the search row can drop focus from the text field before
        // search mode is turned off.
        val focusManager = LocalFocusManager.current
        // Holds the measured height of the normal app bar, so the search row that replaces it in
        // the Crossfade keeps the same height. It stays 0 until the app bar has been laid out
        // once, and until then the search row takes its own height.
        val toolbarHeight = remember { mutableIntStateOf(0) }
        // IntrinsicSize.Max makes the box as tall as the tallest intrinsic height of its content.
        // While the crossfade shows both the app bar and the search row, both fit in one height.
        Box(modifier = Modifier.height(IntrinsicSize.Max)) {
            Crossfade(targetState = isSearchMode) { searchMode ->
                if (searchMode) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .then(
                                if (toolbarHeight.intValue > 0) {
                                    // onSizeChanged reports pixels, so the stored height is turned
                                    // back into dp with the current screen density before it is
                                    // applied.
                                    Modifier.height(with(LocalDensity.current) { toolbarHeight.intValue.toDp() })
                                } else {
                                    Modifier
                                }
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Focus is cleared first, then search mode is turned off, so the field
                        // gives up focus before it fades out.
                        IconButton(onClick = {
                            focusManager.clearFocus()
                            onSearchModeChanged(false)
                        }) {
                            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                        }
                        // A controlled field: the shown text is always keyword, and typing only
                        // calls onSearchKeywordChanged, so text appears only after the caller
                        // feeds the new keyword back.
                        TextField(
                            value = keyword,
                            onValueChange = onSearchKeywordChanged,
                            modifier = Modifier.weight(1f),
                            singleLine = true
                        )
                    }
                } else {
                    // The height is written on every resize of the app bar, not only the first
                    // one, so the search row follows later size changes too.
                    TopAppBar(
                        modifier = Modifier.onSizeChanged { toolbarHeight.intValue = it.height },
                        title = { Text(text = this@BookSourceActivity.title.toString()) },
                        navigationIcon = {
                            IconButton(onClick = onBackPressed) {
                                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                            }
                        },
                        actions = {
                            IconButton(onClick = { onSearchModeChanged(true) }) {
                                Icon(imageVector = Icons.Default.Search, contentDescription = null)
                            }
                            IconButton(onClick = onAddSource) {
                                Icon(imageVector = Icons.Default.Add, contentDescription = null)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Picks a view from the list state. Loading and Error get their own views. A successful but
     * empty list shows EmptyView when the keyword is blank, or SearchEmptyView with the keyword
     * otherwise. A non-empty list becomes a reorderable column.
     */
    @Composable
    fun SourceListContent(
        sourceListState: ComposeUiState<List<Bookshelf>>,
        isSearching: Boolean,
        searchKeyword: String,
        onReorder: (List<Bookshelf>) -> Unit,
        onDragStopped: (List<Bookshelf>) -> Unit,
        onEdit: (Bookshelf) -> Unit,
        onDelete: (Bookshelf) -> Unit
    ) {
        when (sourceListState) {
            is ComposeUiState.Loading -> {
                LoadingView()
            }

            is ComposeUiState.Error -> {
                ErrorView(sourceListState.throwable)
            }

            is ComposeUiState.Success -> {
                val list = sourceListState.data
                if (list.isEmpty()) {
                    if (searchKeyword.isBlank()) {
                        EmptyView(text = stringResource(2131886166))
                    } else {
                        SearchEmptyView(searchKeyword)
                    }
                } else {
                    val haptic = rememberHapticFeedback()
                    val listState = rememberLazyListState()
                    // Set to true by the drag handle while a card is being dragged. It turns off
                    // the bounce effect and stops new lists from the caller replacing the order
                    // being dragged.
                    val isDragging = remember { mutableStateOf(false) }
                    // Remembered without a key, so it keeps its value when a new list arrives. The
                    // effect below copies each new list into it, but only when no drag is running,
                    // so a list pushed in mid-drag cannot undo the order the user is building.
                    val currentList = remember { mutableStateOf(list) }
                    LaunchedEffect(list) {
                        if (!isDragging.value) {
                            currentList.value = list
                        }
                    }
                    // 拖拽排序时关闭回弹效果
                    val overscrollEffect = rememberOverscrollEffect(!isDragging.value)
                    rememberLazyListStateHijacker(listState = listState)
                    // Runs for each step of a drag. The item at from.index is removed, and the
                    // removed item is inserted at to.index. For example, [A,B,C,D] with from 0 and
                    // to 2 becomes [B,C,D] and then [B,C,A,D]. toMutableList builds a new list, so
                    // the state receives a new reference and the column recomposes. Then onReorder
                    // and a haptic tick follow.
                    val reorderState = rememberReorderableLazyListState(listState) { from, to ->
                        currentList.value = currentList.value.toMutableList().apply {
                            add(to.index, removeAt(from.index))
                        }
                        onReorder(currentList.value)
                        haptic.perform()
                    }
                    // This is LazyColumn under another name. The overscroll effect chosen above is
                    // passed in so bouncing follows isDragging.
                    OverscrollLazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(horizontal = dimensionResource(2131165483)),
                        verticalArrangement = Arrangement.spacedBy(dimensionResource(2131166161)),
                        overscrollEffect = overscrollEffect
                    ) {
                        // Items are keyed by id, and ReorderableItem must use the same key so the
                        // drag state follows the card as it moves. LazyColumn rejects duplicate
                        // keys, so two sources with the same id would fail here.
                        items(currentList.value, key = { it.id }) { source ->
                            ReorderableItem(reorderState, key = source.id) {
                                // The handle's drag start sets isDragging and ticks. Drag stop
                                // clears it and hands the whole current order to onDragStopped,
                                // which Content turns into saveSourceOrder for this page.
                                BookSourceItem(
                                    source = source,
                                    dragHandleModifier = Modifier.draggableHandle(
                                        onDragStarted = {
                                            isDragging.value = true
                                            haptic.perform()
                                        },
                                        onDragStopped = {
                                            isDragging.value = false
                                            onDragStopped(currentList.value)
                                        }
                                    ),
                                    isSearching = isSearching,
                                    searchKeyword = searchKeyword,
                                    onEdit = onEdit,
                                    onDelete = onDelete
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The source card as the reorderable list draws it: a draggable card (the handle shows only
     * while dragging is allowed), tapping edits and long-pressing deletes. [itemKey] is the list
     * key of the card.
     */
    @Composable
    fun BookSourceItem(
        bookSource: Bookshelf,
        modifier: Modifier,
        isDraggable: Boolean,
        itemKey: Any,
        onItemClick: (Bookshelf) -> Unit,
        onItemLongClick: (Bookshelf) -> Unit,
    ) {
        BookSourceItem(bookSource, modifier, !isDraggable, "", onItemClick, onItemLongClick)
    }

    /**
     * Draws one source card: an optional drag handle, the name with matches of the keyword
     * highlighted, the book count, and edit and delete buttons for sources that are not built in.
     */
    @Composable
    fun BookSourceItem(
        source: Bookshelf,
        dragHandleModifier: Modifier,
        isSearching: Boolean,
        searchKeyword: String,
        onEdit: (Bookshelf) -> Unit,
        onDelete: (Bookshelf) -> Unit
    ) {
        // The handle shows only outside search mode and with a blank keyword. For example,
        // isSearching false with keyword "ab" hides it. Because the drag modifier sits only on
        // this icon, cards cannot be dragged while a search is active. Keying remember on both
        // inputs rebuilds the derived state when either one changes.
        val showDragHandle by remember(isSearching, searchKeyword) {
            derivedStateOf { !isSearching && searchKeyword.isBlank() }
        }
        // Modifier order matters here. The clip rounds the shadow and background to the card
        // shape, and padding comes after the background, so the colored area includes the padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(AppTheme.cardCornerRadius))
                .cardShadow(RoundedCornerShape(AppTheme.cardCornerRadius))
                .background(resColor(2131099865))
                .padding(
                    horizontal = dimensionResource(2131166161),
                    vertical = dimensionResource(2131165439)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AnimatedVisibility(visible = showDragHandle) {
                Icon(
                    imageVector = Icons.Default.Menu,
                    contentDescription = null,
                    modifier = dragHandleModifier
                )
            }
            Column {
                Text(
                    text = highlightKeyword(resColor(2131100114), source.name, searchKeyword),
                    color = resColor(2131100757),
                    fontSize = 14.sp,
                    style = plainTextStyle()
                )
                Spacer(modifier = Modifier.height(dimensionResource(2131165619)))
                Text(
                    text = "${source.bookCount} 本 ",
                    color = resColor(2131100764),
                    fontSize = 12.sp,
                    style = plainTextStyle()
                )
            }
            // The weighted spacer takes all the free width, which pushes the buttons to the right
            // edge of the card.
            Spacer(modifier = Modifier.weight(1f))
            // 非内置书源才显示编辑和删除按钮
            if (!source.isAppDefault()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // clickable comes after the circular clip, so only the round area reacts to
                    // taps. Edit and delete only call back. Content turns them into opening the
                    // edit dialog or the delete confirmation, so no source is deleted directly
                    // from the card.
                    Icon(
                        painter = painterResource(2131231105),
                        contentDescription = "",
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickable { onEdit(source) }
                            .background(resColor(2131100095))
                            .size(dimensionResource(2131165642))
                            .padding(dimensionResource(2131165748)),
                        tint = resColor(2131100098)
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(2131165552)))
                    Icon(
                        painter = painterResource(2131231388),
                        contentDescription = "",
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickable { onDelete(source) }
                            .background(resColor(2131100095))
                            .size(dimensionResource(2131165642))
                            .padding(dimensionResource(2131165748)),
                        tint = resColor(2131100018)
                    )
                }
            }
        }
    }

    /**
     * Draws the dialogs requested by the state, routes back presses, and lays out the bar, the tab
     * row and the pager of source lists. Every callback below is a call on viewModel.
     */
    @Composable
    override fun Content() {
        // Keyed on the message, this effect runs once with the first value and again each time the
        // value changes. The same message set twice in a row is not shown a second time, because
        // the key does not change.
        LaunchedEffect(viewState.message) {
            showMessage(viewState.message)
        }
        // The explicit cast is needed because viewState is a custom getter, and Kotlin cannot
        // smart-cast a property read through one. Dismissing and cancelling both call
        // hideSourceDialog. Confirm hands the dialog's result to saveSource.
        if (viewState.sourceDialogState is SourceDialogState.Show) {
            val source = (viewState.sourceDialogState as SourceDialogState.Show).source
            InputSourceDialog(
                onDismissRequest = { viewModel.hideSourceDialog() },
                source = source,
                onConfirm = { viewModel.saveSource(it) },
                onCancel = { viewModel.hideSourceDialog() }
            )
        }
        if (viewState.deleteConfirmDialogState is DeleteConfirmDialogState.Show) {
            // The whole Show state is passed to deleteSource, so the view model receives what the
            // dialog was showing, not just a source.
            val deleteConfirmDialogState = viewState.deleteConfirmDialogState as DeleteConfirmDialogState.Show
            ConfirmDialog(
                onDismissRequest = { viewModel.hideDeleteConfirmDialog() },
                title = resString(2131887653),
                content = deleteConfirmDialogState.message,
                confirmText = resString(2131887406),
                onConfirm = { viewModel.deleteSource(deleteConfirmDialogState) },
                cancelText = resString(2131887181),
                onCancel = { viewModel.hideDeleteConfirmDialog() }
            )
        }
        // Enabled only in search mode. There, back leaves search and keeps the activity open.
        // Outside search mode, the back press goes to the default handling.
        BackHandler(enabled = viewState.isSearchMode) {
            viewModel.setSearchMode(false)
        }
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxSize()
        ) {
            // Remembered without a key, so both titles are read once. Their count, two, is also
            // the pager's page count.
            val tabTitles = remember { listOf(resString(2131886453), resString(2131886221)) }
            val pagerState = rememberPagerState(pageCount = { tabTitles.size })
            AddSourceScreen(
                onAddSource = { viewModel.showAddSourceDialog() },
                keyword = viewState.searchKeyword,
                onSearchKeywordChanged = { viewModel.updateSearchKeyword(it) },
                isSearchMode = viewState.isSearchMode,
                onSearchModeChanged = { viewModel.setSearchMode(it) },
                onBackPressed = { finish() }
            )
            // weight(1f) gives this box all the height left below the top bar. The navigation bar
            // padding keeps the lists clear of the system bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .weight(1f)
            ) {
                Column(modifier = Modifier.fillMaxSize()) {
                    Spacer(modifier = Modifier.height(dimensionResource(2131166161)))
                    Box(modifier = Modifier.padding(horizontal = dimensionResource(2131166161))) {
                        PagerTabRow(
                            pagerState = pagerState,
                            backgroundColor = resColor(2131099865),
                            indicatorColor = resColor(2131100698),
                            indicatorWidth = dimensionResource(2131165552),
                            indicatorHeight = dimensionResource(2131165416),
                            fontSize = 14.sp,
                            selectedTextColor = resColor(2131100565),
                            unselectedTextColor = resColor(2131100764),
                            titles = tabTitles
                        )
                    }
                    Spacer(modifier = Modifier.height(dimensionResource(2131165483)))
                    // Each page index picks its entry from sourceListStates, so that collection
                    // must have an entry for every tab index. The same index goes with
                    // reorderSources and saveSourceOrder, so the view model knows which tab's
                    // order changed.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    ) { page ->
                        SourceListContent(
                            sourceListState = viewState.sourceListStates[page],
                            isSearching = viewState.isSearchMode,
                            searchKeyword = viewState.searchKeyword,
                            onReorder = { viewModel.reorderSources(page, it) },
                            onDragStopped = { viewModel.saveSourceOrder(page, it) },
                            onEdit = { viewModel.showEditSourceDialog(it) },
                            onDelete = { viewModel.showDeleteConfirmDialog(it) }
                        )
                    }
                }
            }
        }
    }

    companion object {
        /** The class's stability flags (Compose's `$stable`), as the compiled lambdas (ModalResultAction, the pager's page-count supplier) read them. */
        const val DEFAULT_INDEX = 0
    }
}
