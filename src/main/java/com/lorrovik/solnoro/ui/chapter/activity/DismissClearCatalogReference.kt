/*
 * Casts the receiver to ChapterViewModel and cancels the pending operation; while the chapter
 * state is busy, the call does nothing.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

/**
 * Bound reference to `dismissClearCatalogConfirmDialog()V` of `ChapterViewModel`.
 */
class DismissClearCatalogReference(
    private val receiver: Any,
) : () -> Unit {

    override fun invoke() {
        val viewModel = receiver as ChapterViewModel
        val userState = viewModel.chapterState
        if (userState.isBusy) {
            return
        }
        viewModel.cancelPendingOperation()
    }
}
