package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import dimens.BookListDimens
import kotlinx.coroutines.launch
import lazylist.OverscrollLazyColumn
import overscroll.rememberOverscrollEffect

class DefaultBookListFragment : Fragment() {

    @Composable
    fun BookListContent(
        bookSectionList: List<AdaptSection>,
        firstLetters: List<String>,
        groupId: Int,
        sortOrder: Int,
        displayMode: Int,
        displayCount: Int,
        keyword: String,
        selectionCount: Int,
        bookActionMenuItems: List<BookActionMenuItem>,
        isEditMode: Boolean,
        isSelected: (Long) -> Boolean,
        onBookClick: (Long) -> Unit,
        onGroupClick: (Long) -> Unit,
        onEnterEditMode: () -> Unit,
        onExitEditMode: () -> Unit,
        onPin: (Long) -> Unit,
        onCancelPin: (Long) -> Unit,
        onAddNote: (Long) -> Unit,
        onEditBook: (Long) -> Unit,
        onStartReadTiming: (Long) -> Unit,
        onStartReadingDetail: (Long) -> Unit,
        onStartReadingRecords: (Long) -> Unit,
        onBookAction: (BookActionMenuItem, BookshelfListItem.Book) -> Unit,
        onDelete: (BookshelfListItem.Book) -> Unit,
    ) {
        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()
        // The letter callback below is created once and would otherwise keep the display mode from
        // that moment. Reading this state gives the mode in effect when a letter is tapped, since
        // item positions depend on it.
        val displayModeState = rememberUpdatedState(displayMode)
        val overscrollEffect = rememberOverscrollEffect()
        // Reading .value during composition makes this recompose when the signal changes. The
        // effect below then restarts and also runs once on first composition.
        val scrollToTopSignal = getViewModel().bookListUiState.scrollToTopSignal.value
        // Brings the list back to the top whenever the view model emits a new signal.
        LaunchedEffect(scrollToTopSignal) {
            listState.scrollToItem(0)
        }
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) lets the list fill the height left in the column after the index bar
            // takes its space.
            OverscrollLazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                state = listState,
                contentPadding = PaddingValues(
                    start = BookListDimens.listStartPadding,
                    // The letter index bar takes the place of the end padding.
                    end = if (firstLetters.size > 1) 0.dp else BookListDimens.listEndPadding,
                    top = BookListDimens.listTopPadding,
                    bottom = BookListDimens.listBottomPadding,
                ),
                verticalArrangement = Arrangement.spacedBy(BookListDimens.itemSpacing),
                overscrollEffect = overscrollEffect,
            ) {
                bookSectionItems(
                    bookSectionList = bookSectionList,
                    groupId = groupId,
                    sortOrder = sortOrder,
                    displayMode = displayMode,
                    displayCount = displayCount,
                    keyword = keyword,
                    selectionCount = selectionCount,
                    bookActionMenuItems = bookActionMenuItems,
                    isEditMode = isEditMode,
                    isSelected = isSelected,
                    onBookClick = onBookClick,
                    onGroupClick = onGroupClick,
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
                    onDelete = onDelete,
                )
            }
            // The bar is hidden while the view model holds zero or one index letter. Its letters
            // come from firstLetters, not from the view model's list.
            AnimatedVisibility(visible = getViewModel().bookListUiState.indexLetters.size > 1) {
                LetterIndexBar(
                    letters = firstLetters,
                    onLetterSelected = { letter ->
                        scope.launch {
                            // The target index comes from the letter and the current display mode.
                            // scrollToItem suspends, so it runs in the composition's scope, and a
                            // newer tap's scroll can overlap an earlier one.
                            listState.scrollToItem(letterPosition(letter, displayModeState.value))
                        }
                    },
                )
            }
        }
    }
}
