package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class ClearMoveHighlightAction(
    receiver: Any?,
) : FunctionReferenceImpl(
    0,
    receiver,
    ChapterViewModel::class.java,
    "clearMoveHighlight",
    "clearMoveHighlight()V",
    0,
), () -> Unit {
    /**
     * This cast fails on invoke unless the bound receiver is a ChapterViewModel, and a null
     * receiver fails too.
     */
    override fun invoke() = (receiver as ChapterViewModel).clearMoveHighlight()
}
