/*
 * Adds one lazy-list item per starred chapter group. Each item renders BookSourceContent with the
 * same keyword and click callbacks, and all items share one bookClickedState.
 */
package com.lorrovik.solnoro.ui.main.activity.statistics

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.lorrovik.data.repository.StarredChapterGroup
import com.lorrovik.solnoro.ui.book.activity.BookSourceContent

fun LazyListScope.bookGroupListContent(
    groups: List<StarredChapterGroup>,
    keyword: String,
    onBookClick: (Any) -> Unit,
    onBookLongClick: (Any) -> Unit,
    onGroupClick: (Any) -> Unit,
    onGroupMenuClick: (Any) -> Unit,
    bookClickedState: MutableState<String?>,
) {
    // One item per starred group, keyed by the group id
    for (bookGroup in groups) {
        // Lazy-list keys must be unique, so two groups with the same chapters.id would fail here.
        item(key = "starred_book_group_${bookGroup.chapters.id}") {
            BookSourceContent(
                bookSourceGroup = bookGroup,
                keyword = keyword,
                onBookClick = onBookClick,
                onBookLongClick = onBookLongClick,
                onGroupClick = onGroupClick,
                onGroupMenuClick = onGroupMenuClick,
                bookClickedState = bookClickedState
            )
        }
    }
}
