/*
 * Serves the web upload endpoints for reserving and releasing note-image upload tickets, uploading
 * a note image against a reserved ticket, and uploading a book cover. Each method loads the shared
 * ticket store from preferences under NoteCompletionJobManager.LOCK, runs cleanupExpiredTickets,
 * applies its change, and saves the store in a finally block, so every change made before an
 * exception is still persisted. A ticket moves from "reserved" to "uploaded_pending_commit" on
 * upload, or to "released", "released_pending_cleanup" or "expired". Callers must reserve a ticket
 * before uploadNoteImage will accept an image for it.
 */
package com.lorrovik.web.controller

import android.content.Context
import com.lorrovik.web.dto.NoteImageUploadTicketReleaseRequest
import com.lorrovik.web.dto.NoteImageUploadTicketReserveRequest
import com.lorrovik.web.dto.WebBookCoverUploadResultDto
import com.lorrovik.web.dto.WebNoteImageUploadResultDto
import com.lorrovik.web.dto.WebNoteImageUploadTicketDto
import com.lorrovik.web.dto.WebNoteImageUploadTicketReserveResultDto
import com.lorrovik.web.model.ApiResponse
import com.lorrovik.web.service.NoteImageUploadManager as NoteCompletionJobManager
import com.lorrovik.web.service.NoteImageUploadTicketRecord
import com.lorrovik.web.service.ReviewUploadHelper
import com.lorrovik.web.util.JsonUtils
import app.error2.CodedException
import app.error2.CodedException40001
import com.yanzhenjie.andserver.http.multipart.MultipartFile
import java.io.IOException
import java.util.UUID

/**
 * Keeps no state of its own; all ticket state lives in the persisted store read and written inside
 * each call.
 */
class UploadController {

    /**
     * 释放图片上传票据
     */
    fun releaseNoteImageTickets(context: Context, body: String): String {
        val request = JsonUtils.fromJson(NoteImageUploadTicketReleaseRequest::class.java, body)
        // Ids are trimmed, blanks dropped and duplicates merged, so [" a ", "a", ""] becomes
        // ["a"].
        val ticketIds = request.ticketIds.map { it.trim() }.filter { it.isNotEmpty() }.distinct()
        // An empty list returns success at once, without taking the lock or loading the store.
        if (ticketIds.isEmpty()) return ApiResponse.success(Unit).toJson()
        synchronized(NoteCompletionJobManager.LOCK) {
            val appContext = context.applicationContext
            val prefs = NoteCompletionJobManager.getRiskControlPrefs(appContext)
            val store = ReviewUploadHelper.loadRiskControlStore(prefs, NoteCompletionJobManager.gson)
            val now = System.currentTimeMillis()
            val session = NoteCompletionJobManager.getUploadSession(appContext)
            try {
                // Runs before the release loop on every call, even when none of the given ids
                // exist.
                NoteCompletionJobManager.cleanupExpiredTickets(context, store, now)
                // Unknown ids and tickets of another session are skipped silently, and the call
                // still reports success.
                ticketIds.forEach { ticketId ->
                    val ticket = store.tickets[ticketId] ?: return@forEach
                    if (!ticket.belongsTo(session)) return@forEach
                    // Only "reserved" and "uploaded_pending_commit" tickets change here; a ticket
                    // in any other status is left as it is.
                    when (ticket.status) {
                        "reserved" -> {
                            ReviewUploadHelper.transitionTicketStatus(ticket, "released", now)
                        }
                        "uploaded_pending_commit" -> {
                            // If deleteObjectQuietly fails for the object key, the ticket is moved to
                            // "released_pending_cleanup" and passed to enqueueCleanupTask instead
                            // of plain "released".
                            if (ReviewUploadHelper.deleteObjectQuietly(context, ticket.objectKey)) {
                                ReviewUploadHelper.transitionTicketStatus(ticket, "released", now)
                            } else {
                                ReviewUploadHelper.transitionTicketStatus(ticket, "released_pending_cleanup", now)
                                ReviewUploadHelper.enqueueCleanupTask(store, ticket, now)
                            }
                        }
                    }
                }
            } finally {
                // Runs even when cleanup or a transition throws, so transitions already applied
                // are saved with the store.
                ReviewUploadHelper.removeStaleTickets(store, now)
                ReviewUploadHelper.saveRiskControlStore(prefs, NoteCompletionJobManager.gson, store)
            }
        }
        return ApiResponse.success(Unit).toJson()
    }

