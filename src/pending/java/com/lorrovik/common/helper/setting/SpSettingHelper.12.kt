package com.lorrovik.common.helper.setting

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.statistics.StatisticsChartItem
import constants.AppConstants
import unnamed.buildPrefKey
import webdav.WebDavConfig

class SpSettingHelper(
    private val context: Context
) {
    /**
     * All settings live in the private "sp_setting" preferences file.
     */
    private val sp: SharedPreferences = context.getSharedPreferences("sp_setting", Context.MODE_PRIVATE)
    /**
     * Guards only the backup-dirty check in isBackupDataDirty.
     */
    private val backupDirtyLock = Any()
    private val statisticsChartConfigKey = "statisticsChartConfig"
    /**
     * Each LiveData is seeded once, with the stored value at its first access.
     */
    val singleOcrLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply {
            value = isSingleOCR
        }
    }
    val textInListShowLineCountLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>().apply {
            value = textInListShowLineCount
        }
    }
    val whiteNoisePlayFollowTimingLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply {
            value = whiteNoisePlayFollowTiming
        }
    }
    val timingBgIsFollowWhiteNoiseLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply {
            value = timingBgIsFollowWhiteNoise
        }
    }
    val timingWayLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>().apply {
            value = timingWay
        }
    }
    /**
     * Unlike the other LiveData fields, this one starts with no value.
     */
    val timelineDataShowRangeLiveData: MutableLiveData<Pair<Int, String>> by lazy {
        MutableLiveData()
    }
    val timelineCategorySignStyleLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>().apply {
            value = timelineCategorySignStyle
        }
    }
    val writeathonTokenLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>().apply {
            value = writethonToken
        }
    }
    val isExportNoteLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply {
            value = isExportNote
        }
    }
    val isExportRelevantLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply {
            value = isExportRelevant
        }
    }
    val isExcludeBookInfoLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().apply {
            value = isExcludeBookInfo
        }
    }
    val weReadImportRecentBookCountLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>().apply {
            value = weReadImportRecentBookCount
        }
    }

    val siliconFlowModel: String
        get() {
            // With no stored choice, the first entry of SILICON_FLOW_MODELS is used.
            val defaultModel = AppConstants.SILICON_FLOW_MODELS.first()
            return sp.getString("siliconFlowLLMModel", defaultModel) ?: defaultModel
        }

    // Titles are stored at the same index as their model ids
    val siliconFlowModelTitle: String
        get() {
            val model = siliconFlowModel
            // The stored model id must appear in SILICON_FLOW_MODELS; indexOf gives -1 otherwise.
            return AppConstants.SILICON_FLOW_MODEL_TITLES[AppConstants.SILICON_FLOW_MODELS.indexOf(model)]
        }

    val webDAVConfig: WebDavConfig?
        get() {
            val config = WebDavConfig(
                sp.getString("web_dav_url", "")!!,
                sp.getString("web_dav_username", "")!!,
                sp.getString("web_dav_pwd", "")!!
            )
            // Missing keys read as empty strings; the config is returned only when validate()
            // accepts it.
            return if (config.validate()) config else null
        }

    val skipCoverMigration: Boolean
        get() = sp.getBoolean("skip_cover_migration", false)

    fun getSubBookDisplaySetting(displayType: Int): BookShelfDisplaySetting {
        // One entry per display type, e.g. type 2 uses the key "subBookShelfDisplaySetting(2)".
        val key = "subBookShelfDisplaySetting($displayType)"
        val json = sp.getString(key, "").orEmpty()
        // A missing or blank value skips parsing and uses the default for this type.
        if (json.isBlank()) {
            return getDefaultSubDisplaySetting(displayType)
        }
        return try {
            // The !! sends a null parse result into the catch, so it also falls back to the
            // default.
            Gson().fromJson(json, BookShelfDisplaySetting::class.java)!!
        } catch (e: Exception) {
            getDefaultSubDisplaySetting(displayType)
        }
    }

    val statisticsChartConfig: List<StatisticsChartItem>?
        get() {
            // A missing key and unparseable JSON both give null, so callers cannot tell them
            // apart.
            val json = sp.getString(statisticsChartConfigKey, null) ?: return null
            return try {
                Gson().fromJson(json, Array<StatisticsChartItem>::class.java).toList()
            } catch (e: Exception) {
                null
            }
        }

    val styleName: String
        get() = sp.getString("key_share_card_latest_selected_style", "")!!

    fun getSubjectName(): String {
        return sp.getString("key_share_card_latest_selected_subject", "")!!
    }

    fun getTypefaceName(): String {
        return sp.getString("key_share_card_latest_selected_typeface", "思源宋体")!!
    }

    val tagNoteListSortRule: Int
        get() = sp.getInt("tagNoteListSortRule", 2)

    // The stored value is a step; each step shows three lines
    val textInListShowLineCount: Int
        get() = sp.getInt("text_in_list_show_line_count", 1) * 3

    val timeLineDataShowRange: Int
        get() = sp.getInt("timelineDataShowRange", 2)

    val timelineCategorySignStyle: Int
        get() = sp.getInt("timelineCategorySignStyle", 1)

    val timelineDataCategory: Int
        get() = sp.getInt("timelineDataCategory", 0)

    val timingBackground: String
        get() = sp.getString("timingBackgroundImage", "https://cdn.example/timing-background.jpeg")!!

    val timingBgIsFollowWhiteNoise: Boolean
        get() = sp.getBoolean("timingBgFollowWhiteNoise", false)

    val timingClickBookTooltipShowState: Boolean
        get() = sp.getBoolean("timingClickBookTooltopShowState", false)

    val timingWay: Int
        get() = sp.getInt("timingWay", -1)

    val userId: Long
        get() = sp.getLong("user_id", -1L)

    fun isAgreeTermsOfService(version: Int): Boolean {
        // Only an exact match counts, so having agreed to an older version returns false, and the
        // default 0 matches only version 0.
        return sp.getInt("agreeTermsOfServiceVersion", 0) == version
    }

    fun getVeryLessReadTime(): Int {
        return sp.getInt("read_very_less", 1200)
    }

    fun getVeryLessNoteCount(): Int {
        return sp.getInt("read_very_less", 5)
    }

    fun getSupportShowCount(): Int {
        return sp.getInt("supportShowCount", 0)
    }

    fun getUsageDayCount(): Int {
        return sp.getInt("usageDayCount", 0)
    }

    fun isAnnualReadDoneStatsMigrated(): Boolean {
        return sp.getBoolean("annual_read_done_stats_migrated", false)
    }

    val weReadCookie: String
        get() = sp.getString("wereadCookie", "") ?: ""

    val weReadCookieLastRefreshTimeMillis: Long
        get() = sp.getLong("wereadCookieLastRefreshTimeMillis", 0L)

    val weReadImportFullChapter: Boolean
        get() = sp.getBoolean("weReadImportFullChapter", true)

    val weReadImportReadTime: Boolean
        get() = sp.getBoolean("weReadImportReadTime", false)

    val weReadImportRecentBookCount: Int
        get() = sp.getInt("weReadImportRecentBookCount", -1)

    val weReadOnlyImportBooksWithNotes: Boolean
        get() = sp.getBoolean("weReadOnlyImportBooksWithNotes", false)

    val weReadUserId: String
        get() = sp.getString("wereadUserId", "") ?: ""

    val webBookSettings: WebBookSettingsDto
        get() = WebBookSettingsDto(
            if (hasBookEntryPreference()) {
                WebBookEntryPreferenceDto(
                    bookEntryPreferType,
                    bookEntryPreferSourceId,
                    bookEntryPreferSourceName,
                    bookEntryPreferUnit,
                    bookEntryPreferStatus
                )
            } else {
                WebBookEntryPreferenceDto()
            }
        )

    val webChartConfig: String
        get() = sp.getString("web_chart_config", "") ?: ""

    val webHeatmapFilterType: String
        get() = sp.getString("web_heatmap_filter_type", "all") ?: "all"

    // Either "auto" or a column count between 2 and 8
    val webNoteImageWallColumns: Any
        get() {
            val value = sp.getString("web_note_image_wall_columns", "auto") ?: "auto"
            if (value == "auto") {
                return "auto"
            }
            val columns = value.toIntOrNull()
            // Non-numeric or out-of-range text falls back to "auto": "4" gives 4, while "1", "9"
            // or "abc" give "auto". The result is either an Int or the String "auto".
            return if (columns != null && columns in 2..8) columns else "auto"
        }

    val webNoteImageWallMaxWidth: String
        get() {
            val value = sp.getString("web_note_image_wall_max_width", "comfortable")
            // Any stored value other than "compact" reads as "comfortable".
            return if ((value ?: "comfortable") == "compact") "compact" else "comfortable"
        }

    val webNoteImageWallMode: String
        get() {
            val value = sp.getString("web_note_image_wall_mode", "ratio")
            // Any stored value other than "square" reads as "ratio".
            return if ((value ?: "ratio") == "square") "square" else "ratio"
        }

    val webNoteMaxLines: Int
        get() = sp.getInt("web_note_max_lines", 6)

    val webSettings: WebSettingsDto
        get() = WebSettingsDto(
            WebDisplaySettingsDto(
                webNoteMaxLines,
                webHeatmapFilterType,
                webChartConfig,
                webNoteImageWallMode,
                webNoteImageWallColumns,
                webNoteImageWallMaxWidth
            ),
            webAppearanceSettings,
            webShellSettings,
            webBookSettings,
            webBookshelfSettings,
            webNotesSettings,
            webStatisticsSettings
        )

    val whiteNoisePlayFollowTiming: Boolean
        get() = sp.getBoolean("whiteNoisePlayIsFollowTiming", false)

    val widgetTagFilterRuleIsOr: Boolean
        get() = sp.getBoolean("widgetTagFilterRuleIsOr", true)

    fun getWordLookupSystemPrompt(default: String): String {
        return sp.getString("wordLookupSystemPrompt", default) ?: default
    }

    fun getWordLookupUserPrompt(default: String): String {
        return sp.getString("wordLookupUserPrompt", default) ?: default
    }

    val writethonToken: String
        get() = sp.getString("writethonToken", "") ?: ""

    val yuQueToken: String
        get() = sp.getString("yuqueToken", "").orEmpty()

    /**
     * Both the read of the dirty flag and the comparison with the last backup time run under
     * backupDirtyLock, so concurrent callers cannot interleave between the check and the mark.
     */
    fun isBackupDataDirty(latestModifiedTime: Long): Boolean {
        synchronized(backupDirtyLock) {
            val isDirty = sp.getBoolean("backup_data_dirty", false)
            // A stored dirty flag or FORCE_BACKUP reports dirty without looking at the modified
            // time.
            if (isDirty || AppConstants.FORCE_BACKUP) return true
            if (latestModifiedTime > lastBackupTime) {
                // Newer data than the last backup is recorded through markBackupDataDirty before
                // returning, so the result is not only this call's comparison.
                markBackupDataDirty("latest_modified_time")
                return true
            }
        }
        return false
    }

    fun isDesktopWebAutoStartEnabled(): Boolean {
        return sp.getBoolean("desktop_web_auto_start_enabled", false)
    }

    fun isDesktopWebAccessAuthEnabled(): Boolean {
        return sp.getBoolean("desktop_web_access_auth_enabled", true)
    }

    val isExportNote: Boolean
        get() = sp.getBoolean("isExportNote", true)

    val isExportRelevant: Boolean
        get() = sp.getBoolean("isExportRelevant", true)

    fun hasBookEntryPreference(): Boolean {
        return sp.contains("bookEntryPreferType") ||
            sp.contains("bookEntryPreferSourceId") ||
            sp.contains("bookEntryPreferSourceName") ||
            sp.contains("bookEntryPreferUnit") ||
            sp.contains("bookEntryPreferStatus")
    }

    fun hasReviewDraft(bookId: Long, noteId: Long?): Boolean {
        // A null noteId is looked up as note 0, so it shares a key with noteId 0.
        return sp.contains(getReviewDraftKey(bookId, noteId ?: 0L))
    }

    fun hasMosaicDraft(bookId: Long): Boolean {
        return sp.contains(getMosaicDraftKey(bookId))
    }

    fun increaseAppWidgetNoteIndex(appWidgetId: Int) {
        val edit = sp.edit()
        // Each widget keeps its own index under a key built from "appWidget-" and its id; an index
        // of 3 becomes 4.
        edit.putInt(buildPrefKey("appWidget-", appWidgetId), getAppWidgetNoteIndex(appWidgetId) + 1)
        edit.apply()
    }
}
