package com.lorrovik.common.helper.setting

import android.content.Context
import android.content.SharedPreferences
import om.LiveDataDelegate

class SpSettingHelper private constructor(private val context: Context) {

    companion object {
        /**
         * Equal to the minimum length, so a freshly generated code of this length passes the
         * regex.
         */
        private const val DESKTOP_WEB_ACCESS_AUTH_DEFAULT_LENGTH = 8
        private const val DESKTOP_WEB_ACCESS_AUTH_CODE_MIN_LENGTH = 8
        private const val DESKTOP_WEB_ACCESS_AUTH_CODE_MAX_LENGTH = 32
        private const val DESKTOP_WEB_ACCESS_AUTH_CODE_CHAR_POOL = "abcdefghijklmnopqrstuvwxyz0123456789"
        /**
         * Must agree with the min/max lengths and the character pool above. Changing one without
         * the others makes valid codes fail validation.
         */
        private val DESKTOP_WEB_ACCESS_AUTH_CODE_REGEX = Regex("^[a-z0-9]{8,32}$")

        private const val KEY_BACKUP_DATA_DIRTY = "backup_data_dirty"
        private const val KEY_BACKUP_DIRTY_REASON = "backup_dirty_reason"
        private const val KEY_BACKUP_DIRTY_SINCE = "backup_dirty_since"
        private const val KEY_BACKUP_REMIND_BASELINE_TIME = "backup_remind_baseline_time"
        private const val KEY_BOOK_TITLE_DISPLAY_MODE = "book_title_display_mode"
        /**
         * The stored key name differs from the constant name. Renaming the string would orphan
         * values already saved under it.
         */
        private const val KEY_COMPLETE_DISPLAY_BOOK_GROUP_TITLE = "overflow_ellipsis"
        private const val KEY_LAST_BACKUP_TIME = "lastBackupTime"
        private const val KEY_LAST_SHOW_REMIND_DIALOG_TIME = "lastShowRemindDialogTime"
        private const val KEY_WEREAD_COOKIE_LAST_REFRESH_TIME_MILLIS = "wereadCookieLastRefreshTimeMillis"

        /**
         * These ints are persisted, so existing values must keep their meaning.
         */
        const val NOTE_EDIT_LAYOUT_MODE_CLASSIC = 0
        const val NOTE_EDIT_LAYOUT_MODE_FOCUS_EXCERPT = 1

        // Preference keys whose changes do not mark the backup data as dirty
        private val BACKUP_DIRTY_IGNORED_KEYS: Set<String> = setOf(
            "backup_data_dirty",
            "backup_dirty_since", "backup_dirty_reason", "lastBackupTime", "lastShowRemindDialogTime",
            "backup_remind_baseline_time", "wereadCookieLastRefreshTimeMillis", "auto_backup_to_dav",
            "backup_when_app_exit", "backup_only_in_wifi_env", "backup_interval", "currCloudBackupService"
        )
    }

    private var latestBackupDataDirtyAt: Long = 0L

