package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 must agree with the () -> Unit type this class implements, or callers see the wrong
 * parameter count.
 */
class DismissMoveTargetSheetAction(
    receiver: Any?,
) : FunctionReferenceImpl(
    0,
    receiver,
    ChapterViewModel::class.java,
    "dismissMoveTargetSheet",
    "dismissMoveTargetSheet()V",
    0,
), () -> Unit {
    override fun invoke() = (receiver as ChapterViewModel).dismissMoveTargetSheet()
}
