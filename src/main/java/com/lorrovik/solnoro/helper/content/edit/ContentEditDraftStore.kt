/*
 * Saves, loads and deletes per-session edit drafts as JSON files under the app's private files
 * directory, one subdirectory per draft type. Writes serialize on the IO dispatcher and go through
 * writeTextAtomically. Loads run in the reverse order: the session id is normalized to canonical
 * UUID form, the file is parsed into a JSON tree, isValidDraft checks version, type, id, age and
 * the fields each type needs, and only then does Gson map the tree to the target class. A draft
 * that fails any step loads as null.
 */
package com.lorrovik.solnoro.helper.content.edit

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 内容编辑草稿的原子文件读写与顶层校验入口。
 */
class ContentEditDraftStore(context: Context) {

    val gson = Gson()

    private val draftDir = File(context.filesDir, "drafts/content_edit")

    /**
     * Held as a function so that each validation reads the current time rather than a time fixed
     * at construction.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * Gson serializes the whole draft object, so the stored sessionId is whatever value the draft
     * carries.
     */
    suspend fun saveNoteDraft(draft: NoteEditSessionDraft) {
        saveDraft(
            type = ContentEditDraftType.NOTE,
            sessionId = draft.sessionId,
            jsonValue = gson.toJson(draft)
        )
    }

    /**
     * 通过进程内串行 mutex 和 temp + backup + rename 写入一条草稿。
     */
    suspend fun saveDraft(
        type: ContentEditDraftType,
        sessionId: String,
        jsonValue: String
    ) {
        withContext(Dispatchers.IO) {
            draftFile(type, sessionId).writeTextAtomically(jsonValue)
        }
    }

    /**
     * A null result also comes from a malformed id, a missing file or a failed check, and in those
     * cases the file is left on disk. Only a draft that validates yet carries neither part is
     * deleted here.
     */
    suspend fun loadNoteDraft(sessionId: String): NoteEditSessionDraft? {
        val draft = loadDraft<NoteEditSessionDraft>(
            type = ContentEditDraftType.NOTE,
            sessionId = sessionId
        ) ?: return null
        if (draft.launchSeed != null || draft.editSnapshot != null) {
            return draft
        }
        // 既无启动种子也无编辑快照的草稿没有恢复价值，直接删除
        deleteDraft(ContentEditDraftType.NOTE, sessionId)
        return null
    }

    /**
     * 在 IO 线程读取并校验草稿文件，校验通过后再反序列化为目标类型。
     */
    internal suspend inline fun <reified T> loadDraft(
        type: ContentEditDraftType,
        sessionId: String
    ): T? {
        return withContext(Dispatchers.IO) {
            // Canonical form lowercases the id, so an id written in uppercase resolves to a
            // lowercase file name. A string that UUID cannot parse ends the load with null.
            val normalizedId = parseSessionId(sessionId) ?: return@withContext null
            val file = draftFile(type, normalizedId)
            if (!file.isFile) {
                return@withContext null
            }
            // Unreadable text, invalid JSON, or a root that is an array or primitive all become
            // null, which isValidDraft rejects.
            val root = runCatching { JsonParser.parseString(file.readText()) as? JsonObject }.getOrNull()
            if (!isValidDraft(root, type, normalizedId)) {
                return@withContext null
            }
            // The tree is deserialized only after every check passes. A Gson failure here still
            // yields null rather than an exception.
            runCatching { gson.fromJson(root, T::class.java) }.getOrNull()
        }
    }

    /**
     * 删除指定会话的草稿文件及其原子写入残留文件。
     */
    suspend fun deleteDraft(type: ContentEditDraftType, sessionId: String) {
        withContext(Dispatchers.IO) {
            // The path is built from sessionId exactly as given, without the UUID normalization
            // that loading applies.
            val file = draftFile(type, sessionId)
            file.parentFile?.cleanupAtomicWriteArtifacts(file.name)
            file.delete()
        }
    }

