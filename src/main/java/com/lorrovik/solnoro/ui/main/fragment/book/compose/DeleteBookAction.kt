/*
 * Bundles a book with its delete and dismiss callbacks into a no-argument function that deletes
 * first, then dismisses.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

import com.lorrovik.common.model.vo.AuthorBookItem
import com.lorrovik.common.model.vo.BookItem

internal class DeleteBookAction(
    private val onDelete: (BookItem) -> Unit,
    private val book: AuthorBookItem,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDelete(book)
        onDismiss()
    }
}
