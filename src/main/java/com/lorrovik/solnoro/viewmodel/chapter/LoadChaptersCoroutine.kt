/*
 * Loads the chapter tree for the current book into state and marks it loaded on success. A failure
 * becomes a page message. isLoading is cleared in every case.
 */
package com.lorrovik.solnoro.viewmodel.chapter

import com.lorrovik.common.utils.extensions.errorMessage
import java.util.concurrent.CancellationException

/** 加载章节树，尚未加载过且列表为空时显示加载占位。 */
internal suspend fun ChapterViewModel.loadChaptersCoroutine() {
    // The placeholder shows only on a first load with an empty list, so a reload keeps the
    // existing list visible.
    val showLeadingLoading = !chapterState.isLoaded.value && chapterState.chapterItems.isEmpty()
    chapterState.isLoading = showLeadingLoading
    try {
        updateChapterList(repository.queryChapterNotes(bookId = chapterState.bookId.longValue))
        chapterState.isLoaded.value = true
    } catch (throwable: Exception) {
        // Cancellation is rethrown so the coroutine stops instead of reporting it as an error.
        if (throwable is CancellationException) throw throwable
        chapterState.show(throwable.message?.errorMessage() ?: "未知错误")
    } finally {
        chapterState.isLoading = false
    }
}
