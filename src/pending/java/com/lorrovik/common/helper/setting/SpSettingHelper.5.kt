package com.lorrovik.common.helper.setting

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrovik.common.model.vo.ScrollMode
import com.lorrovik.common.model.vo.SortItem

class SpSettingHelper {

    /**
     * SharedPreferences 实例
     */
    private val sp = Application.getPrefs().getSharedPreferences(AppConst.Sp.SETTING_CACHE, Context.MODE_PRIVATE)
    /**
     * Each web section gets its own preference key, built from the shared settings file name plus
     * a section suffix.
     */
    private val webShellSettingsKey = AppConst.WebService.SETTINGS_FILE_NAME + KEY_WEB_SHELL
    private val webNotesSettingsKey = AppConst.WebService.SETTINGS_FILE_NAME + KEY_WEB_NOTES
    private val webStatisticsSettingsKey = AppConst.WebService.SETTINGS_FILE_NAME + KEY_WEB_STATISTICS

    private fun getWebShellSettings(): WebShellSettingsDto {
        return readWebSection(webShellSettingsKey, WebShellSettingsDto())
    }

    private fun getWebNotesSettings(): WebNotesSettingsDto {
        return readWebSection(webNotesSettingsKey, WebNotesSettingsDto())
    }

    private fun getWebStatisticsSettings(): WebStatisticsSettingsDto {
        return readWebSection(webStatisticsSettingsKey, WebStatisticsSettingsDto())
    }

    // 读取以 JSON 保存的网页端设置，缺失或解析失败时返回默认值
    private inline fun <reified T> readWebSection(scene: String, default: T): T {
        // Each web section is one JSON string. A missing key, a JSON literal null, or any parse
        // error all yield the given default, so a corrupt entry never blocks reading.
        val json = sp.getString(scene, null) ?: return default
        return try {
            // T is reified so that the TypeToken keeps the full generic type. Gson returns null
            // for the text "null", and that case also falls back to the default.
            Gson().fromJson<T>(json, object : TypeToken<T>() {}.type) ?: default
        } catch (e: Exception) {
            default
        }
    }

    /**
     * Partial update: a null request or a null field keeps the current value. A non-null field
     * overwrites it, with tag ids and tag mode normalized first.
     */
    private fun mergeWebNotesToolbarState(
        current: WebNotesToolbarStateDto,
        update: UpdateWebNotesToolbarStateRequest?,
    ): WebNotesToolbarStateDto {
        if (update == null) {
            return current
        }
        return current.copy(
            sortOption = update.sortOption ?: current.sortOption,
            tagFilter = update.tagFilter ?: current.tagFilter,
            selectedTagIds = update.selectedTagIds?.let(::normalizeWebNotesToolbarSelectedTagIds)
                ?: current.selectedTagIds,
            tagMode = update.tagMode?.let(::normalizeWebNotesToolbarTagMode)
                ?: current.tagMode,
            relatedSortOption = if (update.relatedSortOption != null) {
                // Unlike the other fields, this one can be cleared to null by sending an
                // unrecognized sort option.
                normalizeWebNotesToolbarRelatedSortOption(update.relatedSortOption)
            } else {
                current.relatedSortOption
            },
        )
    }

    /**
     * Fields are merged one by one, so a request can change only the month and keep the year. A
     * null field can never clear a stored value.
     */
    private fun mergeWebStatisticsRangeState(
        current: WebStatisticsRangeStateDto,
        update: UpdateWebStatisticsRangeStateRequest?,
    ): WebStatisticsRangeStateDto {
        if (update == null) {
            return current
        }
        return current.copy(
            dimension = update.dimension ?: current.dimension,
            year = update.year ?: current.year,
            month = update.month ?: current.month,
            weekStart = update.weekStart ?: current.weekStart,
        )
    }

    private fun mergeWebBookReviewToolbarState(
        current: WebBookReviewToolbarStateDto,
        update: UpdateWebBookReviewToolbarStateRequest?,
    ): WebBookReviewToolbarStateDto {
        if (update == null) {
            return current
        }
        return current.copy(
            sortOption = update.sortOption ?: current.sortOption,
        )
    }

