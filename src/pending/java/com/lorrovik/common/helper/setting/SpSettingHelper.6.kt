package com.lorrovik.common.helper.setting

import android.content.SharedPreferences
import android.os.Build
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import backup.BackupDirtyState
import com.google.gson.Gson
import com.lorrovik.common.model.vo.SortItem

class SpSettingHelper {
    private val sp: SharedPreferences

    private val backupDirtyLock = Any()

    /** 内存中记录的最近一次数据变脏时间。 */
    private var latestBackupDataDirtyAt = 0L

    private val mosaicDraftKeyPrefix: String

    private val mosaicDraftNewProject: String

    /**
     * Each LiveData is created on first access with the value stored at that time. It does not
     * follow later preference changes by itself.
     */
    private val backupWhenAppExitLiveDataDelegate = lazy {
        MutableLiveData(sp.getBoolean("backup_when_app_exit", true))
    }

    private val autoBackupLiveDataDelegate = lazy {
        MutableLiveData(sp.getBoolean("auto_backup_to_dav", false))
    }

    private val backupIntervalLiveDataDelegate = lazy {
        // The default is 30 minutes, which is 1,800,000 ms.
        MutableLiveData(sp.getLong("backup_interval", 30 * 60 * 1000L))
    }

    private val backupOnlyWifiEnvLiveDataDelegate = lazy {
        MutableLiveData(sp.getBoolean("backup_only_in_wifi_env", false))
    }

    private val addNoteInChapterLiveDataDelegate = lazy {
        MutableLiveData(sp.getBoolean("add_note_in_chapter", true))
    }

    private val annualReadBookOrderRuleLiveDataDelegate = lazy {
        MutableLiveData(sp.getInt("annual_read_book_order_rule", 1))
    }

    private val autoDimScreenSecondsLiveDataDelegate = lazy {
        MutableLiveData(sp.getInt("auto_dim_screen_seconds", 0))
    }

    val appTheme: Int
        get() {
            val theme = sp.getInt("appTheme", 1)
            // Below API 29, a stored value of 2 is reported as 1; the stored value itself is left
            // unchanged.
            if (Build.VERSION.SDK_INT < 29 && theme == 2) {
                return 1
            }
            return theme
        }

    val addNoteInChapter: Boolean
        get() = sp.getBoolean("add_note_in_chapter", true)

    fun getAppWidgetNoteIndex(appWidgetId: Int): Int = sp.getInt("appWidget-$appWidgetId", 0)

    fun getAutoTagSystemPrompt(default: String): String {
        return sp.getString("aiTagSystemPrompt", default) ?: default
    }

    fun getAutoTagUserPrompt(default: String): String {
        return sp.getString("aiTagUserPrompt", default) ?: default
    }

    val alreadyRating: Boolean
        get() = sp.getBoolean("alreadyRating", false)

    val autoBackup: Boolean
        get() = sp.getBoolean("auto_backup_to_dav", false)

    val autoBackupLiveData get() = autoBackupLiveDataDelegate.value

    val autoDimScreenSeconds: Int
        get() = sp.getInt("auto_dim_screen_seconds", 0)

    val autoDimScreenSecondsLiveData get() = autoDimScreenSecondsLiveDataDelegate.value

    val autoBackHomePage: Boolean
        get() = sp.getBoolean("autoBackHomePage", false)

    val backupIntervalLiveData get() = backupIntervalLiveDataDelegate.value

    /**
     * 是否在仅连接wifi环境下备份数据
     */
    val backupOnlyWifiEnvLiveData get() = backupOnlyWifiEnvLiveDataDelegate.value

    val apiImportItems: List<SortItem>
        get() {
            val json = sp.getString("apiImportItemsSort", "") ?: ""
            // On a blank value, the defaults are saved synchronously and then parsed back from
            // that same JSON, so both branches return a new mutable list.
            return if (json.isBlank()) {
                val obj = Gson().toJson(get_apiImportItems())
                sp.edit(commit = true) {
                    putString("apiImportItemsSort", obj)
                }
                Gson().fromJson(obj, Array<SortItem>::class.java).toCollection(arrayListOf())
            } else {
                Gson().fromJson(json, Array<SortItem>::class.java).toCollection(arrayListOf())
            }
        }

    val addNoteInChapterLiveData get() = addNoteInChapterLiveDataDelegate.value

    val annualReadBookOrderRuleLiveData get() = annualReadBookOrderRuleLiveDataDelegate.value

    val annualBookOrderRule: Int get() = sp.getInt("annual_read_book_order_rule", 1)

    val backupRemindBaselineTime: Long
        get() = sp.getLong("backup_remind_baseline_time", 0L)

    val backupInterval: Long
        get() = sp.getLong("backup_interval", 30 * 60 * 1000L)

    /**
     * 是否允许在仅连接wifi环境下备份
     */
    val backupOnlyInWifiEnv: Boolean
        get() = sp.getBoolean("backup_only_in_wifi_env", false)

    val backupWhenAppExit: Boolean
        get() = sp.getBoolean("backup_when_app_exit", true)

    val backupWhenAppExitLiveData get() = backupWhenAppExitLiveDataDelegate.value

    val bookAddCount: Int
        get() = sp.getInt("bookAddCount", 0)

    fun getAllMosaicDrafts(): List<String> {
        // Values that are not strings are skipped.
        return sp.all
            .filter { (key, _) -> key == mosaicDraftNewProject || key.startsWith(mosaicDraftKeyPrefix) }
            .mapNotNull { (_, value) -> value as? String }
    }

