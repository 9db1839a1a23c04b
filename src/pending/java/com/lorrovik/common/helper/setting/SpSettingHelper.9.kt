package com.lorrovik.common.helper.setting

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lorrovik.common.R
import com.lorrovik.common.model.vo.NoteDraft
import com.lorrovik.common.model.vo.NoteReviewColor
import org.json.JSONArray

/**
 * 设置相关配置辅助类
 *
 */
class SpSettingHelper(private val context: Context) {

    /**
     * All instances share the one private preferences file named by keyFileName, so values written
     * through any instance are seen by every other.
     */
    private val sp = context.getSharedPreferences(keyFileName, Context.MODE_PRIVATE)

    fun getMosaicHistoryColors(): List<String> {
        // 作为 JSON 字符串存储
        val raw = sp.getString(keyMosaicHistoryColors, "") ?: ""
        // A missing or blank value returns early, so JSONArray never parses an empty string.
        if (raw.isBlank()) {
            return emptyList()
        }
        return try {
            val arr = JSONArray(raw)
            val list = ArrayList<String>()
            for (i in 0 until arr.length()) {
                list.add(arr.getString(i))
            }
            list
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * 新建书籍的位置
     */
    val newAddBookPositionLiveData: MutableLiveData<Int>  by lazy {
        // Seeded once, on first access, from the stored value. It does not follow later changes to
        // the preference, while the getter below reads storage on every call.
        MutableLiveData(newAddBookPosition)
    }
    val newAddBookPosition: Int
        get() {
            return sp.getInt(keyNewAddBookPosition, 0)
        }

    /**
     * 笔记分类列表排序规则
     */
    val noteCategoryListSortRule: Int
        get() {
            return sp.getInt(keyNoteCategoryListSortRule, 1)
        }

    /**
     * 笔记标签列表排序规则
     */
    val noteTagListSortRule: Int
        get() {
            return sp.getInt(keyNoteTagListSortRule, 6)
        }

    /**
     * 显示笔记数量角标的开关状态
     */
    val noteCountBadgeDisplayLiveData: MutableLiveData<Boolean> by lazy {
        // Same as newAddBookPositionLiveData: holds the value read at first access only.
        MutableLiveData(this.noteCountBadgeDisplay)
    }
    val noteCountBadgeDisplay: Boolean
        get() {
            return sp.getBoolean(keyNoteCountBadgeDisplay, true)
        }

    /**
     * 获取笔记草稿
     */
    fun getNoteDraft(noteId: Long, bookId: Long?): NoteDraft? {
        // A null bookId is looked up under the same key as bookId 0, so the two share one draft.
        val key = getNoteDraftKey(noteId, bookId ?: 0L)
        // A missing draft returns null before any JSON parsing.
        val json = sp.getString(key, null) ?: return null
        return try {
            // Stored JSON that cannot be parsed is reported as no draft rather than thrown.
            Gson().fromJson(json, NoteDraft::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun getNoteWhenEnterEditModeTipShowCount(): Int {
        return sp.getInt(keyNoteWhenEnterEditModeTipShowCount, 0)
    }

    /**
     * 笔记复习高级设置 标签筛选规则是否为 or
     */

    val noteReviewTagFilterRuleIsOr: Boolean
        get() {
            return sp.getBoolean(keyNoteReviewTagFilterRuleIsOr, true)
        }

    /**
     * 笔记复习高级设置 来源标签 ID 列表
     */
    val noteReviewFromTagIds: List<Long>
        get() {
            val fromTagIds = sp.getString(keyNoteReviewFromTagIds, "") ?: ""
            val list: MutableList<Long> = ArrayList()
            if (fromTagIds.isNotBlank()) {
                try {
                    val jsonArray = JSONArray(fromTagIds)
                    for (i in 0 until jsonArray.length()) {
                        // Each element must come back from JSONArray as an Int. Any other element
                        // throws, the catch below only logs it, and the ids added before it are
                        // still returned.
                        list.add((jsonArray[i] as Int).toLong())
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            return list
        }
    /**
     * 笔记复习高级设置 来源书籍 ID
     */
    val noteReviewFromBookId: Long
        get() {
            // 0 when no source book has been saved.
            return sp.getLong(keyNoteReviewFromBookId, 0)
        }

    /**
     * 笔记复习高级设置 来源书籍 ID 列表
     */
    val noteReviewFromBookIds: List<Long>
        get() {
            val fromBookIds = sp.getString(keyNoteReviewFromBookIds, "") ?: ""
            val list: MutableList<Long> = ArrayList()
            if (fromBookIds.isNotBlank()) {
                try {
                    val jsonArray = JSONArray(fromBookIds)
                    for (i in 0 until jsonArray.length()) {
                        // Same rule as the tag ids: a non-Int element stops the loop, and the ids
                        // read before it are kept.
                        list.add((jsonArray[i] as Int).toLong())
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            return list
        }

    /**
     * 单次OCR识别开关
     */
    val noteEditSingleOcr: Boolean
        get() = sp.getBoolean(keyNoteEditUseSingleOcrStatus, true)


    /**
     * Notion openapi Token
     */

    val notionToken: String
        get() {
            return sp.getString(keyNotionToken, "") ?: ""

        }

    /**
     * Notion 笔记同步页面 ID
     */

    val notionNotePageId: String
        get() {
            return sp.getString(keyNotionNotePageId, "") ?: ""
        }

    /**
     * Notion 笔记数据库 ID
     */

    val notionNoteDatabaseId: String
        get() {
            return sp.getString(keyNotionNoteDatabaseId, "") ?: ""
        }

    /**
     * Notion 书籍信息同步页面 ID
     */

    val notionBookPageId: String
        get() {
            return sp.getString(keyNotionBookPageId, "") ?: ""

        }

    /**
     * 复习笔记高级设置 摘录内容排序规则
     */
    val noteReviewSortRule: Int
        get() {
            return sp.getInt(keyNoteReviewSortRule, 1)

        }

    /**
     * 复习笔记高级设置 背景色
     */
    val noteReviewBgColor: NoteReviewColor
        get() {
            val bgColor = sp.getString(keyNoteReviewBgColor, "") ?: ""
            // Used both when nothing is stored and when the stored JSON fails to parse. Color.rgb
            // makes the colours opaque, e.g. rgb(251, 247, 237) is 0xFFFBF7ED.
            val defaultColor = NoteReviewColor(
                leftColor = Color.rgb(251, 247, 237),
                rightColor = Color.rgb(251, 247, 237),
                fontColor = Color.rgb(99, 87, 83)
            )
            if (bgColor.isBlank()) {
                return defaultColor
            }
            return try {
                Gson().fromJson(bgColor, NoteReviewColor::class.java)
            } catch (e: Exception) {
                defaultColor
            }
        }
    /**
     * 复习笔记高级设置 文字对齐方式
     */
    val noteReviewTextAlign: Int
        get() {
            return sp.getInt(keyNoteReviewTagTextAlign, 0)
        }

    /**
     * 复习笔记高级设置 字体颜色
     */
    val noteReviewFontColor: Int
        @ColorInt
        get() {
            // The fallback colour comes from resources on each call, so it follows the current
            // configuration until a value is stored.
            return sp.getInt(
                keyNoteReviewTagFontColor,
                context.getColor(R.color.paletteBrown800)
            )
        }

    /**
     * 复习笔记高级设置 背景类型
     */
    val noteReviewBgType: Int
        get() {
            return sp.getInt(keyNoteReviewBgType, 0)
        }

    /**
     * 复习笔记高级设置 背景图片
     */
    val noteReviewBgImage: String
        get() {
            return sp.getString(keyNoteReviewBgImage, "") ?: ""
        }

    /**
     * 复习笔记高级设置 字体
     */
    val noteReviewStageFont: String
        get() {
            return sp.getString(keyNoteReviewStageFont, "思源宋体")!!

        }


    /**
     * 最近一次笔记导出的目标
     */
    fun getNoteLastExportTarget(): Int {
        return sp.getInt(keyNoteLastExportTarget, 7)
    }

    /**
     * 导出的笔记中排除日期
     */
    fun getNoteExcludeDatetime(): Boolean {
        return sp.getBoolean(keyNoteExcludeDatetime, false)
    }

    /**
     * 导出的笔记中排除页码
     */
    fun getNoteExcludePage(): Boolean {
        return sp.getBoolean(keyNoteExcludePage, false)
    }

    /**
     * 导出的笔记中排除标签
     */
    fun getNoteExcludeTag(): Boolean {
        return sp.getBoolean(keyNoteExcludeTag, false)
    }

    /**
     * 获取有关笔记AI解释的系统提示词的设置值
     */
    fun getNoteExplanationSystemPrompt(defaultValue: String): String {
        // The caller supplies the fallback, so no default prompt text is kept here.
        return sp.getString(keyNoteExplainSystemPrompt, defaultValue) ?: defaultValue
    }

    /**
     * 获取有关笔记AI解释的用户提示词的设置值
     */
    fun getNoteExplanationUserPrompt(defaultValue: String): String {
        return sp.getString(keyNoteExplainUserPrompt, defaultValue) ?: defaultValue
    }

    /**
     * 获取Obsidian是否导出标签
     */
    fun getObsidianIsExportTags(): Boolean {
        return sp.getBoolean(keyObsidianIsExportTags, true)
    }

    /**
     * 获取Obsidian API Key
     */
    fun getObsidianApiKey(): String {
        return sp.getString(keyObsidianApiKey, "") ?: ""
    }

    /**
     * 获取Obsidian IP 地址
     */
    fun getObsidianIpAddress(): String {
        return sp.getString(keyObsidianIpAddress, "") ?: ""
    }

    /**
     * 获取笔记编辑界面的布局模式
     */
    val noteEditLayoutModeLiveData: MutableLiveData<Int> by lazy {
        // Holds the layout mode read at first access. The getter below always re-reads storage.
        MutableLiveData(this.noteEditLayoutMode)
    }
    val noteEditLayoutMode: Int
        get() {
            return sp.getInt(keyNoteEditLayoutMode, 0)
        }

    /**
     * These strings are the keys already on disk. Some differ from their constant names, e.g.
     * keyNoteExcludeTag is stored as "isExportNoteTag". Changing a string leaves earlier saved
     * values unread.
     */
    private companion object {
        /**
         * 最近一次笔记导出的目标key
         */
        private const val keyNoteLastExportTarget: String = "lastNoteExportTarget"
        private const val keyNoteExcludeDatetime = "noteExcludeDatetime"
        private const val keyNoteExcludePage = "noteExcludePage"
        private const val keyNoteExcludeTag = "isExportNoteTag"
        private const val keyNoteExplainSystemPrompt = "noteExplanationSystemPrompt"
        private const val keyNoteExplainUserPrompt = "noteExplanationUserPrompt"
        private const val keyNoteEditUseSingleOcrStatus =
            "use_single_ocr"
        private const val keyNoteCountBadgeDisplay =
            "noteCountBadgeDisplay"
        private const val keyNotionToken = "notionToken"
        private const val keyNotionNotePageId = "notionNotePageId"
        private const val keyNotionNoteDatabaseId = "notionNoteDatabaseId"
        private const val keyNotionBookPageId = "notionBookPageId"

        private const val keyNoteReviewSortRule = "noteReviewSortRule"
        private const val keyNoteReviewBgColor = "noteReviewBgColor"
        private const val keyNoteReviewTagTextAlign = "noteReviewTextAlign"
        private const val keyNoteReviewTagFontColor = "noteReviewFontColor"
        private const val keyNoteReviewBgType = "noteReviewBgType"
        private const val keyNoteReviewBgImage = "noteReviewBgImage"
        private const val keyNoteReviewStageFont = "noteReviewStageFont"
        private const val keyNoteWhenEnterEditModeTipShowCount = "noteWhenEnterEditModeTipShowCount"
        private const val keyObsidianApiKey = "obsidianApiKey"
        private const val keyObsidianIsExportTags = "obsidianIsExportTags"
        private const val keyObsidianIpAddress = "obsidianIpAddress"
        private const val keyNoteReviewFromBookIds = "noteReviewFromBookIds"
        private const val keyNoteReviewFromBookId = "noteReviewFromBookId"
        private const val keyNoteReviewFromTagIds = "noteReviewFromTagIds"
        private const val keyNoteReviewTagFilterRuleIsOr = "noteReviewTagFilterRuleIsOr"

        private const val keyFileName = "relicSettings"
        private const val keyNewAddBookPosition = "newAddBookPosition"
        private const val keyNoteCategoryListSortRule = "noteCategoryListSortRule"
        private const val keyNoteTagListSortRule = "noteTagListSortRule"
        private const val keyNoteEditLayoutMode = "note_edit_layout_mode"
        private const val keyMosaicHistoryColors = "mosaic_history_colors"
    }
}
