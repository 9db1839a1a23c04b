/*
 * Reads a session's draft back under the shared mutex on the IO dispatcher, parsing the JSON
 * twice: first as a generic tree checked by isValidSavedDraft, then into BookEditDraft.
 */
package com.lorrovik.solnoro.helper.book.edit

import android.util.AtomicFile
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 恢复指定编辑会话的草稿。
 *
 * 恢复链路会校验结构、版本、时间和 sessionId；任一校验失败都会删除草稿文件，只返回 null。
 */
suspend fun BookEditDraftStore.RestoreBookEditDraft(sessionId: String): BookEditDraft? {
    return withContext(Dispatchers.IO) {
        BookEditDraftStore.mutex.withLock {
            val draftFileName = parseSessionId(sessionId) ?: return@withLock null
            ensureDraftDirectory()
            val file = AtomicFile(draftFile(draftFileName))
            if (!file.baseFile.exists()) {
                return@withLock null
            }
            // runCatching turns read, parse or check failures into null, so a corrupt file reaches
            // deletion instead of throwing.
            val draft = runCatching {
                val json = file.openRead().bufferedReader(Charsets.UTF_8).use { reader -> reader.readText() }
                val structure = gson.fromJson(json, JsonObject::class.java)
                check(structure != null && isValidSavedDraft(structure)) { "Invalid book edit draft structure" }
                gson.fromJson(json, BookEditDraft::class.java)
            }.getOrNull()
            // The stored sessionId must match the parsed file name, so a renamed file is rejected.
            if (draft != null && draft.schemaVersion == 1 && draft.sessionId == draftFileName) {
                // 草稿有效期为 7 天（毫秒）
                val age = clock() - draft.savedAt
                // A negative age, meaning savedAt lies in the future, also fails; an age of
                // 604,800,001 ms is deleted.
                if (age in 0L..604_800_000L) {
                    return@withLock draft
                }
            }
            file.delete()
            null
        }
    }
}
