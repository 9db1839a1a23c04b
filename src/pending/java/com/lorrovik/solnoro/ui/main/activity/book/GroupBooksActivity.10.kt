package com.lorrovik.solnoro.ui.main.activity.book

import app.ui3.BaseActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.grid.OverscrollLazyVerticalGrid
import com.lorrovik.solnoro.ui.compose.grid.rememberDragFeedback
import com.lorrovik.solnoro.ui.compose.lazy.ObserveLazyGridScroll
import com.lorrovik.solnoro.ui.compose.overscroll.rememberOverscrollEffect
import sh.calvin.reorderable.rememberReorderableLazyGridState

class GroupBooksActivity : BaseActivity() {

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
}
