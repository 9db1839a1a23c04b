/*
 * Starts a clear-catalog request when the organizer is idle. It collects chapter ids from the root
 * chapters, then marks the view model as editing and hands a fresh operation number to
 * prepareClearCatalog in a coroutine.
 */
package com.lorrovik.solnoro.ui.chapter.activity

import androidx.lifecycle.viewModelScope
import app.util3.CommonUtils
import com.lorrovik.solnoro.viewmodel.chapter.ChapterIdCollector
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import kotlinx.coroutines.launch

internal class ClearCatalogRequest(
    private val receiver: ChapterViewModel,
) : Function0<Unit> {
    override fun invoke() {
        val state = receiver.chapterState
        // Runs only when not loading, not already editing, and with no selection open, so a second
        // tap while a request is pending does nothing.
        if (!state.isLoading && !receiver.editing && state.selectedSource.value == null) {
            val root = state.rootChapters
            val ids = CommonUtils.createEmptyList("roots", root)
            root.forEach { chapter ->
                ChapterIdCollector.collect(chapter, ids)
            }
            // Nothing to clear when the catalog has no chapters.
            if (ids.isNotEmpty()) {
                // Set before launching so any call that arrives before the coroutine runs is
                // rejected by the guard above.
                receiver.editing = true
                receiver.operationSeq += 1
                // Captured before launch, so if operationSeq was 4 this request passes 5 even if
                // the counter moves on later.
                val requestSeq = receiver.operationSeq
                receiver.viewModelScope.launch {
                    receiver.prepareClearCatalog(requestSeq)
                }
            }
        }
    }
}
