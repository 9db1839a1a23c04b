package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the Long parameter, and "(J)V" is the descriptor for one long with no return
 * value.
 */
class DismissMoveFeedbackAction(
    receiver: Any?,
) : FunctionReferenceImpl(
    1,
    receiver,
    ChapterViewModel::class.java,
    "dismissMoveFeedback",
    "dismissMoveFeedback(J)V",
    0,
), (Long) -> Unit {
    override fun invoke(id: Long) = (receiver as ChapterViewModel).dismissMoveFeedback(id)
}
