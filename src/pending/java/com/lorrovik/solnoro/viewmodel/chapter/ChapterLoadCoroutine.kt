package com.lorrovik.solnoro.viewmodel.chapter

/**
 * Suspending entry point; it only delegates to loadChapterPages.
 */
private suspend fun ChapterViewModel.loadChapterPagesCoroutine() {
  loadChapterPages()
}
