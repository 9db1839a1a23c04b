/*
 * Builds LazyListScope content for the alphabet grid. Each AlphabetConfig emits a sticky header
 * with its letter, then its pressList in rows of two, and the fragment supplies both the row keys
 * and the row rendering.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.lorrovik.common.model.vo.AlphabetConfig
import com.lorrovik.common.model.vo.TitleStyle

/**
 * 字母索引模式（网格）内容：每个字母一组头部，组内书籍每两本一行。
 */
internal fun BookListGroupItemsBuilder(
    groups: List<AlphabetConfig>,
    fragment: PressBookListFragment,
    sortCriteria: TitleStyle,
    sortType: Int,
    onBookClick: (Any?) -> Unit,
    onPressClick: (Any?) -> Unit,
    onSelectChange: (Any?) -> Unit,
    onToggle: (Any?) -> Unit,
): LazyListScope.() -> Unit = {
  groups.forEach { alphabetConfig ->
    val alphabet = alphabetConfig.alphabet
    // The header is emitted even when the group's pressList is empty.
    stickyHeader {
      com.lorrovik.solnoro.ui.main.fragment.book.BookListStickyHeaderContent(alphabet = alphabet)
    }

    // An odd count leaves a one-item last row; five books give rows of 2, 2 and 1.
    val rowFlow = alphabetConfig.pressList.toMutableList().chunked(2)
    items(rowFlow, key = { row -> fragment.pressItemKey(row) }) { row ->
      fragment.bookGridItem(row, sortCriteria, sortType, onBookClick, onPressClick, onSelectChange, onToggle)
    }
  }
}
