package com.lorrovik.common.helper.setting

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lorrovik.common.model.vo.SortItem
import om.SqlWithArgs

/**
 * @desc: Sp存储辅助类
 */
class SpSettingHelper {
    private val sp: SharedPreferences

    companion object {
        /**
         * Sp存储key,记得不要重复了
         */
        private const val SP_KEY_IS_HIDE_HEAT_CHART_HELP_DIALOG = "heatChartHelpIsHide"
        private const val SP_KEY_HEAT_CHART_DATA_STATISTICS_TYPE = "heat_chart_data_statistics_type_new"
        private const val SP_KEY_HEAT_CHART_READING_STATUS_MARK_VISIBILITY = "heat_chart_reading_status_mark_visibility"
        private const val SP_KEY_LAST_BACKUP_TIME = "lastBackupTime"
        private const val SP_KEY_LAST_EXPORT_OBSIDIAN_DIR_NAME = "obsidianDirName"
        private const val SP_KEY_LAST_EXPORT_SI_YUAN_NOTEBOOK_ID = "lastExportSiYuanNotebookId"
        private const val SP_KEY_LAST_FLOATING_BALL_CLIPBOARD_DIGEST = "lastFloatingBallClipboardDigest"
        private const val SP_KEY_IS_SHOW_HEAT_MAP = "isShowHeatMap"
        private const val SP_KEY_IS_SHOW_BOOK_ATTRIBUTES = "isShowBookAttributes"
        private const val SP_KEY_IS_SHOW_BOOK_SUMMARY = "isShowBookSummary"
        private const val SP_KEY_IS_SHOW_MONTHLY_READING_CHART = "isShowMonthlyReadingChart"
        private const val SP_KEY_IS_SHOW_SHARE_APP = "isShowShareApp"
        private const val SP_KEY_HIGHLIGHT_COLOR = "highlight_color"
        private const val SP_KEY_LAST_PARSED_DOUBAN_ID = "lastParsedDoubanId"
        private const val SP_KEY_DONT_REMIND_EVENT_ID = "dontRemindEventId"
        /**
         * Only the string value is persisted. Renaming a constant is harmless, but changing any of
         * these strings leaves earlier saved values unreadable under the new key.
         */
        private const val SP_KEY_IS_Show_READING_CALENDAR = "isShowReadingTimeline"
        private const val SP_KEY_IS_SHOW_READING_ANALYTICS = "isShowReadingAnalytics"
        private const val SP_KEY_LLM_CLIENT_NAME = "LLMClient"
        private const val SP_KEY_LLM_IS_ENABLE = "LLMIsEnable"
        private const val SP_KEY_REPLACE_IMPORT = "replaceImport"
        private const val SP_KEY_INBOX_URL = "inBoxUrl"
        private const val SP_KEY_IMPORT_NOTE_TYPES_SORT = "importNoteTypesSort"
        private const val SP_KEY_IMPORT_TARGET_GROUP = "importTargetGroup"
        private const val SP_KEY_NEED_SHOW_USER_SATISFACTION_PROMPT_DIALOG = "isNeedShowUserSatisfactionPromptDialog"
        private const val SP_KEY_SHARE_CARD_LATEST_IS_APPEND_MARKETING = "key_share_card_latest_is_append_marketing"
        private const val SP_KEY_SHARE_CARD_LATEST_IS_APPEND_IDEA = "key_share_card_latest_is_append_idea"
        private const val SP_KEY_IS_SHOW_CONFIG_BACKUP_SERVER_TIP = "is_show_config_backup_server_tip"
        private const val SP_KEY_EXPORT_NOTE = "isExportNote"
        private const val SP_KEY_EXPORT_RELEVANT = "isExportRelevant"
        private const val SP_KEY_EXPORT_REVIEW = "isExportReview"
        private const val SP_KEY_HIDE_NOTE_INFO = "hide_note_info"
        private const val SP_KEY_KEEP_NOTE_EDIT_SCREEN_ON = "keep_note_edit_scree_on"
        private const val SP_KEY_DOUBAN_BOOK_CREATE_HELP_DONT_REMIND_AGAIN = "doubanBookCreateHelpDontRemindAgain"
        private const val SP_KEY_FLOMO_API_KEY = "flomoApiKey"
        private const val SP_KEY_HEART_CHART_BACKGROUND_IMAGE = "heartChartBackgroundImage"
        private const val SP_KEY_GRADIENT_BACKGROUND_ENABLED = "gradientBackgroundEnabled"
        private const val SP_KEY_HIGH_PRECISION_OCR = "highPrecisionOCR"
        private const val SP_KEY_EXCLUDE_BOOK_INFO = "excludeBookInfo"
        private const val SP_KEY_IMPORT_FILE_ITEM_SORT = "fileImportItemsSort"
        private const val SP_KEY_DESKTOP_WEB_AUTO_START_ENABLED = "desktop_web_auto_start_enabled"
        private const val SP_KEY_IMAGE_WALL_COLUMN_COUNT = "image_wall_column_count"
        private const val SP_KEY_FLOATING_BALL_IMAGE = "floatingBallImage"
        private const val SP_KEY_FLOATING_BALL_SIZE = "floatingBallSize"
        private const val SP_KEY_FLOATING_BALL_ALPHA = "floatingBallAlpha"
    }

