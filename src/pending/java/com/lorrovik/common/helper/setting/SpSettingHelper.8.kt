package com.lorrovik.common.helper.setting

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.preference.PreferenceManager
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lorrovik.common.R
import com.lorrovik.common.model.vo.SortItem

class SpSettingHelper(private val context: Context) {

    private val sp: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    val fileImportItems: MutableList<SortItem>
        get() {
            val sortJson = sp.getString("fileImportItemsSort", "") ?: ""
            if (sortJson.isNotBlank()) {
                // Items missing from the stored list are appended here on every read but not
                // written back, so the stored JSON keeps its old length until something saves the
                // list again.
                val fileSortItems = Gson().fromJson(sortJson, Array<SortItem>::class.java).toMutableList()
                val searchFileItemId = context.getString(R.string.search_file)
                if (fileSortItems.firstOrNull { it.id == searchFileItemId } == null)
                    // A new item's order is the list size at that moment. With three stored items,
                    // this one gets order 3 and the next missing item gets order 4.
                    fileSortItems.add(SortItem(searchFileItemId, fileSortItems.size))
                val oneBookOneFileItemId = context.getString(R.string.one_book_one_file)
                if (fileSortItems.firstOrNull { it.id == oneBookOneFileItemId } == null)
                    fileSortItems.add(SortItem(oneBookOneFileItemId, fileSortItems.size))
                val oneNoteOneFileItemId = context.getString(R.string.one_note_one_file)
                if (fileSortItems.firstOrNull { it.id == oneNoteOneFileItemId } == null)
                    fileSortItems.add(SortItem(oneNoteOneFileItemId, fileSortItems.size))
                val excelImportItem = context.getString(R.string.excel)
                if (fileSortItems.firstOrNull { it.id == excelImportItem } == null)
                    fileSortItems.add(SortItem(excelImportItem, fileSortItems.size))
                val markdownImportItem = context.getString(R.string.text_markdown)
                // If the local item is absent, Markdown is not added at all.
                if (fileSortItems.firstOrNull { it.id == markdownImportItem } == null) {
                    // Markdown goes right after the local item, not at the end
                    val index = fileSortItems.indexOfFirst { it.id == context.getString(R.string.local) }
                    if (index != -1) {
                        val order = fileSortItems[index].order
                        // With local at index 2 and order 2, Markdown goes in at index 3 with
                        // order 3. Items after it keep their stored orders.
                        fileSortItems.add(index + 1, SortItem(markdownImportItem, order + 1))
                    }
                }
                val legacyImport = context.getString(R.string.legacy_import)
                if (fileSortItems.firstOrNull { it.id == legacyImport } == null)
                    fileSortItems.add(SortItem(legacyImport, fileSortItems.size))
                return fileSortItems
            } else {
                // On first read, the defaults are written synchronously (commit, not apply) so the
                // next read finds them.
                val newJson = Gson().toJson(_fileImportItems)
                sp.edit(commit = true) {
                    putString("fileImportItemsSort", newJson)
                }
                // The list is decoded back from the same JSON so this path returns the same type
                // of list as the stored path.
                return Gson().fromJson(newJson, Array<SortItem>::class.java).toMutableList()
            }
        }

    // 笔记
    val importTypeItems: MutableList<SortItem>
        get() {
            val sortJson = sp.getString("importNoteTypesSort", "") ?: ""
            val importTypeItems: MutableList<SortItem>
            if (sortJson.isBlank()) {
                // Same write-on-first-read as fileImportItems, but no missing items are added
                // afterwards.
                val newJson = Gson().toJson(_importTypeItems)
                sp.edit(commit = true) {
                    putString("importNoteTypesSort", newJson)
                }
                importTypeItems = Gson().fromJson(newJson, Array<SortItem>::class.java).toMutableList()
            } else {
                importTypeItems = Gson().fromJson(sortJson, Array<SortItem>::class.java).toMutableList()
            }
            return importTypeItems
        }

