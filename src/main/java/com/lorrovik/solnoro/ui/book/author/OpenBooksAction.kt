/*
 * Function objects that open the grouped books screen for an author or a collection, usable as
 * plain callbacks.
 */
package com.lorrovik.solnoro.ui.book.author

import android.content.Context
import com.lorrovik.common.model.vo.Author
import com.lorrovik.common.model.vo.BookCollection
import com.lorrovik.solnoro.ui.main.activity.book.BookActivityLauncher

private class OpenBooksAction(private val context: Context) : (Author) -> Unit {
    override fun invoke(author: Author) {
        // The name fills both text arguments; only the last argument differs from the collection
        // action.
        BookActivityLauncher.startGroupBooksActivity(context, author.name, author.name, 5)
    }
}

private class OpenCollectionBooksAction(private val context: Context) : (BookCollection) -> Unit {
    override fun invoke(bookCollection: BookCollection) {
        BookActivityLauncher.startGroupBooksActivity(context, bookCollection.name, bookCollection.name, 6)
    }
}
