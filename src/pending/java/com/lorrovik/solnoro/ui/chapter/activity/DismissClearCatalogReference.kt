package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to `dismissClearCatalogConfirmDialog()V` of `ChapterViewModel`.
 */
class DismissClearCatalogReference(
    receiver: Any,
) : FunctionReferenceImpl(
    0,
    receiver,
    ChapterViewModel::class.java,
    "dismissClearCatalogConfirmDialog",
    "dismissClearCatalogConfirmDialog()V",
    0,
), () -> Unit {

    override fun invoke() {
        val viewModel = receiver as ChapterViewModel
        val userState = viewModel.chapterState
        // While busy, closing the dialog does nothing. Otherwise it cancels the pending operation.
        if (userState.isBusy) {
            return
        }
        viewModel.cancelPendingOperation()
    }
}
