/*
 * Expands grouped book data into lazy-list rows: for each group it adds one header and then one
 * row per entry. The class itself is a function of LazyListScope, so an instance can be passed
 * where list content is expected. Every constructor value goes unchanged to each row. mode chooses
 * between showing the whole group and showing it after skipping the first offset entries.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.lorrovik.common.model.vo.BookDataList

/**
 * The fields are private vals, so changed data or callbacks need a new instance.
 */
internal class BookListContent(
  private val books: List<BookDataList>,
  private val mode: Int,
  private val offset: Int,
  private val fragment: DefaultBookListFragment,
  private val spanCount: Int,
  private val keyword: String,
  private val isSelectionMode: Boolean,
  private val position: Int,
  private val selectedItems: List<BookDataEntity>,
  private val onItemLongClick: (BookDataEntity) -> Unit,
  private val onItemClick: (BookDataEntity) -> Unit,
  private val onSelectChanged: (BookDataEntity) -> Unit,
  private val onMoreClick: () -> Unit,
  private val onEditClick: () -> Unit,
  private val onDeleteClick: (List<BookDataEntity>) -> Unit,
  private val onShareClick: (List<BookDataEntity>) -> Unit,
  private val onMoveClick: (List<BookDataEntity>) -> Unit,
  private val onTagClick: (List<BookDataEntity>) -> Unit,
  private val onSortClick: (Int) -> Unit,
  private val onRefresh: (BookDataEntity) -> Unit,
  private val onScroll: (Int) -> Unit,
  private val onHeaderClick: (BookDataEntity, Int) -> Unit,
  private val onLoadMore: (BookDataEntity) -> Unit,
  private val listSpanCount: Int
) : (LazyListScope) -> Unit {

  override fun invoke(lazyListScope: LazyListScope) {
    // groupIndex is the group's position in books and prefixes every row key, so rows at the same
    // index in different groups still get distinct keys.
    books.forEachIndexed { groupIndex, book ->
      lazyListScope.item {
        // The header has no key, so Compose keys it by its position.
        BookListHeader(
          time = book.time, count = book.count
        )
      }
      // Any mode other than 0 takes the else branch and shows the full group.
      if (mode == 0) {
        // drop(offset) skips the first offset entries of each group. With offset 2 and five
        // entries, three rows appear, keyed g-0 to g-2, because index counts from the shortened
        // list. An offset at or beyond the group size leaves only the header, and a negative
        // offset makes drop throw.
        lazyListScope.itemsIndexed(
          book.bookDataList.drop(offset),
          key = { index, _ -> "$groupIndex-$index" },
        ) { _, bookDataEntity ->
          BookListItemContent(
            book = bookDataEntity,
            fragment = fragment,
            spanCount = offset,
            listSpanCount = spanCount,
            keyword = keyword,
            isSelectionMode = isSelectionMode,
            position = position,
            selectedItems = selectedItems,
            onItemLongClick = onItemLongClick,
            onItemClick = onItemClick,
            onSelectChanged = onSelectChanged,
            onMoreClick = onMoreClick,
            onEditClick = onEditClick,
            onDeleteClick = onDeleteClick,
            onShareClick = onShareClick,
            onMoveClick = onMoveClick,
            onTagClick = onTagClick,
            onSortClick = onSortClick,
            onRefresh = onRefresh,
            onScroll = onScroll,
            onHeaderClick = onHeaderClick,
            onLoadMore = onLoadMore,
          )
        }
      } else {
        // Every entry is shown here, and spanCount and listSpanCount reach the row under their own
        // names.
        lazyListScope.itemsIndexed(
          book.bookDataList,
          key = { index, _ -> "$groupIndex-$index" },
        ) { _, bookDataEntity ->
          BookListItemContent(
            book = bookDataEntity,
            fragment = fragment,
            spanCount = spanCount,
            listSpanCount = listSpanCount,
            keyword = keyword,
            isSelectionMode = isSelectionMode,
            position = position,
            selectedItems = selectedItems,
            onItemLongClick = onItemLongClick,
            onItemClick = onItemClick,
            onSelectChanged = onSelectChanged,
            onMoreClick = onMoreClick,
            onEditClick = onEditClick,
            onDeleteClick = onDeleteClick,
            onShareClick = onShareClick,
            onMoveClick = onMoveClick,
            onTagClick = onTagClick,
            onSortClick = onSortClick,
            onRefresh = onRefresh,
            onScroll = onScroll,
            onHeaderClick = onHeaderClick,
            onLoadMore = onLoadMore,
          )
        }
      }
    }
  }
}