    fun clearBackupDataDirty(backupTime: Long, snapshotTime: Long) {
        // Reading the dirty marks, writing the result and resetting the in-memory mark happen
        // under one lock, so a concurrent mark cannot be lost between read and write.
        synchronized(backupDirtyLock) {
            // The effective dirty time is the later of the stored and the in-memory mark, so a
            // change not yet persisted still counts. With snapshotTime 1000 and a change at 1200,
            // the data stays dirty after this backup.
            val dirtySince = maxOf(sp.getLong("backup_dirty_since", 0L), latestBackupDataDirtyAt)
            // 快照之后又有数据变动时，保留脏标记
            val stillDirty = dirtySince > snapshotTime
            sp.edit {
                putLong("lastBackupTime", backupTime)
                if (stillDirty) {
                    putBoolean("backup_data_dirty", true)
                    putLong("backup_dirty_since", dirtySince)
                } else {
                    putBoolean("backup_data_dirty", false)
                    putLong("backup_dirty_since", 0L)
                    remove("backup_dirty_reason")
                    remove("backup_remind_baseline_time")
                }
            }
            // The in-memory mark is kept while still dirty, so the next clear compares against it
            // again.
            if (!stillDirty) {
                latestBackupDataDirtyAt = 0L
            }
            // Set inside the lock so the shared flag matches what was just written to preferences.
            BackupDirtyState.backupDataDirty = stillDirty
        }
    }

    fun clearPendingTimingRecordId() {
        sp.edit { remove("pending_timing_record_id") }
    }

    fun clearUnUsedIndexCountField(noteWidgetIds: List<Int>) {
        // Each stale widget key is removed in its own edit. A key like "appWidget-42" is dropped
        // when 42 is not in noteWidgetIds. Keys whose second part is not a number are kept.
        for ((key, _) in sp.all) {
            if (!key.startsWith("appWidget-")) {
                continue
            }
            try {
                val parts = key.split("-")
                if (parts.size >= 2) {
                    val widgetId = parts[1].toIntOrNull()
                    if (widgetId != null && !noteWidgetIds.contains(widgetId)) {
                        sp.edit { remove(key) }
                    }
                }
            } catch (expected: Exception) {
                expected.printStackTrace()
            }
        }
    }

    fun deleteMosaicDraft(projectId: Long) {
        sp.edit(commit = true) { remove(getMosaicDraftKey(projectId)) }
    }

    fun deleteNoteDraft(bookId: Long, noteId: Long?) {
        // A null noteId uses the key for id 0.
        sp.edit(commit = true) { remove(getNoteDraftKey(bookId, noteId ?: 0L)) }
    }

    fun deleteNoteReviewFromBookId() {
        sp.edit { remove("noteReviewFromBookId") }
    }

    fun deleteRelevantDraft(bookId: Long, noteId: Long, relevantId: Long) {
        sp.edit(commit = true) { remove(getRelevantDraftKey(bookId, noteId, relevantId)) }
    }

    fun deleteReviewDraft(bookId: Long, reviewId: Long?) {
        sp.edit(commit = true) { remove(getReviewDraftKey(bookId, reviewId ?: 0L)) }
    }

    val addNoteCount: Int
        get() = sp.getInt("addNoteCount", 0)

    private fun writeWebSection(key: String, value: Any) {
        sp.edit(commit = true) { putString(key, Gson().toJson(value)) }
    }

    private fun toWebBookshelfViewPreferenceDto(
        request: UpdateWebBookshelfViewPreferenceRequest
    ): WebBookshelfViewPreferenceDto {
        // A missing value becomes 8 and the result is clamped to 6..10, so 12 gives 10.
        val gridColumns = (request.gridColumns ?: 8).coerceIn(6, 10)
        val sortBy = request.sortBy?.trim()?.takeIf { it.isNotEmpty() } ?: "custom"
        // Any value other than "asc", including null, sorts descending.
        val sortOrder = if (request.sortOrder == "asc") "asc" else "desc"
        val enableSection = request.enableSection == true
        // Statuses outside 1..5 are stored as no filter.
        val filterStatus = request.filterStatus?.takeIf { it in 1..5 }
        val filterTags = toWebNamedFilterItems(request.filterTags)
        // Any value other than "and" falls back to "or".
        val tagMode = if (request.tagMode == "and") "and" else "or"
        val filterSources = toWebNamedFilterItems(request.filterSources)
        val filterGroupOnly = request.filterGroupOnly == true
        return WebBookshelfViewPreferenceDto(
            sortBy,
            sortOrder,
            enableSection,
            gridColumns,
            filterStatus,
            filterTags,
            tagMode,
            filterSources,
            filterGroupOnly
        )
    }

    private fun toWebNamedFilterItems(list: List<UpdateWebNamedFilterItemDto>?): List<WebNamedFilterItemDto> {
        // Items without an id, with an id of 0 or less, or with a blank trimmed name are dropped.
        // A null list gives an empty list.
        return list?.mapNotNull { item ->
            val id = item.id ?: return@mapNotNull null
            val name = item.name?.trim() ?: ""
            if (id > 0 && name.isNotEmpty()) WebNamedFilterItemDto(id, name) else null
        } ?: emptyList()
    }

    private fun toWebSearchBookSimpleDtos(list: List<UpdateWebSearchBookSimpleDto>?): List<WebSearchBookSimpleDto> {
        // Only positive ids are kept. Missing text fields are stored as empty strings.
        return list?.mapNotNull { item ->
            val id = item.id
            if (id != null && id > 0) {
                WebSearchBookSimpleDto(
                    id,
                    item.name?.trim() ?: "",
                    item.cover ?: "",
                    item.author ?: "",
                    item.press ?: ""
                )
            } else {
                null
            }
        } ?: emptyList()
    }
}
