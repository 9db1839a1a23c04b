package com.lorrovik.common.helper.setting

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrovik.common.model.vo.NoteReviewColor
import org.json.JSONArray

/**
 * Typed accessors over one SharedPreferences file. Each property maps to a fixed key and returns a
 * default when that key is absent. Setters use apply() unless commit is requested. Some setters
 * also post the value to a LiveData.
 */
class SpSettingHelper {

    private val sp: SharedPreferences

    /**
     * 上次显示提醒对话框时间
     */
    var lastShowRemindDialogTime: Long
        get() = sp.getLong("lastShowRemindDialogTime", 0)
        set(value) = sp.edit { putLong("lastShowRemindDialogTime", value) }

    /**
     * 上次已展示的核心功能版本
     */
    var lastShownFeatureVersion: Int
        get() = sp.getInt("last_shown_feature_version", 0)
        set(value) = sp.edit { putInt("last_shown_feature_version", value) }

    /**
     * 上次记录追踪使用录制次数的日期
     */
    var lastTrackUsageCountDate: String
        get() = sp.getString("lastTrackUsageCountDate", "") ?: ""
        set(value) = sp.edit { putString("lastTrackUsageCountDate", value) }


    /**
     * 上次的使用记录时间筛选类型。
     */
    var lastUsageRecordTimeType: Int
        get() = sp.getInt("lastUsageRecordTimeType", 3)
        set(value) = sp.edit(commit = true) { putInt("lastUsageRecordTimeType", value) }

    // 上次选择的白噪音ID
    var lastWhiteNoiseId: Int
        get() = sp.getInt("whiteNoiseId", -1)
        set(value) = sp.edit { putInt("whiteNoiseId", value) }

    // 最新应用版本号
    var latestVersionCode: Int
        get() = sp.getInt("latestVersionCode", 0)
        set(value) = sp.edit { putInt("latestVersionCode", value) }

    // 是否不再提醒最新应用版本号
    var latestVersionDontRemindAgain: Boolean
        get() = sp.getBoolean("latestVersionDontRemindAgain", false)
        set(value) = sp.edit { putBoolean("latestVersionDontRemindAgain", value) }

    // 最新应用版本名
    var latestVersionName: String
        get() = sp.getString("latestVersionName", "") ?: ""
        set(value) = sp.edit { putString("latestVersionName", value) }

    // 人生倒计时服务的访问密码
    var lifeWeekPassword: String
        get() = sp.getString("lifeWeekPassword", "") ?: ""
        set(value) = sp.edit { putString("lifeWeekPassword", value) }

    // 人生倒计时服务的手机号
    var lifeWeekPhoneNumber: String
        get() = sp.getString("lifeWeekPhoneNumber", "") ?: ""
        set(value) = sp.edit { putString("lifeWeekPhoneNumber", value) }

    // 是否展示过长按最近在读图书的tooltip
    var longClickRecentReadingBookTooltipShowState: Boolean
        get() = sp.getBoolean("longClickRecentReadingBookTooltipShowState", false)
        set(value) = sp.edit { putBoolean("longClickRecentReadingBookTooltipShowState", value) }

    var mosaicHistoryColors: List<String>
        get() {
            val colorJson = sp.getString("mosaic_history_colors", null) ?: return emptyList()
            // Malformed JSON gives an empty list instead of throwing. Blank entries are dropped,
            // and duplicates are removed keeping their first position, so ["#fff","","#fff"] reads
            // back as ["#fff"].
            return runCatching {
                val array = JSONArray(colorJson)
                buildList {
                    for (index in 0 until array.length()) {
                        add(array.optString(index))
                    }
                }.filter { it.isNotBlank() }.distinct()
            }.getOrDefault(emptyList())
        }
        set(value) = sp.edit {
            // The list is written as given. Blank or repeated colors are only filtered out when it
            // is read back.
            val array = JSONArray()
            value.forEach { array.put(it) }
            putString("mosaic_history_colors", array.toString())
        }

    var mosaicWatermarkEnabled: Boolean
        get() = sp.getBoolean("mosaic_watermark_enabled", true)
        set(value) = sp.edit { putBoolean("mosaic_watermark_enabled", value) }

    var newAddBookPosition: Int
        get() = newAddBookPositionKey.getData()
        set(value) = sp.edit {
            // Both calls run inside the edit block before apply(). postValue delivers the new
            // value to observers later on the main thread.
            putInt("newAddBookPosition", value)
            newAddBookPositionLiveData.postValue(value)
        }