    val pageChangeStyleLiveData by LiveDataDelegate(PageAnim.SCROLL)
    val quickLaunchLiveData by LiveDataDelegate(false)
    val defaultModuleLiveData by LiveDataDelegate(Module.NULL)
    val noteCountBadgeDisplayLiveData by LiveDataDelegate(false)
    val bookTitleDisplayModeLiveData by LiveDataDelegate(BookTitleDisplayMode.NONE)
    val annualReadBookOrderRuleLiveData by LiveDataDelegate(AnnualReadBookOrderRule.READ_PROGRESS)
    val newAddBookPositionLiveData by LiveDataDelegate(NewBookPosition.FIRST)
    val hideNoteInfoLiveData by LiveDataDelegate(false)
    val continueEditLiveData by LiveDataDelegate(false)
    val addNoteInChapterLiveData by LiveDataDelegate(false)
    val photoGuidelineLiveData by LiveDataDelegate(false)
    val chEnMixOptimizationLiveData by LiveDataDelegate(false)
    val punctuationLiveData by LiveDataDelegate("")
    val screenShootOcrLiveData by LiveDataDelegate(false)
    val singleOcrLiveData by LiveDataDelegate(false)
    val keepNoteEditScreenOnLiveData by LiveDataDelegate(false)
    val noteEditLayoutModeLiveData by LiveDataDelegate(NOTE_EDIT_LAYOUT_MODE_CLASSIC)
    val autoDimScreenSecondsLiveData by LiveDataDelegate(0)
    val screenBrightnessLiveData by LiveDataDelegate(0.5f)
    val completeDisplayChapterLiveData by LiveDataDelegate(true)
    val quickNoteCreateLiveData by LiveDataDelegate(false)
    val textInListShowLineCountLiveData by LiveDataDelegate(4)
    val imageWallColumnCountLiveData by LiveDataDelegate(2)
    val whiteNoisePlayFollowTimingLiveData by LiveDataDelegate(false)
    val timingBgIsFollowWhiteNoiseLiveData by LiveDataDelegate(false)
    val timingWayLiveData by LiveDataDelegate(Timing.STOPWATCH)
    val recordReadTimeLiveData by LiveDataDelegate(false)
    val importTargetGroupLiveData by LiveDataDelegate("default")
    val timelineDataShowRangeLiveData by LiveDataDelegate(WeekDateRange.NONE)
    val timelineCategorySignStyleLiveData by LiveDataDelegate(1)
    val replaceImportLiveData by LiveDataDelegate(false)
    val flomoApiUrlLiveData by LiveDataDelegate("")
    val writeathonTokenLiveData by LiveDataDelegate("")
    val autoBackupLiveData by LiveDataDelegate(true)
    val backupWhenAppExitLiveData by LiveDataDelegate(false)
    val backupOnlyWifiEnvLiveData by LiveDataDelegate(false)
    val backupIntervalLiveData by LiveDataDelegate(0)
    val readOverviewChartVisibilityLiveData by LiveDataDelegate(
        ReadOverviewChartVisibilityConfig(DEFAULT_READ_OVERVIEW_CHART_VISIBILITY)
    )
    val readOverviewChartTypeLiveData by LiveDataDelegate(DEFAULT_READ_OVERVIEW_CHART_TYPE)
    val screenShootOcrLanguageLiveData by LiveDataDelegate("ch")
    val highPrecisionOCRLiveData by LiveDataDelegate(false)
    val bookSearchSourceLiveData by LiveDataDelegate(BookRemoteSource.WEREAD)
    val quickChangeBookSearchSourceEnableLiveData by LiveDataDelegate(false)
    val isExportNoteLiveData by LiveDataDelegate(true)
    val isExportRelevantLiveData by LiveDataDelegate(true)
    val isExportReviewLiveData by LiveDataDelegate(false)
    val isNoteExcludeDatetimeLiveData by LiveDataDelegate(false)
    val isNoteExcludePageLiveData by LiveDataDelegate(false)
    val isNoteExcludeTagLiveData by LiveDataDelegate(false)
    val isExcludeBookInfoLiveData by LiveDataDelegate(false)
    val siYuanIpLiveData by LiveDataDelegate("127.0.0.1")
    val siYuanPortLiveData by LiveDataDelegate(6806)
    /**
     * The default URL embeds the default IP and port above; changing either default leaves this
     * one stale.
     */
    val siYuanApiLiveData by LiveDataDelegate("http://127.0.0.1:6806/api/block/insertBlock")
    val readCalendarIsExcludeReadTimingLiveData by LiveDataDelegate(false)
    val readCalendarIsExcludeCheckInLiveData by LiveDataDelegate(false)
    val readCalendarIsExcludeReadDoneStatusLiveData by LiveDataDelegate(false)
    val readCalendarIsExcludeNoteLiveData by LiveDataDelegate(false)
    val readCalendarIsExcludeRelevantLiveData by LiveDataDelegate(false)
    val readCalendarIsExcludeReviewLiveData by LiveDataDelegate(false)
    val readCalendarDayEventCountLiveData by LiveDataDelegate(2)
    val reviewTextStageFontLiveData by LiveDataDelegate<ReviewTextStageFontConfig?>(null)
    val importItemOrderChangedLiveData by LiveDataDelegate(false)
    val weReadImportRecentBookCountLiveData by LiveDataDelegate(30)
    val isNeedShowUserSatisfactionPromptDialogLiveData by LiveDataDelegate(true)
    val bookEntryPreferenceLiveData by LiveDataDelegate(BookEntryPreference.FOLLOW_GROUP)
    private val _importTypeItems by LiveDataDelegate(emptyList<String>())
    private val _quickImportItems by LiveDataDelegate(emptyList<String>())
    private val _apiImportItems by LiveDataDelegate(emptyList<String>())
    private val _fileImportItems by LiveDataDelegate(emptyList<String>())
    private val _clipboardImportItems by LiveDataDelegate(emptyList<String>())
    /**
     * This matches the name PreferenceManager uses for default preferences, so these settings
     * share that file.
     */
    private val defaultSharedPreferencesName: String = context.packageName + "_preferences"
    private val defaultSharedPreferencesFileName: String = context.packageName + "_preferences.xml"
    private val sp: SharedPreferences
    private val backupDirtyLock = Any()
    /**
     * SharedPreferences holds registered listeners only weakly, so this field is what keeps the
     * listener alive for as long as the helper exists. Every change to a key outside the ignored
     * set, including a null key, reaches markBackupDataDirty.
     */
    private val backupDirtyPreferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (!BACKUP_DIRTY_IGNORED_KEYS.contains(key)) {
            markBackupDataDirty(key)
        }
    }

    /**
     * sp is assigned here rather than at its declaration, and the listener must be declared above
     * this block. Property initializers and init blocks run in source order, so a listener
     * declared further down would still be null when registered.
     */
    init {
        sp = context.getSharedPreferences(defaultSharedPreferencesName, Context.MODE_PRIVATE)
        sp.registerOnSharedPreferenceChangeListener(backupDirtyPreferenceChangeListener)
    }

    private val reviewDraftKeyPrefix: String = "review_draft_"
    private val noteDraftKeyPrefix: String = "note_draft_"
    private val relevantDraftKeyPrefix: String = "relevant_draft_"
    private val mosaicDraftKeyPrefix: String = "mosaic_draft_"
    private val mosaicDraftNewProject: String = "mosaic_draft_new_project"
    private val statisticsChartConfigKey: String = "statistics_chart_config"
    private val webAppearanceSettingsKey: String = "web_appearance_settings"
    private val webShellSettingsKey: String = "web_shell_settings"
    private val webBookshelfSettingsKey: String = "web_bookshelf_settings"
    private val webNotesSettingsKey: String = "web_notes_settings"
    private val webStatisticsSettingsKey: String = "web_statistics_settings"

    /**
     * commit() writes synchronously and blocks until the write is done. The key is not in the
     * ignored set, so the write also marks the backup data dirty through the listener.
     */
    fun excerptSavedToastEnable(enable: Boolean) {
        sp.edit().apply {
            putBoolean("excerptSavedToastEnable", enable)
            commit()
        }
    }

    /**
     * Same synchronous write; this change also marks the backup as dirty.
     */
    fun floatingBallExcerptEnable(enable: Boolean) {
        sp.edit().apply {
            putBoolean("floatingBallExcerptEnable", enable)
            commit()
        }
    }

    /**
     * Same synchronous write; this change also marks the backup as dirty.
     */
    fun silentExcerptEnable(enable: Boolean) {
        sp.edit().apply {
            putBoolean("silentExcerptEnable", enable)
            commit()
        }
    }

}
