/*
 * Callback that clears the move highlight; the receiver is cast to ChapterViewModel on every call.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

class ClearMoveHighlightAction(
    private val receiver: Any?,
) : () -> Unit {
    override fun invoke() = (receiver as ChapterViewModel).clearMoveHighlight()
}