    /**
     * Each nested state is merged with the same rule. A null sub-request leaves that whole
     * sub-state as it is.
     */
    private fun mergeWebGlobalNotesToolbarState(
        current: WebGlobalNotesToolbarStateDto,
        update: UpdateWebGlobalNotesToolbarStateRequest?,
    ): WebGlobalNotesToolbarStateDto {
        if (update == null) {
            return current
        }
        return current.copy(
            secondaryTab = update.secondaryTab ?: current.secondaryTab,
            appliedNoteState = mergeWebGlobalNotesToolbarNoteState(
                current = current.appliedNoteState,
                update = update.appliedNoteState,
            ),
            appliedRelatedState = mergeWebGlobalNotesToolbarRelatedState(
                current = current.appliedRelatedState,
                update = update.appliedRelatedState,
            ),
            appliedReviewState = mergeWebGlobalNotesToolbarReviewState(
                current = current.appliedReviewState,
                update = update.appliedReviewState,
            ),
        )
    }

    private fun mergeWebGlobalNotesToolbarNoteState(
        current: WebGlobalNotesToolbarNoteStateDto,
        update: UpdateWebGlobalNotesToolbarNoteStateRequest?,
    ): WebGlobalNotesToolbarNoteStateDto {
        if (update == null) {
            return current
        }
        // selectedTagIds and tagMode are copied as sent here, without the normalization used for
        // the notes toolbar.
        return current.copy(
            viewMode = update.viewMode ?: current.viewMode,
            sortOption = update.sortOption ?: current.sortOption,
            quickTagId = update.quickTagId ?: current.quickTagId,
            selectedTagIds = update.selectedTagIds ?: current.selectedTagIds,
            tagMode = update.tagMode ?: current.tagMode,
            selectedBooks = update.selectedBooks
                ?.let(::toWebSearchBookSimpleDtos)
                ?: current.selectedBooks,
        )
    }

    private fun mergeWebGlobalNotesToolbarRelatedState(
        current: WebGlobalNotesToolbarRelatedStateDto,
        update: UpdateWebGlobalNotesToolbarRelatedStateRequest?,
    ): WebGlobalNotesToolbarRelatedStateDto {
        if (update == null) {
            return current
        }
        return current.copy(
            viewMode = update.viewMode ?: current.viewMode,
            categoryId = update.categoryId ?: current.categoryId,
            sortOption = update.sortOption ?: current.sortOption,
        )
    }

    private fun mergeWebGlobalNotesToolbarReviewState(
        current: WebGlobalNotesToolbarReviewStateDto,
        update: UpdateWebGlobalNotesToolbarReviewStateRequest?,
    ): WebGlobalNotesToolbarReviewStateDto {
        if (update == null) {
            return current
        }
        return current.copy(
            viewMode = update.viewMode ?: current.viewMode,
            sortOption = update.sortOption ?: current.sortOption,
        )
    }

    /**
     * Drops zero and negative ids and removes duplicates, keeping first occurrence order. For
     * example, [3, 0, 3, -1, 5] becomes [3, 5]. An empty list stays empty and replaces the current
     * selection.
     */
    private fun normalizeWebNotesToolbarSelectedTagIds(selectedTagIds: List<Int>?): List<Int> {
        return selectedTagIds
            .orEmpty()
            .filter { tagId -> tagId > 0 }
            .distinct()
    }

    /**
     * The match is exact and case-sensitive, so "AND", "" or any other text is stored as "or".
     */
    private fun normalizeWebNotesToolbarTagMode(tagMode: String): String {
        return when (tagMode) {
            "and" -> "and"
            else -> "or"
        }
    }

    /**
     * Only the two create_time values pass. Any other non-null string becomes null, and the merge
     * stores that null instead of keeping the current option.
     */
    private fun normalizeWebNotesToolbarRelatedSortOption(sortOption: String): String? {
        return when (sortOption) {
            "create_time_asc",
            "create_time_desc",
                -> sortOption

            else -> null
        }
    }

