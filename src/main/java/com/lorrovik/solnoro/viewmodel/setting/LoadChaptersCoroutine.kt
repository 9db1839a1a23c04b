/*
 * Publishes the silent-excerpt book's chapter tree, then records the selected chapter id and
 * enables silent excerpt.
 */
package com.lorrovik.solnoro.viewmodel.setting

// 加载静默摘录书籍的章节列表
internal suspend fun FloatingBallViewModel.loadChapters(currSelectedChapterId: Long) {
    try {
        // A null book throws here, and the empty catch then skips every later step.
        val book = getSilentExcerptBook()!!
        val chapters = chapterRepository.loadChapterTree(book.id)
        floatingBallExcerptState.value = chapters
        setSilentExcerptTargetId(currSelectedChapterId)
        setSilentExcerptEnable(true)
    } catch (e: Exception) {
    }
}
