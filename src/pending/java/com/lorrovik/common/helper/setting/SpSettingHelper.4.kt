package com.lorrovik.common.helper.setting

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrovik.common.R
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.SortItem

//公共的应用级别配置读写帮助类，依赖SharedPreferences
class SpSettingHelper(private val context: Context) {
    private val sp: SharedPreferences
    private val reviewDraftKeyPrefix: String
    private val noteDraftKeyPrefix: String
    private val relevantDraftKeyPrefix: String
    private val mosaicDraftKeyPrefix: String
    private val mosaicDraftNewProject: String
    private val webAppearanceSettingsKey: String
    private val webBookshelfSettingsKey: String

    /**
     * Each LiveData is created on first access and has no initial value. Observers receive nothing
     * until a value is set.
     */
    val defaultModuleLiveData by lazy { MutableLiveData<Int>() }
    val bookTitleDisplayModeLiveData by lazy { MutableLiveData<Int>() }
    val annualReadBookOrderRuleLiveData by lazy { MutableLiveData<Int>() }
    val continueEditLiveData by lazy { MutableLiveData<Boolean>() }
    val addNoteInChapterLiveData by lazy { MutableLiveData<Boolean>() }
    val chEnMixOptimizationLiveData by lazy { MutableLiveData<Boolean>() }
    val autoDimScreenSecondsLiveData by lazy { MutableLiveData<Int>() }
    val completeDisplayChapterLiveData by lazy { MutableLiveData<Boolean>() }
    val flomoApiUrlLiveData by lazy { MutableLiveData<String>() }
    val autoBackupLiveData by lazy { MutableLiveData<Boolean>() }
    val backupWhenAppExitLiveData by lazy { MutableLiveData<Boolean>() }
    val backupOnlyWifiEnvLiveData by lazy { MutableLiveData<Boolean>() }
    val backupIntervalLiveData by lazy { MutableLiveData<Int>() }
    val bookSearchSourceLiveData by lazy { MutableLiveData<Int>() }
    val bookEntryPreferenceLiveData by lazy { MutableLiveData<Int>() }