    // 公开的LiveData，供其他类观察变化
    val flomoApiUrlLiveData by lazy { MutableLiveData<String>() }
    val heatChartDataStatisticsTypeLiveData by lazy { MutableLiveData<Int>() }
    val hideNoteInfoLiveData by lazy { MutableLiveData<Boolean>() }
    val highPrecisionOCRLiveData by lazy { MutableLiveData<Boolean>() }
    val imageWallColumnCountLiveData by lazy { MutableLiveData<Int>() }
    val importItemOrderChangedLiveData by lazy { MutableLiveData<String>() }
    val importTargetGroupLiveData by lazy { MutableLiveData<SqlWithArgs<Long, String>>() }
    val keepNoteEditScreenOnLiveData by lazy { MutableLiveData<Boolean>() }
    val replaceImportLiveData by lazy { MutableLiveData<Boolean>() }
    val isExcludeBookInfoLiveData by lazy { MutableLiveData<Boolean>() }
    val isExportNoteLiveData by lazy { MutableLiveData<Boolean>() }
    val isExportRelevantLiveData by lazy { MutableLiveData<Boolean>() }
    val isExportReviewLiveData by lazy { MutableLiveData<Boolean>() }
    val isNeedShowUserSatisfactionPromptDialogLiveData by lazy { MutableLiveData<Boolean>() }
    val isShowHeatMapLiveData by lazy { MutableLiveData<Boolean>() }
    val isShowBookAttributesLiveData by lazy { MutableLiveData<Boolean>() }
    val isShowBookSummaryLiveData by lazy { MutableLiveData<Boolean>() }
    val isShowDrLiveData by lazy { MutableLiveData<Boolean>() }

    fun setDesktopWebAutoStartEnabled(value: Boolean) {
        val editor = sp.edit()
        editor.putBoolean(SP_KEY_DESKTOP_WEB_AUTO_START_ENABLED, value)
        // commit() writes to disk on the calling thread and returns the result. apply() writes in
        // the background. Setters in this class mix the two, so callers on the main thread may
        // block on the commit() ones.
        editor.commit()
    }



    fun setDontRemindEventId(eventId: Int) {
        sp.edit().putInt(SP_KEY_DONT_REMIND_EVENT_ID, eventId).apply()
    }



    fun setDoubanBookCreateHelpDontRemindAgain(value: Boolean) {
        sp.edit().putBoolean(
            SP_KEY_DOUBAN_BOOK_CREATE_HELP_DONT_REMIND_AGAIN,
            value
        ).apply()
    }

    fun setExcludeBookInfo(value: Boolean) {
        var editor = sp.edit().putBoolean(SP_KEY_EXCLUDE_BOOK_INFO, value)
        isExcludeBookInfoLiveData.postValue(value)
        editor.apply()

    }

    fun setExportNote(value: Boolean) {
        var editor = sp.edit().putBoolean(SP_KEY_EXPORT_NOTE, value)
        isExportNoteLiveData.postValue(value)
        editor.apply()
    }



    fun setExportRelevant(value: Boolean) {
        var editor = sp.edit().putBoolean(SP_KEY_EXPORT_RELEVANT, value)
        isExportRelevantLiveData.postValue(value)
        editor.apply()
    }

    fun setExportReview(value: Boolean) {
        var editor = sp.edit().putBoolean(SP_KEY_EXPORT_REVIEW, value)
        isExportReviewLiveData.postValue(value)
        editor.apply()
    }



    /**
     * A new Gson is built on each call. The list is stored as a JSON array, and an empty list
     * becomes "[]", not an absent key.
     */
    fun setFileImportItems(sortItems: List<SortItem>) {
        var editor = sp.edit()
        // Kotlin's apply scope function runs this block with the editor as receiver, so the inner
        // commit() is the editor's synchronous write. The LiveData post is queued before that
        // write finishes.
        editor.putString(SP_KEY_IMPORT_FILE_ITEM_SORT, Gson().toJson(sortItems)).apply {
            // The posted empty string is only a change signal; observers must re-read the stored
            // order. postValue merges posts made before the main thread runs, so this setter and
            // setImportTypeItems called together may reach observers as one change.
            importItemOrderChangedLiveData.postValue("")
            commit()
        }

    }

