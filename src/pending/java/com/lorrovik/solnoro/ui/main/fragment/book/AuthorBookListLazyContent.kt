/*
 * Fills a Compose lazy list with authors grouped by letter: each AlphabetAuthors group adds a
 * sticky header for its alphabet, then one row per author. The row content comes from the
 * fragment's AuthorBookGroupsLambda, which receives the action callbacks and the active position.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.LazyListScope
import com.lorrovik.common.model.vo.AlphabetAuthors
import kotlin.Function1

/**
 * 按索引分组展示作者的情况
 * @param fragment 真实UI所在fragment
 */
class AuthorBookListLazyContent(
    private val items: List<AlphabetAuthors>,
    private val fragment: AuthorBookListFragment,
    private val position: Int,
    private val onEdit: (Author) -> Unit,
    private val onDelete: (Author) -> Unit,
    private val onMove: (Author) -> Unit,
    private val onShare: (Author) -> Unit
) : Function1<LazyListScope, Unit> {
    /**
     * Called by the lazy list to build its content, so groups and authors appear in the order the
     * items list gives them.
     */
    override fun invoke(scope: LazyListScope) {
        items.forEach { item ->
            scope.stickyHeader {
                StickyHeaderContent(fragment, item.alphabet)
            }
            // Rows are keyed by author id, and lazy list keys must be unique across the whole
            // list, so the same id must not appear in two groups.
            scope.items(
                item.authors.size,
                key = { index -> item.authors[index].id },
                itemContent = fragment.AuthorBookGroupsLambda(
                    list = item.authors,
                    fragment = fragment,
                    onShare = onShare,
                    onMove = onMove,
                    onDelete = onDelete,
                    onEdit = onEdit,
                    activePosition = position
                )
            )

        }
    }
}