    /**
     * 按 JSON 树完成版本、类型、sessionId、时间字段和业务必需字段校验。
     */
    private fun isValidDraft(
        root: JsonObject?,
        type: ContentEditDraftType,
        sessionId: String
    ): Boolean {
        // schemaVersion must equal 1. A value such as "x" makes asInt throw, which runCatching
        // turns into null, so the draft is rejected.
        if (root == null || runCatching { root["schemaVersion"]?.asInt }.getOrNull() != 1) {
            return false
        }
        // draftType must match the enum's storageName, and the stored sessionId must equal the
        // normalized id used to find the file.
        if (runCatching { root["draftType"]?.asString }.getOrNull() != type.storageName ||
            runCatching { root["sessionId"]?.asString }.getOrNull() != sessionId
        ) {
            return false
        }
        val savedAt = root["savedAt"]
        if (savedAt == null || savedAt !is JsonPrimitive) {
            return false
        }
        // A savedAt that cannot be read as a long rejects the draft. A future timestamp gives a
        // negative age and is rejected too. For example, now=1000 and savedAt=2000 gives an age of
        // -1000.
        val ageMillis = clock() - (runCatching { savedAt.asLong }.getOrNull() ?: return false)
        // 只接受七天以内保存的草稿
        if (ageMillis !in 0..604_800_000L) {
            return false
        }
        return when (type) {
            ContentEditDraftType.NOTE -> {
                // Because && binds tighter than ||, a note needs all of its launchArgs fields and
                // then either a launchSeed with content and aiExplain, or a complete editSnapshot.
                // The .asJsonObject calls in the second branch are reached only after
                // hasStringMaxLength has already confirmed that editSnapshot is an object.
                hasNumber(getJsonObject(root, "launchArgs"), arrayListOf("bookId", "noteId", "chapterId")) &&
                    hasBoolean(
                        getJsonObject(root, "launchArgs"),
                        arrayListOf(
                            "contentFromClipboard",
                            "fromFloatingBallClipboard",
                            "hasNewClipboardContent"
                        )
                    ) &&
                    hasStringMaxLength(
                        getJsonObject(root, "launchArgs"),
                        "clipboardDigest",
                        128
                    ) &&
                    hasNumber(getJsonObject(root, "launchArgs"), arrayListOf("quickTaskMode")) &&
                    (
                        hasStringMaxLength(
                            getJsonObject(root, "launchSeed"),
                            "content",
                            Int.MAX_VALUE
                        ) &&
                            hasStringMaxLength(
                                getJsonObject(root, "launchSeed"),
                                "aiExplain",
                                Int.MAX_VALUE
                            ) ||
                            hasStringMaxLength(
                                getJsonObject(root, "editSnapshot"),
                                "content",
                                Int.MAX_VALUE
                            ) &&
                            hasStringMaxLength(
                                getJsonObject(root, "editSnapshot"),
                                "idea",
                                Int.MAX_VALUE
                            ) &&
                            hasStringMaxLength(
                                getJsonObject(root, "editSnapshot"),
                                "position",
                                Int.MAX_VALUE
                            ) &&
                            hasNumber(
                                getJsonObject(root, "editSnapshot"),
                                arrayListOf("positionUnit", "chapterId")
                            ) &&
                            root["editSnapshot"].asJsonObject["tagIds"] is JsonArray &&
                            root["editSnapshot"].asJsonObject["tagIds"].asJsonArray.all { it is JsonPrimitive && it.isNumber } &&
                            hasValidImages(root["editSnapshot"].asJsonObject) &&
                            hasNumber(getJsonObject(root, "editSnapshot"), arrayListOf("createdDateTime")) &&
                            hasBoolean(getJsonObject(root, "editSnapshot"), arrayListOf("isCreateTimeAutoUpdate"))
                        )
            }

            // Review and relevant drafts keep their ids at the root instead of in launchArgs. Both
            // require an images array inside editSnapshot.
            ContentEditDraftType.REVIEW -> {
                hasNumber(root, arrayListOf("bookId", "reviewId")) &&
                    hasStringMaxLength(
                        getJsonObject(root, "editSnapshot"),
                        "title",
                        Int.MAX_VALUE
                    ) &&
                    hasStringMaxLength(
                        getJsonObject(root, "editSnapshot"),
                        "content",
                        Int.MAX_VALUE
                    ) &&
                    hasValidImages(getJsonObject(root, "editSnapshot")) &&
                    hasNumber(getJsonObject(root, "editSnapshot"), arrayListOf("createdDateTime")) &&
                    hasBoolean(getJsonObject(root, "editSnapshot"), arrayListOf("isCreateTimeAutoUpdate"))
            }

            // Relevant drafts need a url string. No date or auto-update flag is checked for them.
            ContentEditDraftType.RELEVANT -> {
                hasNumber(root, arrayListOf("bookId", "categoryId", "categoryContentId")) &&
                    hasStringMaxLength(
                        getJsonObject(root, "editSnapshot"),
                        "title",
                        Int.MAX_VALUE
                    ) &&
                    hasStringMaxLength(
                        getJsonObject(root, "editSnapshot"),
                        "content",
                        Int.MAX_VALUE
                    ) &&
                    hasStringMaxLength(
                        getJsonObject(root, "editSnapshot"),
                        "url",
                        Int.MAX_VALUE
                    ) &&
                    hasValidImages(getJsonObject(root, "editSnapshot"))
            }
        }
    }

