/*
 * Passes the stored group to the delete callback, then calls the dismiss callback, so deletion
 * always happens before dismissal.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

import com.lorrovik.common.model.vo.BookItem
import com.lorrovik.common.model.vo.BookVo

internal class DeleteGroupAction(
    private val onDelete: (BookItem) -> Unit,
    private val group: BookVo,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDelete(group)
        onDismiss()
    }
}
