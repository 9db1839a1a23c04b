/*
 * Collects stateless helpers behind a web-facing service: checking and saving uploaded images,
 * storing or deleting review drafts, tracking image-upload tickets and their cleanup tasks,
 * rewriting DeepSeek request bodies, and reading activation flags from preferences. Uploaded files
 * pass from saveUploadedImage into validateImageFile, which returns a ValidatedImageFile. The
 * ticket and cleanup helpers only mutate the NoteImageRiskControlStore they are given. A caller
 * therefore loads it with loadRiskControlStore, applies transitionTicketStatus, enqueueCleanupTask
 * or removeStaleTickets, and then persists it with saveRiskControlStore. Database access throws
 * IllegalStateException when DatabaseProvider has no database or context yet.
 */
package com.lorrovik.web.service

import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import kotlin.Pair
import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.lorrovik.common.model.vo.ReviewDraft
import com.lorrovik.common.model.vo.ReviewImage
import com.lorrovik.common.utils.extensions.normalizeMarkHtml
import com.lorrovik.web.dto.ReviewDraftUpsertRequest
import com.lorrovik.web.dto.WebReviewDraftDto
import com.lorrovik.web.util.JsonUtils
import deepseek.DeepSeekModels
import drafts.DraftSupport
import app.error2.CodedException
import app.error2.CodedException40001
import fileutils.deleteFileSafely
import util3.CommonUtils
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import base.BaseModel2
import com.yanzhenjie.andserver.http.multipart.MultipartFile as UploadedFile
import provider.DatabaseProvider
import app.settings.PreferenceStore as SettingsStore

object ReviewUploadHelper {

    /**
     * Preference key under which the whole risk-control store is kept as one JSON string, shared
     * by loadRiskControlStore and saveRiskControlStore.
     */
    private const val KEY_RISK_CONTROL_STORE = "risk_control_store"

    /**
     * Replaces the stored JSON with a serialisation of the given store; apply() writes to disk
     * asynchronously, so the call returns before the write completes.
     */
    fun saveRiskControlStore(
        preferences: SharedPreferences,
        gson: Gson,
        store: NoteImageRiskControlStore
    ) {
        preferences.edit()
            .putString(KEY_RISK_CONTROL_STORE, gson.toJson(store))
            .apply()
    }

