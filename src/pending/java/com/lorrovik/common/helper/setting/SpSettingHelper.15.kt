package com.lorrovik.common.helper.setting

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.RelevantDraft
import com.lorrovik.common.model.vo.ReviewDraft
import com.lorrovik.common.model.vo.SortItem
import com.lorrovik.common.model.vo.ScrollMode
import com.lorrovik.common.model.vo.statistics.StatisticsChartItem

/**
 * 应用设置 SharedPreferences 统一封装。
 */
class SpSettingHelper(
    private val sp: SharedPreferences,
    private val statisticsChartConfigKey: String,
) {
    fun setAppVersion(value: Int) = sp.edit { putInt(KEY_APP_VERSION, value) }

    fun setAgreeTermsOfService(value: Int) = sp.edit { putInt(KEY_AGREE_TERMS_OF_SERVICE_VERSION, value) }

    fun setCurrentCreateBookTipShowCount(value: Int) = sp.edit { putInt(KEY_CURRENT_CREATE_BOOK_TIP_SHOW_COUNT, value) }

    fun setDesktopWebAccessAuthEnabled(enabled: Boolean) {
        sp.edit(commit = true) { putBoolean(KEY_DESKTOP_WEB_ACCESS_AUTH_ENABLED, enabled) }
    }

    fun setDesktopWebAccessAuthCode(code: String) {
        // An invalid code throws IllegalArgumentException before any write, so the stored code
        // stays unchanged.
        require(isDesktopWebAccessAuthCodeValid(code)) { "访问授权码格式错误" }
        sp.edit { putString(KEY_DESKTOP_WEB_ACCESS_AUTH_CODE, code) }
    }

    fun saveRelevantDraft(draft: RelevantDraft) {
        sp.edit {
            val relevantDraftJson = Gson().toJson(draft)
            // The key is built from bookId, categoryId and categoryContentId, so a later draft
            // with the same three ids overwrites this one.
            putString(getRelevantDraftKey(draft.bookId, draft.categoryId, draft.categoryContentId), relevantDraftJson)
        }
    }

    fun saveReviewDraft(draft: ReviewDraft) {
        sp.edit {
            val reviewDraftJson = Gson().toJson(draft)
            // One draft per bookId and reviewId pair; saving again replaces it.
            putString(getReviewDraftKey(draft.bookId, draft.reviewId), reviewDraftJson)
        }
    }

    fun saveStatisticsChartConfig(items: List<StatisticsChartItem>) {
        // The key comes from the constructor, so helpers built with different keys keep separate
        // chart configs.
        sp.edit(commit = true) { putString(statisticsChartConfigKey, Gson().toJson(items)) }
    }

    fun setAnnualReadDoneStatsMigrated(value: Boolean) = sp.edit { putBoolean(KEY_ANNUAL_READ_DONE_STATS_MIGRATED, value) }

    fun setAddNoteCount(value: Int) {
        sp.edit(commit = true) { putInt("addNoteCount", value) }
    }

    fun setAddNoteInChapter(value: Boolean) {
        // The LiveData post runs inside the edit block, so it is issued before the change is
        // committed. Observers should use the posted value rather than re-read sp.
        sp.edit(commit = true) {
            putBoolean("add_note_in_chapter", value)
            addNoteInChapterLiveData.postValue(value)
        }
    }

    /**
     * This only ever writes true; nothing here clears the flag.
     */
    fun setAlreadyRating() {
        sp.edit(commit = true) { putBoolean("alreadyRating", true) }
    }

    fun setAnnualBookOrderRule(value: Int) {
        sp.edit {
            putInt("annual_read_book_order_rule", value)
            annualReadBookOrderRuleLiveData.postValue(value)
        }
    }

    fun setApiImportItems(sortItems: List<SortItem>) {
        sp.edit(commit = true) {
            putString("apiImportItemsSort", Gson().toJson(sortItems))
            // The API and clipboard import setters post to the same LiveData, so one observer
            // hears changes to either list.
            importItemOrderChangedLiveData.postValue("")
        }
    }

    fun setAppTheme(value: Int) = sp.edit { putInt("appTheme", value) }

    fun setAutoBackHomePage(value: Boolean) {
        sp.edit(commit = true) { putBoolean("autoBackHomePage", value) }
    }

    fun setAutoBackup(value: Boolean) {
        sp.edit {
            putBoolean("auto_backup_to_dav", value)
            autoBackupLiveData.postValue(value)
        }
    }

    fun setAutoDimScreenSeconds(value: Int) {
        // Unlike most setters, the post comes after the synchronous commit, so the value is
        // already on disk when observers are notified.
        sp.edit(commit = true) { putInt("auto_dim_screen_seconds", value) }
        autoDimScreenSecondsLiveData.postValue(value)
    }

    fun setAutoTagSystemPrompt(systemPrompt: String) = sp.edit { putString("aiTagSystemPrompt", systemPrompt) }

    fun setAutoTagUserPrompt(userPrompt: String) = sp.edit { putString("aiTagUserPrompt", userPrompt) }

    fun setBackupInterval(value: Long) {
        sp.edit {
            putLong("backup_interval", value)
            backupIntervalLiveData.postValue(value)
        }
    }

    fun setBackupOnlyInWifiEnv(value: Boolean) {
        sp.edit {
            putBoolean("backup_only_in_wifi_env", value)
            backupOnlyWifiEnvLiveData.postValue(value)
        }
    }

    fun setBackupRemindBaselineTime(value: Long) {
        sp.edit { putLong("backup_remind_baseline_time", value) }
    }

    fun setBackupWhenAppExit(value: Boolean) {
        sp.edit {
            putBoolean("backup_when_app_exit", value)
            backupWhenAppExitLiveData.postValue(value)
        }
    }

    fun setBookAddCount(value: Int) {
        sp.edit(commit = true) { putInt("bookAddCount", value) }
    }

    fun setBookDisplaySetting(type: Int, setting: BookShelfDisplaySetting) {
        sp.edit(commit = true) {
            val settingJson = Gson().toJson(setting)
            // One setting is kept per shelf type, e.g. type 2 is stored under
            // "bookShelfDisplaySetting(2)".
            putString("bookShelfDisplaySetting($type)", settingJson)
        }
    }

    fun setBookLastExportTarget(value: Int) = sp.edit { putInt("lastBookExportTarget", value) }

    fun setBookReviewListSortRule(value: Int) {
        sp.edit(commit = true) { putInt("bookReviewListSortRule", value) }
    }

    fun setBookTitleDisplayMode(mode: ScrollMode) {
        sp.edit {
            // Only mode.value is stored, not the enum itself, so the stored number stays tied to
            // that value.
            putInt("book_title_display_mode", mode.value)
            bookTitleDisplayModeLiveData.postValue(mode)
        }
    }

    fun setChEnMixOptimization(value: Boolean) {
        sp.edit {
            putBoolean("chEnMixOptimization", value)
            chEnMixOptimizationLiveData.postValue(value)
        }
    }

    fun setChartCollapseEnabled(value: Boolean) {
        sp.edit(commit = true) { putBoolean("chartCollapseEnabled", value) }
    }

    fun setClipboardImportItems(sortItems: List<SortItem>) {
        sp.edit(commit = true) {
            putString("clipboardImportItemsSort", Gson().toJson(sortItems))
            importItemOrderChangedLiveData.postValue("")
        }
    }

    fun setCloudBackupService(value: Int) {
        sp.edit(commit = true) { putInt("currCloudBackupService", value) }
    }

    fun setCompleteDisplayChapter(value: Boolean) {
        sp.edit {
            putBoolean("completeDisplayChapter", value)
            completeDisplayChapterLiveData.postValue(value)
        }
    }

    fun setContinueEdit(value: Boolean) {
        // The stored key differs from the method name; keep it as is so existing values are still
        // read.
        sp.edit(commit = true) { putBoolean("saved_note_is_exist", value) }
        continueEditLiveData.postValue(value)
    }

    fun setCurrSearchSource(value: Int) {
        sp.edit(commit = true) {
            putInt("currBookSearchSource", value)
            bookSearchSourceLiveData.postValue(value)
        }
    }

    fun setCurrSelectBookType(value: Int) = sp.edit { putInt("currSelectBookType", value) }

    fun setCurrSelectNoteType(value: Int) = sp.edit { putInt("currSelectNoteType", value) }

    fun setCurrShowBookCollectionType(value: Int) {
        sp.edit(commit = true) { putInt("currentShowBookCollectionType", value) }
    }

    fun setDeepSeekAPIKey(apiKey: String) = sp.edit { putString("deepSeekAPIKey", apiKey) }

    fun setDeepSeekModel(model: String) = sp.edit { putString("deepSeekLLMModel", model) }

    fun setDefaultModule(value: Int) {
        sp.edit(commit = true) {
            putInt("defaultModule", value)
            defaultModuleLiveData.postValue(value)
        }
    }

    companion object {
        private const val KEY_APP_VERSION = "app_version"
        private const val KEY_AGREE_TERMS_OF_SERVICE_VERSION = "agreeTermsOfServiceVersion"
        private const val KEY_CURRENT_CREATE_BOOK_TIP_SHOW_COUNT = "currentCreateBookTipShowCount"
        private const val KEY_DESKTOP_WEB_ACCESS_AUTH_ENABLED = "desktop_web_access_auth_enabled"
        private const val KEY_DESKTOP_WEB_ACCESS_AUTH_CODE = "desktop_web_access_auth_code"
        private const val KEY_ANNUAL_READ_DONE_STATS_MIGRATED = "annual_read_done_stats_migrated"
    }
}