    private fun getJsonObject(root: JsonObject?, key: String): JsonObject? {
        // A missing key or a non-object value gives null. The has* helpers then return false for
        // any non-empty key list.
        return (root?.get(key) as? JsonObject)?.asJsonObject
    }

    /**
     * An empty key list passes. Otherwise every key must hold a JSON number, and a numeric string
     * such as "5" fails.
     */
    private fun hasNumber(root: JsonObject?, keys: List<String>): Boolean {
        return keys.all { key ->
            root?.get(key)?.let { it is JsonPrimitive && it.isNumber } == true
        }
    }

    private fun hasBoolean(root: JsonObject?, keys: List<String>): Boolean {
        return keys.all { key ->
            root?.get(key)?.let { it is JsonPrimitive && it.isBoolean } == true
        }
    }

    private fun hasStringMaxLength(root: JsonObject?, key: String, maxLength: Int): Boolean {
        val value = root?.get(key)
        // Length is counted in UTF-16 chars. Passing Int.MAX_VALUE reduces the check to "is a
        // string".
        return value is JsonPrimitive && value.isString && value.asString.length <= maxLength
    }

    private fun hasValidImages(root: JsonObject?): Boolean {
        // An empty images array passes. Each element must be an object with numeric id, ownerId
        // and order and a string path.
        val images = root?.get("images") as? JsonArray ?: return false
        return images.all { image ->
            val imageObject = image as? JsonObject ?: return@all false
            hasNumber(imageObject, arrayListOf("id", "ownerId")) &&
                hasStringMaxLength(imageObject, "path", Int.MAX_VALUE) &&
                hasNumber(imageObject, arrayListOf("order"))
        }
    }

    private fun parseSessionId(value: String): String? {
        return runCatching { UUID.fromString(value).toString() }.getOrNull()
    }

    private fun draftFile(type: ContentEditDraftType, sessionId: String): File {
        // The layout is drafts/content_edit/<storageName>/<sessionId>.json.
        return File(File(draftDir, type.storageName), "$sessionId.json")
    }

    /**
     * 移除七天以上或扩展名不匹配的草稿文件，并删除空目录。
     */
    private fun deleteExpiredDrafts() {
        val now = clock()
        // Bottom-up order visits a directory's files before the directory itself, so a directory
        // emptied in this pass is removed in the same pass.
        draftDir.walkBottomUp().forEach { file ->
            if (file == draftDir) {
                return@forEach
            }
            // Age here comes from the file's modification time rather than savedAt. Any file whose
            // name ends in neither .json nor .json.bak is removed whatever its age.
            if (file.isFile &&
                (now - file.lastModified() > 604_800_000L ||
                    (!file.name.endsWith(".json") && !file.name.endsWith(".json.bak")))
            ) {
                file.delete()
                return@forEach
            }
            // listFiles returns null on an I/O error, and such a directory is treated as empty and
            // deleted.
            if (file.isDirectory && file.listFiles().isNullOrEmpty()) {
                file.delete()
            }
        }
    }

}
