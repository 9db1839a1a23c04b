/*
 * Flips a book's pin state as a no-argument function: it calls onCancelPin when the book is
 * pinned, otherwise onPin, then onDismiss.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

import com.lorrovik.common.model.vo.AuthorBookItem
import com.lorrovik.common.model.vo.BookItem

internal class TogglePinAction(
    private val book: AuthorBookItem,
    private val onCancelPin: (BookItem) -> Unit,
    private val onPin: (BookItem) -> Unit,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (book.isPinned) onCancelPin(book) else onPin(book)
        onDismiss()
    }
}
