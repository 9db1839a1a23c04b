/*
 * Binds a book to its read-timing callback as a no-argument function that starts read timing for
 * that book, then calls onDismiss.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

import com.lorrovik.common.model.vo.AuthorBookItem

internal class StartReadTimingAction(
    private val onStartReadTiming: (AuthorBookItem) -> Unit,
    private val book: AuthorBookItem,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onStartReadTiming(book)
        onDismiss()
    }
}
