package com.lorrovik.solnoro.ui.main.activity.book

import modifiers.actionRowModifier
import app.theme4.Dimens
import reading2.BookShelfAction
import com.lorrovik.solnoro.viewmodel.book.BookMenuAction
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.size
import androidx.compose.material3.OutlinedTextField
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ConfirmDialog
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.ui.graphics.RectangleShape
import com.lorrovik.solnoro.ui.compose.theme.AppColors
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.saveable.rememberSaveable
import com.lorrovik.solnoro.helper.pressFeedback
import com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollEffect2
import overscroll.rememberStretchOverscrollEffect
import sheet.DisplaySettingSheet
import theme.MosaicColors
import theme.MosaicTokens
import toolbar.GroupBooksToolbar
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.rememberUpdatedState
import app.ui.book.AlphabetText
import list.OverscrollLazyColumn
import overscroll.rememberOverscrollState
import com.lorrovik.solnoro.ui.compose.grid.OverscrollLazyVerticalGrid
import com.lorrovik.solnoro.ui.compose.grid.rememberDragFeedback
import com.lorrovik.solnoro.ui.compose.lazy.ObserveLazyGridScroll
import com.lorrovik.solnoro.ui.compose.overscroll.rememberOverscrollEffect
import sh.calvin.reorderable.rememberReorderableLazyGridState
import com.lorrovik.solnoro.viewmodel.book.BookListContent
import com.lorrovik.solnoro.viewmodel.book.BookSectionContent
import com.lorrovik.solnoro.viewmodel.book.EmptyBooksState
import com.lorrovik.solnoro.ui.compose.components.EmptyState
import com.lorrovik.solnoro.viewmodel.book.ErrorResult
import com.lorrovik.solnoro.viewmodel.book.ExceptionResult
import common.EmptyView
import common.ErrorView
import statusview.showMessage
import statusview.showSnackbar
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import com.lorrovik.solnoro.ui.book.activity.BookNavigator
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import android.annotation.SuppressLint
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Brush
import com.lorrovik.data.repository.ChapterWriteMode

// Members of GroupBooksActivity that nothing calls (an older generation of the page: its toolbar, sections list and list contents); they need names no file declares and stay out of the build.
internal object GroupBooksActivityUnused {

