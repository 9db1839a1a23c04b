/*
 * Renders one book row that can be dragged to reorder it inside a reorderable collection, shown
 * either as a list item or as a card. The class holds every value and callback for the row. Its
 * invoke operator is called inside a ReorderableCollectionItemScope and wraps the row in a
 * full-width Box whose drag handle reports drag start and stop to the shared BookReorderState,
 * passing visibleState each time. Each book action is handed straight to the row composable, so
 * both layouts get the same callbacks.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import bookitem.BookCardItem
import bookitem.BookListItem
import com.lorrovik.common.model.vo.BookVo
import modifier.cardShadow
import reorder.BookReorderState
import sh.calvin.reorderable.ReorderableCollectionItemScope
import com.lorrovik.solnoro.ui.compose.theme.appColors
import theme.itemCornerRadius

/**
 * Holds the row's inputs: visibleState goes to reorderState on every drag start and stop, and
 * layoutMode picks which composable draws the row.
 */
class GroupBookReorderItem(
    val showSelection: Boolean,
    val selected: Boolean,
    val reorderState: BookReorderState,
    val onReorderFinished: () -> Unit,
    val visibleState: MutableState,
    val layoutMode: Int,
    val position: Int,
    val book: BookVo,
    val keyword: String,
    val isEditMode: Boolean,
    val activity: GroupBooksActivity,
    val isSortMode: Boolean,
    val isBookSelected: (BookVo) -> Boolean,
    val bookList: List<BookVo>,
    val bookCount: Int,
    val onBookClick: (BookVo) -> Unit,
    val onMoveUp: () -> Unit,
    val onMoveDown: () -> Unit,
    val onCheckedChange: (BookVo) -> Unit,
    val onCoverClick: (BookVo) -> Unit,
    val onEditClick: (BookVo) -> Unit,
    val onDeleteClick: (BookVo) -> Unit,
    val onMoveClick: (BookVo) -> Unit,
    val onShareClick: (BookVo) -> Unit,
    val onPinClick: (BookVo) -> Unit,
    val onMenuItemClick: (BookVo, Int) -> Unit,
    val onNoteClick: (BookVo) -> Unit,
) {
    /**
     * Declared as an extension on ReorderableCollectionItemScope so that draggableHandle can be
     * used; callers invoke it with the drag flag from inside a reorderable item.
     */
    @Composable
    operator fun ReorderableCollectionItemScope.invoke(isDragging: Boolean) {
        // dragging is only possible while the selection block is shown and the item is selected
        val dragEnabled = if (showSelection) selected else false
        // remember keyed on reorderState keeps the same lambda across recompositions, so
        // draggableHandle gets a stable callback until the reorder state object changes; the drag
        // Offset is ignored.
        val onDragStarted: (Offset) -> Unit = remember(reorderState) {
            { reorderState.onDragStarted(visibleState) }
        }
        // Keyed on both reorderState and onReorderFinished, so passing a new finish callback
        // builds a new lambda instead of keeping one that calls the old callback.
        val onDragStopped: () -> Unit = remember(reorderState, onReorderFinished) {
            { reorderState.onDragStopped(visibleState, onReorderFinished) }
        }
        // The handle is attached to the whole Box, so when dragEnabled is true a drag can begin
        // anywhere on the row; when it is false this handle starts no drag.
        Box(
            Modifier
                .fillMaxWidth()
                .draggableHandle(
                    enabled = dragEnabled,
                    onDragStarted = onDragStarted,
                    onDragStopped = onDragStopped
                )
        ) {
            // 0 selects the list layout; any other value, for example 1, falls through to the card
            // layout.
            if (layoutMode == 0) {
                // Gets a plain full-width modifier: unlike the card branch, no background, shadow
                // or clip is applied.
                BookListItem(
                    Modifier.fillMaxWidth(),
                    position,
                    book,
                    keyword,
                    isEditMode,
                    activity.viewModel.displaySetting,
                    activity.viewModel.isShowDetail,
                    isSortMode,
                    isBookSelected(book),
                    bookList,
                    bookCount,
                    onBookClick,
                    onMoveUp,
                    onMoveDown,
                    { onCheckedChange(it) },
                    { onCoverClick(it) },
                    onEditClick,
                    onDeleteClick,
                    onMoveClick,
                    onShareClick,
                    onPinClick,
                    onMenuItemClick,
                    { onNoteClick(it) }
                )
            } else {
                // Modifier order matters: background and shadow use the same rounded shape, and
                // clip comes last so the card's content is cut to those corners; IntrinsicSize.Min
                // sets the height to the content's minimum intrinsic height.
                BookCardItem(
                    Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .background(appColors().itemBackground, RoundedCornerShape(itemCornerRadius()))
                        .cardShadow(RoundedCornerShape(itemCornerRadius()))
                        .clip(RoundedCornerShape(itemCornerRadius())),
                    position,
                    book,
                    keyword,
                    isEditMode,
                    activity.viewModel.displaySetting,
                    activity.viewModel.isShowDetail,
                    isSortMode,
                    isBookSelected(book),
                    bookList,
                    bookCount,
                    onBookClick,
                    onMoveUp,
                    onMoveDown,
                    { onCheckedChange(it) },
                    { onCoverClick(it) },
                    onEditClick,
                    onDeleteClick,
                    onMoveClick,
                    onShareClick,
                    onPinClick,
                    onMenuItemClick,
                    { onNoteClick(it) }
                )
            }
        }
    }
}