    // 偏好设置变更时标记备份数据为脏
    private val backupDirtyPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key != null && shouldMarkBackupDataDirtyForPreference(key)) {
                // "sp" tags the change as coming from SharedPreferences. Only keys that pass
                // shouldMarkBackupDataDirtyForPreference get here.
                markBackupDataDirty("sp")
            }
        }

    private fun defaultWebBookshelfSettings(): WebBookshelfSettingsDto {
        return WebBookshelfSettingsDto(
            WebBookshelfViewPreferenceDto(),
            WebBookshelfViewPreferenceDto(),
            defaultWebStatusByKey(),
        )
    }

    private fun defaultWebStatusByKey(): Map<String, WebBookshelfViewPreferenceDto> {
        // All five statuses share this one instance, so each starts sorted by "create_time".
        val defaultStatus = WebBookshelfViewPreferenceDto("create_time")
        return mapOf(
            "wantRead" to defaultStatus,
            "startReading" to defaultStatus,
            "readDone" to defaultStatus,
            "abandon" to defaultStatus,
            "onHold" to defaultStatus,
        )
    }

    /**
     * Resolved lazily so getString runs on first use, not at construction. The second argument is
     * the option index 0, 1 or 2, in display order.
     */
    private val _quickImportItems: List<SortItem> by lazy {
        listOf(
            SortItem(context.getString(R.string.quick_import_option_wechat_read), 0),
            SortItem(context.getString(R.string.quick_import_option_weread), 1),
            SortItem(context.getString(R.string.quick_import_option_kindle), 2),
        )
    }

    /** 默认的书籍展示设置 */
    private fun getDefaultDisplaySetting(type: Int): BookShelfDisplaySetting {
        // Types 0 to 6 have their own defaults. Any other type gets a bare BookShelfDisplaySetting
        // with only the class defaults.
        val setting: BookShelfDisplaySetting = when (type) {
            0 -> {
                BookShelfDisplaySetting().apply {
                    itemStyle = 0
                    supportCustomRowCount = true
                    booksPerRowCount = 3
                    bookSortOrder = 1
                    showPinnedInAllSortsSetting = true
                    // In every list here exactly one entry has the second argument true, and the
                    // last argument rises with list position.
                    bookSortCriteriaList = listOf(
                        BookShelfDisplaySetting.BookSortCriteria(0, true, false, false, 10),
                        BookShelfDisplaySetting.BookSortCriteria(5, false, false, false, 20),
                        BookShelfDisplaySetting.BookSortCriteria(8, false, false, false, 30),
                        BookShelfDisplaySetting.BookSortCriteria(15, false, false, false, 35),
                        BookShelfDisplaySetting.BookSortCriteria(6, false, false, false, 40),
                        BookShelfDisplaySetting.BookSortCriteria(1, false, true, false, 50),
                        BookShelfDisplaySetting.BookSortCriteria(2, false, true, false, 60),
                        BookShelfDisplaySetting.BookSortCriteria(7, false, true, false, 70),
                        BookShelfDisplaySetting.BookSortCriteria(3, false, true, false, 80),
                        BookShelfDisplaySetting.BookSortCriteria(4, false, true, false, 90),
                    )
                }
            }

            1 -> {
                BookShelfDisplaySetting().apply {
                    itemStyle = 0
                    supportCustomRowCount = true
                    booksPerRowCount = 3
                    bookSortOrder = 1
                    showPinnedInAllSortsSetting = false
                    bookSortCriteriaList = listOf(
                        BookShelfDisplaySetting.BookSortCriteria(0, true, false, false, 10),
                        BookShelfDisplaySetting.BookSortCriteria(9, false, false, false, 20),
                        BookShelfDisplaySetting.BookSortCriteria(14, false, false, false, 30),
                    )
                }
            }

            2 -> {
                BookShelfDisplaySetting().apply {
                    itemStyle = 0
                    supportCustomRowCount = true
                    booksPerRowCount = 3
                    bookSortOrder = 1
                    showPinnedInAllSortsSetting = false
                    bookSortCriteriaList = listOf(
                        BookShelfDisplaySetting.BookSortCriteria(0, true, false, false, 10),
                        BookShelfDisplaySetting.BookSortCriteria(1, false, false, false, 20),
                        BookShelfDisplaySetting.BookSortCriteria(14, false, false, false, 30),
                    )
                }
            }

            3 -> {
                BookShelfDisplaySetting().apply {
                    itemStyle = 0
                    supportCustomRowCount = true
                    booksPerRowCount = 3
                    bookSortOrder = 1
                    showPinnedInAllSortsSetting = false
                    bookSortCriteriaList = listOf(
                        BookShelfDisplaySetting.BookSortCriteria(0, true, false, false, 10),
                        BookShelfDisplaySetting.BookSortCriteria(13, false, false, false, 20),
                        BookShelfDisplaySetting.BookSortCriteria(14, false, false, false, 30),
                    )
                }
            }

            4 -> {
                BookShelfDisplaySetting().apply {
                    itemStyle = 0
                    supportCustomRowCount = true
                    booksPerRowCount = 3
                    // Unlike types 0 to 3, type 4 uses bookSortOrder 0.
                    bookSortOrder = 0
                    showPinnedInAllSortsSetting = false
                    bookSortCriteriaList = listOf(
                        BookShelfDisplaySetting.BookSortCriteria(6, true, false, false, 10),
                        BookShelfDisplaySetting.BookSortCriteria(14, false, false, false, 30),
                    )
                }
            }

            // Types 5 and 6 turn off custom row counts and never set booksPerRowCount, so the
            // class default applies.
            5 -> {
                BookShelfDisplaySetting().apply {
                    itemStyle = 0
                    supportCustomRowCount = false
                    showPinnedInAllSortsSetting = false
                    bookSortOrder = 0
                    bookSortCriteriaList = listOf(
                        BookShelfDisplaySetting.BookSortCriteria(11, true, false, false, 10),
                        BookShelfDisplaySetting.BookSortCriteria(14, false, false, false, 20),
                    )
                }
            }

            6 -> {
                BookShelfDisplaySetting().apply {
                    itemStyle = 0
                    supportCustomRowCount = false
                    showPinnedInAllSortsSetting = false
                    bookSortOrder = 0
                    bookSortCriteriaList = listOf(
                        BookShelfDisplaySetting.BookSortCriteria(12, true, false, false, 10),
                        BookShelfDisplaySetting.BookSortCriteria(14, false, false, false, 20),
                    )
                }
            }

            else -> {
                BookShelfDisplaySetting()
            }
        }
        return setting
    }

    /** 默认的书籍展示设置（子页面） */
    private fun getDefaultSubDisplaySetting(type: Int): BookShelfDisplaySetting {
        val setting: BookShelfDisplaySetting = when (type) {
            0 -> {
                BookShelfDisplaySetting().apply {
                    itemStyle = 0
                    supportCustomRowCount = true
                    booksPerRowCount = 3
                    bookSortOrder = 1
                    showPinnedInAllSortsSetting = true
                    bookSortCriteriaList = listOf(
                        BookShelfDisplaySetting.BookSortCriteria(0, true, false, false, 10),
                        BookShelfDisplaySetting.BookSortCriteria(5, false, false, false, 20),
                        BookShelfDisplaySetting.BookSortCriteria(8, false, false, false, 30),
                        BookShelfDisplaySetting.BookSortCriteria(15, false, false, false, 35),
                        BookShelfDisplaySetting.BookSortCriteria(6, false, false, false, 40),
                        BookShelfDisplaySetting.BookSortCriteria(1, false, true, false, 50),
                        BookShelfDisplaySetting.BookSortCriteria(2, false, true, false, 60),
                        BookShelfDisplaySetting.BookSortCriteria(7, false, true, false, 70),
                        BookShelfDisplaySetting.BookSortCriteria(3, false, true, false, 80),
                        BookShelfDisplaySetting.BookSortCriteria(4, false, true, false, 90),
                    )
                }
            }

            // These five types share one list. It matches type 0 without criterion 0 and with
            // criterion 1 flagged in the second argument.
            1, 2, 3, 5, 6 -> {
                BookShelfDisplaySetting().apply {
                    itemStyle = 0
                    supportCustomRowCount = true
                    booksPerRowCount = 3
                    bookSortOrder = 1
                    showPinnedInAllSortsSetting = true
                    bookSortCriteriaList = listOf(
                        BookShelfDisplaySetting.BookSortCriteria(5, false, false, false, 10),
                        BookShelfDisplaySetting.BookSortCriteria(8, false, false, false, 20),
                        BookShelfDisplaySetting.BookSortCriteria(15, false, false, false, 25),
                        BookShelfDisplaySetting.BookSortCriteria(6, false, false, false, 30),
                        BookShelfDisplaySetting.BookSortCriteria(1, true, true, false, 40),
                        BookShelfDisplaySetting.BookSortCriteria(2, false, true, false, 50),
                        BookShelfDisplaySetting.BookSortCriteria(7, false, true, false, 60),
                        BookShelfDisplaySetting.BookSortCriteria(3, false, true, false, 70),
                        BookShelfDisplaySetting.BookSortCriteria(4, false, true, false, 80),
                    )
                }
            }

            // Type 4 uses the same nine criteria as the else branch, ordered by id, but flags
            // criterion 7 instead of criterion 1.
            4 -> {
                BookShelfDisplaySetting().apply {
                    itemStyle = 0
                    supportCustomRowCount = true
                    booksPerRowCount = 3
                    bookSortOrder = 1
                    showPinnedInAllSortsSetting = true
                    bookSortCriteriaList = listOf(
                        BookShelfDisplaySetting.BookSortCriteria(1, false, true, false, 10),
                        BookShelfDisplaySetting.BookSortCriteria(2, false, true, false, 20),
                        BookShelfDisplaySetting.BookSortCriteria(3, false, true, false, 30),
                        BookShelfDisplaySetting.BookSortCriteria(4, false, true, false, 40),
                        BookShelfDisplaySetting.BookSortCriteria(5, false, false, false, 50),
                        BookShelfDisplaySetting.BookSortCriteria(6, false, false, false, 60),
                        BookShelfDisplaySetting.BookSortCriteria(7, true, true, false, 70),
                        BookShelfDisplaySetting.BookSortCriteria(8, false, false, false, 80),
                        BookShelfDisplaySetting.BookSortCriteria(15, false, false, false, 90),
                    )
                }
            }

            else -> {
                BookShelfDisplaySetting().apply {
                    itemStyle = 0
                    supportCustomRowCount = true
                    booksPerRowCount = 3
                    bookSortOrder = 1
                    showPinnedInAllSortsSetting = true
                    bookSortCriteriaList = listOf(
                        BookShelfDisplaySetting.BookSortCriteria(1, true, true, false, 10),
                        BookShelfDisplaySetting.BookSortCriteria(2, false, true, false, 20),
                        BookShelfDisplaySetting.BookSortCriteria(3, false, true, false, 30),
                        BookShelfDisplaySetting.BookSortCriteria(4, false, true, false, 40),
                        BookShelfDisplaySetting.BookSortCriteria(5, false, false, false, 50),
                        BookShelfDisplaySetting.BookSortCriteria(6, false, false, false, 60),
                        BookShelfDisplaySetting.BookSortCriteria(7, false, true, false, 70),
                        BookShelfDisplaySetting.BookSortCriteria(8, false, false, false, 80),
                        BookShelfDisplaySetting.BookSortCriteria(15, false, false, false, 90),
                    )
                }
            }
        }
        return setting
    }

    private fun getMosaicDraftKey(projectId: Long): String {
        // -1 marks a project that has no id yet. All such drafts share one fixed key, so a new
        // unsaved draft overwrites the previous one.
        return if (projectId == -1L) mosaicDraftNewProject else "$mosaicDraftKeyPrefix$projectId"
    }

    private fun getReviewDraftKey(bookId: Long, reviewId: Long): String {
        // The underscore keeps the ids apart. bookId 1 with reviewId 23 gives "…1_23", while 12
        // and 3 gives "…12_3", so the two keys never collide.
        return "$reviewDraftKeyPrefix${bookId}_$reviewId"
    }

    private fun getNoteDraftKey(bookId: Long, noteId: Long): String {
        return "$noteDraftKeyPrefix${bookId}_$noteId"
    }

    private fun getRelevantDraftKey(bookId: Long, noteId: Long, relevantNoteId: Long): String {
        // Example: book 5, note 7 and related note 9 give the prefix followed by "5_7_9".
        return "$relevantDraftKeyPrefix${bookId}_${noteId}_$relevantNoteId"
    }

    private fun getWebBookshelfSettings(): WebBookshelfSettingsDto {
        // The value is null until the settings are first saved.
        val raw = sp.getString(webBookshelfSettingsKey, null)
        val parsed = raw?.let {
            // Any parse failure, such as malformed or outdated JSON, is swallowed and treated like
            // an unsaved value, so the caller falls back to defaults instead of crashing.
            try {
                Gson().fromJson<WebBookshelfSettingsDto>(it, object : TypeToken<WebBookshelfSettingsDto>() {}.type)
            } catch (e: Exception) {
                null
            }
        }
        // Map plus lets the right-hand entries win, so saved statuses override the defaults and
        // only missing status keys are filled in. For example, a saved map holding just "readDone"
        // still returns all five keys. A missing or unparsable value yields the full default
        // settings.
        val current = parsed ?: defaultWebBookshelfSettings()
        // 用默认的状态设置补全已保存设置中缺少的状态
        return current.copy(
            groupOverlay = current.groupOverlay,
            statusByKey = defaultWebStatusByKey() + current.statusByKey,
        )
    }

    private fun getWebAppearanceSettings(): WebAppearanceSettingsDto {
        val raw = sp.getString(webAppearanceSettingsKey, null)
        val parsed = raw?.let {
            try {
                Gson().fromJson<WebAppearanceSettingsDto>(it, object : TypeToken<WebAppearanceSettingsDto>() {}.type)
            } catch (e: Exception) {
                null
            }
        }
        // A missing or unparsable value gives the DTO's own defaults.
        return parsed ?: WebAppearanceSettingsDto()
    }
}
