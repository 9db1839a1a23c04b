/*
 * Wraps a book and two callbacks as a no-argument function that hands the book to onEditBook, then
 * dismisses.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

import com.lorrovik.common.model.vo.AuthorBookItem

internal class EditBookAction(
    private val onEditBook: (AuthorBookItem) -> Unit,
    private val book: AuthorBookItem,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onEditBook(book)
        onDismiss()
    }
}
