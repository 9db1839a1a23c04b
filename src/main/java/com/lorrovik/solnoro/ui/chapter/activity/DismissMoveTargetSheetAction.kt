/*
 * No-argument callback that dismisses the move target sheet through its ChapterViewModel receiver.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

class DismissMoveTargetSheetAction(
    private val receiver: Any?,
) : () -> Unit {
    override fun invoke() = (receiver as ChapterViewModel).dismissMoveTargetSheet()
}
