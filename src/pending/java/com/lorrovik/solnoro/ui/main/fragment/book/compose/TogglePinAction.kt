/*
 * Calls the cancel-pin callback for a pinned group and the pin callback otherwise, passing the
 * group itself, then always dismisses.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

import com.lorrovik.common.model.vo.BookItem
import com.lorrovik.common.model.vo.BookVo

internal class TogglePinAction(
    private val group: BookVo,
    private val onCancelPin: (BookItem) -> Unit,
    private val onPin: (BookItem) -> Unit,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (group.isPinned) onCancelPin(group) else onPin(group)
        onDismiss()
    }
}