    /**
     * 预留图片上传票据
     */
    fun reserveNoteImageTickets(context: Context, body: String): String {
        val request = JsonUtils.fromJson(NoteImageUploadTicketReserveRequest::class.java, body)
        // A count of zero or below becomes 1, so reserving always creates at least one ticket.
        val count = request.count.coerceAtLeast(1)
        // After coercion, 20 is the largest accepted count; a request for 25 fails with 40001
        // before the store is touched.
        if (count > 20) {
            throw CodedException40001("单次最多上传 20 张图片")
        }
        val result = synchronized(NoteCompletionJobManager.LOCK) {
            val appContext = context.applicationContext
            val prefs = NoteCompletionJobManager.getRiskControlPrefs(appContext)
            val store = ReviewUploadHelper.loadRiskControlStore(prefs, NoteCompletionJobManager.gson)
            val now = System.currentTimeMillis()
            val session = NoteCompletionJobManager.getUploadSession(appContext)
            try {
                NoteCompletionJobManager.cleanupExpiredTickets(context, store, now)
                // The rate-limit key is scoped to the action and the account, so reserve calls are
                // counted apart from cover and note uploads.
                NoteCompletionJobManager.checkAndRecordRateLimit(store, "reserve:${session.accountKey}", now)
                // Sessions without a limit get Int.MAX_VALUE, and the check below also tests
                // shouldLimit, so they are never rejected for quota.
                val remainingQuota = if (session.shouldLimit) {
                    NoteCompletionJobManager.getRemainingDailyQuota(context, session, store, now)
                } else {
                    Int.MAX_VALUE
                }
                // Asking for more tickets than remain is refused outright; no partial set is
                // reserved, e.g. count 5 with 3 remaining throws 40007.
                if (session.shouldLimit && count > remainingQuota) {
                    throw CodedException(
                        code = 40007,
                        message = "今日图片上传额度已用完，请升级会员或切换自定义 COS"
                    )
                }
                // Each ticket gets a fresh random UUID, is stored as "reserved" for this account
                // and COS config, and is returned with the same expiry.
                val tickets = List(count) {
                    val ticketId = UUID.randomUUID().toString()
                    // Reserved tickets are valid for 10 minutes
                    val expiresAt = now + 600_000L
                    store.tickets[ticketId] = NoteImageUploadTicketRecord(
                        ticketId = ticketId,
                        accountKey = session.accountKey,
                        cosConfigId = session.cosConfigId,
                        status = "reserved",
                        createdAt = now,
                        expiresAt = expiresAt
                    )
                    WebNoteImageUploadTicketDto(
                        ticketId = ticketId,
                        expiresAt = expiresAt
                    )
                }
                WebNoteImageUploadTicketReserveResultDto(
                    tickets = tickets,
                    remaining = if (session.shouldLimit) {
                        NoteCompletionJobManager.getRemainingDailyQuota(context, session, store, now)
                    } else {
                        null
                    }
                )
            } finally {
                // Runs on success and failure alike, so a recorded rate-limit hit is saved even
                // when the quota check throws.
                ReviewUploadHelper.removeStaleTickets(store, now)
                ReviewUploadHelper.saveRiskControlStore(prefs, NoteCompletionJobManager.gson, store)
            }
        }
        return ApiResponse.success(result).toJson()
    }

    /**
     * 上传书籍封面
     */
    @Throws(IOException::class)
    fun uploadBookCover(context: Context, file: MultipartFile): String {
        // The lock covers only the rate-limit bookkeeping; saving and uploading the cover happen
        // after it is released.
        synchronized(NoteCompletionJobManager.LOCK) {
            val appContext = context.applicationContext
            val prefs = NoteCompletionJobManager.getRiskControlPrefs(appContext)
            val store = ReviewUploadHelper.loadRiskControlStore(prefs, NoteCompletionJobManager.gson)
            val now = System.currentTimeMillis()
            val session = NoteCompletionJobManager.getUploadSession(appContext)
            try {
                NoteCompletionJobManager.cleanupExpiredTickets(context, store, now)
                // Cover uploads use no ticket; the rate limit is their only gate here.
                NoteCompletionJobManager.checkAndRecordRateLimit(store, "cover:${session.accountKey}", now)
            } finally {
                ReviewUploadHelper.removeStaleTickets(store, now)
                ReviewUploadHelper.saveRiskControlStore(prefs, NoteCompletionJobManager.gson, store)
            }
        }
        // The image is written to a local temporary file first; the finally below deletes it
        // whether or not the upload succeeds.
        val upload = ReviewUploadHelper.saveUploadedImage(context, file)
        val result = try {
            val publicUrl = ReviewUploadHelper.uploadImage(context, "web_cover", upload.file)
            WebBookCoverUploadResultDto(coverSourceUrl = publicUrl)
        } finally {
            upload.file.delete()
        }
        return ApiResponse.success(result).toJson()
    }