    internal fun validateImageFile(file: File, providedMimeType: String?): ValidatedImageFile {
        // Missing paths, directories and zero-length files are all rejected before any bytes are
        // read.
        if (!file.isFile || file.length() <= 0) {
            throw CodedException40001("图片文件不能为空")
        }
        // The limit is 10 * 1024 * 1024 = 10,485,760 bytes; a file of exactly that size passes.
        if (file.length() > 10 * 1024 * 1024) {
            throw CodedException40001("文件大小不能超过 10MB")
        }
        // Only up to the first 16 bytes are read, enough for every signature checked below; unread
        // positions stay zero.
        val headerBytes = ByteArray(16)
        file.inputStream().use { input ->
            if (input.read(headerBytes) <= 0) {
                throw CodedException40001("图片文件不能为空")
            }
        }
        // Detect the real image type from the file's magic bytes
        val detectedMimeType = when {
            headerBytes[0] == 0xFF.toByte() && headerBytes[1] == 0xD8.toByte() && headerBytes[2] == 0xFF.toByte() -> "image/jpeg"
            headerBytes[0] == 0x89.toByte() && headerBytes[1] == 'P'.code.toByte() && headerBytes[2] == 'N'.code.toByte() && headerBytes[3] == 'G'.code.toByte() &&
                    headerBytes[4] == '\r'.code.toByte() && headerBytes[5] == '\n'.code.toByte() && headerBytes[6] == 0x1A.toByte() && headerBytes[7] == '\n'.code.toByte() -> "image/png"
            headerBytes.copyOfRange(0, 6).toString(Charsets.UTF_8) == "GIF87a" || headerBytes.copyOfRange(0, 6).toString(Charsets.UTF_8) == "GIF89a" -> "image/gif"
            headerBytes[0] == 'R'.code.toByte() && headerBytes[1] == 'I'.code.toByte() && headerBytes[2] == 'F'.code.toByte() && headerBytes[3] == 'F'.code.toByte() &&
                    headerBytes[8] == 'W'.code.toByte() && headerBytes[9] == 'E'.code.toByte() && headerBytes[10] == 'B'.code.toByte() && headerBytes[11] == 'P'.code.toByte() -> "image/webp"
            else -> null
        } ?: throw CodedException40001("仅支持 JPEG、PNG、GIF、WebP 格式的图片")

        // A non-blank declared type is rejected only when it neither equals the detected type nor
        // starts with "image/", so the detected type, not the declared one, is what gets returned.
        if (!providedMimeType.isNullOrBlank() &&
            !providedMimeType.equals(detectedMimeType, ignoreCase = true) &&
            !providedMimeType.startsWith("image/", ignoreCase = true)
        ) {
            throw CodedException40001("仅支持图片文件上传")
        }

        // inJustDecodeBounds makes BitmapFactory read only the dimensions without allocating
        // pixels, so this checks that the decoder can parse the header at low cost.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(file.absolutePath, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw CodedException40001("无法识别图片内容，请重新选择")
        }
        return ValidatedImageFile(
            file = file,
            mimeType = detectedMimeType,
            width = options.outWidth,
            height = options.outHeight
        )
    }

    /**
     * Validates the ids and checks that the book exists and is not deleted. It normalises the
     * request and then either deletes the stored draft, when nothing is left, or saves it and
     * commits its images.
     */
    fun updateReviewDraft(request: ReviewDraftUpsertRequest): WebReviewDraftDto {
        val bookId = request.bookId
        val reviewId = request.reviewId
        require(bookId > 0) { "bookId 必须大于 0" }
        require(reviewId >= 0) { "reviewId 不能小于 0" }
        // runBlocking lets this non-suspending method wait on the DAO call; a missing book and one
        // with isDeleted != 0 are treated the same.
        val bookExists = runBlocking {
            val database = DatabaseProvider.database
                ?: throw IllegalStateException("DatabaseProvider not initialized")
            database.bookDao().getBookById(bookId)?.takeIf { it.isDeleted == 0 } != null
        }
        if (!bookExists) {
            throw IllegalArgumentException("书籍不存在: $bookId")
        }
        // A null title becomes "", and a null content is normalised as "".
        val normalizedTitle = request.title?.trim().orEmpty()
        val normalizedContent = (request.content ?: "").normalizeMarkHtml()
        // Each URL goes through CommonUtils.addToList and blank results are then dropped. For
        // example, a list that maps to ["a", " ", "b"] ends as ["a", "b"], with image orders 0 and
        // 1.
        val normalizedImageUrls = request.imageUrls?.let { imageUrls ->
            val mappedImageUrls = ArrayList<String>(imageUrls.size)
            for (imageUrl in imageUrls) {
                CommonUtils.addToList(imageUrl, mappedImageUrls)
            }
            mappedImageUrls.filter { it.isNotBlank() }
        } ?: emptyList()
        // Zero or negative timestamps count as absent; savedTimeMillis then falls back to the
        // current time, while createdTime stays null.
        val createdTime = request.createdTime?.takeIf { it > 0L }
        val savedTimeMillis = request.savedTimeMillis?.takeIf { it > 0L } ?: System.currentTimeMillis()
        // A draft without any content is removed instead of being stored
        if (normalizedTitle.isBlank() &&
            normalizedContent.isBlank() &&
            normalizedImageUrls.isEmpty() &&
            createdTime == null
        ) {
            val context = DatabaseProvider.context
                ?: throw IllegalStateException("DatabaseProvider not initialized")
            // The returned DTO mirrors the deleted state, with empty fields but the resolved save
            // time.
            SettingsStore.getInstance(context).deleteReviewDraft(bookId, reviewId)
            return WebReviewDraftDto(
                bookId = bookId,
                reviewId = reviewId,
                title = "",
                content = "",
                imageUrls = emptyList(),
                createdTime = null,
                savedTimeMillis = savedTimeMillis
            )
        }
        val draft = ReviewDraft(
            bookId = bookId,
            reviewId = reviewId,
            title = normalizedTitle,
            content = normalizedContent,
            images = normalizedImageUrls.mapIndexed { index, imageUrl ->
                ReviewImage(
                    reviewId = reviewId,
                    image = imageUrl,
                    order = index
                )
            }.toMutableList(),
            createdTime = createdTime,
            savedTimeMillis = savedTimeMillis
        )
        // The draft is saved before the images are committed, so the DTO is built from the stored
        // draft and commitNoteImages receives the filtered URL list.
        DraftSupport.reviewDraftStore().saveReviewDraft(draft)
        val dto = DraftSupport.toWebReviewDraftDto(draft)
        val context = DatabaseProvider.context
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        NoteImageUploadManager.commitNoteImages(
            context,
            request.uploadedTicketIds,
            normalizedImageUrls
        )
        return dto
    }

    /**
     * Returns true when there is nothing to delete, because a null or blank key is treated as
     * already gone. It returns false instead of throwing when the delete task fails.
     */
    fun deleteObjectQuietly(context: Context, objectKey: String?): Boolean {
        val normalizedObjectKey = objectKey?.trim().orEmpty()
        if (normalizedObjectKey.isEmpty()) {
            return true
        }
        return runCatching {
            runBlocking { CosObjectDeleteTask(context, normalizedObjectKey)() }
            true
        }.getOrDefault(false)
    }

    /**
     * A null result is turned into code 50002. A CodedException is rethrown unchanged, and any
     * other exception is wrapped into code 50002 with its message, or a fallback text when the
     * message is null.
     */
    fun uploadImage(context: Context, mimeType: String?, file: File): String {
        try {
            return runBlocking { CacheFileCleanup(context, file, mimeType.orEmpty()) }
                ?: throw CodedException(50002, "图片上传失败")
        } catch (e: CodedException) {
            throw e
        } catch (e: Exception) {
            throw CodedException(50002, "图片上传失败: ${e.message ?: "未知错误"}")
        }
    }

    /**
     * Same lookup as requireActiveModelOrThrow, failing with IllegalArgumentException.
     */
    suspend fun requireActiveModel(id: Long): BaseModel2 =
        requireActiveModelOrThrow(id) { missingId -> IllegalArgumentException("Record not found: $missingId") }

    /**
     * Both a missing row and one whose deleted flag is non-zero produce the exception built by
     * errorFactory from the same id.
     */
    suspend fun requireActiveModelOrThrow(id: Long, errorFactory: (Long) -> Throwable): BaseModel2 {
        val database = DatabaseProvider.database
            ?: throw IllegalStateException("DatabaseProvider not initialized")
        val model = database.bookDao().getBookById(id) ?: throw errorFactory(id)
        if (model.deleted != 0) {
            throw errorFactory(id)
        }
        return model
    }

    /**
     * Returns the body to send and whether streaming was requested. "stream" counts only when it
     * is a JSON boolean true, so a string "true" yields false.
     */
    fun normalizeDeepSeekRequest(mode: Int, body: String): Pair<String, Boolean> {
        val requestJson = JsonUtils.fromJson(JsonObject::class.java, body)
        val stream = requestJson.get("stream")
            ?.takeIf { it is JsonPrimitive && it.isBoolean }
            ?.asBoolean == true
        // For any mode other than 0 the original body text is returned untouched.
        if (mode != 0) {
            return Pair(body, stream)
        }
        val requestedModel = requestJson.get("model")
            ?.takeIf { it is JsonPrimitive && it.isString }
            ?.asString
        // A missing or non-string "model" is passed to resolve as null; a null result rejects the
        // request.
        val resolvedModel = DeepSeekModels.resolve(requestedModel)
            ?: throw AgentExportException("不支持的 DeepSeek 模型")
        requestJson.addProperty("model", resolvedModel)
        // Thinking is disabled unless the request sets it explicitly
        if (!requestJson.has("thinking") || requestJson.get("thinking") is JsonNull) {
            val thinking = JsonObject()
            thinking.addProperty("type", "disabled")
            requestJson.add("thinking", thinking)
        }
        // The body is re-serialised with the shared Gson instance, so the output may differ in
        // formatting and key order from the input text.
        val normalizedBody = JsonUtils.GSON.toJson(requestJson)
        return Pair(normalizedBody, stream)
    }

    /**
     * Activation counts in either of two ways. One is the account flag together with non-blank
     * account, access token and refresh token. The other is the key flag together with a trimmed
     * key of exactly 10 characters.
     */
    fun isActivated(context: Context): Boolean {
        val preferences = SettingsStore.getInstance(context.applicationContext).preferences
        val activatedByAccount = preferences.getBoolean("isActivateByAccount", false) &&
            !preferences.getString("account", "").isNullOrBlank() &&
            !preferences.getString("accessToken", "").isNullOrBlank() &&
            !preferences.getString("refreshToken", "").isNullOrBlank()
        val key = preferences.getString("key", "")?.trim().orEmpty()
        val activatedByKey = preferences.getBoolean("isActivate", false) &&
            key.isNotBlank() && key.length == 10
        return activatedByAccount || activatedByKey
    }

    /** Whether the desktop web may write: a premium member, by the rule of [isActivated]. */
    fun isPremiumMember(context: Context): Boolean = isActivated(context)

    /**
     * Adds at most one cleanup task per ticket id and object key pair. Tickets without an object
     * key are skipped.
     */
    fun enqueueCleanupTask(
        store: NoteImageRiskControlStore,
        ticket: NoteImageUploadTicketRecord,
        now: Long
    ) {
        val objectKey = ticket.objectKey?.trim().orEmpty()
        if (objectKey.isEmpty()) {
            return
        }
        val existingTask = store.cleanupTasks.firstOrNull {
            it.ticketId == ticket.ticketId && it.objectKey == objectKey
        }
        // A repeat request never delays a retry; it only brings it forward. For example,
        // nextRetryAt = 5000 with now = 3000 becomes 3000, while nextRetryAt = 2000 stays 2000.
        if (existingTask != null) {
            existingTask.updatedAt = now
            if (existingTask.nextRetryAt > now) {
                existingTask.nextRetryAt = now
            }
            return
        }
        store.cleanupTasks.add(
            PendingCleanupTaskRecord(
                ticketId = ticket.ticketId,
                objectKey = objectKey,
                createdAt = now,
                nextRetryAt = now,
                updatedAt = now
            )
        )
    }

    /**
     * Enforces the ticket lifecycle. Setting the current status again only refreshes updatedAt.
     * committed, released, expired and cleanup_failed allow no further change, so for example
     * reserved -> committed throws.
     */
    fun transitionTicketStatus(
        ticket: NoteImageUploadTicketRecord,
        nextStatus: String,
        now: Long
    ) {
        val currentStatus = ticket.status
        if (currentStatus == nextStatus) {
            ticket.updatedAt = now
            return
        }
        val allowedTargets = when (currentStatus) {
            "reserved" -> setOf(
                "uploaded_pending_commit",
                "released",
                "expired"
            )
            "uploaded_pending_commit" -> setOf(
                "committed",
                "released",
                "released_pending_cleanup"
            )
            "released_pending_cleanup" -> setOf(
                "released",
                "expired",
                "cleanup_failed"
            )
            else -> emptySet()
        }
        if (nextStatus !in allowedTargets) {
            throw IllegalStateException("Illegal ticket status transition: $currentStatus -> $nextStatus")
        }
        ticket.status = nextStatus
        ticket.updatedAt = now
    }

    /**
     * Deletes files in the directory whose names start with prefix + ".revoked."; an unreadable or
     * missing directory, for which listFiles returns null, is ignored.
     */
    fun deleteRevokedFiles(directory: File, prefix: String) {
        val revokedPrefix = prefix + ".revoked."
        val files = directory.listFiles() ?: return
        files.filter { it.name.startsWith(revokedPrefix) }
            .forEach { deleteFileSafely(it) }
    }

    /**
     * Size is checked from the upload metadata before anything is written.
     */
    internal fun saveUploadedImage(context: Context, upload: UploadedFile): ValidatedImageFile {
        if (upload.isEmpty()) {
            throw CodedException40001("文件不能为空")
        }
        if (upload.size > 10 * 1024 * 1024) {
            throw CodedException40001("文件大小不能超过 10MB")
        }
        // A random name in the cache directory keeps concurrent uploads from overwriting each
        // other; on success the caller owns the file and must remove it.
        val file = File(context.cacheDir, "web_upload_" + UUID.randomUUID() + ".img")
        upload.transferTo(file)
        try {
            return validateImageFile(file, upload.contentType.toString())
        } catch (e: Throwable) {
            file.delete()
            throw e
        }
    }

    /**
     * Never throws: a missing key, malformed JSON, or JSON that Gson maps to null all yield a
     * fresh empty store.
     */
    fun loadRiskControlStore(preferences: SharedPreferences, gson: Gson): NoteImageRiskControlStore {
        val storeJson = preferences.getString(KEY_RISK_CONTROL_STORE, null)
            ?: return NoteImageRiskControlStore()
        return runCatching {
            gson.fromJson(storeJson, NoteImageRiskControlStore::class.java) ?: NoteImageRiskControlStore()
        }.getOrDefault(NoteImageRiskControlStore())
    }

    /**
     * Only tickets in one of these final statuses are removed; reserved, uploaded_pending_commit
     * and released_pending_cleanup tickets are kept however old they are.
     */
    fun removeStaleTickets(store: NoteImageRiskControlStore, now: Long) {
        val removableStatuses = setOf(
            "released",
            "expired",
            "committed",
            "cleanup_failed",
        )
        // Finished tickets are kept for 72 hours after their last update
        store.tickets.values.removeAll { ticket ->
            ticket.status in removableStatuses &&
                now - ticket.updatedAt > 72 * 60 * 60 * 1000L
        }
    }

}
