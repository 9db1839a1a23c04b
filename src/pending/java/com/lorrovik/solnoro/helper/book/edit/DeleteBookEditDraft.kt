package com.lorrovik.solnoro.helper.book.edit

import android.util.AtomicFile
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 删除指定编辑会话的草稿。
 */
suspend fun BookEditDraftStore.DeleteBookEditDraft(sessionId: String) {
    withContext(dispatchers.io) {
        BookEditDraftStore.draftMutex.withLock {
            // If the session has no recorded file name, nothing is deleted.
            val draftFileName = readSessionFileName(sessionId) ?: return@withLock
            AtomicFile(draftFile(draftFileName)).delete()
        }
    }
}