    /**
     * This runs only while "book_title_display_mode" is absent. The write at the end adds that
     * key, so later calls return at once.
     */
    private fun migrateBookTitleDisplayModeIfNeeded() {
        if (sp.contains("book_title_display_mode")) {
            return
        }
        val oldMode = if (sp.contains("overflow_ellipsis")) {
            // A stored legacy true maps to TWO_LINES and a stored false maps to MARQUEE. The false
            // default is never reached here because the key is known to exist.
            val isLegacyTwoLineModeEnabled = sp.getBoolean("overflow_ellipsis", false)
            if (isLegacyTwoLineModeEnabled) ScrollMode.TWO_LINES else ScrollMode.MARQUEE
        } else {
            val lastAppVersion = getLastAppVersion()
            if (lastAppVersion != -1) {
                // 旧版本缺少字段时已经使用无限滚动，升级后保留用户原本体验。
                ScrollMode.MARQUEE
            } else {
                // 当前字段是新增设置，纯新安装用户直接使用默认展示模式。
                ScrollMode.DEFAULT
            }
        }
        // apply() writes asynchronously. The in-memory value is visible right away, so a second
        // call in the same process still sees the key.
        sp.edit().putInt("book_title_display_mode", oldMode.value).apply()
    }

    /**
     * Any key not listed in BACKUP_DIRTY_IGNORED_KEYS counts as backup-relevant, including keys
     * added later.
     */
    private fun shouldMarkBackupDataDirtyForPreference(key: String): Boolean {
        return key !in BACKUP_DIRTY_IGNORED_KEYS
    }

    // *******start 设置项响应式数据******//

    // 翻页动画
    val pageChangeStyleLiveData by lazy { MutableLiveData<Int>() }

    // 快速启动模式
    val quickLaunchLiveData by lazy { MutableLiveData<String>() }

    // 快速导入列表
    private val _quickImportItems: List<SortItem> by lazy(LazyThreadSafetyMode.NONE) {
        // Each title takes the tag at the same index from getImportTypeItems(). That list must
        // keep at least three entries in a matching order, or the indexing throws or mislabels the
        // items.
        val quickLaunchItemTitle = arrayOf(
                ResourceUtil.getString(R.string.module_common_page_his_imported),
                ResourceUtil.getString(R.string.module_common_local_file_import),
                ResourceUtil.getString(R.string.module_common_clipboard_import)
        )
        val quickLaunchItemTag = getImportTypeItems().map { it.value }
        // The list is mutable, but it is exposed through the read-only List type.
        quickLaunchItemTitle.mapIndexed { index, title -> SortItem(quickLaunchItemTag[index], title) }.toMutableList()
    }

    // Api接口导入列表
    private val _apiImportItems: List<SortItem> by lazy(LazyThreadSafetyMode.NONE) {
        // The index is unused. Each label comes from getImportGroupFlagDesc for that type value.
        getImportTypeItems().map { it.value }.mapIndexed { index, s ->
            SortItem(s, getImportGroupFlagDesc(s))
        }
    }

    // 文件导入列表
    private val _fileImportItems: List<SortItem> by lazy(LazyThreadSafetyMode.NONE) {
        getImportTypeItems().map { it.value }.mapIndexed { index, s ->
            SortItem(s, getImportGroupFlagDesc(s))
        }
    }

    // 剪切板导入列表
    private val _clipboardImportItems: List<SortItem> by lazy(LazyThreadSafetyMode.NONE) {
        getImportTypeItems().map { it.value }.mapIndexed { index, s ->
            SortItem(s, getImportGroupFlagDesc(s))
        }
    }

