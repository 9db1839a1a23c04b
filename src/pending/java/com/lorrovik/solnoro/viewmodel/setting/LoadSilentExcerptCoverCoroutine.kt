/*
 * Picks the book whose cover the floating ball shows and publishes it, using an empty ImageSaved
 * when no cover is found.
 */
package com.lorrovik.solnoro.viewmodel.setting

import com.lorrovik.App
import kotlinx.coroutines.rx2.await

/**
 * 加载静默摘录对应书籍的封面
 */
internal suspend fun FloatingBallViewModel.loadSilentExcerptCover() {
    // When silent excerpt is off, the queried book is used; when on, the saved target is used,
    // falling back to that query when the saved id is 0.
    val silentExcerptTargetBookId: Long = if (!App.settings.preferences.getBoolean("silentExcerptEnable", false)) {
        bookRepository.buildQueryMaybe().await().id
    } else {
        App.settings.preferences.getLong("silentExcerptTargetBook", 0L).takeIf { it != 0L }
            ?: bookRepository.buildQueryMaybe().await().id
    }
    // An id of 0 means there is no book, so the book load is skipped.
    if (silentExcerptTargetBookId == 0L) {
        floatingBallImageState.value = ImageSaved("")
    } else {
        val book = bookRepository.loadBook(silentExcerptTargetBookId)
        val cover = book.cover
        // Null or blank covers also map to an empty path.
        floatingBallImageState.value = if (cover.isNullOrBlank()) ImageSaved("") else ImageSaved(cover)
    }
}