    fun setFloatingBallAlpha(alpha: Float) {
        var editor = sp.edit()
        editor.putFloat(SP_KEY_FLOATING_BALL_ALPHA, alpha)
        editor.commit()
    }

    fun setFloatingBallImage(image: String) {
        sp.edit().putString(SP_KEY_FLOATING_BALL_IMAGE, image).commit()
    }

    fun setFloatingBallSize(size: Float) {
        var editor = sp.edit()
        editor.putFloat(SP_KEY_FLOATING_BALL_SIZE, size)
        editor.commit()
    }

    /**
     * The URL is stored under the flomo API key entry and posted unchanged, so flomoApiUrlLiveData
     * always carries the raw string passed in.
     */
    fun setFlomoApiUrl(apiKey: String) {
        var editor = sp.edit()
        editor.putString(SP_KEY_FLOMO_API_KEY, apiKey)
        flomoApiUrlLiveData.postValue(apiKey)
        editor.commit()
    }

    fun setGradientBackgroundEnabled(value: Boolean) {
        var editor = sp.edit()
        editor.putBoolean(SP_KEY_GRADIENT_BACKGROUND_ENABLED, value)
        editor.commit()
    }

    fun setHeartChartBackgroundImage(url: String) {
        var editor = sp.edit()
        editor.putString(SP_KEY_HEART_CHART_BACKGROUND_IMAGE, url)
        editor.apply()
    }

    /**
     * The key stores whether the dialog is hidden, so passing true hides it.
     */
    fun setHeatChartHelpDialogVisibility(value: Boolean) {
        sp.edit().putBoolean(SP_KEY_IS_HIDE_HEAT_CHART_HELP_DIALOG, value).apply()
    }


    fun setHeatChartReadingStatusMarkVisibility(value: Boolean) {
        sp.edit().putBoolean(SP_KEY_HEAT_CHART_READING_STATUS_MARK_VISIBILITY, value).apply()
    }

    fun setHeatChartStatisticsDataType(dataType: Int) {
        sp.edit().putInt(SP_KEY_HEAT_CHART_DATA_STATISTICS_TYPE, dataType).apply()
    }

    fun setHideNoteInfo(value: Boolean) {
        var editor = sp.edit().putBoolean(SP_KEY_HIDE_NOTE_INFO, value)
        hideNoteInfoLiveData.postValue(value)
        editor.apply()
    }

    fun setHighPrecisionOCR(value: Boolean) {
        var editor = sp.edit()
        // The post is queued before the value is written. The order does not matter much, because
        // apply() updates the in-memory map before it returns.
        highPrecisionOCRLiveData.postValue(value)
        editor.putBoolean(SP_KEY_HIGH_PRECISION_OCR, value)
        editor.apply()

    }

    fun setHighlightColor(color: Int) {
        var editor = sp.edit()
        editor.putInt(SP_KEY_HIGHLIGHT_COLOR, color)
        editor.commit()
    }



    fun setImageWallColumnCount(columnCount: Int) {
        var editor = sp.edit()
        editor.putInt(SP_KEY_IMAGE_WALL_COLUMN_COUNT, columnCount)
        // Assigning value instead of calling postValue requires the main thread; LiveData's
        // setValue throws when called from any other thread.
        imageWallColumnCountLiveData.value = columnCount
        editor.commit()
    }

    fun setImportTargetGroup(groupId: Long, groupName: String) {
        var editor = sp.edit()
        val sqlWithArgs = SqlWithArgs(groupId, groupName)
        // Inside this scope block, apply() with no arguments resolves to the editor's own apply(),
        // an asynchronous write, not to the scope function again.
        editor.putString(SP_KEY_IMPORT_TARGET_GROUP, Gson().toJson(sqlWithArgs)).apply {
            // Observers get the same SqlWithArgs instance that was serialized with Gson, so the
            // in-memory value and the stored JSON hold the same group id and name.
            importTargetGroupLiveData.postValue(sqlWithArgs)
            apply()
        }

    }

    fun setImportTypeItems(sortItems: List<SortItem>) {
        var editor = sp.edit()
        editor.putString(SP_KEY_IMPORT_NOTE_TYPES_SORT, Gson().toJson(sortItems))
            .apply {
                // Shares importItemOrderChangedLiveData with setFileImportItems, so an observer
                // cannot tell which of the two lists changed from the empty string alone.
                importItemOrderChangedLiveData.postValue("")
                commit()
            }
    }

    fun setInBoxUrl(token: String) {
        sp.edit().putString(SP_KEY_INBOX_URL, token).commit()
    }



    fun setIsAppendIdea(value: Boolean) {
        sp.edit().putBoolean(SP_KEY_SHARE_CARD_LATEST_IS_APPEND_IDEA, value).apply()
    }



