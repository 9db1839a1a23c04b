/*
 * Turns a list of book groups into lazy-list content. For each group it emits one unkeyed header
 * row with the group's book count and type, then the group's books as either keyed grid rows or
 * keyed single-book items. groupType picks between the two layouts. All handlers and display
 * settings pass unchanged to BorrowGridBookItem or BorrowListBookItem. Because every group writes
 * into the same LazyListScope, item keys from different groups share one namespace.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Tag
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.common.model.vo.BookList

/**
 * Implements (LazyListScope) -> Unit, so an instance can be passed directly where a lazy list's
 * content builder is expected. It holds no mutable state, so each invoke emits the same items for
 * the same constructor arguments. sortType reaches only the grid items, and lastIndex reaches only
 * the list items.
 */
class BookListContent(
    private val bookLists: List<BookList>,
    private val groupType: Int,
    private val sortType: Int,
    private val activity: GroupBooksActivity,
    private val groupId: Int,
    private val title: String,
    private val selectable: Boolean,
    private val showHeader: Boolean,
    private val columnCount: Int,
    private val tags: List<Tag>,
    private val clickHandler: (Book) -> Unit,
    private val longClickHandler: (Book) -> Unit,
    private val selectHandler: (Book, Boolean) -> Unit,
    private val deleteHandler: (Book, Boolean) -> Unit,
    private val editHandler: (Book) -> Unit,
    private val moveHandler: (Book) -> Unit,
    private val shareHandler: (Book) -> Unit,
    private val coverHandler: (Book) -> Unit,
    private val menuHandler: (Book) -> Unit,
    private val headerHandler: (Book) -> Unit,
    private val footerHandler: (Book) -> Unit,
    private val emptyHandler: (() -> Unit),
    private val loadHandler: (Book) -> Unit,
    private val lastIndex: Int
) : (LazyListScope) -> Unit {
    /**
     * Items are emitted in bookLists order, and within a group the header always comes before that
     * group's books.
     */
    override fun invoke(scope: LazyListScope) {
        bookLists.forEach {
            with(scope) {
                // The header item has no key, so Compose tracks it by position. A group with an
                // empty bookList still gets a header, reading " 0 • " followed by its type.
                item {
                    // MaterialTheme can only be read inside a composable, so the color is read
                    // here within the item body and reused by all three spans.
                    val colorOnPrimary = MaterialTheme.colorScheme.onPrimary
                    Row(
                        modifier = Modifier
                            .padding(
                                vertical = 24.dp,
                                horizontal = 16.dp
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Example: a group of 12 books whose type is null renders " 12 • ", with
                        // the count in SemiBold. The count has no fontSize of its own, so it keeps
                        // the bodyLarge size set in style below, while the two later spans drop to
                        // 15.sp.
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = colorOnPrimary,
                                        fontWeight = FontWeight.SemiBold,
                                    )
                                ) { append(" ${it.bookList.size}") }
                                withStyle(
                                    SpanStyle(
                                        color = colorOnPrimary,
                                        fontWeight = FontWeight.Normal,
                                        fontSize = 15.sp
                                    )
                                ) { append(" \u2022 ") }
                                // A null type appends an empty string, so the header still shows
                                // the count and the bullet.
                                withStyle(
                                    SpanStyle(
                                        color = colorOnPrimary,
                                        fontWeight = FontWeight.Normal,
                                        fontSize = 15.sp
                                    )
                                ) { append(it.type ?: "") }
                            },
                            style = TextStyle(
                                fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                                fontWeight = FontWeight.Normal,
                                fontFamily = FontFamily.Monospace
                            )
                        )
                    }
                }
                // groupType 0 selects the grid, and every other value, negative ones included,
                // falls to the list branch. In list mode each book is its own item keyed by id.
                // The same book id appearing in two groups, or twice in one group, would give
                // duplicate keys in the shared LazyListScope, which Compose rejects by throwing at
                // runtime.
                val books = it.bookList
                // 网格模式
                if (groupType == 0) {
                    // books are split into rows of columnCount items each
                    val rows = books.chunked(columnCount.coerceAtLeast(1))
                    // chunked(columnCount) needs columnCount above zero and never yields an empty row,
                    // so first() always has a book. For example, 7 books with columnCount 3 give rows
                    // of 3, 3 and 1, keyed by the first book of each row. Keys share one
                    // LazyListScope with every group, so a book id must not head rows in two
                    // groups.
                    items(
                        items = rows,
                        key = { row -> row.first().id },
                    ) { row ->
                        BorrowGridBookItem(
                            row, activity, sortType, groupId, title, selectable, showHeader,
                            columnCount, tags, clickHandler, longClickHandler, selectHandler,
                            deleteHandler, editHandler, moveHandler, shareHandler, coverHandler,
                            menuHandler, headerHandler, footerHandler, emptyHandler, loadHandler
                        )
                    }
                } else {
                    // 列表模式
                    items(
                        items = books,
                        key = { book -> book.id },
                    ) { book ->
                        BorrowListBookItem(
                            book, activity, groupId, lastIndex, title, selectable, showHeader,
                            columnCount, tags, clickHandler, longClickHandler, selectHandler,
                            deleteHandler, editHandler, moveHandler, shareHandler, coverHandler,
                            menuHandler, headerHandler, footerHandler, emptyHandler, loadHandler
                        )
                    }
                }
            }
        }
    }
}
