/*
 * Adds one lazy-list item per book to a LazyListScope when invoked, passing its book list,
 * fragment, position and click callbacks on to the fragment's item-content, key and content-type
 * helpers.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import com.lorrovik.common.model.vo.Book
import callback.Callback
import androidx.compose.foundation.lazy.LazyListScope
import com.lorrovik.solnoro.ui.main.activity.note.IndexedCallback

/**
 * Content of the author's book list, applied to a LazyColumn scope.
 */
class AuthorBookListContent(
    val books: List<Book>,
    val fragment: AuthorBookListFragment,
    val position: Int,
    val onItemClick: Callback,
    val onItemLongClick: Callback,
    val onHeaderClick: Callback,
    val onFooterClick: Callback,
) : Callback {


    override fun invoke(scope: Any): Any {
        // The cast throws ClassCastException if the caller passes anything other than a
        // LazyListScope.
        scope as LazyListScope
        val keySelector = IndexedCallback(2, fragment)
        val itemContent = AuthorBookListFragment.BookItemContent(
            books,
            fragment,
            position,
            onItemClick,
            onItemLongClick,
            onHeaderClick,
            onFooterClick
        )
        // One item per book, so an empty list adds nothing; the key and content-type providers
        // receive the same books list as itemContent.
        scope.items(
            count = books.size,
            key = AuthorBookListFragment.BookKeyProvider(keySelector, books),
            contentType = AuthorBookListFragment.BookContentTypeProvider(books),
            itemContent = itemContent
        )
        // The signature returns Any, and nothing is produced here, so Unit is returned.
        return Unit
    }

}
