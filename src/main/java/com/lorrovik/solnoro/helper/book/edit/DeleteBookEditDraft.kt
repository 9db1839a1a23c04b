/*
 * Deletes a session's draft file on the IO dispatcher while holding the store-wide mutex, so the
 * deletion cannot interleave with a restore.
 */
package com.lorrovik.solnoro.helper.book.edit

import android.util.AtomicFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 删除指定编辑会话的草稿。
 */
suspend fun BookEditDraftStore.DeleteBookEditDraft(sessionId: String) {
    withContext(Dispatchers.IO) {
        BookEditDraftStore.mutex.withLock {
            // When parseSessionId yields null, the call returns without deleting anything.
            val draftFileName = parseSessionId(sessionId) ?: return@withLock
            AtomicFile(draftFile(draftFileName)).delete()
        }
    }
}