    @Composable
    fun GroupBooksItem() {
        // Padding comes before background, so the colour fills only the area inside the 16dp
        // horizontal inset. The result is a 1dp line that stops short of both edges.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .padding(horizontal = 16.dp)
                .background(AppColors.colorOf(2131099743), RectangleShape)
        ) {

        }
    }

    private val errorMessage: ErrorMessage = ErrorMessage()

    @Composable
    fun ToolbarContent(
        title: String,
        subTitle: String,
        selectedBooks: List<BookWallItem>,
        bookViewType: Int,
        keyword: String,
        pickBarShowClose: Boolean,
        pickBarShowSearch: Boolean,
        pickBarSearching: Boolean,
        shouldPromoteSearchIntent: Boolean,
        isInSelectMode: Boolean,
        onToolbarSearchModeChanged: (Boolean) -> Unit,
        onBookPickBarSearchModeChanged: (Boolean) -> Unit,
        onKeywordChanged: (String) -> Unit,
        onMoreMenuShow: () -> Unit,
        onMoreMenuDismiss: () -> Unit,
        onShowDisplaySetting: () -> Unit,
        onClickBookEditMode: () -> Unit,
        onAddBook: () -> Unit,
        onRenameGroup: () -> Unit,
        onDeleteGroup: () -> Unit,
        onRenameSource: () -> Unit,
        onDeleteSource: () -> Unit,
        onRenameTag: () -> Unit,
        onDeleteTag: () -> Unit,
        onAuthorEdit: () -> Unit,
        onPressEdit: () -> Unit,
        onSelectAllBooks: () -> Unit,
        onCancelSelectAllBooks: () -> Unit,
        onBackToTop: () -> Unit,
        onBackPressed: () -> Unit
    ) {
        val scrollState = rememberScrollState()
        val overscrollEffect: StretchOverscrollEffect2 = rememberStretchOverscrollEffect(false)
        val coroutineScope = rememberCoroutineScope()
        val toolbarHeight = 56.dp
        // ScrollState offsets are in pixels, so the height is converted once per density here.
        val toolbarHeightPx = with(LocalDensity.current) { toolbarHeight.toPx() }
        // rememberSaveable keeps the flag across configuration changes such as rotation.
        var displaySettingVisible by rememberSaveable { mutableStateOf(false) }
        val bookPickBarVisible = viewModel.bookPickBarVisible
        // The toolbar and the book pick bar are stacked; scroll one toolbar height to switch between them
        LaunchedEffect(bookPickBarVisible) {
            // A later change starts a new animateScrollTo, and the newer scroll on the same
            // ScrollState takes over from one still running, so the bars end on the latest flag
            // value.
            coroutineScope.launch {
                // A null flag counts as hidden and scrolls back to 0. toInt() truncates the pixel
                // height: at density 2.625, 56dp is 147px, the full scroll range.
                scrollState.animateScrollTo(if (viewModel.bookPickBarVisible == true) toolbarHeightPx.toInt() else 0)
            }
        }
        Box(modifier = Modifier.fillMaxWidth().height(toolbarHeight)) {
            if (displaySettingVisible) {
                DisplaySettingSheet(onDismissRequest = { displaySettingVisible = false }) {
                    DisplaySettingContent()
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(state = scrollState, overscrollEffect = overscrollEffect)
            ) {
                // Double-tapping the title is routed to onBackToTop, not to back navigation.
                GroupBooksToolbar(
                    modifier = Modifier.fillMaxWidth().height(toolbarHeight),
                    title = title,
                    subTitle = subTitle,
                    actions = {
                        ToolbarActions(
                            onToolbarSearchModeChanged = onToolbarSearchModeChanged,
                            shouldPromoteSearchIntent = shouldPromoteSearchIntent,
                            pickBarSearching = pickBarSearching,
                            onMoreMenuDismiss = onMoreMenuDismiss,
                            onMoreMenuShow = onMoreMenuShow,
                            onDisplaySettingClick = { displaySettingVisible = true },
                            bookViewType = bookViewType,
                            onRenameGroup = onRenameGroup,
                            onAddBook = onAddBook,
                            pickBarShowClose = pickBarShowClose,
                            onRenameSource = onRenameSource,
                            pickBarShowSearch = pickBarShowSearch,
                            onRenameTag = onRenameTag,
                            onShowDisplaySetting = onShowDisplaySetting,
                            onClickBookEditMode = onClickBookEditMode,
                            onDeleteGroup = onDeleteGroup,
                            onDeleteSource = onDeleteSource,
                            onDeleteTag = onDeleteTag,
                            onAuthorEdit = onAuthorEdit,
                            onPressEdit = onPressEdit
                        )
                    },
                    onTitleDoubleTap = onBackToTop,
                    onBackClick = onBackPressed
                )
                // Placed under the toolbar in the scrolling column, so the content is two toolbar
                // heights tall inside a one-height viewport; the largest scroll offset is
                // therefore exactly toolbarHeightPx.
                Box(modifier = Modifier.fillMaxWidth().height(toolbarHeight)) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives this box all width left after the search button at the
                        // row's end.
                        Box(modifier = Modifier.padding(start = 12.dp).weight(1f).fillMaxHeight()) {
                            Text(
                                text = stringResource(2131888905),
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .pressFeedback(MosaicTokens.pressStyle)
                                    .clickable { onSelectAllBooks() }
                                    .padding(horizontal = 12.dp, vertical = 8.dp),
                                color = MosaicColors.palette().textPrimary,
                                fontSize = MosaicTokens.textSizes.action,
                                fontWeight = FontWeight.Medium
                            )
                            // Centred in the same Box as the start and end actions, so long text
                            // here can overlap them.
                            Column(
                                modifier = Modifier.align(Alignment.Center),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = stringResource(2131889280),
                                    color = MosaicColors.palette().textPrimary,
                                    fontSize = MosaicTokens.textSizes.action,
                                    fontWeight = FontWeight.Medium
                                )
                                Spacer(modifier = Modifier.height(6.dp))
                                Text(
                                    text = if (selectedBooks.isEmpty()) {
                                        stringResource(2131888921)
                                    } else {
                                        "${selectedBooks.size} \u672c\u4e66\u7c4d"
                                    },
                                    color = MosaicColors.palette().textSecondary,
                                    fontSize = MosaicTokens.textSizes.caption
                                )
                            }
                            Text(
                                text = stringResource(2131887183),
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .pressFeedback(MosaicTokens.pressStyle)
                                    .clickable { onCancelSelectAllBooks() }
                                    .padding(horizontal = 12.dp, vertical = 8.dp),
                                color = MosaicColors.palette().textPrimary,
                                fontSize = MosaicTokens.textSizes.action,
                                fontWeight = FontWeight.Medium
                            )
                        }
                        // Toggles against pickBarSearching, the same flag the crossfade below uses
                        // to show the search bar, so each press flips the bar on or off.
                        IconButton(onClick = { onBookPickBarSearchModeChanged(!pickBarSearching) }) {
                            Icon(imageVector = Icons.Default.Search, contentDescription = null)
                        }
                    }
                    // Shares the pick bar's Box with the row, so when pickBarSearching is true the
                    // search bar is drawn over the select-all controls.
                    Crossfade(targetState = pickBarSearching, label = "") { searching ->
                        if (searching) {
                            KeywordSearchBar(
                                keyword = keyword,
                                onKeywordChanged = onKeywordChanged,
                                onExit = { onBookPickBarSearchModeChanged(false) }
                            )
                        }
                    }
                }
            }
            // Declared after the column in the same Box, so it draws over both stacked bars and
            // does not move with their scroll offset.
            Crossfade(targetState = shouldPromoteSearchIntent, label = "") { searching ->
                if (searching) {
                    KeywordSearchBar(
                        keyword = keyword,
                        onKeywordChanged = onKeywordChanged,
                        onExit = { onToolbarSearchModeChanged(false) }
                    )
                }
            }
        }
    }

    // Dialog with an input field for the tag name and positive/negative buttons.
    @Composable
    fun EditGroupNameDialog(
        onDismissRequest: () -> Unit,
        title: String?,
        tagName: String,
        onValueChange: (String) -> Unit,
        onNegativeButtonClick: () -> Unit,
        onPositiveButtonClick: () -> Unit,
    ) {
        val negativeText = stringResource(id = 2131887181)
        val positiveText = stringResource(id = R.string.confirm_finish)
        // The nullable title is passed through unchanged, so the caller decides whether a title is
        // shown.
        ConfirmDialog(
            onDismissRequest = { onDismissRequest() },
            title = title,
            positiveText = positiveText,
            onPositiveClick = { onPositiveButtonClick() },
            negativeText = negativeText,
            onNegativeClick = { onNegativeButtonClick() },
        ) {
            // The field is controlled: it always shows tagName, so typed text appears only after
            // the caller stores the value it gets through onValueChange and passes it back in.
            OutlinedTextField(
                value = tagName,
                onValueChange = onValueChange,
            )
        }
    }

    /**
     * Lays out the book sections as a scrollable column, with a letter index bar beside it that
     * shares the column's scroll state.
     */
    @Composable
    fun BookGroupList(
        bookSectionList: List<BookSection>,
        firstLetters: List<String>,
        groupPosition: Int,
        bookCount: Int,
        scrollIndex: Int,
        bookSortType: Int,
        keyword: String,
        totalCount: Int,
        bookActionMenuItems: List<BookActionMenu>,
        isGridMode: Boolean,
        isEditMode: Boolean,
        isSelected: (Long) -> Boolean,
        onBookClick: (Long) -> Unit,
        onEnterEditMode: () -> Unit,
        onExitEditMode: () -> Unit,
        onPin: (Long) -> Unit,
        onCancelPin: (Long) -> Unit,
        onAddNote: (Long) -> Unit,
        onEditBook: (Long) -> Unit,
        onStartReadTiming: (Long) -> Unit,
        onStartReadingDetail: (Long) -> Unit,
        onStartReadingRecords: (Long) -> Unit,
        onBookAction: (BookActionMenu, Long) -> Unit,
        onDelete: (Long) -> Unit
    ) {
        // Shared with AlphabetText, so the index bar reads and moves the same list position as the
        // column.
        val lazyListState = rememberLazyListState()
        // Tied to this composition and cancelled when it leaves; AlphabetText launches its scroll
        // jumps here.
        val coroutineScope = rememberCoroutineScope()
        // Holds the newest scrollIndex after every recomposition.
        val scrollIndexState = rememberUpdatedState(scrollIndex)
        val overscrollState = rememberOverscrollState()

        // 列表数据变化时重置滚动位置
        LaunchedEffect(viewModel.scrollKey.value) {
            // Also runs on first composition. A new key cancels any unfinished jump and restarts
            // from the top, without animation.
            lazyListState.scrollToItem(0)
        }
        Row(modifier = Modifier.fillMaxSize()) {
            // The same 12dp is used for the side padding and the gap between items.
            val spacing = 12.dp
            // weight(1f) makes the list take only the width left after the index bar is measured.
            OverscrollLazyColumn(
                modifier = Modifier.fillMaxHeight().weight(1f),
                state = lazyListState,
                // 显示索引侧边栏时右侧不留边距
                contentPadding = PaddingValues(
                    start = spacing,
                    end = if (firstLetters.size > 1) 0.dp else spacing
                ),
                verticalArrangement = Arrangement.spacedBy(spacing),
                overscrollState = overscrollState,
            ) {
                BookGroupListItems(
                    bookSectionList = bookSectionList,
                    groupPosition = groupPosition,
                    bookCount = bookCount,
                    scrollIndex = scrollIndex,
                    bookSortType = bookSortType,
                    keyword = keyword,
                    totalCount = totalCount,
                    bookActionMenuItems = bookActionMenuItems,
                    isGridMode = isGridMode,
                    isEditMode = isEditMode,
                    isSelected = isSelected,
                    onBookClick = onBookClick,
                    onEnterEditMode = onEnterEditMode,
                    onExitEditMode = onExitEditMode,
                    onPin = onPin,
                    onCancelPin = onCancelPin,
                    onAddNote = onAddNote,
                    onEditBook = onEditBook,
                    onStartReadTiming = onStartReadTiming,
                    onStartReadingDetail = onStartReadingDetail,
                    onStartReadingRecords = onStartReadingRecords,
                    onBookAction = onBookAction,
                    onDelete = onDelete
                )
            }
            // 根据书籍列表和滚动位置绘制索引侧边栏
            AnimatedVisibility(visible = firstLetters.size > 1) {
                AlphabetText(
                    firstLetters = firstLetters,
                    lazyListState = lazyListState,
                    scrollIndex = scrollIndexState.value,
                    coroutineScope = coroutineScope,
                )
            }
        }
    }

    @androidx.compose.runtime.Composable
    fun GroupBooksContent(
        bookList: List<BookItemLayout>,
        groupIndex: Int,
        viewMode: Int,
        spanCount: Int,
        keyword: String,
        sortOrder: Int,
        bookActionMenuItems: List<BookActionMenuItem>,
        isEditMode: Boolean,
        showHeader: Boolean,
        showAlphabet: Boolean,
        onReorder: ((List<BookItemLayout>) -> Unit)?,
        onReorderEnd: (() -> Unit)?,
        isSelected: (BookItemLayout) -> Boolean,
        onBookClick: (BookItemLayout) -> Unit,
        onEnterEditMode: () -> Unit,
        onExitEditMode: () -> Unit,
        onPin: (BookItemLayout) -> Unit,
        onCancelPin: (BookItemLayout) -> Unit,
        onAddNote: (BookItemLayout) -> Unit,
        onEditBook: (BookItemLayout) -> Unit,
        onStartReadTiming: (BookItemLayout) -> Unit,
        onStartReadingDetail: (BookItemLayout) -> Unit,
        onStartReadingRecords: (BookItemLayout) -> Unit,
        onBookAction: (BookActionMenuItem, BookItemLayout) -> Unit,
        onDelete: (BookItemLayout) -> Unit
    ) {
        val dragFeedback = rememberDragFeedback()
        // One state is shared by the scroll observer, the reorder state and the scroll-to-top
        // effect, so all three see the same position.
        val lazyGridState = rememberLazyGridState()
        // Every Book3dItem receives this same state, and the overscroll effect below is rebuilt
        // from its value.
        val isDragging = remember { mutableStateOf(false) }
        // Overscroll is disabled while an item is being dragged.
        val overscrollEffect = rememberOverscrollEffect(!isDragging.value)
        ObserveLazyGridScroll(lazyGridState)
        // Keyed on the event value, so this runs on first composition and again each time the
        // value changes. Each run jumps to the first item without animation.
        LaunchedEffect(viewModel.scrollToTopEvent.value) {
            lazyGridState.scrollToItem(0)
        }
        val reorderableState = rememberReorderableLazyGridState(lazyGridState) { from, to ->
            val reordered = bookList.toMutableList().apply { add(to.index, removeAt(from.index)) }
            onReorder?.invoke(reordered)
            // Haptic feedback fires on every move, even when onReorder is null and the list does
            // not change.
            dragFeedback.performFeedback()
        }
        // List mode (viewMode 1) always uses a single column.
        val resolvedSpanCount = if (viewMode == 1) 1 else spanCount
        // Edge padding matches the 12dp item spacing, so gaps at the edges equal gaps between
        // items.
        val gridPadding = PaddingValues(
            start = 12.dp,
            top = 12.dp,
            end = 12.dp,
            bottom = 12.dp
        )
        OverscrollLazyVerticalGrid(
            columns = GridCells.Fixed(resolvedSpanCount),
            modifier = Modifier.fillMaxWidth(1f),
            state = lazyGridState,
            contentPadding = gridPadding,
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            flingBehavior = null,
            overscrollEffect = overscrollEffect,
            content = {
                items(bookList.size) { index ->
                    val book = bookList.getOrNull(index) ?: return@items
                    // A long click on any book enters edit mode without passing the book.
                    // isSelected is evaluated for each book on every composition.
                    Book3dItem(
                        book = book,
                        groupIndex = groupIndex,
                        viewMode = viewMode,
                        keyword = keyword,
                        sortOrder = sortOrder,
                        reorderableState = reorderableState,
                        dragFeedback = dragFeedback,
                        isDragging = isDragging,
                        onReorderEnd = onReorderEnd,
                        showHeader = showHeader,
                        showAlphabet = showAlphabet,
                        isEditMode = isEditMode,
                        isSelected = isSelected(book),
                        actionMenuItems = bookActionMenuItems,
                        itemModifier = Modifier.fillMaxWidth(),
                        onClick = { onBookClick(book) },
                        onLongClick = { onEnterEditMode() },
                        onExitEditMode = onExitEditMode,
                        onPin = { onPin(book) },
                        onCancelPin = { onCancelPin(book) },
                        onAddNote = { onAddNote(book) },
                        onEditBook = { onEditBook(book) },
                        onStartReadTiming = { onStartReadTiming(book) },
                        onStartReadingDetail = { onStartReadingDetail(book) },
                        onStartReadingRecords = { onStartReadingRecords(book) },
                        onActionClick = { menuItem ->
                            onBookAction(menuItem, book)
                        },
                        onDelete = { onDelete(book) }
                    )
                }
            }
        )
    }

    /**
     * Shows the books of the group either split into sections or as a flat list, depending on the
     * display setting, together with the other states of the loaded result.
     */
    @Composable
    fun GroupBooksContent(
        allSelected: Boolean,
        inEditMode: Boolean,
        userId: Int,
        groupId: Int,
        sortType: Int,
        sortOrder: Int,
        keyword: String,
        sourceType: Int,
        firstLetters: List<Char>,
        showHeader: Boolean,
        onHeaderItemClick: ((BooksEntity) -> Unit)?,
        onHeaderClick: (() -> Unit)?,
        isSelected: (BooksEntity) -> Boolean,
        onBookClick: (BooksEntity) -> Unit,
        onEnterEditMode: () -> Unit,
        onExitEditMode: () -> Unit,
        onPin: (BooksEntity) -> Unit,
        onCancelPin: (BooksEntity) -> Unit,
        onAddNote: (BooksEntity) -> Unit,
        onEditBook: (BooksEntity) -> Unit,
        onStartReadTiming: (BooksEntity) -> Unit,
        onStartReadingDetail: (BooksEntity) -> Unit,
        onStartReadingRecords: (BooksEntity) -> Unit,
        onBookAction: (BooksEntity, Int) -> Unit,
        onDelete: (BooksEntity) -> Unit
    ) {
        // The display setting picks the source: sectioned mode reads only bookSectionListRS and
        // flat mode only bookListRS, and each branch matches its own set of result types. Only
        // flat mode gets showHeader and the header callbacks, and only sectioned mode gets
        // firstLetters and sortOrder.
        if (viewModel.displaySetting.isEnableSection) {
            // Any result type not matched here draws nothing for this pass.
            when (val resultBase = viewModel.bookSectionListRS) {
                is BookSectionContent -> {
                    val bookSectionList = resultBase.bookSectionList
                    // A content result can still carry an empty list; that case is handled apart
                    // from EmptyState so the user is offered a way to add a book.
                    if (bookSectionList.isNotEmpty()) {
                        GroupBooksSectionContent(
                            bookSectionList,
                            firstLetters,
                            groupId,
                            userId,
                            sortType,
                            sortOrder,
                            keyword,
                            sourceType,
                            viewModel.selectedBookList,
                            inEditMode,
                            allSelected,
                            isSelected,
                            onBookClick,
                            onEnterEditMode,
                            onExitEditMode,
                            onPin,
                            onCancelPin,
                            onAddNote,
                            onEditBook,
                            onStartReadTiming,
                            onStartReadingDetail,
                            onStartReadingRecords,
                            onBookAction,
                            onDelete
                        )
                    } else {
                        // A blank error message means the list is simply empty, so a tappable
                        // prompt opening the add-book dialog is shown. A non-blank one is shown as
                        // a snackbar instead of the prompt.
                        if (viewModel.errorMessage.isBlank()) {
                            showMessage(
                                text = stringResource(R.string.app_multiple_state_msg_no_book_found),
                                onClick = { showAddBookDialog() }
                            )
                        } else {
                            showSnackbar(message = viewModel.errorMessage)
                        }
                    }
                }

                is EmptyState -> {
                    // Unlike an empty content list, this state shows a plain message with no add
                    // action.
                    EmptyView(text = stringResource(R.string.app_multiple_state_msg_no_content))
                }

                is ErrorResult -> {
                    ErrorView(throwable = resultBase.exception)
                }

                else -> Unit
            }
        } else {
            // Any result type not matched here draws nothing for this pass.
            when (val resultBase = viewModel.bookListRS) {
                is BookListContent -> {
                    val bookList = resultBase.bookList
                    // Same empty-list handling as the sectioned branch, so both modes behave alike
                    // when no books match.
                    if (bookList.isNotEmpty()) {
                        GroupBooksListContent(
                            bookList,
                            groupId,
                            userId,
                            sortType,
                            keyword,
                            sourceType,
                            viewModel.selectedBookList,
                            inEditMode,
                            allSelected,
                            showHeader,
                            onHeaderItemClick,
                            onHeaderClick,
                            isSelected,
                            onBookClick,
                            onEnterEditMode,
                            onExitEditMode,
                            onPin,
                            onCancelPin,
                            onAddNote,
                            onEditBook,
                            onStartReadTiming,
                            onStartReadingDetail,
                            onStartReadingRecords,
                            onBookAction,
                            onDelete
                        )
                    } else {
                        if (viewModel.errorMessage.isBlank()) {
                            showMessage(
                                text = stringResource(R.string.app_multiple_state_msg_no_book_found),
                                onClick = { showAddBookDialog() }
                            )
                        } else {
                            showSnackbar(message = viewModel.errorMessage)
                        }
                    }
                }

                is EmptyBooksState -> {
                    // Unlike an empty content list, this state shows a plain message with no add
                    // action.
                    EmptyView(text = stringResource(R.string.app_multiple_state_msg_no_content))
                }

                is ExceptionResult -> {
                    ErrorView(throwable = resultBase.exception)
                }

                else -> Unit
            }
        }
    }

        /**
         * 显示选项选择弹窗
         */
        private fun showEditDialog(
            activity: GroupBooksActivity,
            options: List<String>,
            title: String,
            chapterWriteMode: ChapterWriteMode,
            listener: OnItemSelectedListener? = null
        ) {
            // A new dialog is built on each call and shown through the activity's fragment
            // manager.
            val dialog = ItemSelectorDialog()
            dialog.showDialog(activity.supportFragmentManager) {
                setTitle(title)
                setItems(options)
                // Index 0 also runs the edit handler with the given write mode. The optional
                // listener is then called for every index, 0 included.
                setOnItemSelectedListener { index ->
                    when (index) {
                        0 -> activity.handleEditButtonClick(chapterWriteMode)
                    }
                    listener?.onItemSelected(index)
                }
            }
        }

    @SuppressLint("UnsafeOptInUsageError")
    @Composable
    override fun Content() {
        // Each new book list state emitted by the flow recomposes the list.
        val bookListViewState by bookShelfViewModel.uiStateFlow.collectAsState()
        var editMode by remember { mutableStateOf(false) }
        // Entries are kept even when set to false, so the selected set is only the keys mapped to
        // true. The map is replaced on each change, never mutated in place, so that the state
        // write triggers recomposition.
        var selectedMap by remember { mutableStateOf(mapOf<Long, Boolean>()) }
        when {
            // Nothing is drawn while loading; the scaffold appears only once loading is over.
            viewModel.uiState.isLoading -> {}
            else -> {
                Scaffold(
                    modifier = Modifier.navigationBarsPadding(),
                    containerColor = SolnoRoTheme.colors.c_ff222225,
                    topBar = {
                        var searchEnable by remember { mutableStateOf(false) }
                        AnimatedVisibility(
                            visible = searchEnable,
                            exit = fadeOut(),
                            enter = fadeIn(),
                            label = "TopBarAnimVisibility"
                        ) {
                            SolnoRoSearchAppBar(
                                hintText = "搜索我的书籍",
                                showBackButton = true,
                                backgroundColor = SolnoRoTheme.colors.c_ff222225,
                                onBackClick = { this@GroupBooksActivity.finish() }
                            )
                        }
                        AnimatedVisibility(
                            visible = !searchEnable,
                            exit = fadeOut(),
                            enter = fadeIn(),
                            label = "TopBarAnimVisibility"
                        ) {
                            GroupBooksAppBar(
                                groupName = "Android",
                                itemCount = 122,
                                searchVisible = false,
                                editMode = editMode,
                                onSearchClick = { searchEnable = true },
                                onBackClick = { this@GroupBooksActivity.finish() },
                                onMenuClick = {}
                            )
                        }
                    },
                    content = {
                        XmColumn(
                            modifier = Modifier
                                .background(SolnoRoTheme.colors.c_ff222225)
                                .padding(top = it.calculateTopPadding())
                                .fillMaxSize()
                        ) {
                            when {
                                else -> {
                                    NoteItemRenderer(
                                        viewState = bookListViewState,
                                        modifier = Modifier.weight(1f),
                                        key = { it.bookId },
                                        bookNoteGap = 32.dp,
                                        noteItemGap = 0.dp,
                                        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp),
                                        onBookClick = { startBookInfo(id = it) },
                                        selectionMode = editMode,
                                        selectedIds = selectedMap.filter { selectedMap[it.key] == true }.keys,
                                        noteSelected = { selectedMap[it] ?: false },
                                        onBookSelectedChanged = { bookId, selected ->
                                            selectedMap = selectedMap + mapOf(bookId to selected)
                                        },
                                        onItemLongClick = {
                                            editMode = true
                                        },
                                        action = { noteItem ->
                                            NoteAction(
                                                shareEnable = false,
                                                moreEnable = true,
                                                onMoreClick = {}
                                            )
                                        }
                                    )
                                }
                            }
                        }

                        AnimatedVisibility(
                            visible = editMode,
                            exit = slideOutVertically(
                                targetOffsetY = { it },
                                animationSpec = tween()
                            ),
                            enter = slideInVertically(
                                initialOffsetY = { it },
                                animationSpec = tween()
                            ),
                            label = "SelectionBottom"
                        ) {
                            SelectionBottom(
                                editMode = false,
                                modifier = Modifier
                                    .width(3000.dp)
                                    .navigationBarsPadding()
                                    .background(
                                        brush = Brush.verticalGradient(
                                            listOf(
                                                Color.Transparent,
                                                SolnoRoTheme.colors.c_ff222225,
                                                SolnoRoTheme.colors.c_ff222225
                                            ),
                                            startY = 0f,
                                            endY = 0.8f
                                        )
                                    )
                                ,
                                selectAllText = "全选",
                                moreEnable = true,
                                primaryEnable = false,
                                onSelectAllClick = {

                                },
                                onMoveClick = {

                                },
                                onRemoveClick = {

                                },
                                onMoreClick = {

                                })
                        }
                    }
                )
            }
        }
    }

    private fun handleBookClick() {
        // A state of 0 opens book info with the id taken from the repository flow value as a Long.
        // Any other state opens it with id 0.
        when (bookShelfViewModel.state) {
            0 -> {
                BookNavigator.startBookInfo(this, viewModel.getBookRepositoryFlow().toLong())
            }

            else -> {
                BookNavigator.startBookInfo(this, 0L)
            }
        }
    }

    private fun handleEditButtonClick(chapterWriteMode: ChapterWriteMode) {
        XmLog.error("handleEditButtonClick", chapterWriteMode.toString())
    }

    // Moved from GroupBooksActivity: nothing in the component calls these two; they need names no file declares
    // (Dimens.iconSize/fontSize, actionRowModifier, ActionSeparator, BookShelfAction.CLOSE/EDIT).
    // An icon followed by a label, vertically centred in one row.
    @Composable
    fun BookGroupItem(
        iconRes: Int,
        iconTint: Color,
        text: String,
        textColor: Color,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = "",
                modifier = Modifier.size(Dimens.iconSize),
                tint = iconTint,
            )
            // The gap stays at 12dp whatever Dimens sets for the icon size.
            Spacer(modifier = Modifier.width(12.dp))
            // The explicit fontSize takes precedence over any size in bodyTextStyle(), so the
            // label follows Dimens.fontSize.
            Text(
                text = text,
                color = textColor,
                fontSize = Dimens.fontSize,
                style = bodyTextStyle(),
            )
        }
    }

    /**
     * A 56dp bar with Close on the left, the edit actions filling the middle by weight, and Edit
     * on the right.
     */
    @Composable
    fun EditActionSheet(
        editActions: List<BookMenuAction>,
        selectedCount: Int,
        onActionClick: (BookShelfAction) -> Unit
    ) {
        // Read here during composition, because the click lambdas run later, outside composition,
        // where LocalContext cannot be read.
        val context = LocalContext.current
        Box(
            modifier = Modifier
                .background(ThemeHolder.colors().background)
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TitleBar(
                    title = stringResource(R.string.bottom_sheet_edit_menu_title),
                    titleColor = ThemeHolder.colors().textPrimary,
                    iconRes = R.drawable.vector_drawable_book_sheet_close,
                    iconTint = androidx.compose.ui.res.colorResource(R.color.gray_vv),
                    onActionClick = { onActionClick(BookShelfAction.CLOSE) })
                // 6dp on each side of the separator; the same spacing is repeated before Edit.
                Spacer(modifier = Modifier.width(6.dp))
                ActionSeparator()
                Spacer(modifier = Modifier.width(6.dp))
                // 编辑操作项
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .actionRowModifier(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    editActions.forEachIndexed { index, action ->
                        TitleBar(
                            title = action.title,
                            titleColor = if (selectedCount > 0) androidx.compose.ui.res.colorResource(R.color.orange_dark) else androidx.compose.ui.res.colorResource(
                                R.color.gray
                            ),
                            iconRes = action.iconResId,
                            iconTint = when {
                                // Both the title and icon colors depend on whether anything is
                                // selected; DELETE keeps its own red pair in both states.
                                selectedCount <= 0 -> {
                                    if (action.action == BookShelfAction.DELETE) androidx.compose.ui.res.colorResource(
                                        R.color.red_e86
                                    ) else androidx.compose.ui.res.colorResource(R.color.gray_vv2)
                                }
                                else -> {
                                    if (action.action == BookShelfAction.DELETE) androidx.compose.ui.res.colorResource(
                                        R.color.red_light5
                                    ) else androidx.compose.ui.res.colorResource(R.color.gray_vv3)
                                }
                            },
                            onActionClick = {
                                if (selectedCount <= 0) {
                                    // Nothing is sent to the caller while no book is selected; a
                                    // zero or negative count shows this toast instead.
                                    Toast.makeText(context, R.string.select_book_first, Toast.LENGTH_SHORT).show()
                                } else {
                                    onActionClick.invoke(action.action)
                                }
                            }
                        )
                        // The 14dp gap goes only between actions, so there is none after the last
                        // one. An empty list draws an empty weighted row.
                        if (index != editActions.size - 1) {
                            Spacer(modifier = Modifier.width(14.dp))
                        }
                    }
                }
                Spacer(modifier = Modifier.width(6.dp))
                ActionSeparator()
                Spacer(modifier = Modifier.width(6.dp))
                // Unlike the middle actions, Edit and Close always call back, whatever the
                // selection count.
                TitleBar(
                    title = stringResource(R.string.edit),
                    titleColor = ThemeHolder.colors().textPrimary,
                    iconRes = R.drawable.vector_drawable_book_edit_wt,
                    iconTint = ThemeHolder.colors().accent,
                    onActionClick = { onActionClick.invoke(BookShelfAction.EDIT) }
                )
            }
        }
    }
}
