/*
 * Returns LazyListScope content whose layout mode picks: rows of two, one item per row, or
 * alphabet groups under sticky headers. The fragment supplies every key and every item rendering,
 * so this builder only decides how items are grouped.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.lorrovik.common.model.vo.AlphabetConfig
import com.lorrovik.common.model.vo.TitleStyle

/**
 * 书籍列表 LazyColumn 内容构建器。
 *
 * 按 [mode] 分派渲染策略：
 * - 0：整个列表每两项一行（`chunked(2)`），逐行渲染网格条目
 * - 1：整个列表逐项渲染列表条目
 * - 其他：`groups` 为 `List<AlphabetConfig>`，每个字母先渲染一个头部，再逐项渲染该组的列表条目
 *
 * 条目内容、key 以及头部均由 [PressBookListFragment] 提供。
 */
internal fun BookListLazyColumnBuilder(
    groups: List<*>,
    fragment: PressBookListFragment,
    sortCriteria: TitleStyle,
    sortType: Int,
    onBookClick: (Any?) -> Unit,
    onPressClick: (Any?) -> Unit,
    onSelectChange: (Any?) -> Unit,
    onToggle: (Any?) -> Unit,
    mode: Int,
): LazyListScope.() -> Unit = {
  when (mode) {
    0 -> {
      // 网格模式：每两本书一行
      val rowFlow = groups.toMutableList().chunked(2)
      // There are no headers here, and the whole list is split at once. Seven items give four
      // rows, the last holding one.
      items(rowFlow, key = { row -> fragment.pressItemKey(row) }) { row ->
        fragment.bookGridItem(row, sortCriteria, sortType, onBookClick, onPressClick, onSelectChange, onToggle)
      }
    }

    // Items are passed through unchanged, so each item's key must be unique across the list.
    1 -> {
      // 列表模式
      items(groups, key = { item -> fragment.pressItemKey(item) }) { item ->
        fragment.bookListItem(item, sortCriteria, sortType, onBookClick, onPressClick, onSelectChange, onToggle)
      }
    }

    else -> {
      // 字母索引模式
      val groupFlow = groups as List<AlphabetConfig>

      // The list cast above is unchecked. An element that is not an AlphabetConfig fails only when
      // the loop reaches it.
      groupFlow.forEach { alphabetConfig ->
        val alphabet = alphabetConfig.alphabet
        // 每个字母分组先渲染字母头部
        stickyHeader {
          com.lorrovik.solnoro.ui.main.fragment.book.BookListStickyHeaderContent(alphabet = alphabet)
        }

        // Unlike the grid builder, each group renders one book per row. An empty group still shows
        // its header.
        val bookGroup = alphabetConfig.pressList
        items(bookGroup, key = { item -> fragment.pressItemKey(item) }) { item ->
          fragment.bookListItem(item, sortCriteria, sortType, onBookClick, onPressClick, onSelectChange, onToggle)
        }
      }
    }
  }
}
