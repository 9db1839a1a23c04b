package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import com.lorrovik.solnoro.viewmodel.chapter.FinalConfirmation
import com.lorrovik.solnoro.viewmodel.chapter.Selection2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to `continueClearCatalog()V` of `ChapterViewModel`.
 */
class ContinueClearCatalogReference(
    receiver: Any,
) : FunctionReferenceImpl(
    0,
    receiver,
    ChapterViewModel::class.java,
    "continueClearCatalog",
    "continueClearCatalog()V",
    0,
), () -> Unit {

    override fun invoke() {
        val viewModel = receiver as ChapterViewModel
        val userState = viewModel.chapterState
        // Ignored while busy.
        if (userState.isBusy) {
            return
        }
        val state = userState.selectionState
        // Advances only from Selection2 when a preview exists. The final confirmation carries the
        // same disposition and counts.
        val selection = state.value as? Selection2 ?: return
        if (viewModel.preview == null) {
            return
        }
        state.value = FinalConfirmation(
            disposition = selection.disposition,
            noteCount = selection.noteCount,
            chapterCount = selection.chapterCount,
        )
    }
}