    val importTargetGroup: Pair<Long, String>
        get() {
            val json = sp.getString("importTargetGroup", "") ?: ""
            return if (json.isBlank()) {
                Pair(0L, "")
            } else {
                // Any parse failure falls back to (0, ""), the same value as when nothing is
                // stored.
                try {
                    Gson().fromJson(json, Pair::class.java) as Pair<Long, String>
                } catch (e: Exception) {
                    Pair(0L, "")
                }
            }
        }
    /**
     * The LiveData holders are created on first access and hold no value until one is posted.
     */
    val importTargetGroupLiveData by lazy {
        MutableLiveData<Pair<Long, String>>()
    }

    val keepNoteEditScreenOnLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    val importItemOrderChangedLiveData by lazy {
        MutableLiveData<String>()
    }

    fun getIsAppendMarketing(): Boolean =
        sp.getBoolean("key_share_card_latest_is_append_marketing", true)

    fun getIsAppendIdea(): Boolean =
        sp.getBoolean("key_share_card_latest_is_append_idea", true)

    val lastParsedDoubanId: Int
        get() = sp.getInt("lastParsedDoubanId", 0)

    val lastAppVersion: Int
        get() = sp.getInt("app_version", -1)

    val lastBackupTime: Long
        get() {
            return sp.getLong("lastBackupTime", 0)
        }
    val moreNoteCount: Int
        get() {
            // Uses the same "read_more" key as moreReadTime; the two differ only in the default
            // used when the key is absent.
            return sp.getInt("read_more", 20)
        }

    val lessNoteCount: Int
        get() {
            // Uses the same "read_less" key as lessReadTime.
            return sp.getInt("read_less", 10)
        }

    val highlightColor: Int
        get() {
            return sp.getInt("highlight_color", Color.parseColor("#FDFBCA"))
        }

    val lastTrackUsageCountDate: String
        get() {
            return sp.getString("lastTrackUsageCountDate", "") ?: ""
        }

    val lastUsageRecordTimeType: Int
        get() {
            return sp.getInt("lastUsageRecordTimeType", 0)
        }

    val moreReadTime: Int
        get() {
            return sp.getInt("read_more", 3600)
        }

    val lessReadTime: Int
        get() {
            // The default is 40 * 60 = 2400.
            return sp.getInt("read_less", 40 * 60)
        }

    val heatChartReadingStatusMarkVisibility: Boolean
        get() {
            return sp.getBoolean("heat_chart_reading_status_mark_visibility", true)
        }

    val lastShownFeatureVersion: Int
        get() {
            return sp.getInt("last_shown_feature_version", 0)
        }

    val latestVersionName: String
        get() {
            return sp.getString("latestVersionName", "") ?: ""
        }

    val latestVersionCode: Int
        get() {
            return sp.getInt("latestVersionCode", 0)
        }

    val latestVersionDontRemindAgain: Boolean
        get() {
            return sp.getBoolean("latestVersionDontRemindAgain", false)
        }

    fun getIsHighPrecisionOCR(): Boolean {
        return sp.getBoolean("highPrecisionOCR", false)
    }

    val highPrecisionOCRLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    fun getIsShowHeatMap(): Boolean {
        return sp.getBoolean("isShowHeatMap", true)
    }

    fun getIsHideNoteInfo(): Boolean {
        return sp.getBoolean("hide_note_info", false)
    }

    val hideNoteInfoLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    val latestReadingTime: Long
        get() {
            // The default is 60 * 60 = 3600.
            return sp.getLong("latest_reading_time_of_day", 60 * 60L)
        }

    val keepNoteEditScreenOn: Boolean
        get() {
            return sp.getBoolean("keep_note_edit_scree_on", false)
        }

    val imageWallColumnCount: Int
        get() {
            return sp.getInt("image_wall_column_count", 5)
        }

    val imageWallColumnCountLiveData by lazy {
        MutableLiveData<Int>()
    }

