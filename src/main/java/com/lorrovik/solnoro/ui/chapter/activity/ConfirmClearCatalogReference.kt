/*
 * Runs as a no-argument function bound to a ChapterViewModel. It starts the clear only when the
 * state is not busy, the selection is a FinalConfirmation, a preview exists and addChapter returns
 * a lease. It then calls move in the view model's scope.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.viewmodel.chapter.ChapterUpdateKind
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import com.lorrovik.solnoro.viewmodel.chapter.FinalConfirmation
import kotlinx.coroutines.launch

/**
 * Bound reference to `confirmClearCatalog()V` of `ChapterViewModel`.
 */
class ConfirmClearCatalogReference(
    private val receiver: Any,
) : () -> Unit {

    override fun invoke() {
        val viewModel = receiver as ChapterViewModel
        val userState = viewModel.chapterState
        if (userState.isBusy) {
            return
        }
        val confirmation = userState.selectedSource.value as? FinalConfirmation ?: return
        val preview = viewModel.clearPreview ?: return
        // Built synchronously, so the tree reflects the chapter items as they were when the call
        // was made.
        val rows = ChapterViewModel.buildChapterTree(userState.chapterItems)
        // A null lease ends the call without launching any work.
        val lease = viewModel.addChapter(ChapterUpdateKind.ChapterMutation) ?: return
        viewModel.viewModelScope.launch {
            viewModel.move(preview, confirmation, rows, lease)
        }
    }
}