    /**
     * commit = true blocks until the sort rule is on disk, instead of queuing it with apply().
     */
    var noteCategoryListSortRule: Int
        get() = sp.getInt("noteCategoryListSortRule", 0)
        set(value) = sp.edit(commit = true) { putInt("noteCategoryListSortRule", value) }

    var noteCountBadgeDisplay: Boolean
        get() = noteCountBadgeDisplayKey.getData()
        set(value) {
            // The value is posted before commit() writes it. Observers receive the posted value
            // itself, not a fresh read from storage.
            val editor = sp.edit().putBoolean("noteCountBadgeDisplay", value)
            noteCountBadgeDisplayLiveData.postValue(value)
            editor.commit()
        }

    var noteEditLayoutMode: Int
        get() = noteEditLayoutModeKey.getData()
        set(value) {
            // commit = true writes synchronously before the value is posted. Anything that rereads
            // the preference after the change sees the new mode. The call blocks the caller until
            // the write finishes.
            sp.edit(commit = true) { putInt("note_edit_layout_mode", value) }
            noteEditLayoutModeLiveData.postValue(value)
        }

    // 笔记编辑时使用单页OCR识别
    fun getNoteEditUseSingleOcr() = useSingleOcrKey.getData()
    fun setNoteEditSingleOcr(useSingleOcr: Boolean) {
        // commit() returns whether the write succeeded. Here that result is ignored.
        val edit = sp.edit().putBoolean("use_single_ocr", useSingleOcr)
        edit.commit()
        singleOcrLiveData.postValue(useSingleOcr)
    }

    var noteExcludeDatetime: Boolean
        get() = isExcludeDatetimeKey.getData()
        set(value) {
            // Unlike noteExcludeTag, this writes asynchronously with apply(), and observers are
            // notified first.
            val edit = sp.edit().putBoolean("noteExcludeDatetime", value)
            isNoteExcludeDatetimeLiveData.postValue(value)
            edit.apply()
        }

    var noteExcludePage: Boolean
        get() = isExcludePageKey.getData()
        set(value) {
            val edit = sp.edit().putBoolean("noteExcludePage", value)
            isNoteExcludePageLiveData.postValue(value)
            edit.apply()
        }

    var noteExcludeTag: Boolean
        get() = isExcludeTagKey.getData()
        set(value) {
            // The stored key is "isExportNoteTag", not the property name. Renaming it would lose
            // values already saved.
            val edit = sp.edit().putBoolean("isExportNoteTag", value)
            isNoteExcludeTagLiveData.postValue(value)
            edit.commit()
        }

    var noteExplanationSystemPrompt: String
        get() = sp.getString("noteExplanationSystemPrompt", "") ?: ""
        set(value) = sp.edit { putString("noteExplanationSystemPrompt", value) }

    var noteExplanationUserPrompt: String
        get() = sp.getString("noteExplanationUserPrompt", "") ?: ""
        set(value) = sp.edit { putString("noteExplanationUserPrompt", value) }

    // 导出笔记选择的目标位置
    var noteLastExportTarget: Int
        get() = sp.getInt("lastNoteExportTarget", 0)
        set(value) = sp.edit { putInt("lastNoteExportTarget", value) }

    // 随机笔记背景样式
    fun getNoteReviewBgColor(): NoteReviewColor {
        // A missing key or a value Gson cannot parse both give a default NoteReviewColor, so
        // callers always get a usable object.
        val value = sp.getString("noteReviewBgColor", null) ?: return NoteReviewColor()
        return try {
            Gson().fromJson(value, object : TypeToken<NoteReviewColor>() {}.type)
        } catch (e: Exception) {
            NoteReviewColor()
        }
    }

    fun setNoteReviewBgColor(noteReviewColor: NoteReviewColor) {
        val value = Gson().toJson(noteReviewColor)
        sp.edit { putString("noteReviewBgColor", value) }
    }

    /**
     * A missing key reads as an empty string, the same as a stored empty path.
     */
    var noteReviewBgImage: String
        get() = sp.getString("noteReviewBgImage", null) ?: ""
        set(value) = sp.edit { putString("noteReviewBgImage", value) }

