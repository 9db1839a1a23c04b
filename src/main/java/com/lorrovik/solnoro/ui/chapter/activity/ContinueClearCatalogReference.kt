package com.lorrovik.solnoro.ui.chapter.activity

import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import com.lorrovik.solnoro.viewmodel.chapter.FinalConfirmation
import com.lorrovik.solnoro.viewmodel.chapter.Selection

/**
 * Bound reference to `continueClearCatalog()V` of `ChapterViewModel`.
 */
class ContinueClearCatalogReference(
    private val receiver: Any,
) : () -> Unit {

    override fun invoke() {
        val viewModel = receiver as ChapterViewModel
        val userState = viewModel.chapterState
        // Ignored while busy.
        if (userState.isBusy) {
            return
        }
        val state = userState.selectedSource
        // Advances only from Selection when a preview exists. The final confirmation carries the
        // same disposition and counts.
        val selection = state.value as? Selection ?: return
        if (viewModel.clearPreview == null) {
            return
        }
        state.value = FinalConfirmation(
            disposition = selection.disposition,
            noteCount = selection.noteCount,
            chapterCount = selection.chapterCount,
        )
    }
}
