package com.lorrovik.common.helper.setting

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.lorrovik.common.R
import com.lorrovik.common.model.vo.RelevantDraft
import com.lorrovik.common.model.vo.ReviewDraft
import com.lorrovik.common.model.vo.SortItem
import com.lorrovik.common.model.vo.config.HeatChartBgConfig

/**
 * Wraps one SharedPreferences instance. Each LiveData is passed in as a Lazy and is created on
 * first access. Setters that also assign a LiveData notify its observers. Setters that only call
 * the editor change storage silently, so observers keep their old value.
 */
class SpSettingHelper(
    private val context: Context,
    private val sp: SharedPreferences,

    /**
     * 页面切换样式
     */
    private val pageChangeStyleLiveDataDelegate: Lazy<MutableLiveData<Int>>,

    /**
     * 快速启动
     */
    private val quickLaunchLiveDataDelegate: Lazy<MutableLiveData<Boolean>>,

    /**
     * 拍照参考线
     */
    private val photoGuidelineLiveDataDelegate: Lazy<MutableLiveData<Boolean>>,

    /**
     * 标点符号优化
     */
    private val punctuationLiveDataDelegate: Lazy<MutableLiveData<Boolean>>,

    /**
     * 图片中提取文字
     */
    private val screenShootOcrLiveDataDelegate: Lazy<MutableLiveData<Boolean>>,

    /**
     * 屏幕亮度
     */
    private val screenBrightnessLiveDataDelegate: Lazy<MutableLiveData<Float>>,

    /**
     * 快速创建新笔记
     */
    private val quickNoteCreateLiveDataDelegate: Lazy<MutableLiveData<Boolean>>,

    /**
     * 阅读计时类型
     */
    private val recordReadTimeLiveDataDelegate: Lazy<MutableLiveData<Int>>,

    private val replaceImportLiveDataDelegate: Lazy<MutableLiveData<Boolean>>,

    private val readOverviewChartVisibilityLiveDataDelegate: Lazy<MutableLiveData<Boolean>>,
    private val readOverviewChartTypeLiveDataDelegate: Lazy<MutableLiveData<Int>>,

    private val screenShootOcrLanguageLiveDataDelegate: Lazy<MutableLiveData<Int>>,
    private val quickChangeBookSearchSourceEnableLiveDataDelegate: Lazy<MutableLiveData<Boolean>>,

    private val siYuanIpLiveDataDelegate: Lazy<MutableLiveData<String>>,
    private val siYuanPortLiveDataDelegate: Lazy<MutableLiveData<String>>,
    private val siYuanApiLiveDataDelegate: Lazy<MutableLiveData<String>>,

    private val readCalendarIsExcludeReadTimingLiveDataDelegate: Lazy<MutableLiveData<Boolean>>,
    private val readCalendarIsExcludeCheckInLiveDataDelegate: Lazy<MutableLiveData<Boolean>>,
    private val readCalendarIsExcludeReadDoneStatusLiveDataDelegate: Lazy<MutableLiveData<Boolean>>,
    private val readCalendarIsExcludeNoteLiveDataDelegate: Lazy<MutableLiveData<Boolean>>,
    private val readCalendarIsExcludeRelevantLiveDataDelegate: Lazy<MutableLiveData<Boolean>>,
    private val readCalendarIsExcludeReviewLiveDataDelegate: Lazy<MutableLiveData<Boolean>>,
    private val readCalendarDayEventCountLiveDataDelegate: Lazy<MutableLiveData<Int>>,
    private val reviewTextStageFontLiveDataDelegate: Lazy<MutableLiveData<String>>,
) {
    // The value is kept as a string and converted here, so the stored text must be an integer; the
    // default "0" gives 0.
    val pageChangeStyle: Int
        get() = (sp.getString(SYSTEM_SETTING_PAGE_CHANGE_STYLE, "0") ?: "0").toInt()

    val pageChangeStyleLiveData: MutableLiveData<Int>
        get() = pageChangeStyleLiveDataDelegate.value

    val quickLaunch: Boolean
        get() = sp.getBoolean(SYSTEM_SETTING_QUICK_LAUNCH, false)

    val quickLaunchLiveData: MutableLiveData<Boolean>
        get() = quickLaunchLiveDataDelegate.value

    // The ids are stored as a JSON array string such as "[3,7]", which reads back as [3, 7]. A
    // blank value or any parse failure gives an empty list. The element type is nullable because a
    // JSON null inside the array comes through as null.
    val paperTagIds: List<Long?>
        get() {
            val paperTagIds = sp.getString(PAPER_TAG_IDS, "") ?: ""
            return if (paperTagIds.isBlank()) {
                listOf()
            } else try {
                Gson().fromJson(paperTagIds, object : TypeToken<List<Long>>() {}.type)
            } catch (e: Exception) {
                listOf()
            }
        }

    // Same storage and fallback rules as paperTagIds, under its own key.
    val paperBookIds: List<Long?>
        get() {
            val bookIds = sp.getString(PAPER_BOOK_IDS, "") ?: ""
            return if (bookIds.isBlank()) {
                listOf()
            } else try {
                Gson().fromJson(bookIds, object : TypeToken<List<Long>>() {}.type)
            } catch (e: Exception) {
                listOf()
            }
        }

    // Defaults to 1 when unset, while paperSortOrder defaults to 0.
    var paperSortRule: Int
        get() = sp.getInt(PAPER_SORT_RULE, 1)
        set(rule) {
            sp.edit().putInt(PAPER_SORT_RULE, rule).apply()
        }

    var paperSortOrder: Int
        get() = sp.getInt(PAPER_SORT_ORDER, 0)
        set(order) {
            sp.edit().putInt(PAPER_SORT_ORDER, order).apply()
        }

    var paperLastSyncTime: Long
        get() = sp.getLong(PAPER_LAST_SYNC_TIME, 0)
        set(syncTime) {
            sp.edit().putLong(PAPER_LAST_SYNC_TIME, syncTime).apply()
        }

    // The getter never returns null. Assigning null removes the key, because SharedPreferences
    // treats a null string as remove, so the value then reads back as "".
    var paperDeviceIp: String?
        get() = sp.getString(PAPER_DEVICE_IP, "") ?: ""
        set(ip) {
            sp.edit().putString(PAPER_DEVICE_IP, ip).apply()
        }

    // Defaults to 10 when unset.
    var paperAutoSwitchMinutes: Int
        get() = sp.getInt(PAPER_AUTO_SWITCH_MINUTES, 10)
        set(minutes) {
            sp.edit().putInt(PAPER_AUTO_SWITCH_MINUTES, minutes).apply()
        }

    // Read-only here. It is 0 while nothing has been stored.
    val pendingTimingRecordId: Long
        get() = sp.getLong("pending_timing_record_id", 0)

    var quickChangeSearchSource: Boolean
        get() = sp.getBoolean(browse_setting_quick_change_search_source, true)
        set(quickChangeSearchSource) {
            sp.edit().putBoolean(browse_setting_quick_change_search_source, quickChangeSearchSource).apply()
        }

    var ratingRejectCount: Int
        get() = sp.getInt(SYSTEM_SETTING_RATING_REJECT_COUNT, 0)
        set(count) {
            sp.edit().putInt(SYSTEM_SETTING_RATING_REJECT_COUNT, count).apply()
        }

    var showReadTimingUsageTips: Boolean
        get() = sp.getBoolean(REMIND_READ_TIMING_USAGE_TIPS, true)
        set(showTip) {
            sp.edit().putBoolean(REMIND_READ_TIMING_USAGE_TIPS, showTip).apply()
        }

    var readTimingHelpDialogVisibility: Boolean
        get() = sp.getBoolean(READ_TIMING_HELP_DIALOG_VISIBILITY, true)
        set(readTimingHelpDialogVisibility) {
            sp.edit().putBoolean(READ_TIMING_HELP_DIALOG_VISIBILITY, readTimingHelpDialogVisibility).apply()
        }

    var showRemindBooxImportTip: Boolean
        get() = sp.getBoolean(REMIND_BOOX_IMPORT_TIP, true)
        set(showTip) {
            sp.edit().putBoolean(REMIND_BOOX_IMPORT_TIP, showTip).apply()
        }

    var showRemindDangDangImportTip: Boolean
        get() = sp.getBoolean(REMIND_DANGDANG_IMPORT_TIP, true)
        set(showTip) {
            sp.edit().putBoolean(REMIND_DANGDANG_IMPORT_TIP, showTip).apply()
        }

    var showWeReadImportUsageTips: Boolean
        get() = sp.getBoolean(REMIND_WE_READ_IMPORT_USAGE_TIPS, true)
        set(showTip) {
            sp.edit().putBoolean(REMIND_WE_READ_IMPORT_USAGE_TIPS, showTip).apply()
        }

    var syncedRecordTimeRangeEndDate: String
        get() = sp.getString(SYNCED_RECORD_TIME_RANGE_END_DATE, "") ?: ""
        set(date) {
            sp.edit().putString(SYNCED_RECORD_TIME_RANGE_END_DATE, date).apply()
        }

    var showBookCollectionType: Int
        get() = sp.getInt(SHOW_BOOK_COLLECTION_TYPE, 0)
        set(type) {
            sp.edit().putInt(SHOW_BOOK_COLLECTION_TYPE, type).apply()
        }

    // Reads the quick-import order as a JSON array of SortItem. A blank or missing value is
    // treated as first use: the default order is stored and returned. The item whose id equals the
    // text of R.string.meta_sort_item_four is added if absent.
    var quickImportItems: List<SortItem>
        get() {
            val _sortItems = sp.getString(SHEL_SORT_RULE.QUICK_IMPORT, "") ?: ""
            if (_sortItems.isBlank()) {
                // 首次使用时写入默认排序
                val itemsJson = Gson().toJson(this._quickImportItems)
                // commit() writes to disk synchronously before the getter returns, unlike the
                // apply() used everywhere else. So the first call blocks on disk I/O.
                sp.edit().putString(SHEL_SORT_RULE.QUICK_IMPORT, itemsJson).commit()
                // Parses the JSON just written instead of returning this._quickImportItems. Gson
                // builds new SortItem objects, so the caller gets a fresh mutable list and cannot
                // change the defaults through it.
                return Gson().fromJson(itemsJson, Array<SortItem>::class.java).toMutableList()
            }
            val sortTypes: MutableList<SortItem> = Gson().fromJson(
                _sortItems,
                Array<SortItem>::class.java
            ).toMutableList()
            val hasSiyuanSortType = sortTypes.find { item: SortItem ->
                item.id == context.getString(
                    R.string.meta_sort_item_four
                )
            } != null
            // 缺少该排序项时追加到末尾
            if (!hasSiyuanSortType) {
                // The added item's order is the current list size, so after three stored items it
                // gets 3 and sorts last. The addition is only in the returned list and is saved
                // only when the setter is called.
                sortTypes.add(SortItem(context.getString(R.string.meta_sort_item_four), sortTypes.size))
            }
            return sortTypes
        }
        set(sortItems) {
            // The whole list is stored as one JSON string, so the order saved is exactly the list
            // order passed in.
            val sortJson = Gson().toJson(sortItems)
            sp.edit().putString(SHEL_SORT_RULE.QUICK_IMPORT, sortJson).apply()
        }


    val quickNoteCreateLiveData: MutableLiveData<Boolean>
        get() = quickNoteCreateLiveDataDelegate.value

    val photoGuidelineLiveData: MutableLiveData<Boolean>
        get() = photoGuidelineLiveDataDelegate.value

    val punctuationLiveData: MutableLiveData<Boolean>
        get() = punctuationLiveDataDelegate.value

    val screenShootOcrLiveData: MutableLiveData<Boolean>
        get() = screenShootOcrLiveDataDelegate.value

    val screenShootOcrLanguageLiveData: MutableLiveData<Int>
        get() = screenShootOcrLanguageLiveDataDelegate.value

    val quickChangeBookSearchSourceEnableLiveData: MutableLiveData<Boolean>
        get() = quickChangeBookSearchSourceEnableLiveDataDelegate.value

    val siYuanIpLiveData: MutableLiveData<String>
        get() = siYuanIpLiveDataDelegate.value

    val siYuanPortLiveData: MutableLiveData<String>
        get() = siYuanPortLiveDataDelegate.value

    val siYuanApiLiveData: MutableLiveData<String>
        get() = siYuanApiLiveDataDelegate.value

    val screenBrightnessLiveData: MutableLiveData<Float>
        get() = screenBrightnessLiveDataDelegate.value

    // Read-only here. It defaults to 0.4 when unset, and screenBrightnessLiveData is not driven
    // from this class.
    val screenBrightness: Float
        get() = sp.getFloat("screen_brightness", 0.4f)

    val reviewTextStageFontLiveData: MutableLiveData<String>
        get() = reviewTextStageFontLiveDataDelegate.value


    var photoGuideline: Boolean
        get() = sp.getBoolean(PHOTO_GUIDELINE, false)
        set(photoGuideline) {
            sp.edit().putBoolean(PHOTO_GUIDELINE, photoGuideline).apply()
            // The value is put into preferences before the LiveData is assigned. apply() updates
            // the in-memory map at once, so an observer that reads photoGuideline back sees the
            // new value. LiveData.setValue must run on the main thread, which binds every
            // notifying setter in this class to it.
            photoGuidelineLiveData.value = photoGuideline
        }

    var solicitationFeedbackMinPopupMills: Long
        get() = sp.getLong("SOLICITATION_FEEDBACK_MIN_POPUP_MILLS", 0)
        set(timeOfMills) {
            sp.edit().putLong("SOLICITATION_FEEDBACK_MIN_POPUP_MILLS", timeOfMills).apply()
        }

    // The status is stored as its string value. Whenever fromValue returns null for the stored
    // text, including the empty default when nothing was saved, the status reads as PENDING.
    var solicitationFeedbackStatus: SolicitationFeedbackStatus
        get() = SolicitationFeedbackStatus.fromValue(sp.getString("SOLICITATION_FEEDBACK_STATUS", "").orEmpty())
            ?: SolicitationFeedbackStatus.PENDING
        set(status) {
            sp.edit().putString("SOLICITATION_FEEDBACK_STATUS", status.value).apply()
        }

    var punctuationOptimization: Boolean
        get() = sp.getBoolean(PUNCTUATION_OPTIMIZATION, true)
        set(punctuationOptimization) {
            sp.edit().putBoolean(PUNCTUATION_OPTIMIZATION, punctuationOptimization).apply()
            punctuationLiveData.value = punctuationOptimization
        }

    var screenShootOcr: Boolean
        get() = sp.getBoolean(SCREEN_SHOOT_OCR, false)
        set(screenShootOcr) {
            sp.edit().putBoolean(SCREEN_SHOOT_OCR, screenShootOcr).apply()
            screenShootOcrLiveData.value = screenShootOcr
        }

    var screenShootOcrLanguage: Int
        get() = sp.getInt(SCREEN_SHOOT_OCR_LANGUAGE_INDEX, 0)
        set(languageIndex) {
            sp.edit().putInt(SCREEN_SHOOT_OCR_LANGUAGE_INDEX, languageIndex).apply()
            screenShootOcrLanguageLiveData.value = languageIndex
        }


    var readingHeatChartBgType: Int
        get() = sp.getInt("reading_heat_chart_bg_type", 0)
        set(type) {
            sp.edit().putInt("reading_heat_chart_bg_type", type).apply()
        }


    // A missing key reads as "", and Gson returns null for empty input, so an unset config is
    // null. Only JsonSyntaxException is caught; any other exception from parsing propagates.
    var readingHeatChartImageBgConfig: HeatChartBgConfig?
        get() {
            return try {
                Gson().fromJson(sp.getString("reading_heat_chart_bg_config", ""), HeatChartBgConfig::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
        set(imageRegionConfig) {
            // Assigning null stores Gson's "null" text, which reads back as null through the
            // getter.
            val json = Gson().toJson(imageRegionConfig)
            sp.edit().putString("reading_heat_chart_bg_config", json).apply()
        }

    val recordReadTimeLiveData: MutableLiveData<Int>
        get() = recordReadTimeLiveDataDelegate.value

    val replaceImportLiveData: MutableLiveData<Boolean>
        get() = replaceImportLiveDataDelegate.value

    var recordTimeType: Int
        get() = sp.getInt(SYSTEM_SETTING_RECORD_TIME_TYPE, 0)
        set(recordTimeType) {
            sp.edit().putInt(SYSTEM_SETTING_RECORD_TIME_TYPE, recordTimeType).apply()
            recordReadTimeLiveData.value = recordTimeType
        }

    val readOverviewChartVisibilityLiveData: MutableLiveData<Boolean>
        get() = readOverviewChartVisibilityLiveDataDelegate.value

    var readOverviewChartVisibility: Boolean
        get() = sp.getBoolean(READ_OVERVIEW_CHART_VISIBILITY, true)
        set(visibility) {
            sp.edit().putBoolean(READ_OVERVIEW_CHART_VISIBILITY, visibility).apply()
            readOverviewChartVisibilityLiveData.value = visibility
        }

    val readOverviewChartTypeLiveData: MutableLiveData<Int>
        get() = readOverviewChartTypeLiveDataDelegate.value

    // Defaults to 1 when unset. The new type is pushed to readOverviewChartTypeLiveData after
    // saving.
    var readOverviewChartType: Int
        get() = sp.getInt(READ_OVERVIEW_CHART_TYPE, 1)
        set(readOverviewChartType) {
            sp.edit().putInt(READ_OVERVIEW_CHART_TYPE, readOverviewChartType).apply()
            readOverviewChartTypeLiveData.value = readOverviewChartType
        }

    val readCalendarIsExcludeReadTimingLiveData: MutableLiveData<Boolean>
        get() = readCalendarIsExcludeReadTimingLiveDataDelegate.value

    // Each read-calendar exclusion flag is saved under its own key and then posted to its matching
    // LiveData. None of them has a getter here, so readers go through the LiveData.
    fun setReadCalendarIsExcludeReadTiming(isExcluded: Boolean) {
        sp.edit().putBoolean(READ_CALENDAER_IS_EXCLUDE_READ_TIMING, isExcluded).apply()
        readCalendarIsExcludeReadTimingLiveData.value = isExcluded
    }

    val readCalendarIsExcludeCheckInLiveData: MutableLiveData<Boolean>
        get() = readCalendarIsExcludeCheckInLiveDataDelegate.value

    fun setReadCalendarIsExcludeCheckIn(isExclude: Boolean) {
        sp.edit().putBoolean(READ_CALENDAER_IS_EXCLUDE_CHECK_IN, isExclude).apply()
        readCalendarIsExcludeCheckInLiveData.value = isExclude
    }

    val readCalendarIsExcludeReadDoneStatusLiveData: MutableLiveData<Boolean>
        get() = readCalendarIsExcludeReadDoneStatusLiveDataDelegate.value

    fun setReadCalendarIsExcludeReadDoneStatus(isExclude: Boolean) {
        sp.edit().putBoolean(READ_CALENDAER_IS_EXCLUDE_READ_MARK_DONE, isExclude).apply()
        readCalendarIsExcludeReadDoneStatusLiveData.value = isExclude
    }

    val readCalendarIsExcludeNoteLiveData: MutableLiveData<Boolean>
        get() = readCalendarIsExcludeNoteLiveDataDelegate.value

    fun setReadCalendarIsExcludeNote(value: Boolean) {
        sp.edit().putBoolean(READ_CALENDAER_IS_EXCLUDE_NOTE, value).apply()
        readCalendarIsExcludeNoteLiveData.value = value
    }

    val readCalendarIsExcludeRelevantLiveData: MutableLiveData<Boolean>
        get() = readCalendarIsExcludeRelevantLiveDataDelegate.value

    fun setReadCalendarIsExcludeRelevant(value: Boolean) {
        sp.edit().putBoolean(READ_CALENDAER_IS_EXCLUDE_RELEVANT, value).apply()
        readCalendarIsExcludeRelevantLiveData.value = value
    }

    val readCalendarIsExcludeReviewLiveData: MutableLiveData<Boolean>
        get() = readCalendarIsExcludeReviewLiveDataDelegate.value

    fun setReadCalendarIsExcludeReview(value: Boolean) {
        sp.edit().putBoolean(READ_CALENDAER_IS_EXCLUDE_REVIEW, value).apply()
        readCalendarIsExcludeReviewLiveData.value = value
    }

    val readCalendarDayEventCountLiveData: MutableLiveData<Int>
        get() = readCalendarDayEventCountLiveDataDelegate.value

    // Defaults to 6 when unset. The setter also pushes the new count to
    // readCalendarDayEventCountLiveData.
    var readCalendarDayEventCount: Int
        get() = sp.getInt(READ_CALENDAER_DAY_EVENT_COUNT, 6)
        set(value) {
            sp.edit().putInt(READ_CALENDAER_DAY_EVENT_COUNT, value).apply()
            readCalendarDayEventCountLiveData.value = value
        }
    val relevantEditSingleOcr: Boolean
        get() = sp.getBoolean(SYSTEM_SETTING_RELEVANT_EDIT_SINGLE_OCR, true)

    val reviewEditSingleOcr: Boolean
        get() = sp.getBoolean(SYSTEM_SETTING_REVIEW_EDIT_SINGLE_OCR, true)

    var send2FlomoTooltipShowState: Boolean
        get() = sp.getBoolean(SEND_2_FlOMO_TOOLTIP_SHOW_STATE, false)
        set(state) {
            sp.edit().putBoolean(SEND_2_FlOMO_TOOLTIP_SHOW_STATE, state).apply()
        }



    // One rule is kept per category: category "book" uses key "relevantNotesSortRule_book" and
    // defaults to 2.
    fun getRelevantNotesSortRule(category: String): Int {
        return sp.getInt("relevantNotesSortRule_$category", 2)
    }


    // Returns null both when no draft is stored under the key and when the stored JSON cannot be
    // parsed. Callers cannot tell the two cases apart.
    fun getRelevantDraft(bookId: Long, readPositionId: Long, position: Long): RelevantDraft? {
        val key = getRelevantDraftKey(bookId, readPositionId, position)
        val draft = sp.getString(key, null) ?: return null
        return try {
            Gson().fromJson(draft, RelevantDraft::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun getReviewDraft(reviewId: Long, bookId: Long?): ReviewDraft? {
        // A null bookId is keyed as 0, so every review draft without a book shares the slot for
        // its reviewId with book 0.
        val key = getReviewDraftKey(reviewId, bookId ?: 0L)
        val draft = sp.getString(key, null) ?: return null
        return try {
            Gson().fromJson(draft, ReviewDraft::class.java)
        } catch (e: Exception) {
            null
        }
    }

    var searchZongHengBookPageCount: Int
        get() = sp.getInt(searchZongHengBookPageCountKey, 2)
        set(count) {
            sp.edit().putInt(searchZongHengBookPageCountKey, count).apply()
        }

    var searchCPBookPageCount: Int
        get() = sp.getInt(searchCPBookPageCountKey, 2)
        set(count) {
            sp.edit().putInt(searchCPBookPageCountKey, count).apply()
        }

    var searchQianDianBookPageCount: Int
        get() = sp.getInt(searchQiDianBookPageCountKey, 2)
        set(count) {
            sp.edit().putInt(searchQiDianBookPageCountKey, count).apply()
        }

    // Douban defaults to 1 page, while the other search sources default to 2.
    var searchDoubanBookPageCount: Int
        get() = sp.getInt(searchDoubanBookPageCountKey, 1)
        set(count) {
            sp.edit().putInt(searchDoubanBookPageCountKey, count).apply()
        }

    var searchFanQieBookPageCount: Int
        get() = sp.getInt(searchFanQieBookPageCountKey, 2)
        set(count) {
            sp.edit().putInt(searchFanQieBookPageCountKey, count).apply()
        }

    var siYuanIpAddress: String
        get() = sp.getString(SI_YUAN_IP_ADDRESS, "") ?: ""
        set(ipAddress) {
            sp.edit().putString(SI_YUAN_IP_ADDRESS, ipAddress).apply()
            siYuanIpLiveData.value = ipAddress
        }

    // Defaults to "6806" while no port has been saved. The "" fallback applies only if getString
    // returns null.
    var siYuanPortAddress: String
        get() = sp.getString(SI_YUAN_PORT, "6806") ?: ""
        set(port) {
            sp.edit().putString(SI_YUAN_PORT, port).apply()
            siYuanPortLiveData.value = port
        }

    var siYuanApiToken: String
        get() = sp.getString(SI_YUAN_API_TOKEN, "") ?: ""
        set(token) {
            sp.edit().putString(SI_YUAN_API_TOKEN, token).apply()
            siYuanApiLiveData.value = token
        }

    val silentExcerptTargetBook: Long
        get() = sp.getLong("silentExcerptTargetBook", 0)

    val silentExcerptTargetChapter: Long
        get() = sp.getLong("silentExcerptTargetChapter", 0)

    var siliconFlowAPIKey: String
        get() = sp.getString(SILICON_FLOW_API_KEY, "") ?: ""
        set(apiKey) {
            sp.edit().putString(SILICON_FLOW_API_KEY, apiKey).apply()
        }

    // (0, 0) means no year or month has been stored. The two halves are written in separate edits,
    // not as one transaction.
    var pickYearMonth: Pair<Int, Int>
        get() {
            val year = sp.getInt(PICK_YEAR, 0)
            val month = sp.getInt(PICK_MONTH, 0)
            return Pair(year, month)
        }
        set(yearMonth) {
            // Year and month go through separate editors, so each apply() is queued on its own.
            sp.edit().putInt(PICK_YEAR, yearMonth.first).apply()
            sp.edit().putInt(PICK_MONTH, yearMonth.second).apply()
        }

    // Only persists the value. quickNoteCreateLiveData is not assigned here.
    var quickCreateNote: Boolean
        get() = sp.getBoolean("key_quick_create_note", false)
        set(value) {
            sp.edit().putBoolean("key_quick_create_note", value).apply()
        }


    // The font name is saved under "use_review_text_stage_font_name". Observers are then notified
    // through reviewTextStageFontLiveData.
    fun setReviewTextStageFont(value: String) {
        sp.edit().putString("use_review_text_stage_font_name", value).apply()
        reviewTextStageFontLiveData.value = value
    }

    // These strings are the keys already saved on devices. Changing one orphans the saved value
    // and falls back to the getter's default. Several keys differ from their constant names, e.g.
    // SYSTEM_SETTING_PAGE_CHANGE_STYLE is "activity_animation".
    companion object {
        private const val PAPER_TAG_IDS: String = "paperTagIds"
        private const val PAPER_BOOK_IDS: String = "paperBookIds"
        private const val PAPER_SORT_RULE: String = "paperSortRule"
        private const val PAPER_SORT_ORDER: String = "paperSortOrder"
        private const val PAPER_LAST_SYNC_TIME: String = "paperLastSyncTime"
        private const val PAPER_DEVICE_IP: String = "paperDeviceIp"
        private const val PAPER_AUTO_SWITCH_MINUTES: String = "paperAutoSwitchMinutes"
        private const val browse_setting_quick_change_search_source: String = "quickChangeSearchSource"
        private const val SYSTEM_SETTING_PAGE_CHANGE_STYLE: String = "activity_animation"
        private const val SYSTEM_SETTING_QUICK_LAUNCH: String = "quick_launch"
        private const val SYSTEM_SETTING_RATING_REJECT_COUNT: String = "ratingRejectCount"
        private const val REMIND_BOOX_IMPORT_TIP: String = "remindBooxImportTip"
        private const val REMIND_DANGDANG_IMPORT_TIP: String = "remindDangDangImportTip"
        private const val REMIND_READ_TIMING_USAGE_TIPS: String = "readTimingUsageTips"
        private const val READ_TIMING_HELP_DIALOG_VISIBILITY: String = "readTimingHelpDialogVisibility"
        private const val REMIND_WE_READ_IMPORT_USAGE_TIPS: String = "weReadImportUsageTips"
        private const val SHOW_BOOK_COLLECTION_TYPE: String = "currentShowBookCollectionType"
        private const val SYNCED_RECORD_TIME_RANGE_END_DATE: String = "syncedRecordTimeRange"
        private const val PHOTO_GUIDELINE: String = "photoGuideline"

        private const val READ_OVERVIEW_CHART_VISIBILITY: String = "readOverviewChartVisibility"
        private const val READ_OVERVIEW_CHART_TYPE: String = "readOverviewChartType"

        private const val READ_CALENDAER_IS_EXCLUDE_READ_TIMING: String = "isExcludeReadTiming"
        private const val READ_CALENDAER_IS_EXCLUDE_CHECK_IN: String = "isExcludeCheckIn"
        private const val READ_CALENDAER_IS_EXCLUDE_READ_MARK_DONE: String = "isExcludeReadMarkDone"
        private const val READ_CALENDAER_IS_EXCLUDE_REVIEW: String = "isExcludeReview"
        private const val READ_CALENDAER_IS_EXCLUDE_RELEVANT: String = "isExcludeRelevant"
        private const val READ_CALENDAER_IS_EXCLUDE_NOTE: String = "isExcludeNote"
        private const val READ_CALENDAER_DAY_EVENT_COUNT: String = "readCalendarDayEventCount"
        private const val SYSTEM_SETTING_RECORD_TIME_TYPE: String = "recordReadTimeType"
        private const val SCREEN_SHOOT_OCR: String = "screenShootOcr"
        private const val SCREEN_SHOOT_OCR_LANGUAGE_INDEX: String = "languageIndex"

        private const val searchZongHengBookPageCountKey: String = "searchZongHengBookPageCount"
        private const val searchCPBookPageCountKey: String = "searchCPBookPageCount"
        private const val searchQiDianBookPageCountKey: String = "searchQiDianBookPageCount"
        private const val searchDoubanBookPageCountKey: String = "searchDoubanBookPageCount"
        private const val searchFanQieBookPageCountKey: String = "searchFanQieBookPageCount"
        private const val PUNCTUATION_OPTIMIZATION: String = "punctuationOptimization"

        private const val PICK_YEAR: String = "statistics_last_pick_year"
        private const val PICK_MONTH: String = "statistics_last_pick_month"
        /**
         * These keys are public, unlike the rest, so code outside this class can read or write the
         * same entries.
         */
        const val SYSTEM_SETTING_RELEVANT_EDIT_SINGLE_OCR: String = "use_single_ocr_relevant"
        const val SYSTEM_SETTING_REVIEW_EDIT_SINGLE_OCR: String = "use_single_ocr_review"
        const val SEND_2_FlOMO_TOOLTIP_SHOW_STATE: String = "send2FlomoTooltipShowState"
        private const val SI_YUAN_IP_ADDRESS: String = "siYuanIpAddress"
        private const val SI_YUAN_PORT: String = "siYuanPort"
        private const val SI_YUAN_API_TOKEN: String = "siYuanApiToken"
        private const val SILICON_FLOW_API_KEY: String = "siliconFlowAPIKey"

    }
}