    fun getHeartChartBackgroundImage(default: String): String {
        // The !! relies on a non-null default, which is returned when the key is missing.
        return sp.getString("heartChartBackgroundImage", default)!!
    }

    val lastWhiteNoiseId: Int
        get() {
            return sp.getInt("whiteNoiseId", 1)
        }

    fun getIsNeedShowUserSatisfactionPromptDialog(): Boolean =
        sp.getBoolean("isNeedShowUserSatisfactionPromptDialog", false)

    val heatChartStatisticsDataType: Int
        get() = sp.getInt("heat_chart_data_statistics_type_new", 3)

    fun getIsShowMonthlyReadingChart(): Boolean =
        sp.getBoolean("isShowMonthlyReadingChart", true)

    fun getIsShowBookAttributes(): Boolean =
        sp.getBoolean("isShowBookAttributes", true)

    fun getIsShowReadingTimeline(): Boolean =
        sp.getBoolean("isShowReadingTimeline", true)

    val heatChartHelpDialogVisibility: Boolean
        get() = sp.getBoolean("heatChartHelpIsHide", false)

    val longClickRecentReadingBookTooltipShowState: Boolean
        get() = sp.getBoolean("longClickRecentReadingBookTooltipShowState", false)

    /**
     * Returns null when no draft is stored for this id.
     */
    fun getMosaicDraft(id: Long): String? = sp.getString(getMosaicDraftKey(id), null)

    val lifeWeekPhoneNumber: String
        get() = sp.getString("lifeWeekPhoneNumber", "") ?: ""

    val lifeWeekPassword: String
        get() = sp.getString("lifeWeekPassword", "") ?: ""

    val inBoxUrl: String
        get() = sp.getString("inBoxUrl", "") ?: ""

    /**
     * The stored key is "flomoApiKey". Renaming either the key or this property changes which
     * stored value is read.
     */
    val flomoApiUrl: String
        get() = sp.getString("flomoApiKey", "") ?: ""

    val lastFloatingBallClipboardDigest: String
        get() = sp.getString("lastFloatingBallClipboardDigest", "") ?: ""

    val floatingBallImage: String
        get() = sp.getString("floatingBallImage", "") ?: ""

    val floatingBallSize: Float
        get() = sp.getFloat("floatingBallSize", 0.5F)

    val floatingBallAlpha: Float
        get() = sp.getFloat("floatingBallAlpha", 1F)

    fun getIsShowConfigBackupServerTip(): Boolean =
        sp.getBoolean("is_show_config_backup_server_tip", true)

    val lastShowRemindDialogTime: Long
        get() = sp.getLong("lastShowRemindDialogTime", 0)

    /**
     * The key spelling differs from the property name. Changing the key would lose stored values.
     */
    val lastExportSuYuanNotebookId: String
        get() = sp.getString("lastExportSiYuanNotebookId", "") ?: ""

    val lastExportObsidianDirName: String
        get() = sp.getString("obsidianDirName", "") ?: ""

    val flomoApiUrlLiveData by lazy {
        MutableLiveData<String>()
    }

    val LLMIsEnable: Boolean
        get() {
            // The flag is stored as the string "ON" or "OFF"; a missing key or any other value
            // counts as off.
            return when (sp.getString("LLMIsEnable", "OFF")) {
                "ON" -> true
                "OFF" -> false
                else -> false
            }
        }

    val LLMClient: Int
        get() {
            return sp.getInt("LLMClient", 0)
        }

    val gradientBackgroundEnabled: Boolean
        get() = sp.getBoolean("gradientBackgroundEnabled", true)

    fun getIsShowShareApp(): Boolean =
        sp.getBoolean("isShowShareApp", true)

    fun getIsShowReadingAnalytics(): Boolean =
        sp.getBoolean("isShowReadingAnalytics", true)

    fun getIsShowBookSummary(): Boolean =
        sp.getBoolean("isShowBookSummary", true)
}
