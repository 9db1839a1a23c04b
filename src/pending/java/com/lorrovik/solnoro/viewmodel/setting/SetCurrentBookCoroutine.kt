/*
 * Looks up a record by id and saves it, or null, as the silent-excerpt book, copying its id into
 * settings.
 */
package com.lorrovik.solnoro.viewmodel.setting

import com.lorrovik.App
import kotlinx.coroutines.rx2.await

// 按 ID 查询记录：ID 有效时保存为静默摘录目标，否则将目标清零
internal suspend fun FloatingBallViewModel.setCurrentBook(bookId: Long) {
    try {
        val chapter = chapterRepository.observeRecordById(bookId).await()
        // A record with id 0 counts as missing, so the saved target resets to 0 and the book is
        // cleared.
        this.setSilentExcerptBook(chapter.takeIf { it.id != 0L }?.also {
            App.settings.setSilentExcerptTargetId(it.id)
        } ?: run {
            App.settings.setSilentExcerptTargetId(0L)
            null
        })
    } catch (e: Exception) {
    }
}
