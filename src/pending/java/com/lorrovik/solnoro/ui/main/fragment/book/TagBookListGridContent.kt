/*
 * Fills a lazy grid with one BookListGridItem per book. Each item gets the whole list plus every
 * constructor value unchanged, including the reorder state and the click and drag callbacks.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import com.lorrovik.common.model.vo.Book
import controller.GridItemController
import sh.calvin.reorderable.Kkkkkkkkkkkkkkkkkkk_2

class TagBookListGridContent(
  val items: List<Book>,
  val selectionEnabled: Boolean,
  val reorderableState: Kkkkkkkkkkkkkkkkkkk_2,
  val fragment: TagBookListFragment,
  val controller: GridItemController,
  val onDragEnd: () -> Unit,
  val onItemClick: (Book) -> Unit,
  val columnCount: Int,
  val onItemLongClick: (Book) -> Unit,
) : (LazyGridScope) -> Unit {

  override fun invoke(p1: LazyGridScope) {
    // Cells are keyed by book id, so ids must be unique in items, because the lazy grid rejects
    // duplicate keys.
    p1.items(
      items,
      key = { it.id },
    ) { book ->
      BookListGridItem(
        book = book,
        items = items,
        selectionEnabled = selectionEnabled,
        reorderableState = reorderableState,
        fragment = fragment,
        controller = controller,
        onDragEnd = onDragEnd,
        onItemClick = onItemClick,
        columnCount = columnCount,
        onItemLongClick = onItemLongClick,
      )
    }
  }
}
