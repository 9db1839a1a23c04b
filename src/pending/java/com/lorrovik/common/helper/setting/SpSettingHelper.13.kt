package com.lorrovik.common.helper.setting

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import backup.BackupDirtyState
import com.google.gson.Gson
import com.lorrovik.common.model.vo.NoteDraft

// Reads and writes settings kept in SharedPreferences: export review and note exclusion flags,
// backup dirty tracking, calendar exclusion switches, note and mosaic drafts, book entry
// preferences and app widget note indexes.
class SpSettingHelper(context: Context) {

    private val backupDirtyLock = Any()
    private var latestBackupDataDirtyAt = 0L

    private val sp: SharedPreferences =
        context.getSharedPreferences("MySetting", Context.MODE_PRIVATE)

    val isNoteExcludePageLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val isNoteExcludeTagLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val isNoteExcludeDatetimeLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Starts with the stored flag on first access, while the other flags start with no value.
     */
    val isExportReviewLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData(isExportReview)
    }

    val isNeedShowUserSatisfactionPromptDialogLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Defaults to true when never set.
     */
    val isExportReview: Boolean
        get() {
            return sp.getBoolean("isExportReview", true)
        }

    val isMosaicWatermarkEnabled: Boolean
        get() = sp.getBoolean("mosaic_watermark_enabled", true)

    fun isUseSystemPageChangeStyle(): Boolean {
        return pageChangeStyle == 0
    }

    /**
     * The in-memory time is refreshed on every call. The stored flag, start time and reason are
     * written only when the flag is not already set, so they keep the first change since it was
     * last cleared.
     */
    fun markBackupDataDirty(reason: String?) {
        // Holding the lock keeps the check and write below from interleaving between threads.
        synchronized(backupDirtyLock) {
            val dirtyAt = System.currentTimeMillis()
            latestBackupDataDirtyAt = dirtyAt
            BackupDirtyState.dirty = true
            if (!sp.getBoolean(KEY_BACKUP_KEY_DIRTY, false)) {
                sp.edit {
                    putBoolean(KEY_BACKUP_KEY_DIRTY, true)
                    putLong(KEY_BACKUP_DIRTY_SINCE, dirtyAt)
                    // A null or blank reason removes any earlier reason instead of storing an
                    // empty one.
                    if (reason.isNullOrBlank()) {
                        remove(KEY_BACKUP_DIRTY_REASON)
                    } else {
                        putString(KEY_BACKUP_DIRTY_REASON, reason)
                    }
                }
            }
        }
    }


    fun saveMosaicDraft(bookId: Long, json: String) {
        // 按书籍保存唯一草稿。
        sp.edit {
            putString(getMosaicDraftKey(bookId), json)
        }
    }


    /**
     * One draft is kept per book and note pair, and saving again overwrites it.
     */
    fun saveNoteDraft(draft: NoteDraft) {
        sp.edit {
            val json = Gson().toJson(draft)
            putString(
                getNoteDraftKey(draft.bookId, draft.noteId),
                json
            )
        }
    }


    /**
     * The calendar exclusion switches all default to false, so nothing is excluded until one is
     * turned on.
     */
    fun readCalendarIsExcludeReview(): Boolean {
        return sp.getBoolean("isExcludeReview", false)
    }

    fun readCalendarIsExcludeRelevant(): Boolean {
        return sp.getBoolean("isExcludeRelevant", false)
    }

    fun readCalendarIsExcludeNote(): Boolean {
        return sp.getBoolean("isExcludeNote", false)
    }

    fun readCalendarIsExcludeReadTime(): Boolean {
        return sp.getBoolean("isExcludeReadTime", false)
    }

    fun readCalendarIsExcludeCheckIn(): Boolean {
        return sp.getBoolean("isExcludeCheckIn", false)
    }

    fun readCalendarIsExcludeReadDoneStatus(): Boolean {
        return sp.getBoolean("isExcludeReadDoneStatus", false)
    }

    fun isReplaceImport(): Boolean {
        return sp.getBoolean("replaceImport", true)
    }


    fun remove(key: String) {
        sp.edit {
            remove(key)
        }
    }

    fun removeAppWidgetNoteIndex(widgetId: Int) {
        sp.edit {
            remove("appWidget-$widgetId")
        }
    }

    /**
     * Stores index 0 instead of deleting the key, unlike removeAppWidgetNoteIndex.
     */
    fun resetAppWidgetNoteIndex(widgetId: Int) {
        sp.edit {
            putInt("appWidget-$widgetId", 0)
        }
    }

    /**
     * Replaces the stored code, so the previous one is no longer kept. The new code is returned so
     * callers need not read it back.
     */
    fun resetDesktopWebAccessAuthCode(): String {
        val newCode = generateDesktopWebAccessAuthCode()
        sp.edit { putString(KEY_DESKTOP_WEB_ACCESS_AUTH_CODE, newCode) }
        return newCode
    }

    fun saveBookEntryPreference(
        sourceType: Int,
        sourceId: Long,
        sourceName: String,
        readUnit: Int,
        readStatusId: Int
    ) {
        // commit = true writes synchronously, so the values are stored when this returns.
        sp.edit(commit = true) {
            putInt("bookEntryPreferType", sourceType)
            putLong("bookEntryPreferSourceId", sourceId)
            putString("bookEntryPreferSourceName", sourceName)
            putInt("bookEntryPreferUnit", readUnit)
            putInt("bookEntryPreferStatus", readStatusId)
            bookEntryPreferenceLiveData.postValue(Unit)
        }
    }

    fun resetBookEntryPreference() {
        sp.edit(commit = true) {
            remove("bookEntryPreferType")
            remove("bookEntryPreferSourceId")
            remove("bookEntryPreferSourceName")
            remove("bookEntryPreferUnit")
            remove("bookEntryPreferStatus")
            bookEntryPreferenceLiveData.postValue(Unit)
        }
    }

    companion object :
        SingletonHolder<SpSettingHelper, Context>(::SpSettingHelper) {
        private const val KEY_DESKTOP_WEB_ACCESS_AUTH_CODE = "desktop_web_access_auth_code"
        private const val KEY_BACKUP_KEY_DIRTY = "backup_data_dirty"
        private const val KEY_BACKUP_DIRTY_SINCE = "backup_dirty_since"
        private const val KEY_BACKUP_DIRTY_REASON = "backup_dirty_reason"

    }
}
