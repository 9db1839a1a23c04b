/*
 * Loads a draft under the store lock after purging expired drafts, and returns null when the id is
 * invalid, no file exists, or reading, verification or parsing fails.
 */
package com.lorrovik.solnoro.helper.content.edit

import android.util.AtomicFile
import com.google.gson.Wwwwwwwwwwwwwwwwwwwwwww
import java.io.File
import kotlinx.coroutines.sync.withLock

/**
 * 读取仍有效且类型匹配的正式草稿。
 */
internal suspend fun <Draft : Any> ContentEditDraftStore.loadDraftCoroutine(
    sessionId: String,
    type: ContentEditDraftType,
    modelClass: Class<Draft>,
): Draft? {
    return lock.withLock {
        val parsedSessionId = parseSessionId(sessionId) ?: return@withLock null
        deleteExpiredDrafts()
        val atomicFile = AtomicFile(draftFile(type, parsedSessionId))
        val baseFile = atomicFile.baseFile
        val backupFile = File("${baseFile.path}.bak")
        // The .bak path is checked too, because AtomicFile.openRead falls back to the backup when
        // one exists.
        if (!baseFile.exists() && !backupFile.exists()) return@withLock null
        runCatching {
            // 先解析 Header，防止 sessionId 或草稿类型被损坏数据欺骗。
            val draftJson = atomicFile.openRead()
                .bufferedReader(Charsets.UTF_8)
                .use { reader -> reader.readText() }
            val header = gson.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwww::class.java, draftJson)
            // A false result throws inside runCatching, so a mismatched file is deleted like a
            // corrupt one.
            check(verifyDraft(header, type, parsedSessionId))
            gson.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(modelClass, draftJson)
        }.getOrElse {
            // 读取失败视为草稿损坏，删除文件，调用方只看到“没有可恢复草稿”。
            atomicFile.delete()
            null
        }
    }
}
