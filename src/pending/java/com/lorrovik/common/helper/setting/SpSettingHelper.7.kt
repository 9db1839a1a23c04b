package com.lorrovik.common.helper.setting

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lorrovik.common.R
import com.lorrovik.common.model.vo.BookShelfDisplaySetting
import com.lorrovik.common.model.vo.ScrollMode
import com.lorrovik.common.model.vo.SortItem
import constant.AppConstants
import om.Wwwww_2

// Reads and writes app settings in SharedPreferences.
class SpSettingHelper(context: Context) {
    /**
     * Kept to resolve the localized item titles in getClipboardImportItems.
     */
    private val context: Context = context

    // 默认显示的模块
    private val defaultModuleLiveData = lazy {
        MutableLiveData<Int>()
    }

    // 书籍标题显示方式
    private val bookTitleDisplayModeLiveData = lazy {
        MutableLiveData<ScrollMode>()
    }

    // 是否要继续编辑
    private val continueEditLiveData = lazy {
        MutableLiveData<Boolean>()
    }

    // 是否开启中英文混排优化
    private val chEnMixOptimizationLiveData = lazy {
        MutableLiveData<Boolean>()
    }

    // 是否完整展示章节
    private val completeDisplayChapterLiveData = lazy {
        MutableLiveData<Boolean>()
    }

    // 当前使用的书籍搜索源
    private val bookSearchSourceLiveData = lazy {
        MutableLiveData<Int>()
    }

    // 当前添加书籍的首选项
    private val bookEntryPreferenceLiveData = lazy {
        MutableLiveData<Wwwww_2>()
    }

    // 默认的共享首选项名称
    private val defaultSharedPreferencesName = "${context.packageName}_preferences"

    // 共享首选项文件名称
    private val defaultSharedPreferencesFileName = defaultSharedPreferencesName

    // 默认的共享首选项
    private val sp: SharedPreferences =
        context.getSharedPreferences(defaultSharedPreferencesFileName, Context.MODE_PRIVATE)

    /**
     * 获取书籍显示设置
     * value为BookShelfDisplaySetting的Json序列化字符串；为空或解析失败时返回默认设置。
     */
    fun getBookDisplaySetting(tabIndex: Int): BookShelfDisplaySetting {
        // Each tab keeps its own entry under a key ending in its index, e.g.
        // bookShelfDisplaySetting(0).
        val settingSerializedString = sp.getString("bookShelfDisplaySetting($tabIndex)", "") ?: ""
        if (settingSerializedString.isBlank()) {
            return getDefaultDisplaySetting(tabIndex)
        }
        // Unparseable JSON falls back to the tab's defaults instead of throwing.
        return try {
            Gson().fromJson(settingSerializedString, BookShelfDisplaySetting::class.java)
        } catch (e: Exception) {
            getDefaultDisplaySetting(tabIndex)
        }

    }

    /**
     * 首选书籍来源的id
     */
    fun getBookEntryPreferSourceId(): Long {
        // Returns UNKNOW_BOOK_SOURCE_ID when no preferred source has been saved.
        return sp.getLong(
            "bookEntryPreferSourceId",
            AppConstants.UNKNOW_BOOK_SOURCE_ID
        )
    }

    /**
     * 首选书籍来源的name
     */
    fun getBookEntryPreferSourceName(): String {
        return sp.getString("bookEntryPreferSourceName", "") ?: ""
    }

    /**
     * 首选书籍状态
     */
    fun getBookEntryPreferStatus(): Int {
        return sp.getInt("bookEntryPreferStatus", 2)
    }

    /**
     * 首选书籍类型
     */
    fun getBookEntryPreferType(): Int {
        return sp.getInt("bookEntryPreferType", 0)
    }

    /**
     * 首选书籍进度单位
     */
    fun getBookEntryPreferUnit(): Int {
        return sp.getInt("bookEntryPreferUnit", 2)
    }

    /**
     * 获取当前添加书籍的首选项
     */
    fun getBookEntryPreferenceLiveData(): MutableLiveData<Wwwww_2> {
        return bookEntryPreferenceLiveData.value
    }

    /**
     * 最近一次选择的书籍导出目标
     */
    fun getBookLastExportTarget(): Int {
        return sp.getInt("lastBookExportTarget", 0)
    }

    /**
     * 阅读记录列表排序规则
     */
    fun getBookReviewListSortRule(): Int {
        return sp.getInt("bookReviewListSortRule", 2)
    }

    /**
     * 获取当前使用的书籍搜索源
     */
    fun getBookSearchSourceLiveData(): MutableLiveData<Int> {
        return bookSearchSourceLiveData.value
    }

