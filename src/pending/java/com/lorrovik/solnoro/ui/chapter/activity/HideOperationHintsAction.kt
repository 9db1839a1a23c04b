package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class HideOperationHintsAction(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    ChapterViewModel::class.java,
    "hideOperationHints",
    "hideOperationHints()V",
    0,
), () -> Unit {

    /**
     * Construction accepts any receiver, so a wrong receiver type only fails here, on each call.
     */
    override fun invoke() {
        (receiver as ChapterViewModel).hideOperationHints()
    }
}
