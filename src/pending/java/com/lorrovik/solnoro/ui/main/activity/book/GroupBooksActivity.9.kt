package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.book.AlphabetText
import app.ui3.BaseActivity
import list.OverscrollLazyColumn
import overscroll.rememberOverscrollState

class GroupBooksActivity : BaseActivity() {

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
            AnimatedVisibility(visible = errorMessage.items.size > 1) {
                AlphabetText(
                    firstLetters = firstLetters,
                    lazyListState = lazyListState,
                    scrollIndex = scrollIndexState.value,
                    coroutineScope = coroutineScope,
                )
            }
        }
    }

}
