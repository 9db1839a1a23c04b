package com.lorrovik.solnoro.ui.chapter.compose

import com.lorrovik.solnoro.viewmodel.chapter.ChapterState
import kotlinx.coroutines.CoroutineScope

class ChapterScreenEffect(private val uiState: ChapterState, private val actions: ChapterManagerActions) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Leaves the screen only if loading has finished and no chapter items exist.
        if (!uiState.isLoading && uiState.chapterItems.isEmpty()) {
            actions.back()
        }
    }
}
