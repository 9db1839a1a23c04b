package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 and the JVM descriptor "()V" must match confirmDeleteChapters, which takes nothing and
 * returns nothing.
 */
class ConfirmDeleteChaptersAction(
    receiver: Any?,
) : FunctionReferenceImpl(
    0,
    receiver,
    ChapterViewModel::class.java,
    "confirmDeleteChapters",
    "confirmDeleteChapters()V",
    0,
), () -> Unit {
    override fun invoke() = (receiver as ChapterViewModel).confirmDeleteChapters()
}
