package com.lorrovik.solnoro.viewmodel.chapter

import kotlinx.coroutines.CoroutineScope

internal class ChapterStateCoroutine(
    private val viewModel: ChapterViewModel
) {
    suspend fun CoroutineScope.invoke() {
        viewModel.chapterState.run {
            // Passes an empty set but keeps the checkedSet currently held in chapterState.
            viewModel.loadChapters(emptySet(), checkedSet)
        }
    }
}
