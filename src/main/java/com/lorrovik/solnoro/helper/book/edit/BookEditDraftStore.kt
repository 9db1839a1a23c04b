/*
 * Saves book edit drafts as JSON files, named by session UUID, in a private drafts directory, and
 * checks the shape of a parsed draft. saveDraft moves to the IO dispatcher and takes a lock shared
 * across the process. It then checks the version and session id, deletes old files and writes
 * through AtomicFile, so the target file holds either the previous complete draft or the new one.
 */
package com.lorrovik.solnoro.helper.book.edit

import android.content.Context
import android.util.AtomicFile
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

class BookEditDraftStore(context: Context) {
    private val draftDir = File(context.filesDir, "drafts/book_edit")
    /**
     * Time source for the staleness check: deleteStaleDrafts compares each file's modification
     * time against this value.
     */
    internal val clock: () -> Long = { System.currentTimeMillis() }
    internal val gson = Gson()

    companion object {
        // Kept in the companion so every store instance in the process shares one lock, which
        // serialises saves across instances.
        internal val mutex = Mutex()
        private val draftKeys = setOf(
            "schemaVersion", "sessionId", "savedAt", "tempCurrReadingPage", "tempTotalPage",
            "tempCurrReadingPosition", "tempTotalPosition", "tempProgress", "imageUploadStatus", "coverPath"
        )
        private val operationKeys = setOf(
            "categoryContentId", "bookId", "behavior", "operation", "bookType", "targetId"
        )
        private val bookKeys = setOf(
            "id", "doubanId", "weReadBookId", "weReadBookType", "name", "rawName", "cover", "author",
            "authorIntro", "translator", "summary", "isbn", "press", "pubDate", "readPosition", "totalPosition",
            "totalPagination", "type", "currentPositionUnit", "positionUnit", "purchaseDate", "price", "order",
            "pinned", "pinOrder", "source", "sourceName", "bookSearchType", "readStatusId", "wereadUpdateTime",
            "readStatusChangedDate", "readDoneCount", "score", "catalog", "bookmarkModifiedTime",
            "lastModifiedDateTime", "readDoneTime", "createdDateTime", "updatedDateTime", "isDeleted"
        )
    }

    /**
     * Returns the canonical UUID text, or null when parsing fails; an uppercase UUID parses but
     * comes back lowercase, so it will not equal its input.
     */
    internal fun parseSessionId(sessionId: String): String? = runCatching { UUID.fromString(sessionId).toString() }.getOrNull()
    internal fun draftFile(sessionId: String) = File(draftDir, "$sessionId.json")
    /**
     * A draft passes only when every listed key holds a primitive and both tag id fields are
     * arrays; extra keys are not rejected.
     */
    internal fun isValidSavedDraft(json: JsonObject): Boolean {
        if (!json.containsKeysOnly(draftKeys) ||
            json.get("sourceTagIds") !is JsonArray ||
            json.get("selectedTagIds") !is JsonArray
        ) return false
        // A missing launchArgs, sourceBook or editBook object makes the draft invalid.
        val launchArgs = json.getAsJsonObject("launchArgs") ?: return false
        val sourceBook = json.getAsJsonObject("sourceBook") ?: return false
        val editBook = json.getAsJsonObject("editBook") ?: return false
        return launchArgs.containsKeysOnly(operationKeys) &&
                sourceBook.containsKeysOnly(bookKeys) &&
                editBook.containsKeysOnly(bookKeys)
    }

    /** Creates the draft directory when it is missing. */
    internal fun ensureDraftDirectory() {
        if (!draftDir.exists()) draftDir.mkdirs()
    }

    private fun deleteStaleDrafts() {
        val now = clock()
        // listFiles returns null when the directory is missing, and orEmpty turns that into no
        // work.
        draftDir.listFiles().orEmpty().forEach { file ->
            val isValid = file.isFile && now - file.lastModified() <= 604800000L
            if (!isValid) file.delete()
        }
    }

    // Every key must be present and hold a primitive value.
    private fun JsonObject.containsKeysOnly(keys: Set<String>): Boolean = keys.all { get(it) is JsonPrimitive }

    suspend fun saveDraft(draft: BookEditDraft) = withContext(Dispatchers.IO) {
        mutex.withLock {
            require(draft.schemaVersion == 1)
            // A session id that is not already in canonical UUID form fails here with
            // IllegalArgumentException before anything touches the disk.
            require(parseSessionId(draft.sessionId) == draft.sessionId)
            // 保存前先清理过期草稿。
            deleteStaleDrafts()
            // 草稿只保存在当前应用私有目录。
            if (!draftDir.exists() && !draftDir.mkdirs()) throw IllegalStateException("Unable to create book edit draft directory")
            val content = gson.toJson(draft)
            // AtomicFile 用临时文件写完整内容后再切换，避免写入中断留下截断 JSON。
            val atomicFile = AtomicFile(draftFile(draft.sessionId))
            val stream = atomicFile.startWrite()
            try {
                stream.write(content.toByteArray())
                // Flushes the bytes to storage before finishWrite replaces the old file.
                stream.fd.sync()
                atomicFile.finishWrite(stream)
            } catch (throwable: Throwable) {
                // 中断写入时清除临时内容，保留上一份完整草稿作为兜底。
                atomicFile.failWrite(stream)
                // Rethrown so the caller sees the failed save.
                throw throwable
            }
        }
    }
}