    /**
     * 上传笔记图片
     */
    @Throws(IOException::class)
    fun uploadNoteImage(
        context: Context,
        ticketId: String,
        file: MultipartFile
    ): String {
        val normalizedTicketId = ticketId.trim()
        // A blank or whitespace-only ticket id is rejected with 40001 before the lock is taken.
        if (normalizedTicketId.isEmpty()) {
            throw CodedException40001("缺少上传凭证")
        }
        val result = synchronized(NoteCompletionJobManager.LOCK) {
            val appContext = context.applicationContext
            val prefs = NoteCompletionJobManager.getRiskControlPrefs(appContext)
            val store = ReviewUploadHelper.loadRiskControlStore(prefs, NoteCompletionJobManager.gson)
            val now = System.currentTimeMillis()
            val session = NoteCompletionJobManager.getUploadSession(appContext)
            try {
                // This check runs ahead of cleanupExpiredTickets, so a reserved ticket of this
                // session past its expiry is marked "expired" and reported as 40008 before that
                // call acts on it.
                store.tickets[normalizedTicketId]?.takeIf {
                    it.belongsTo(session) && it.status == "reserved" && it.expiresAt <= now
                }?.let { expiredTicket ->
                    ReviewUploadHelper.transitionTicketStatus(expiredTicket, "expired", now)
                    // Thrown after the status change; the outer finally still saves the store, so
                    // the ticket stays "expired".
                    throw CodedException(
                        code = 40008,
                        message = "上传凭证已过期，请重新选择图片"
                    )
                }
                NoteCompletionJobManager.cleanupExpiredTickets(context, store, now)
                NoteCompletionJobManager.checkAndRecordRateLimit(store, "upload:${session.accountKey}", now)
                // Only a "reserved" ticket of this session is accepted, so an already uploaded or
                // released ticket cannot take a second image.
                val ticket = NoteCompletionJobManager.getValidTicket(
                    store = store,
                    ticketId = normalizedTicketId,
                    uploadSession = session,
                    acceptedStatus = setOf("reserved")
                )
                // Expiry is inclusive: a ticket reserved at 1,000 expires at 601,000 and is
                // refused at exactly that time.
                if (ticket.expiresAt <= now) {
                    ReviewUploadHelper.transitionTicketStatus(ticket, "expired", now)
                    throw CodedException(
                        code = 40008,
                        message = "上传凭证已过期，请重新选择图片"
                    )
                }
                val upload = ReviewUploadHelper.saveUploadedImage(context, file)
                try {
                    val publicUrl = ReviewUploadHelper.uploadImage(context, "web_note", upload.file)
                    // If no object key can be read from the returned URL, 50002 is thrown and the
                    // ticket stays "reserved", while the temp file is still deleted.
                    val objectKey = NoteCompletionJobManager.getUrlFileName(publicUrl)
                        ?: throw CodedException(
                            code = 50002,
                            message = "图片上传失败：无法识别远端文件路径"
                        )
                    // Uploaded tickets stay valid for 24 hours until committed
                    ticket.expiresAt = now + 86_400_000L
                    // The URL and object key are kept on the ticket so a later release can delete
                    // the remote object by its key.
                    ticket.uploadedUrl = publicUrl
                    ticket.objectKey = objectKey
                    // The status changes only after the remote upload has returned a usable URL,
                    // so a failed upload leaves the ticket reusable.
                    ReviewUploadHelper.transitionTicketStatus(ticket, "uploaded_pending_commit", now)
                    WebNoteImageUploadResultDto(
                        url = publicUrl,
                        ticketId = ticket.ticketId,
                        expiresAt = ticket.expiresAt
                    )
                } finally {
                    // Deletes the local temporary copy whether or not the upload or key lookup
                    // throws.
                    upload.file.delete()
                }
            } finally {
                // Saves the store on every path, including the expiry, rate-limit and upload
                // failures above.
                ReviewUploadHelper.removeStaleTickets(store, now)
                ReviewUploadHelper.saveRiskControlStore(prefs, NoteCompletionJobManager.gson, store)
            }
        }
        return ApiResponse.success(result).toJson()
    }
}