    fun setIsAppendMarketing(value: Boolean) {
        sp.edit().putBoolean(SP_KEY_SHARE_CARD_LATEST_IS_APPEND_MARKETING, value).apply()

    }

    fun setIsNeedShowUserSatisfactionPromptDialog(value: Boolean) {
        val editor = sp.edit()
        editor.putBoolean(SP_KEY_NEED_SHOW_USER_SATISFACTION_PROMPT_DIALOG, value)
        editor.commit()
        // Also uses setValue, so this must run on the main thread. It runs after the blocking
        // commit(), so observers see the new value only once it is on disk.
        isNeedShowUserSatisfactionPromptDialogLiveData.value = value
    }

    fun setIsReplaceImport(value: Boolean) {
        val editor = sp.edit()
        editor.putBoolean(SP_KEY_REPLACE_IMPORT, value)
        editor.apply()
        replaceImportLiveData.postValue(value)

    }

    fun setIsShowBookAttributes(value: Boolean) {
        val editor = sp.edit()
        editor.putBoolean(SP_KEY_IS_SHOW_BOOK_ATTRIBUTES, value)
        editor.commit()
    }

    fun setIsShowBookSummary(value: Boolean) {
        val editor = sp.edit()
        editor.putBoolean(SP_KEY_IS_SHOW_BOOK_SUMMARY, value)
        editor.commit()
    }

    fun setIsShowConfigBackupServerTip(value: Boolean) {
        sp.edit().putBoolean(SP_KEY_IS_SHOW_CONFIG_BACKUP_SERVER_TIP, value).apply()
    }



    fun setIsShowHeatMap(value: Boolean) {
        val editor = sp.edit()
        editor.putBoolean(SP_KEY_IS_SHOW_HEAT_MAP, value)
        editor.commit()
    }

    fun setIsShowMonthlyReadingChart(value: Boolean) {
        val editor = sp.edit()
        editor.putBoolean(SP_KEY_IS_SHOW_MONTHLY_READING_CHART, value)
        editor.commit()
    }



    fun setIsShowReadingAnalytics(value: Boolean) {
        val editor = sp.edit()
        editor.putBoolean(SP_KEY_IS_SHOW_READING_ANALYTICS, value)
        editor.commit()
    }

    fun setIsShowReadingTimeline(value: Boolean) {
        val editor = sp.edit()
        editor.putBoolean(SP_KEY_IS_Show_READING_CALENDAR, value)
        editor.commit()
    }

    fun setIsShowShareApp(value: Boolean) {
        val editor = sp.edit()
        editor.putBoolean(SP_KEY_IS_SHOW_SHARE_APP, value)
        editor.commit()
    }



    fun setKeepNoteEditScreenOn(value: Boolean) {
        val editor = sp.edit()
        editor.putBoolean(SP_KEY_KEEP_NOTE_EDIT_SCREEN_ON, value)
        editor.commit()
        keepNoteEditScreenOnLiveData.postValue(value)
    }

    /**
     * Stores an Int under a key whose constant name ends in NAME. Readers must use getInt.
     */
    fun setLLMClient(client: Int) {
        val editor = sp.edit()
        editor.putInt(SP_KEY_LLM_CLIENT_NAME, client)
        editor.commit()
    }

    /**
     * The value is stored as a String, not a Boolean. Reading this key with getBoolean, or later
     * storing a Boolean under it, makes SharedPreferences throw ClassCastException on read.
     */
    fun setLLMIsEnable(onOrOff: String) {
        sp.edit().putString(SP_KEY_LLM_IS_ENABLE, onOrOff).commit()
    }

    /**
     * The time is stored as given, with no unit conversion. Readers must interpret it in the same
     * unit the caller used.
     */
    fun setLastBackupTime(time: Long) {
        sp.edit().putLong(SP_KEY_LAST_BACKUP_TIME, time).apply()
    }

    fun setLastExportObsidianDirName(dirName: String) {
        sp.edit().putString(SP_KEY_LAST_EXPORT_OBSIDIAN_DIR_NAME, dirName).commit()
    }

    fun setLastExportSiYuanNotebookId(notebookId: String) {
        sp.edit().putString(SP_KEY_LAST_EXPORT_SI_YUAN_NOTEBOOK_ID, notebookId).commit()
    }

    fun setLastFloatingBallClipboardDigest(digest: String) {
        sp.edit().putString(SP_KEY_LAST_FLOATING_BALL_CLIPBOARD_DIGEST, digest).commit()
    }

    fun setLastParsedDoubanId(doubanId: Int) {
        sp.edit().putInt(SP_KEY_LAST_PARSED_DOUBAN_ID, doubanId).apply()
    }

}
