/*
 * No-argument callback that calls undo on its receiver, which is cast at every call.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

class UndoLastMoveAction(
    private val receiver: Any?,
) : () -> Unit {
    override fun invoke() = (receiver as ChapterViewModel).undo()
}
