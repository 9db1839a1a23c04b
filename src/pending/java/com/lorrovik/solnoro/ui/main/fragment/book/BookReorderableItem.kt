/*
 * Renders one entry of a reorderable book collection, turning the whole entry into a long-press
 * drag handle. The class is itself the composable lambda the reorderable collection calls for each
 * item, and it keeps every value and callback as a constructor field. On invoke it builds
 * remembered drag-start and drag-stop handlers that report to the PhaseListener with the shared
 * scroll state. It then wraps the content in a Box that carries the handle and picks one of four
 * item composables, by whether the entry is a Book or a Group and whether itemIndex is zero.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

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
import bookitem.BookGridItem
import bookitem.BookListItem
import bookitem.GroupGridItem
import bookitem.GroupListItem
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.ReadingSummaryItem
import effects.softShadow
import app.phase.PhaseListener
import sh.calvin.reorderable.ReorderableCollectionItemScope
import com.lorrovik.solnoro.ui.compose.theme.appColors
import theme.cardCornerRadius

/**
 * 可重排序列表中的条目：书籍或分组，按列表或网格样式显示，整项可长按拖动。
 */
class BookReorderableItem (
    val isSelected: Boolean,
    val isHighlighted: Boolean,
    val dragState: PhaseListener,
    val canDrag: () -> Unit,
    val scrollState: MutableState<Long>,
    val book: ReadingSummaryItem,
    val itemIndex: Int,
    val itemCount: Int,
    val title: String,
    val fragment: DefaultBookListFragment,
    val showHeader: Boolean,
    val onItemClick: (ReadingSummaryItem) -> Boolean,
    val headerCount: Int,
    val onItemLongClick: (Book) -> Unit,
    val onMoreClick: () -> Unit,
    val onCheckChanged: () -> Unit,
    val onDragStart: (Book) -> Unit,
    val onDragEnd: (Book) -> Unit,
    val onSwipe: (Book) -> Unit,
    val columnCount: Int,
    val onBookClick: (List<Book>) -> Unit,
    val books: List<Book>,
    val onEditClick: (Book) -> Unit,
    val onDeleteClick: (Book) -> Unit,
    val onPlayClick: (Book) -> Unit,
    val onNoteClick: (Book) -> Unit,
    val onTagClick: (Book) -> Unit,
    val onShareClick: (Group, Book) -> Unit,
) : @Composable ReorderableCollectionItemScope.(Boolean) -> Unit {

    /**
     * The reorderable collection calls this with its item scope as receiver; the scope is needed
     * only to reach longPressDraggableHandle.
     */
    @Composable
    override fun invoke(
        scope: ReorderableCollectionItemScope, isDragging: Boolean
    ) {
        // Dragging is enabled only when both flags are true; if either is false, long-pressing the
        // entry does not start a reorder.
        val highlighted = isSelected && isHighlighted
        // This modifier goes only to the Box that holds the drag handle; each child below gets its
        // own fresh Modifier.fillMaxWidth().
        val modifier: Modifier = Modifier
            .fillMaxWidth()

        // Keyed on dragState, so the handle keeps the same lambda across recompositions and gets a
        // new one only when the listener object changes. The drag offset is ignored.
        val onDragStarted = remember(dragState) {
            { _: Offset -> dragState.onDragStarted(scrollState) }
        }
        // Keyed on both dragState and canDrag, so replacing either callback rebuilds the stop
        // handler.
        val onDragStopped = remember(dragState, canDrag) {
            {
                // The listener is told the drag ended, with the same scroll state as at the start,
                // before canDrag runs.
                dragState.onDragStopped(scrollState)
                canDrag()
            }
        }

        // The Box fills the width and carries the drag handle, so a long press anywhere on the
        // child starts the drag.
        Box(
            modifier = with(scope) {
                // longPressDraggableHandle is an extension inside ReorderableCollectionItemScope,
                // which is why it is called within with(scope).
                modifier.longPressDraggableHandle(
                    enabled = highlighted,
                    onDragStarted = onDragStarted,
                    onDragStopped = onDragStopped,
                )
            }
        ) {
            // Any entry that is not a Book takes the Group branch.
            if (book is Book) {
                // Index zero selects the list layout and any other index selects the grid layout:
                // itemIndex 0 gives BookListItem, itemIndex 3 gives BookGridItem.
                if (itemIndex == 0) {
                    // onItemClick is called here during composition, and its Boolean result is
                    // passed rather than the callback. Display and sort options are read fresh
                    // from the fragment's list config on every composition.
                    BookListItem(
                        Modifier.fillMaxWidth(),
                        itemCount,
                        book,
                        title,
                        fragment.listConfig().displayOptions(),
                        fragment.listConfig().sortOption(),
                        showHeader,
                        onItemClick(book),
                        headerCount,
                        onItemLongClick,
                        onMoreClick,
                        onCheckChanged,
                        onDragStart,
                        onDragEnd,
                        onSwipe,
                    )
                } else {
                    // Unlike the list item, the grid item also receives columnCount and the
                    // onBookClick callback for the book list, and receives no sort option.
                    BookGridItem(
                        Modifier.fillMaxWidth(),
                        itemCount,
                        book,
                        columnCount,
                        headerCount,
                        title,
                        fragment.listConfig().displayOptions(),
                        showHeader,
                        onItemClick(book),
                        onBookClick,
                        onItemLongClick,
                        onMoreClick,
                        onCheckChanged,
                        onDragStart,
                        onDragEnd,
                        onSwipe,
                    )
                }
            } else {
                // The cast assumes every non-Book summary item is a Group; any other subtype makes
                // this throw ClassCastException.
                val group = book as Group
                // The same index rule as for books applies: zero gives a group row, anything else
                // a group card.
                if (itemIndex == 0) {
                    // Group items receive the full books list and every per-book action callback
                    // (edit, delete, play, note, tag, share), plus a literal true flag.
                    GroupListItem(
                        Modifier.fillMaxWidth(),
                        itemCount,
                        group,
                        title,
                        true,
                        fragment.listConfig().displayOptions(),
                        fragment.listConfig().sortOption(),
                        showHeader,
                        onItemClick(group),
                        books,
                        headerCount,
                        onBookClick,
                        onMoreClick,
                        onCheckChanged,
                        onDragStart,
                        onDragEnd,
                        onEditClick,
                        onDeleteClick,
                        onPlayClick,
                        onNoteClick,
                        onTagClick,
                        onShareClick,
                        onSwipe,
                    )
                } else {
                    // 网格中的分组以圆角卡片显示
                    GroupGridItem(
                        Modifier.fillMaxWidth()
                            .height(IntrinsicSize.Min)
                            .background(appColors().cardBackground, RoundedCornerShape(cardCornerRadius()))
                            .softShadow(RoundedCornerShape(cardCornerRadius()))
                            .clip(RoundedCornerShape(cardCornerRadius())),
                        itemCount,
                        group,
                        title,
                        true,
                        fragment.listConfig().displayOptions(),
                        fragment.listConfig().sortOption(),
                        showHeader,
                        onItemClick(group),
                        books,
                        headerCount,
                        onBookClick,
                        onMoreClick,
                        onCheckChanged,
                        onDragStart,
                        onDragEnd,
                        onEditClick,
                        onDeleteClick,
                        onPlayClick,
                        onNoteClick,
                        onTagClick,
                        onShareClick,
                        onSwipe,
                    )
                }
            }
        }
    }
}
