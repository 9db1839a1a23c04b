package com.lorrovik.common.helper.setting

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import kotlin.LazyThreadSafetyMode.SYNCHRONIZED

/**
 * The constructor is private, so the only instance is the shared one from the companion object.
 */
class SpSettingHelper private constructor(private val context: Context) {
    /**
     * Each LiveData is created on first access and holds null until something sets it, so
     * observers see no value before the first update.
     */
    val pageChangeStyleLiveData by lazy { MutableLiveData<Int>() }
    val quickLaunchLiveData by lazy { MutableLiveData<Boolean>() }
    val defaultModuleLiveData by lazy { MutableLiveData<Int>() }
    val noteCountBadgeDisplayLiveData by lazy { MutableLiveData<Boolean>() }
    val bookTitleDisplayModeLiveData by lazy { MutableLiveData<Int>() }
    val annualReadBookOrderRuleLiveData by lazy { MutableLiveData<Int>() }
    val newAddBookPositionLiveData by lazy { MutableLiveData<Int>() }
    val hideNoteInfoLiveData by lazy { MutableLiveData<Boolean>() }
    val continueEditLiveData by lazy { MutableLiveData<Boolean>() }
    val addNoteInChapterLiveData by lazy { MutableLiveData<Boolean>() }
    val photoGuidelineLiveData by lazy { MutableLiveData<Boolean>() }
    val chEnMixOptimizationLiveData by lazy { MutableLiveData<Boolean>() }
    val punctuationLiveData by lazy { MutableLiveData<Boolean>() }
    val screenShootOcrLiveData by lazy { MutableLiveData<Boolean>() }
    val singleOcrLiveData by lazy { MutableLiveData<Boolean>() }
    val keepNoteEditScreenOnLiveData by lazy { MutableLiveData<Boolean>() }
    val noteEditLayoutModeLiveData by lazy { MutableLiveData<Int>() }
    val autoDimScreenSecondsLiveData by lazy { MutableLiveData<Int>() }
    val screenBrightnessLiveData by lazy { MutableLiveData<Int>() }
    val completeDisplayChapterLiveData by lazy { MutableLiveData<Boolean>() }
    val quickNoteCreateLiveData by lazy { MutableLiveData<Boolean>() }
    val textInListShowLineCountLiveData by lazy { MutableLiveData<Int>() }
    val imageWallColumnCountLiveData by lazy { MutableLiveData<Int>() }
    val whiteNoisePlayFollowTimingLiveData by lazy { MutableLiveData<Boolean>() }
    val timingBgIsFollowWhiteNoiseLiveData by lazy { MutableLiveData<Boolean>() }
    val timingWayLiveData by lazy { MutableLiveData<Int>() }
    val recordReadTimeLiveData by lazy { MutableLiveData<Boolean>() }
    val importTargetGroupLiveData by lazy { MutableLiveData<Int>() }
    val timelineDataShowRangeLiveData by lazy { MutableLiveData<Int>() }
    val timelineCategorySignStyleLiveData by lazy { MutableLiveData<Int>() }
    val replaceImportLiveData by lazy { MutableLiveData<Boolean>() }
    val flomoApiUrlLiveData by lazy { MutableLiveData<String>() }
    val writeathonTokenLiveData by lazy { MutableLiveData<String>() }
    val autoBackupLiveData by lazy { MutableLiveData<Boolean>() }
    val backupWhenAppExitLiveData by lazy { MutableLiveData<Boolean>() }
    val backupOnlyWifiEnvLiveData by lazy { MutableLiveData<Boolean>() }
    val backupIntervalLiveData by lazy { MutableLiveData<Int>() }
    val readOverviewChartVisibilityLiveData by lazy { MutableLiveData<Boolean>() }
    val readOverviewChartTypeLiveData by lazy { MutableLiveData<Int>() }
    val screenShootOcrLanguageLiveData by lazy { MutableLiveData<String>() }
    val highPrecisionOCRLiveData by lazy { MutableLiveData<Boolean>() }
    val bookSearchSourceLiveData by lazy { MutableLiveData<Int>() }
    val quickChangeBookSearchSourceEnableLiveData by lazy { MutableLiveData<Boolean>() }
    val isExportNoteLiveData by lazy { MutableLiveData<Boolean>() }
    val isExportRelevantLiveData by lazy { MutableLiveData<Boolean>() }
    val isExportReviewLiveData by lazy { MutableLiveData<Boolean>() }
    val isNoteExcludeDatetimeLiveData by lazy { MutableLiveData<Boolean>() }
    val isNoteExcludePageLiveData by lazy { MutableLiveData<Boolean>() }
    val isNoteExcludeTagLiveData by lazy { MutableLiveData<Boolean>() }
    val isExcludeBookInfoLiveData by lazy { MutableLiveData<Boolean>() }
    val siYuanIpLiveData by lazy { MutableLiveData<String>() }
    val siYuanPortLiveData by lazy { MutableLiveData<String>() }
    val siYuanApiLiveData by lazy { MutableLiveData<String>() }
    val readCalendarIsExcludeReadTimingLiveData by lazy { MutableLiveData<Boolean>() }
    val readCalendarIsExcludeCheckInLiveData by lazy { MutableLiveData<Boolean>() }
    val readCalendarIsExcludeReadDoneStatusLiveData by lazy { MutableLiveData<Boolean>() }
    val readCalendarIsExcludeNoteLiveData by lazy { MutableLiveData<Boolean>() }
    val readCalendarIsExcludeRelevantLiveData by lazy { MutableLiveData<Boolean>() }
    val readCalendarIsExcludeReviewLiveData by lazy { MutableLiveData<Boolean>() }
    val readCalendarDayEventCountLiveData by lazy { MutableLiveData<Int>() }
    val reviewTextStageFontLiveData by lazy { MutableLiveData<Int>() }
    val importItemOrderChangedLiveData by lazy { MutableLiveData<Boolean>() }
    val weReadImportRecentBookCountLiveData by lazy { MutableLiveData<Int>() }
    val isNeedShowUserSatisfactionPromptDialogLiveData by lazy { MutableLiveData<Boolean>() }
    val bookEntryPreferenceLiveData by lazy { MutableLiveData<Int>() }
    /**
     * Created empty on first access and kept private, so callers cannot add or remove import ids
     * directly.
     */
    private val _importTypeItems by lazy { mutableListOf<Int>() }
    private val _quickImportItems by lazy { mutableListOf<Int>() }
    private val _apiImportItems by lazy { mutableListOf<Int>() }
    private val _fileImportItems by lazy { mutableListOf<Int>() }
    private val _clipboardImportItems by lazy { mutableListOf<Int>() }
    private val defaultSharedPreferencesName =
        context.packageName + "_preferences"
    /**
     * On disk the file is the name plus ".xml". For package "com.example.app" that is
     * "com.example.app_preferences.xml".
     */
    private val defaultSharedPreferencesFileName =
        context.packageName + "_preferences.xml"
    /**
     * This is the same name the default preferences use (package name plus "_preferences"), so
     * preference screens and this helper read and write one file. Renaming it would orphan every
     * stored setting.
     */
    private var sp = context.getSharedPreferences(defaultSharedPreferencesName, Context.MODE_PRIVATE)
    private val backupDirtyLock = Any()
    /**
     * The platform keeps change listeners only weakly, so this one lives in a field. A lambda
     * passed straight to register could be collected and silently stop marking backups dirty.
     */
    private val backupDirtyPreferenceChangeListener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
        if (shouldMarkBackupDirty(key)) {
            markBackupDirty(preferences)
        }
    }

    /**
     * This must stay after the sp and listener initializers, since Kotlin runs property
     * initializers and init blocks in declaration order. Moved earlier, both would still be null
     * here.
     */
    init {
        // Registered once for the singleton's lifetime and never unregistered, so every write to
        // this file from anywhere in the process passes through the dirty check.
        sp.registerOnSharedPreferenceChangeListener(backupDirtyPreferenceChangeListener)
    }

    /**
     * These prefixes repeat the SpKey draft constants character for character. Change both
     * together, or drafts written under one prefix are not found under the other.
     */
    val reviewDraftKeyPrefix = "review_draft_"
    val noteDraftKeyPrefix = "note_draft_"
    val relevantDraftKeyPrefix = "relevant_draft_"
    val mosaicDraftKeyPrefix = "mosaicDraft_"
    val mosaicDraftNewProject = "mosaicDraftNew"
    /**
     * Same string as SpKey.STATISTICS_CHART_CONFIG; the web settings keys below likewise equal
     * their SpKey counterparts.
     */
    val statisticsChartConfigKey = "statisticsChartConfig"
    val webAppearanceSettingsKey = "web_appearance_settings"
    val webShellSettingsKey = "web_shell_settings"
    val webBookshelfSettingsKey = "web_bookshelf_settings"
    val webNotesSettingsKey = "web_notes_settings"
    val webStatisticsSettingsKey = "web_statistics_settings"

    /**
     * These strings are the persisted keys. Renaming a constant's value leaves the old value in
     * the file under the old key and reads back the default.
     */
    object SpKey {

        /**
         * 首选项钩子回调 Key
         */
        const val PREF_HOOK = "pref_hook"

        const val BACKUP_LAST_RESTORED_SETTINGS_REVISION = "backup_last_restored_settings_revision"

        const val PUNCTUATION = "punctuation"

        /**
         * 屏幕截图识别开关，启用后检测到截图就提示做 OCR。
         */
        const val SCREEN_SHOOT_OCR = "screenShootOcr"

        /**
         * OCR 语言。
         */
        const val OCR_LANGUAGE = "ocrLanguage"

        /**
         * 高精度OCR开关.
         */
        const val HIGH_PRECISION_OCR = "high_precision_ocr"

        // =========================来自[高级设置偏好.xml]=========================
        // 自动备份
        const val AUTO_BACKUP = "autoBackup"

        // App退出时触发自动备份
        const val BACKUP_WHEN_APP_EXIT = "backupWhenAppExit"

        // 仅在Wifi环境下备份
        const val BACKUP_ONLY_WIFI_ENV = "backupOnlyWifiEnv"

        // 自动备份间隔，单位(小时)
        const val BACKUP_INTERVAL = "backupInterval"

        // 通知阅读时长
        const val RECORD_READ_TIME = "notifyReadTime"

        // 阅读记录导入到文件夹
        const val IMPORT_TARGET_GROUP = "importTargetGroup"

        // 时间线图表数据范围 (0:近半年 1:今年 2:去年)
        const val TIMELINE_CATEGORY_SHOW_RANGE = "timelineCategoryShowRange"

        const val READ_METRICS_VERSION = "read_metrics_version"

        // 任务单收尾隐藏状态 JSON
        const val WORK_ORDER_CLOSEOUT_STATE = "work_order_closeout_state"

        // 年度读书排序规则
        const val ANNUAL_READ_BOOK_ORDER_RULE = "annualReadBookOrderRule"

        // 替换导入
        const val REPLACE_IMPORT = "replaceImport"

        // 分类标志(书籍时间线)
        const val TIMELINE_CATEGORY_SIGN_STYLE = "timelineCategorySignStyle"

        // 新添加书籍插入位置
        const val NEW_ADD_BOOK_POSITION = "newAddBookPosition"

        // 热力图样式（阅读热力图和时间线热力图）
        const val HEAT_MAP_STYLE = "heatMapStyle"

        // 是否在阅读热力图中展示时间戳（阅读热力图和时间线热力图）
        const val HEAT_MAP_TIME_STAMP = "heatMapTimeStamp"

        // 阅读概览初始展示图表
        const val READ_OVERVIEW_CHART_VISIBILITY = "read_overview_chart_visibility"

        // 统计页图表配置 JSON。
        const val STATISTICS_CHART_CONFIG = "statisticsChartConfig"

        // 阅读概览默认图表类型。
        const val READ_OVERVIEW_CHART_TYPE = "read_overview_chart_type"

        const val BOOK_READ_STATUS_UPDATE_STRATEGY = "bookReadStatusUpdateStrategy"

        // 相似笔记后的手动合并补充入口
        const val SHOW_MANUAL_MERGE_NOTE_ACTION = "showManualMergeNoteAction"


        // 仅显示我的游戏书籍
        const val SHOW_MY_GAME_BOOK = "showMyGameBook"

        // 计时过程中背景音跟随白噪音
        const val TIMING_BG_FOLLOW_WHITE_NOISE = "timingBgFollowWhiteNoise"

        // =========================来自[高级设置图标.xml]=========================
        // 硬件推荐文件下载成功对应的版本（缺省值为apk当前版本）
        const val RECOMMEND_FILE_VERSION = "recommendFileVersion"

        // =========================来自[更多设置偏好.xml]==========================
        // 用户启动了App的次数
        const val START_APP_COUNT = "start_app_count"

        // 设备上第一次启动App的时间戳
        const val FIRST_START_APP_TIME = "first_start_app_time"

        // 当前版本上第一次启动App的时间戳
        const val FIRST_START_APP_TIME_ON_VERSION = "first_start_app_time_on_version"

        // 当前版本上启动App的次数
        const val START_APP_COUNT_ON_VERSION = "start_app_count_on_version"

        // 当前版本上用户是否已经关闭满意度提示模态框，防止用户多次被询问
        const val KEY_USER_SATISFACTION_PROMPT_CANCEL = "key_user_satisfaction_prompt_cancel"

        // 微信读书导入成功的书籍数量
        const val WE_READ_IMPORT_RECENT_BOOK_COUNT = "we_read_import_recent_book_count"

        // 用户满意度较差时提供的更新帮助弹窗记录
        const val UPDATE_HELP = "update_help"

        // =========================来自[其他-软件偏好.xml]==========================
        // 首页外观配置
        const val HOME_APPEARANCE_SETTINGS = "home_appearance_settings"

        // WEB外观配置
        const val WEB_APPEARANCE_SETTINGS = "web_appearance_settings"
        /**
         * Same string as webShellSettingsKey on the instance.
         */
        const val WEB_SHELL_SETTINGS = "web_shell_settings"

        // WEB书架配置
        const val WEB_BOOKSHELF_SETTINGS = "web_bookshelf_settings"

        // WEB笔记抽屉宽度配置
        const val WEB_NOTES_SETTINGS = "web_notes_settings"

        // WEB统计沉浸式配置
        const val WEB_STATISTICS_SETTINGS = "web_statistics_settings"

        // 首页模块排列顺序 [首页模块.xml]
        const val HOME_MODULE_SORT = "module_sort"

        // 书籍状态排序规则 [书籍状态.xml]
        const val RULE_IN_BOOK_STATUS = "rule_in_book_status"

        // 书籍已读状态排序规则 [已读状态.xml]
        const val RULE_IN_READ_STATUS = "rule_in_read_status"

        // =========================来自[个人中心设置图标.xml]==========================
        // 书籍条目颜色随机配置
        const val BOOK_ENTRY_PREFERENCE = "book_entry_preference"

        // =========================全局共享 key.xml]==========================
        // 合并后的阅读会话总数，按阅读事实记录统计。
        const val TOTAL_READ_DATA_COUNT = "TOTAL_READ_DATA_COUNT"

        // 累计阅读时长，单位毫秒。
        const val TOTAL_READ_DURATION = "TOTAL_READ_DURATION"

        // 累计阅读天数，已去重。
        const val TOTAL_READ_DAY_COUNT = "TOTAL_READ_DAY_COUNT"

        // 累计完成的书籍总量。
        const val TOTAL_FINISHED_BOOK_COUNT = "TOTAL_FINISHED_BOOK_COUNT"

        // 累计阅读天数成就链最近一次授予的等级。
        const val READ_DAY_ACHIEVEMENT_LEVEL = "READ_DAY_ACHIEVEMENT_LEVEL"

        const val HAS_UPDATE = "has_update"

        // 番茄钟
        const val TOMATO_CLOCK = "tomato_clock"

        // 性能跟踪器
        const val PERFORMANCE_TRACKING = "performance_tracking"

        // 主页是否处于过量绘制检查模式
        const val OVER_DRAW_STATE = "over_draw_state"

        const val DEBUG_MODE = "debug_mode"

        // 年成就数据分享的日志
        const val LOG_OF_SHARED_ACHIEVEMENT_DATA = "LOG_OF_SHARED_ACHIEVEMENT_DATA"
        const val ACHIEVEMENT_REPORT_INVALID_REASON = "achievement_report_invalid_reason"
        const val ACHIEVEMENT_REPORT_INVALID_AT = "achievement_report_invalid_at"

        // App内是否需要在下次进入首页的时候回到顶部
        const val NEED_BACK_TO_TOP_AFTER_ENTER_HOME = "NEED_BACK_TO_TOP_AFTER_ENTER_HOME"

        // 密码是否被解锁
        const val IS_PD_LOCK_OPENED = "IS_PD_LOCK_OPENED"

        const val SCREEN_SHOOT_OCR_DEBUG_INFO = "screen_shoot_ocr_debug_info"

        const val SCREEN_SHOOT_OCR_POP_NOTICE = "screenShootOcrPopNotice"
        const val DRAFT_STATE_SCAN_LEDGER_V3 = "draft_state_scan_ledger_v3"

        // 书单配置
        const val BOOK_LIST = "book_list"
        const val BILINGUAL_ANNOTATION = "bilingual_annotation"

        // 功能模块快捷切换
        const val FEATURE_MODULE_SWITCH = "feature_module_switch"

        // 是否已从飞书导入过书籍 用于条件式展示导入飞书插图
        const val IMPORT_LARK_BOOK_STATE = "import_lark_book_state"

        // 最后一次检查更新时间
        const val LAST_CHECK_UPDATE_DATE = "last_check_update_date"

        // 忽略此版本更新时的配置
        const val IGNORE_VERSION_UPDATE_CONFIG = "ignore_version_update_config"

        // 时间线分享文案配置json
        const val TIMELINE_SHARED_COPYWRITING_JSON = "timeline_shared_copywriting_json"

        // =========================其它=========================
        const val REVIEW_DRAFT_KEY_PREFIX = "review_draft_"
        /**
         * Must equal noteDraftKeyPrefix and its neighbours on the instance. A draft key is this
         * prefix followed by further text, so a prefix must not also start another stored key.
         */
        const val NOTE_DRAFT_KEY_PREFIX = "note_draft_"
        const val RELEVANT_DRAFT_KEY_PREFIX = "relevant_draft_"
        const val MOSAIC_DRAFT_KEY_PREFIX = "mosaicDraft_"
        const val MOSAIC_DRAFT_NEW_PROJECT_KEY = "mosaicDraftNew"

        /**
         * 同步快照 schema 新增字段回灌到一些历史数据
         */
        const val ROOM_DATA_PATCH_FLAG = "roomDataPatchFlag"

        /**
         * 以不同规格的密度保存的书籍封面
         */
        const val DPI_BOOK_COVER = "book_cover"

        /**
         *  书籍是否正在收藏在书架上
         */
        const val IS_FAVORITE_IN_SHELF = "isFavoriteInShelf"


        // 组件 Key
        const val TAB_DANMAKU_ARGB = "tab_danmaku_argb"

        const val BOOK_READ_START_DATE = "book_read_start_date"

        const val KEY_DRAFT_LAST_SCAN_TIME = "key_draft_last_scan_time"
        const val KEY_DRAFT_SCAN_LEDGER = "key_draft_scan_ledger"
        const val HAS_SHOWN_LIST_TEMPLATE_COMING_SOON_SNACKBAR =
            "has_shown_list_template_coming_soon_snackbar"

    }

    /**
     * 导入类型Id
     */
    object ImportId {
        /**
         * Ids run from 10 to 24 with no gaps or repeats. Each must stay distinct, because the
         * import item lists hold only these Ints.
         */
        const val QUICK_IMPORT_WE_READ = 10
        const val QUICK_IMPORT_LOCAL_FILE = 11
        const val QUICK_IMPORT_DOUBAN_TEXT = 12
        const val API_IMPORT_WE_READ_ID = 13
        const val API_IMPORT_DOUBAN_ID = 14
        const val API_IMPORT_YIBEI_ID = 15
        const val API_IMPORT_WE_READ_REVIEW_ID = 16
        const val API_IMPORT_FLOMO_CACHE_ID = 17
        const val FILE_IMPORT_BACKUP_ID = 18
        const val FILE_IMPORT_WE_READ_FOLDER_ID = 19
        const val FILE_IMPORT_APP_DETECT_ID = 20
        const val FILE_IMPORT_WORK_ORDER_ID = 21
        const val CLIPBOARD_WE_READ_BOOK_BIND = 22
        const val CLIPBOARD_IMPORT_DOUBAN_ID = 23
        const val API_IMPORT_WRITHATHON_ID = 24
    }

    companion object {
        /**
         * 数据加载组件内部使用的共享偏好设置名称
         */
        const val SHARED_PREFERENCES_NAME_FOR_ALBUM = "sp_name_for_album_data_loader"

        /**
         * 设置存储实例
         */
        @JvmStatic
        val instance: SpSettingHelper by lazy(SYNCHRONIZED) {
            // Called on first access from any thread, so the application instance must already
            // exist by then.
            SpSettingHelper(BookNookApplication.getInstance())
        }
    }

    /**
     * 获取所有的SharedPreferences。
     */
    fun getSpAll(): Map<String, *> {
        // Returns every key in the file, including ones written by preference screens. The
        // platform does not allow callers to modify the returned map.
        return sp.all
    }

}