    /**
     * The order here is the order the import types are listed in. The unknown type is kept last.
     */
    private val _importTypeItems: List<SortItem> by lazy(LazyThreadSafetyMode.NONE) {
        listOf(
                SortItem(ImportRecord.TYPE_DOUBAN, ResourceUtil.getString(R.string.module_common_key_dou_ban)),
                SortItem(ImportRecord.TYPE_ZHANG_YUE, ResourceUtil.getString(R.string.module_common_key_zhang_yue)),
                SortItem(ImportRecord.TYPE_DANG_DANG, ResourceUtil.getString(R.string.module_common_key_dang_dang)),
                SortItem(ImportRecord.TYPE_WECHAT, ResourceUtil.getString(R.string.module_common_key_wechat)),
                SortItem(ImportRecord.TYPE_WEREAD, ResourceUtil.getString(R.string.module_common_key_we_read)),
                SortItem(ImportRecord.TYPE_SIYUAN, ResourceUtil.getString(R.string.module_common_key_si_yuan)),
                SortItem(ImportRecord.TYPE_APPLE_BOOKS, ResourceUtil.getString(R.string.module_common_key_apple_books)),
                SortItem(ImportRecord.TYPE_KINDLE, ResourceUtil.getString(R.string.module_common_key_kindle)),
                SortItem(ImportRecord.TYPE_LOFTER, ResourceUtil.getString(R.string.module_common_key_lofter)),
                SortItem(ImportRecord.TYPE_MGBOOK, ResourceUtil.getString(R.string.module_common_key_mgbook)),
                SortItem(ImportRecord.TYPE_IMGBOOK, ResourceUtil.getString(R.string.module_common_key_imgbook)),
                SortItem(ImportRecord.TYPE_ZSBBOOK, ResourceUtil.getString(R.string.module_common_key_zsbbook)),
                SortItem(ImportRecord.TYPE_UNKNOWN, ResourceUtil.getString(R.string.module_common_unknown)),
        )
    }

    // 笔记角标数展示
    val noteCountBadgeDisplayLiveData by lazy { MutableLiveData<Boolean>() }

    // 新添加书籍的位置
    val newAddBookPositionLiveData by lazy { MutableLiveData<Int>() }

    // 笔记列表隐藏笔记信息
    val hideNoteInfoLiveData by lazy { MutableLiveData<Boolean>() }

    // 拍照辅助线
    val photoGuidelineLiveData by lazy { MutableLiveData<Boolean>() }

    // 笔记内容智能标点
    val punctuationLiveData by lazy { MutableLiveData<Boolean>() }

    // 截屏进行OCR识别
    val screenShootOcrLiveData by lazy { MutableLiveData<Boolean>() }

    // OCR类型
    val singleOcrLiveData by lazy { MutableLiveData<Boolean>() }

    // 笔记编辑页保持屏幕常亮
    val keepNoteEditScreenOnLiveData by lazy { MutableLiveData<Boolean>() }

    // 笔记编辑布局模式
    val noteEditLayoutModeLiveData by lazy { MutableLiveData<Int>() }

    // 屏幕亮度
    val screenBrightnessLiveData by lazy { MutableLiveData<Int>() }

    // 快速笔记开启
    val quickNoteCreateLiveData by lazy { MutableLiveData<Boolean>() }

    // 列表文本显示行数
    val textInListShowLineCountLiveData by lazy { MutableLiveData<Int>() }

    // 图片墙列数
    val imageWallColumnCountLiveData by lazy { MutableLiveData<Int>() }

    // 白噪音计时背景跟随动静
    val timingBgIsFollowWhiteNoiseLiveData by lazy { MutableLiveData<Boolean>() }

    // 计时方式
    val timingWayLiveData by lazy { MutableLiveData<Int>() }

    // 记录阅读时长阈值
    val recordReadTimeLiveData by lazy { MutableLiveData<String>() }

    // 书籍导入目标分组发生变化
    val importTargetGroupLiveData by lazy { MutableLiveData<Boolean>() }

    // 书籍评论 - 时间轴 - 数据展示范围
    val timelineDataShowRangeLiveData by lazy { MutableLiveData<Int>() }

    // 书籍评论 - 时间轴 - 分类符号类型
    val timelineCategorySignStyleLiveData by lazy { MutableLiveData<Int>() }

    // 选择覆盖导入
    val replaceImportLiveData by lazy { MutableLiveData<Boolean>() }

