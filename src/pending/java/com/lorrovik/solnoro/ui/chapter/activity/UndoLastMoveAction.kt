package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Two instances bound to the same view model compare equal, because equality uses owner, name,
 * signature and receiver.
 */
class UndoLastMoveAction(
    receiver: Any?,
) : FunctionReferenceImpl(
    0,
    receiver,
    ChapterViewModel::class.java,
    "undoLastMove",
    "undoLastMove()V",
    0,
), () -> Unit {
    override fun invoke() = (receiver as ChapterViewModel).undoLastMove()
}
