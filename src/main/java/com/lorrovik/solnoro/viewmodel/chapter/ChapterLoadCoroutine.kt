package com.lorrovik.solnoro.viewmodel.chapter

/**
 * Suspending entry point; it only delegates to loadChaptersCoroutine.
 */
internal suspend fun ChapterLoadCoroutine(viewModel: ChapterViewModel) {
  viewModel.loadChaptersCoroutine()
}