    /**
     * 获取书籍标题显示模式
     */
    fun getBookTitleDisplayMode(): ScrollMode {
        // Migration runs before the read so an older stored value is converted first.
        migrateBookTitleDisplayModeIfNeeded()
        val displayModeValue = sp.getInt("book_title_display_mode", ScrollMode.DEFAULT.value)
        // An unknown stored value falls back to DEFAULT instead of failing.
        return ScrollMode.entries.firstOrNull { it.value == displayModeValue } ?: ScrollMode.DEFAULT
    }

    /**
     * 获取书籍标题显示模式变更的LiveData
     */
    fun getBookTitleDisplayModeLiveData(): MutableLiveData<ScrollMode> {
        return bookTitleDisplayModeLiveData.value
    }

    /**
     * 是否优化中英混排显示
     */
    fun getChEnMixOptimization(): Boolean {
        return sp.getBoolean("chEnMixOptimization", false)
    }

    /**
     * 获取是否开启中英文混排优化的LiveData
     */
    fun getChEnMixOptimizationLiveData(): MutableLiveData<Boolean> {
        return chEnMixOptimizationLiveData.value
    }

    /**
     * 图表中是否折叠了切换
     */
    fun getChartCollapseEnabled(): Boolean {
        return sp.getBoolean("chartCollapseEnabled", true)
    }

    /**
     * 获取剪贴板导入项
     */
    fun getClipboardImportItems(): List<SortItem> {
        val jsonString = sp.getString("clipboardImportItemsSort", "") ?: ""
        if (jsonString.isNotBlank()) {
            val mutableList = Gson().fromJson(
                jsonString,
                Array<SortItem>::class.java
            ).toMutableList()
            // Item ids are the localized titles. Entries missing from the stored order are
            // appended with the current size as their position. For example, a stored list of 3
            // without bookmark excerpts gets it at 3, and then the book review at 4 if that is
            // missing too.
            if (mutableList.find { it.id == context.getString(R.string.title_bookmark_excerpts) } == null) {
                // Each add grows the list, so these checks must stay in sequence to give every
                // appended item a distinct trailing position.
                mutableList.add(
                    SortItem(
                        context.getString(R.string.title_bookmark_excerpts),
                        mutableList.size
                    )
                )
            }
            // A list stored under another language won't match these titles, so the entries are
            // appended again.
            if (mutableList.find { it.id == context.getString(R.string.book_category_book_review) } == null) {
                mutableList.add(
                    SortItem(
                        context.getString(R.string.book_category_book_review),
                        mutableList.size
                    )
                )
            }
            if (mutableList.find { it.id == context.getString(R.string.tv_chapter) } == null) {
                mutableList.add(SortItem(context.getString(R.string.tv_chapter), mutableList.size))
            }
            return mutableList
        }
        // 将默认本地导入格式默认写入到SharedPreferences
        var builder = StringBuilder();
        val defaultImportItems = get_clipboardImportItems()
        builder.append(Gson().toJson(defaultImportItems))
        // The write is synchronous, so the default order is on disk before it is returned.
        sp.edit(commit = true) {
            putString("clipboardImportItemsSort", "$builder")
        }
        // The result is parsed back from the same JSON that was stored, so callers get exactly the
        // persisted list.
        return Gson().fromJson(
            builder.toString(),
            Array<SortItem>::class.java,
        ).toMutableList()
    }

    /**
     * 获取当前正在使用的云端备份服务
     */
    fun getCloudBackupService(): Int {
        return sp.getInt("currCloudBackupService", 2)
    }

    /**
     * 获取是否显示完整章节的值，true表示显示完整章节，false表示显示简化的章节
     */
    fun getCompleteDisplayChapter(): Boolean {
        return sp.getBoolean("completeDisplayChapter", false)
    }

    /**
     * 获取是否显示完整章节的LiveData
     */
    fun getCompleteDisplayChapterLiveData(): MutableLiveData<Boolean> {
        return completeDisplayChapterLiveData.value
    }

    /**
     * 获取保存的笔记是否存在
     */
    fun getContinueEdit(): Boolean {
        return sp.getBoolean("saved_note_is_exist", false)
    }

    /**
     * 获取继续编辑操作的LiveData。
     */
    fun getContinueEditLiveData(): MutableLiveData<Boolean> {
        return continueEditLiveData.value
    }

    /**
     * 获取当前llm客户端的模型
     */
    fun getCurrModel(): String {
        // Client 0 maps to DeepSeek and 1 to SiliconFlow; any other value gives an empty string.
        return when (getLLMClient()) {
            0 -> getDeepSeekModel()
            1 -> getSiliconFlowModel()
            else -> ""
        }
    }