    var noteReviewBgType: Int
        get() = sp.getInt("noteReviewBgType", Constant.RANDOM_NOTE_BG_TYPE_COLOR)
        set(value) = sp.edit { putInt("noteReviewBgType", value) }

    var noteReviewFontColor: Int
        get() = sp.getInt("noteReviewFontColor", Constant.RANDOM_NOTE_FONT_COLOR_WHITE)
        set(value) = sp.edit { putInt("noteReviewFontColor", value) }

    var noteReviewFromBookId: Long
        get() = sp.getLong("noteReviewFromBookId", 0L)
        set(value) = sp.edit { putLong("noteReviewFromBookId", value) }

    var noteReviewFromBookIds: List<Long>
        get() {
            val json = sp.getString("noteReviewFromBookIds", null)
            // Any parse failure falls back to an empty list, so a corrupted value behaves the same
            // as "no books selected".
            return try {
                Gson().fromJson<List<Long>>(json, object : TypeToken<List<Long>>() {}.type)
                    ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
        }
        set(value) {
            // An empty list is stored as an empty string rather than "[]". The getter turns both
            // that and a missing key back into an empty list, because Gson returns null for them.
            val json = if (value.isEmpty()) "" else try {
                Gson().toJson(value)
            } catch (e: Exception) {
                ""
            }
            sp.edit { putString("noteReviewFromBookIds", json) }
        }

    var noteReviewFromTagIds: List<Long>
        get() {
            val json = sp.getString("noteReviewFromTagIds", null)
            return try {
                Gson().fromJson<List<Long>>(json, object : TypeToken<List<Long>>() {}.type)
                    ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
        }
        set(value) {
            // Same empty-string encoding as noteReviewFromBookIds, so the getter reads an empty
            // value as "no tags selected".
            val json = if (value.isEmpty()) "" else try {
                Gson().toJson(value)
            } catch (e: Exception) {
                ""
            }
            sp.edit { putString("noteReviewFromTagIds", json) }
        }

    /**
     * The stored key is "noteReviewSortRule". Changing it resets the saved order rule to 0.
     */
    var noteReviewOrderRule: Int
        get() = sp.getInt("noteReviewSortRule", 0)
        set(value) = sp.edit { putInt("noteReviewSortRule", value) }

    var noteReviewStageFont: String
        get() = noteReviewStageFontKey.getData()
        set(value) {
            val edit = sp.edit()
            reviewTextStageFontLiveData.postValue(value)
            edit.putString("noteReviewStageFont", value)
            // 同步提交，立即写入存储
            edit.commit()
        }
    var noteReviewTagFilterRuleIsOr: Boolean
        get() = sp.getBoolean("noteReviewTagFilterRuleIsOr", false)
        set(value) = sp.edit(commit = true) { putBoolean("noteReviewTagFilterRuleIsOr", value) }

    var noteReviewTextAlign: Int
        get() = sp.getInt("noteReviewTextAlign", Constant.REVIEW_NOTE_TEXT_ALIGN_CENTER)
        set(value) = sp.edit { putInt("noteReviewTextAlign", value) }

    var noteTagListSortRule: Int
        get() = sp.getInt("noteTagListSortRule", 0)
        set(value) = sp.edit(commit = true) { putInt("noteTagListSortRule", value) }

    // 进入笔记编辑模式提示次数
    var noteWhenEnterEditModeTipShowCount: Int
        get() = sp.getInt("noteWhenEnterEditModeTipShowCount", 0)
        set(value) = sp.edit { putInt("noteWhenEnterEditModeTipShowCount", value) }

    var notionBookPageId: String
        get() = sp.getString("notionBookPageId", "") ?: ""
        set(value) = sp.edit { putString("notionBookPageId", value) }

    var notionNoteDatabaseId: String
        get() = sp.getString("notionNoteDatabaseId", "") ?: ""
        set(value) = sp.edit { putString("notionNoteDatabaseId", value) }

    var notionNotePageId: String
        get() = sp.getString("notionNotePageId", "") ?: ""
        set(value) = sp.edit { putString("notionNotePageId", value) }

    var notionToken: String
        get() = sp.getString("notionToken", "") ?: ""
        set(value) = sp.edit { putString("notionToken", value) }

    var obsidianApiKey: String
        get() = sp.getString("obsidianApiKey", "") ?: ""
        set(value) = sp.edit { putString("obsidianApiKey", value) }

}
