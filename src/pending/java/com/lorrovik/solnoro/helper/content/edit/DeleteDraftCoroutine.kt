/*
 * Deletes the draft file for one session and type under the store lock, which loads also take.
 */
package com.lorrovik.solnoro.helper.content.edit

import android.util.AtomicFile
import kotlinx.coroutines.sync.withLock

/**
 * 删除指定页面草稿及其备份文件。
 */
internal suspend fun ContentEditDraftStore.deleteDraftCoroutine(
    sessionId: String,
    type: ContentEditDraftType,
) {
    lock.withLock {
        // An unparseable session id returns without deleting anything.
        val parsedSessionId = parseSessionId(sessionId) ?: return@withLock
        // AtomicFile.delete() 会一并删除 .bak 备份。
        AtomicFile(draftFile(type, parsedSessionId)).delete()
    }
}