    /**
     * 获取当前LLM客户端模型展示的文字
     */
    fun getCurrModelTitle(): String {
        return when (getLLMClient()) {
            0 -> getDeepSeekModelTitle()
            1 -> getSiliconFlowModelTitle()
            else -> ""
        }
    }

    /**
     * 获取当前绑定的书籍搜索源
     * 存储值为4时按0处理
     */
    fun getCurrSearchSource(): Int {
        return sp.getInt("currBookSearchSource", 0).let {
            // Only the returned value changes; the stored 4 is left as it is.
            if (it == 4) 0 else it
        }
    }

    /**
     * 获取当前选择的书籍的类型
     */
    fun getCurrSelectBookType(): Int {
        return sp.getInt("currSelectBookType", 0)
    }

    /**
     * 获取当前选择创建笔记的类型
     */
    fun getCurrSelectNoteType(): Int {
        return sp.getInt("currSelectNoteType", 0)
    }

    /**
     * 获取录入书籍提示显示的次数
     */
    fun getCurrentCreateBookTipShowCount(): Int {
        return sp.getInt("currentCreateBookTipShowCount", 0)
    }

    /**
     * 获取DeepSeek关联的APIKey
     */
    fun getDeepSeekAPIKey(): String {
        return sp.getString("deepSeekAPIKey", "") ?: ""
    }

    /**
     * 获取当前DeepSeek选择使用的模型
     */
    fun getDeepSeekModel(): String {
        // The elvis fallback covers a null from getString, so the first model is always the
        // default.
        return sp.getString(
            "deepSeekLLMModel",
            AppConstants.DEEP_SEEK_MODELS.first()
        ) ?: AppConstants.DEEP_SEEK_MODELS.first()
    }

    /**
     * 获取当前deepSeek模型展示的文字
     */
    fun getDeepSeekModelTitle(): String {
        val model = sp.getString(
            "deepSeekLLMModel",
            AppConstants.DEEP_SEEK_MODELS.first()
        ) ?: AppConstants.DEEP_SEEK_MODELS.first()
        // Titles are looked up by the stored model's position, so DEEP_SEEK_MODEL_TITLES must stay
        // index-aligned with DEEP_SEEK_MODELS.
        return AppConstants.DEEP_SEEK_MODEL_TITLES[AppConstants.DEEP_SEEK_MODELS.indexOf(
            model
        )]
    }

    /**
     * 获取默认显示的模块ID。
     */
    fun getDefaultModule(): Int {
        return sp.getInt("defaultModule", 0)
    }

    /**
     * 获取默认显示模块的LiveData。
     */
    fun getDefaultModuleLiveData(): MutableLiveData<Int> {
        return defaultModuleLiveData.value
    }

    /**
     * 默认的共享首选项文件名称
     */
    fun getDefaultSharedPreferencesFileName(): String {
        return defaultSharedPreferencesFileName
    }

    /**
     * 默认的共享首选项名称
     */
    fun getDefaultSharedPreferencesName(): String {
        return defaultSharedPreferencesName
    }

    /**
     * 获取桌面端网页访问认证码。
     *
     * 首次读取时若偏好设置中没有有效认证码，则自动生成并写入偏好设置。
     */
    fun getDesktopWebAccessAuthCode(): String {
        val authCode = sp.getString(
            "desktop_web_access_auth_code",
            ""
        )?.trim().orEmpty()
        if (isDesktopWebAccessAuthCodeValid(authCode)) {
            return authCode
        }

        // An empty or invalid code is replaced and persisted. apply updates the in-memory
        // preferences at once, so later reads return this same code.
        return generateDesktopWebAccessAuthCode().also { newAuthCode ->
            sp.edit {
                putString(
                    "desktop_web_access_auth_code",
                    newAuthCode
                )
            }
        }
    }

    /**
     * 获取不再提醒的事件ID
     */
    fun getDontRemindEventId(): Int {
        return sp.getInt("dontRemindEventId", 0)
    }

    /**
     * 豆瓣书籍添加帮助弹窗是否需要不再提醒
     */
    fun getDoubanBookCreateHelpDontRemindAgain(): Boolean {
        return sp.getBoolean("doubanBookCreateHelpDontRemindAgain", false)
    }

    /**
     * 录入书籍时是否排除书籍的基本信息
     */
    fun getExcludeBookInfo(): Boolean {
        return sp.getBoolean("excludeBookInfo", false)
    }
}
