package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import dimens.BookListDimens
import overscroll.rememberBookListOverscroll
import reorder.rememberReorderFeedback
import scroll.ObserveGridScroll
import sh.calvin.reorderable.rememberReorderableLazyGridState

class DefaultBookListFragment : Fragment() {

    /**
     * Renders the book grid. Reordering, scroll-to-top and overscroll are set up here, and item
     * content comes from bookListItems.
     */
    @Composable
    fun BookList(
        bookList: List<Book>,
        backdropContentHeight: Int,
        bookListLayout: Int,
        spanCount: Int,
        paddingTop: Int,
        keyword: String,
        adjustmentHeight: Int,
        bookActionMenuItems: List<BookMenuItem>,
        bookListLayoutChangeEnabled: Boolean,
        toplistAnimationEnabled: Boolean,
        onReorder: (books: List<Book>) -> Unit,
        onBookListLayoutChange: () -> Unit,
        isSelected: (book: Book) -> Boolean,
        onBookClick: (selectedItem: Book) -> Unit,
        onGroupClick: (category: Category) -> Unit,
        onEnterEditMode: () -> Unit,
        onExitEditMode: () -> Unit,
        onPin: (book: Book) -> Unit,
        onCancelPin: (book: Book) -> Unit,
        onAddNote: (book: Book) -> Unit,
        onEditBook: (book: Book) -> Unit,
        onStartReadTiming: (book: Book) -> Unit,
        onStartReadingDetail: (book: Book) -> Unit,
        onStartReadingRecords: (book: Book) -> Unit,
        onBookAction: (book: Book, menuItem: BookMenuItem) -> Unit,
        onDelete: (book: Book) -> Unit
    ) {
        val reorderFeedback = rememberReorderFeedback()
        val gridState = rememberLazyGridState()
        // Overscroll is turned off while this is set.
        val isDragging = remember { mutableStateOf(false) }
        val overscrollEffect = rememberBookListOverscroll(!isDragging.value)
        ObserveGridScroll(gridState)
        val scrollBackTopEvent = viewModel.bookListState.scrollBackTopEvent.value
        // Keyed on the event value, so this runs on first composition and again each time the
        // value changes. scrollToItem jumps without animation.
        LaunchedEffect(scrollBackTopEvent) {
            gridState.scrollToItem(0)
        }
        // Each drag step hands onReorder a new list with one book moved. bookList itself is left
        // unchanged, so the grid shows the move only once the caller passes the updated list back.
        // Example: moving [A, B, C, D] from 0 to 2 removes A to get [B, C, D], then inserts at 2
        // to give [B, C, A, D].
        val reorderableState = rememberReorderableLazyGridState(gridState) { from, to ->
            onReorder(bookList.toMutableList().apply { add(to.index, removeAt(from.index)) })
            // Feedback fires once per move step, after the new order has been reported.
            reorderFeedback.performMove()
        }
        LazyVerticalGrid(
            // Layout 1 always shows a single column.
            columns = GridCells.Fixed(if (bookListLayout != 1) spanCount else 1),
            modifier = Modifier.fillMaxSize(),
            state = gridState,
            contentPadding = PaddingValues(
                BookListDimens.gridPaddingStart,
                BookListDimens.gridPaddingTop,
                BookListDimens.gridPaddingEnd,
                BookListDimens.gridPaddingBottom
            ),
            verticalArrangement = Arrangement.spacedBy(BookListDimens.gridVerticalSpacing),
            horizontalArrangement = Arrangement.spacedBy(BookListDimens.gridHorizontalSpacing),
            overscrollEffect = overscrollEffect,
        ) {
            // The same isDragging state object is passed down, so an item setting it to true turns
            // off overscroll for the whole grid.
            bookListItems(
                bookList = bookList,
                bookListLayoutChangeEnabled = bookListLayoutChangeEnabled,
                reorderableState = reorderableState,
                toplistAnimationEnabled = toplistAnimationEnabled,
                reorderFeedback = reorderFeedback,
                onBookListLayoutChange = onBookListLayoutChange,
                isDragging = isDragging,
                bookListLayout = bookListLayout,
                backdropContentHeight = backdropContentHeight,
                keyword = keyword,
                isSelected = isSelected,
                adjustmentHeight = adjustmentHeight,
                onGroupClick = onGroupClick,
                onEnterEditMode = onEnterEditMode,
                onExitEditMode = onExitEditMode,
                onPin = onPin,
                onCancelPin = onCancelPin,
                onDelete = onDelete,
                paddingTop = paddingTop,
                onBookClick = onBookClick,
                bookActionMenuItems = bookActionMenuItems,
                onAddNote = onAddNote,
                onEditBook = onEditBook,
                onStartReadTiming = onStartReadTiming,
                onStartReadingDetail = onStartReadingDetail,
                onStartReadingRecords = onStartReadingRecords,
                onBookAction = onBookAction,
            )
        }
    }
}
