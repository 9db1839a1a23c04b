/*
 * Picks one of three layouts for the author list from index. With 0, letter groups get highlighted
 * sticky headers and their authors are paired two per row. With 1, there are no headers and the
 * groups themselves are paired two per row. Any other value gives one row per element of items.
 * Every branch passes its rows to the fragment's AuthorBookGroupsLambda with the same callbacks
 * and active position, so the branches differ only in how rows are formed and whether headers are
 * shown.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.compose.foundation.lazy.LazyListScope
import com.lorrovik.common.model.vo.AlphabetAuthors
import kotlin.Function1
/**
 * 根据筛选项动态展示内容分组
 * @param fragment 真实UI所在fragment
 */
class AuthorBookListLazyContentByIndex(
    private val items: List<AlphabetAuthors>,
    private val fragment: AuthorBookListFragment,
    private val position: Int,
    private val onEdit: (Author) -> Unit,
    private val onDelete: (Author) -> Unit,
    private val onMove: (Author) -> Unit,
    private val onShare: (Author) -> Unit,
    private val index: Int
) : Function1<LazyListScope, Unit> {
    /**
     * index is fixed at construction, so showing another layout means building a new instance with
     * a different value.
     */
    override fun invoke(scope: LazyListScope) {
        when (index) {
            0 -> {
                // 展开显示
                items.forEach { item ->
                    scope.stickyHeader {
                        // Only this layout passes useSelectColor, so its headers look different
                        // from the ones in the plain grouped list.
                        StickyHeaderContent(fragment, item.alphabet,
                            useSelectColor = true)
                    }
                    // chunked(2) pairs authors into rows, and an odd count leaves a final chunk of
                    // one: for example, 5 authors give 3 rows of 2, 2 and 1.
                    val displayAuthors = item.authors.toMutableList().chunked(2)
                    // The row count is the number of pairs rather than authors, so row i holds the
                    // authors at positions 2i and 2i+1 within the group.
                    scope.items(
                        displayAuthors.size,
                        key = { index -> displayAuthors[index].id },
                        itemContent = fragment.AuthorBookGroupsLambda(
                            list = displayAuthors,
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

            // Here the whole items list of groups is chunked, with no headers, so each row holds
            // up to two groups rather than two authors.
            1 -> {
                // 展开作者但是不需要按分组显示
                val displayAuthors = items.toMutableList().chunked(2)
                scope.items(
                    displayAuthors.size,
                    key = { index -> displayAuthors[index].id },
                    itemContent = fragment.AuthorBookGroupsLambda(
                        list = displayAuthors,
                        fragment = fragment,
                        onShare = onShare,
                        onMove = onMove,
                        onDelete = onDelete,
                        onEdit = onEdit,
                        activePosition = position
                    )
                )
            }

            else -> {
                // 收起显示全部作者数据
                scope.items(
                    items.size,
                    key = { index -> items[index].id },
                    itemContent = fragment.AuthorBookGroupsLambda(
                        list = items,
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
}
