/*
 * Reloads by calling refreshChapters with its default arguments.
 */
package com.lorrovik.solnoro.viewmodel.chapter

internal suspend fun ChapterViewModel.reloadChaptersCoroutine() {
    refreshChapters()
}
