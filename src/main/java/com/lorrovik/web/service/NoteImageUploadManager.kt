/*
 * Enforces limits and a lifecycle for images uploaded with web notes. getUploadSession builds the
 * upload subject from stored settings, and checkAndRecordRateLimit throttles each subject with
 * per-key timestamp lists. When a note is committed, each upload ticket is checked for owner,
 * status, expiry and a match against the note's image URLs before it is marked committed and added
 * to today's saved count. Risk-control state comes from its own private preferences file, is
 * changed under LOCK and is saved in a finally block. cleanupExpiredTickets moves expired tickets
 * on, retries object deletion with growing delays and trims old rate-limit timestamps.
 */
package com.lorrovik.web.service

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import app.error2.CodedException
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper as SettingsStore
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object NoteImageUploadManager {

    @JvmField
    val gson = Gson()

    /**
     * commitNoteImages holds this monitor across its load, change and save of the risk-control
     * store, so two commits cannot overwrite each other's saved JSON.
     */
    @JvmField
    val LOCK = Any()

    fun getUploadConfigStore(context: Context): SettingsStore {
        return SettingsStore.getInstance(context.applicationContext)
    }

    fun getUploadSession(context: Context): UploadSubject {
        val store = getUploadConfigStore(context)
        val prefs = store.sp
        // A non-positive id is treated as the default config 1; for example, 0 becomes 1, and
        // shouldLimit can then apply.
        val cosConfigId = store.getCurrentUsingCosConfigId().let {
            if (it <= 0L) 1L else it
        }
        // The subject key is the trimmed account if it is set, otherwise the first 16 characters
        // of the access token, otherwise the shared "local-device" key.
        val account = prefs.getString("account", "")?.trim().orEmpty()
        val accessToken = prefs.getString("accessToken", "")?.take(16).orEmpty()
        val subjectKey = when {
            account.isNotBlank() -> account
            accessToken.isNotBlank() -> accessToken
            else -> "local-device"
        }
        val activated = ReviewUploadHelper.isActivated(context)
        // A missing or non-numeric value falls back to 20, and a negative one is clamped, so "-5"
        // gives a limit of 0.
        val dailyLimit = prefs.getString(
            "noteImageUploadLimit",
            "20"
        )?.toIntOrNull()?.coerceAtLeast(0) ?: 20
        return UploadSubject(
            dailyLimit = dailyLimit,
            accountKey = subjectKey,
            cosConfigId = cosConfigId,
            // 只有默认上传配置且未激活时才按日限额。
            shouldLimit = !activated && cosConfigId == 1L
        )
    }

    /**
     * This file is separate from the settings store and holds the risk-control store as JSON,
     * loaded and saved through ReviewUploadHelper.
     */
    fun getRiskControlPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            "web_note_image_upload_risk_control", Context.MODE_PRIVATE
        )
    }

    /**
     * Returns the last path segment, or null for a null or malformed URL; a URL ending in "/"
     * yields an empty segment and so also null.
     */
    fun getUrlFileName(url: String?): String? {
        return runCatching {
            val cleanPath = URL(url).path.substringAfterLast("/").trim()
            cleanPath.takeIf { it.isNotEmpty() }
        }.getOrNull()
    }

    /**
     * Sliding-window throttle that mutates the store in place, so the caller must save it;
     * getOrPut creates a list for a new subject.
     */
    fun checkAndRecordRateLimit(
        store: NoteImageRiskControlStore,
        subjectKey: String,
        now: Long
    ) {
        val timestamps = store.rateLimitHits.getOrPut(subjectKey) { mutableListOf() }
        // Hits older than the hour window constant are dropped first, so both limits below only
        // see recent hits.
        timestamps.removeAll { now - it > AppConst.WEB_NOTE_IMAGE_UPLOAD_HOUR_RATE_LIMIT_WINDOW_MS }
        val minuteCount = timestamps.count { now - it <= 60_000L }
        // With 30 hits in the last 60 seconds the 31st throws, and with 120 hits left in the
        // window the next one throws; a rejected call is not recorded.
        if (
            minuteCount >= 30 ||
            timestamps.size >= 120
        ) {
            throw CodedException(40006, "图片上传过于频繁，请稍后再试")
        }
        timestamps.add(now)
    }

    /**
     * 提交笔记时校验上传凭证，并在需要限额时把提交的图片计入每日额度。
     */
    fun commitNoteImages(
        context: Context,
        uploadedTicketIds: List<String>?,
        imageUrls: List<String>
    ) {
        // Ids are trimmed, blanks dropped and duplicates merged, so one ticket sent twice counts
        // once toward the daily count; null or all-blank input returns before the store is
        // touched.
        val normalizedTicketIds = uploadedTicketIds
            ?.map { it.trim() }
            ?.filter { it.isNotBlank() }
            ?.distinct()
            .orEmpty()
        if (normalizedTicketIds.isEmpty()) return

        // URLs are trimmed here to match the trimmed uploadedUrl in the check below.
        val normalizedImageUrls = imageUrls
            .map { it.trim() }
            .filter { it.isNotBlank() }

        synchronized(LOCK) {
            val applicationContext = context.applicationContext
            val riskControlPrefs = getRiskControlPrefs(applicationContext)
            val riskControlStore = ReviewUploadHelper.loadRiskControlStore(riskControlPrefs, gson)
            val now = System.currentTimeMillis()
            // The session is read inside the lock, so ownership checks use the settings current at
            // commit time.
            val uploadSession = getUploadSession(applicationContext)

            try {
                // Expired tickets are released before validation, so getValidTicket, which here
                // only accepts uploaded_pending_commit, rejects them.
                cleanupExpiredTickets(context, riskControlStore, now)
                // Every ticket is validated before any of them changes status, so one bad ticket
                // leaves all of them uncommitted.
                normalizedTicketIds.forEach { ticketId ->
                    val ticketRecord = getValidTicket(
                        riskControlStore,
                        ticketId,
                        uploadSession,
                        setOf("uploaded_pending_commit")
                    )
                    if (ticketRecord.expiresAt <= now) {
                        ReviewUploadHelper.transitionTicketStatus(
                            ticketRecord,
                            "released_pending_cleanup",
                            now
                        )
                        ReviewUploadHelper.enqueueCleanupTask(riskControlStore, ticketRecord, now)
                        throw CodedException(40008, "图片上传凭证已过期，请重新上传")
                    }
                    // 同时校验 ticket 与当前内容中的图片 URL 是否一致。
                    val uploadedUrl = ticketRecord.uploadedUrl?.trim().orEmpty()
                    // The ticket's URL must appear in the submitted content, so a ticket cannot be
                    // committed for an image the note no longer contains.
                    if (uploadedUrl.isEmpty() || !normalizedImageUrls.contains(uploadedUrl)) {
                        throw CodedException(40008, "图片上传凭证与当前内容不匹配，请重新上传")
                    }
                }

                normalizedTicketIds.forEach { ticketId ->
                    riskControlStore.tickets[ticketId]?.let { ticketRecord ->
                        ReviewUploadHelper.transitionTicketStatus(
                            ticketRecord,
                            "committed",
                            now
                        )
                    }
                }

                // The daily count is kept only for the default upload config while the app is not
                // activated, as set in getUploadSession.
                if (uploadSession.shouldLimit) {
                    // The key is the local date in the default locale, the same format that
                    // getRemainingDailyQuota reads.
                    val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                    val completedCount = getUploadConfigStore(context).getNoteImageSavedCountByDate(today)
                    val configStore = getUploadConfigStore(context)
                    // For example, 18 saved plus 3 tickets gives 21; the sum is not capped at
                    // dailyLimit here.
                    val updatedCount = (completedCount + normalizedTicketIds.size).coerceAtLeast(0)
                    val countKey = today
                    val securePrefs = configStore.sp
                    val editor = securePrefs.preferences.edit()
                    configStore.setNoteImageSavedCountByDate(countKey, updatedCount)
                    editor.commit()
                }
            } finally {
                // Runs even when validation throws, so status changes and cleanup tasks made
                // before the throw are still saved.
                ReviewUploadHelper.removeStaleTickets(riskControlStore, now)
                ReviewUploadHelper.saveRiskControlStore(riskControlPrefs, gson, riskControlStore)
            }
        }
    }

    fun cleanupExpiredTickets(
        context: Context,
        store: NoteImageRiskControlStore,
        now: Long
    ) {
        // Only tickets whose expiresAt is at or before now are handled; statuses other than the
        // two below are left as they are.
        store.tickets.values.forEach { ticketRecord ->
            if (ticketRecord.expiresAt > now) {
                return@forEach
            }
            // A reserved ticket has no uploaded object, so it expires directly; an uploaded ticket
            // also gets a cleanup task to delete its stored object.
            when (ticketRecord.status) {
                "reserved" -> {
                    ReviewUploadHelper.transitionTicketStatus(
                        ticketRecord,
                        "expired",
                        now
                    )
                }

                "uploaded_pending_commit" -> {
                    ReviewUploadHelper.transitionTicketStatus(
                        ticketRecord,
                        "released_pending_cleanup",
                        now
                    )
                    ReviewUploadHelper.enqueueCleanupTask(store, ticketRecord, now)
                }
            }
        }

        // An explicit iterator lets finished tasks be removed while the list is walked.
        val cleanupIterator = store.cleanupTasks.iterator()
        while (cleanupIterator.hasNext()) {
            val cleanupTask = cleanupIterator.next()
            if (cleanupTask.nextRetryAt > now) {
                continue
            }
            // After a successful delete, a ticket that had an uploaded URL becomes released and
            // one without becomes expired; either way the task is dropped.
            if (ReviewUploadHelper.deleteObjectQuietly(context, cleanupTask.objectKey)) {
                store.tickets[cleanupTask.ticketId]?.let { ticketRecord ->
                    if (ticketRecord.status == "released_pending_cleanup") {
                        ReviewUploadHelper.transitionTicketStatus(
                            ticketRecord,
                            if (ticketRecord.uploadedUrl.isNullOrBlank()) {
                                "expired"
                            } else {
                                "released"
                            },
                            now
                        )
                    }
                }
                cleanupIterator.remove()
                continue
            }

            cleanupTask.attemptCount += 1
            cleanupTask.updatedAt = now
            // After the fifth failed delete, the ticket is marked cleanup_failed and the task is
            // dropped instead of being rescheduled.
            if (cleanupTask.attemptCount >= 5) {
                store.tickets[cleanupTask.ticketId]?.let { ticketRecord ->
                    if (ticketRecord.status == "released_pending_cleanup") {
                        ReviewUploadHelper.transitionTicketStatus(
                            ticketRecord,
                            "cleanup_failed",
                            now
                        )
                    }
                }
                cleanupIterator.remove()
            } else {
                // 重试间隔按尝试次数翻倍，最多 16 倍。
                cleanupTask.nextRetryAt = now + 30_000L * when {
                    cleanupTask.attemptCount <= 1 -> 1L
                    cleanupTask.attemptCount == 2 -> 2L
                    cleanupTask.attemptCount == 3 -> 4L
                    cleanupTask.attemptCount == 4 -> 8L
                    else -> 16L
                }
            }
        }

        // Old hits are trimmed here with the daily window constant, not the hour window used in
        // checkAndRecordRateLimit.
        store.rateLimitHits.values.forEach { timestamps ->
            timestamps.removeAll { now - it > AppConst.WEB_NOTE_IMAGE_UPLOAD_DAILY_WINDOW_MS }
        }
    }

    /**
     * 剩余每日额度 = 每日上限 - 今日已提交数 - 未过期的 reserved / uploaded_pending_commit 凭证数。
     */
    fun getRemainingDailyQuota(
        context: Context,
        uploadSession: UploadSubject,
        riskControlStore: NoteImageRiskControlStore,
        now: Long
    ): Int {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val completedCount = getUploadConfigStore(context).getNoteImageSavedCountByDate(today)
        // Counts only this subject's unexpired tickets in those two states; committed tickets are
        // already in completedCount. For example, a limit of 20 with 12 completed and 3 reserved
        // leaves 5, and any shortfall gives 0.
        val reservationCount = riskControlStore.tickets.values.count { ticketRecord ->
            ticketRecord.belongsTo(uploadSession) && ticketRecord.expiresAt > now && (
                    ticketRecord.status == "reserved" ||
                            ticketRecord.status == "uploaded_pending_commit"
                    )
        }
        return (uploadSession.dailyLimit - completedCount - reservationCount).coerceAtLeast(0)
    }

    /**
     * Checks run in order: existence, owner, then status, and each failure throws 40008 with its
     * own message. Expiry is not checked here, so callers must check it themselves.
     */
    fun getValidTicket(
        store: NoteImageRiskControlStore,
        ticketId: String,
        uploadSession: UploadSubject,
        acceptedStatus: Set<String>
    ): NoteImageUploadTicketRecord {
        val ticketRecord = store.tickets[ticketId]
            ?: throw CodedException(40008, "上传凭证不存在或已失效")
        if (!ticketRecord.belongsTo(uploadSession)) {
            throw CodedException(40008, "上传凭证无效，请重新上传")
        }
        if (ticketRecord.status !in acceptedStatus) {
            throw CodedException(40008, "上传凭证已失效，请重新上传")
        }
        return ticketRecord
    }
}