    // 阅读总览图表可见性
    val readOverviewChartVisibilityLiveData by lazy { MutableLiveData<Boolean>() }

    // 阅读总览图表类型
    val readOverviewChartTypeLiveData by lazy { MutableLiveData<Int>() }

    // 截屏OCR语言
    val screenShootOcrLanguageLiveData by lazy { MutableLiveData<String>() }

    // 高精度OCR
    val highPrecisionOCRLiveData by lazy { MutableLiveData<Boolean>() }

    // 快速切换图书搜索源
    val quickChangeBookSearchSourceEnableLiveData by lazy { MutableLiveData<Boolean>() }

    //  导出笔记
    val isExportNoteLiveData by lazy { MutableLiveData<Boolean>() }

    //  导出相关内容
    val isExportRelevantLiveData by lazy { MutableLiveData<Boolean>() }

    //  导出书评
    val isExportReviewLiveData by lazy { MutableLiveData<Boolean>() }

    // 笔记配置 - 排除日期
    val isNoteExcludeDatetimeLiveData by lazy { MutableLiveData<Boolean>() }

    // 笔记配置 - 排除页码
    val isNoteExcludePageLiveData by lazy { MutableLiveData<Boolean>() }

    // 笔记配置 - 排除标签
    val isNoteExcludeTagLiveData by lazy { MutableLiveData<Boolean>() }

    // 笔记配置 - 排除书籍信息
    val isExcludeBookInfoLiveData by lazy { MutableLiveData<Boolean>() }

    // ip
    val siYuanIpLiveData by lazy { MutableLiveData<String>() }

    // 端口
    val siYuanPortLiveData by lazy { MutableLiveData<String>() }

    val siYuanApiLiveData by lazy { MutableLiveData<String>() }

    // 阅读日历是否排除阅读计时
    val readCalendarIsExcludeReadTimingLiveData by lazy { MutableLiveData<Boolean>() }

    // 阅读日历是否排除打卡
    val readCalendarIsExcludeCheckInLiveData by lazy { MutableLiveData<Boolean>() }

    // 阅读日历是否排除读完状态
    val readCalendarIsExcludeReadDoneStatusLiveData by lazy { MutableLiveData<Boolean>() }

    // 阅读日历是否排除笔记
    val readCalendarIsExcludeNoteLiveData by lazy { MutableLiveData<Boolean>() }

    // 阅读日历是否排除相关内容
    val readCalendarIsExcludeRelevantLiveData by lazy { MutableLiveData<Boolean>() }

    // 阅读日历是否排除书评
    val readCalendarIsExcludeReviewLiveData by lazy { MutableLiveData<Boolean>() }

    // 阅读日历每日事件数量
    val readCalendarDayEventCountLiveData by lazy { MutableLiveData<Int>() }

    // 书评内容字号档位
    val reviewTextStageFontLiveData by lazy { MutableLiveData<Int>() }

    // 书籍导入项位置发生变化
    val importItemOrderChangedLiveData by lazy { MutableLiveData<Boolean>() }

    // 是否需要显示用户满意度提示框
    val isNeedShowUserSatisfactionPromptDialogLiveData by lazy(LazyThreadSafetyMode.NONE) {
        // This starts as false, so observers get a value immediately. The other LiveData fields
        // stay unset until something posts to them.
        MutableLiveData(false)
    }

    //******** end 设置项响应式数据******//

    companion object {
        /**
         * Changes to these keys do not mark backup data dirty.
         */
        private val BACKUP_DIRTY_IGNORED_KEYS = setOf(
                KEY_BOOK_STACK_FEATURE_INTRO_SHOWN,
                KEY_NOTE_DETAIL_FEATURE_INTRO_SHOWN,
                KEY_SINGLE_OCR_FEATURE_INTRO_SHOWN,
                KEY_APP_UI_TYPE,
                KEY_BACKUP_LAST_SUCCESS_AT,
                KEY_DATA_MARKET_LAST_SYNC_TIME,
                KEY_DATA_MARKET_LATEST_VERSION_INFO,
        )
    }

}
