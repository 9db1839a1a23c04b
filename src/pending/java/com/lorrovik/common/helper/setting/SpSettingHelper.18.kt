package com.lorrovik.common.helper.setting

import android.content.Context
import android.text.TextUtils
import androidx.core.content.edit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrovik.common.helper.ContextHelper
import com.lorrovik.common.model.vo.SortItem
import com.lorrovik.common.model.vo.config.HeatChartBgConfig

/**
 * Holds app settings in one SharedPreferences file and pairs some of them with LiveData so open
 * screens can react when a setter runs. The LiveData fields start with no value, so observers get
 * nothing until a setter posts; they never replay the stored setting.
 */
class SpSettingHelper {

    /**
     * Every key below lives in this single "sp" file, so key names must stay unique across all
     * setters. Reusing a key with a different type makes the typed getter throw
     * ClassCastException.
     */
    private val sp = ContextHelper.getContext().getSharedPreferences("sp", Context.MODE_PRIVATE)

    /** 屏幕亮度发生变化 */
    val screenBrightnessLiveData: MutableLiveData<Float> = MutableLiveData()
    /**
     * Observing through the lifecycle owner calls the action only while the owner is at least
     * STARTED, and drops the observer when the owner is destroyed.
     */
    fun observerScreenBrightnessChanged(lifecycleOwner: LifecycleOwner, action: (brightness: Float) -> Unit) {
        screenBrightnessLiveData.observe(lifecycleOwner) { action(it) }
    }

    /** 切换单条OCR的开启关闭状态 */
    val singleOcrLiveData: MutableLiveData<Boolean> = MutableLiveData()
    fun observerSingleOcrChanged(lifecycleOwner: LifecycleOwner, action: (enable: Boolean) -> Unit) {
        singleOcrLiveData.observe(lifecycleOwner) { action(it) }
    }

    /** 管理屏幕快照OCR的开启关闭状态 */
    val screenShootOcrLiveData: MutableLiveData<Boolean> = MutableLiveData()
    fun observerScreenShootOcrChanged(lifecycleOwner: LifecycleOwner, action: (enable: Boolean) -> Unit) {
        screenShootOcrLiveData.observe(lifecycleOwner) { action(it) }
    }


    /** 快照OCR语言索引发生变化 */
    val screenShootOcrLanguageLiveData: MutableLiveData<Int> = MutableLiveData()
    fun observerScreenShootOcrLanguageChanged(lifecycleOwner: LifecycleOwner, action: (languageIndex: Int) -> Unit) {
        screenShootOcrLanguageLiveData.observe(lifecycleOwner) { action(it) }
    }

    /** 标点符号优化开关发生变化 */
    val punctuationLiveData: MutableLiveData<Boolean> = MutableLiveData()
    fun observerPunctuationChanged(lifecycleOwner: LifecycleOwner, action: (enable: Boolean) -> Unit) {
        punctuationLiveData.observe(lifecycleOwner) { action(it) }
    }


    /** 引导线状态发生变化 */
    val photoGuidelineLiveData: MutableLiveData<Boolean> = MutableLiveData()
    fun observerPhotoGuidelineChanged(lifecycleOwner: LifecycleOwner, action: (enable: Boolean) -> Unit) {
        photoGuidelineLiveData.observe(lifecycleOwner) { action(it) }
    }


    /** 快速启动发生变化 */
    val quickLaunchLiveData: MutableLiveData<Boolean> = MutableLiveData()
    fun observerQuickLaunchChanged(lifecycleOwner: LifecycleOwner, action: (enable: Boolean) -> Unit) {
        quickLaunchLiveData.observe(lifecycleOwner) { action(it) }
    }


    /** 记录阅读时间方式发生变化 */
    val recordReadTimeLiveData: MutableLiveData<Int> = MutableLiveData()
    fun observerRecordReadTimeChanged(lifecycleOwner: LifecycleOwner, action: (code: Int) -> Unit) {
        recordReadTimeLiveData.observe(lifecycleOwner) { action(it) }
    }

    /** 快速创建笔记开关发生变化 */
    val quickNoteCreateLiveData: MutableLiveData<Boolean> = MutableLiveData()
    fun observerQuickNoteCreateLiveData(lifecycleOwner: LifecycleOwner, action: (enable: Boolean) -> Unit) {
        quickNoteCreateLiveData.observe(lifecycleOwner) { action(it) }
    }

    /** 图书检索源发生改变 */
    val quickChangeBookSearchSourceEnableLiveData: MutableLiveData<Boolean> = MutableLiveData()

    fun setQuickChangeSearchSource(enable: Boolean) {
        // commit = true writes to disk synchronously and blocks the calling thread, while plain
        // edit uses apply and writes in the background.
        sp.edit(commit = true) {
            putBoolean("quickChangeSearchSource", enable)
        }
        /* 通知图书检索源开关变化 */
        quickChangeBookSearchSourceEnableLiveData.postValue(enable)
    }

    fun setRatingRejectCount(count: Int) {
        sp.edit(commit = true) { putInt("ratingRejectCount", count) }
    }

    /**
     * Defaults to true, so the chart shows until the user turns it off.
     */
    fun getReadOverviewChartVisibility(): Boolean {
        return sp.getBoolean("readOverviewChartVisibility", true)
    }

    fun setReadOverviewChartVisibility(enable: Boolean) {
        // postValue only schedules delivery on the main thread. If several values are posted
        // before delivery, observers see only the last one.
        sp.edit {
            putBoolean("readOverviewChartVisibility", enable)
            readOverviewChartVisibilityLiveData.postValue(enable)
        }
    }

    /** 阅读概览图表类型发生变化 */
    val readOverviewChartTypeLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Defaults to 0 when no type has been saved.
     */
    fun getReadOverviewChartType(): Int {
        return sp.getInt("readOverviewChartType", 0)
    }

    fun setReadOverviewChartType(type: Int) {
        sp.edit {
            putInt("readOverviewChartType", type)
            readOverviewChartTypeLiveData.postValue(type)
        }
    }

    /**
     * A missing key and an empty string both give null, so callers must handle null as well as an
     * empty list.
     */
    fun getQuickImportItemsSort(): List<SortItem>? {
        val json = sp.getString("quickImportItemsSort", "")
        return if (TextUtils.isEmpty(json)
        ) null
        else {
            // The anonymous TypeToken keeps the generic element type, so Gson builds SortItem
            // objects instead of maps.
            Gson().fromJson(json, object : TypeToken<List<SortItem>?>() {})
        }
    }

    fun setQuickImportItems(sortItems: List<SortItem>) {
        sp.edit(commit = true) {
            putString("quickImportItemsSort", Gson().toJson(sortItems))
            // The posted empty string is only a change signal; observers should reload through
            // getQuickImportItemsSort rather than read the value.
            importItemOrderChangedLiveData.postValue("")
        }
    }

    /** 阅读日历中单日展示事件数量发生变化 */
    val readCalendarDayEventCountLiveData: MutableLiveData<Int> = MutableLiveData()

    fun setReadCalendarDayEventCount(count: Int) {
        sp.edit {
            readCalendarDayEventCountLiveData.postValue(count)
            putInt("readCalendarDayEventCount", count)
        }
    }

    /** 阅读日历中是否在日历中排除签到 */
    val readCalendarIsExcludeCheckInLiveData: MutableLiveData<Boolean> = MutableLiveData()
    fun setReadCalendarIsExcludeCheckIn(isExcluded: Boolean) {
        sp.edit {
            readCalendarIsExcludeCheckInLiveData.postValue(isExcluded)
            putBoolean("isExcludeCheckIn", isExcluded)
        }
    }

    /** 阅读日历中是否在日历中排除阅读时长 */
    val readCalendarIsExcludeReadTimingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    fun setReadCalendarIsExcludeReadTime(isExcluded: Boolean) {
        sp.edit {
            readCalendarIsExcludeReadTimingLiveData.postValue(isExcluded)
            putBoolean("isExcludeReadTime", isExcluded)
        }
    }

    /** 阅读日历中是否在日历中排除笔记 */
    val readCalendarIsExcludeNoteLiveData: MutableLiveData<Boolean> = MutableLiveData()
    fun setReadCalendarIsExcludeNote(isExcluded: Boolean) {
        sp.edit {
            readCalendarIsExcludeNoteLiveData.postValue(isExcluded)
            putBoolean("isExcludeNote", isExcluded)
        }
    }

    /** 阅读日历中是否在日历中排除阅读状态变化 */
    val readCalendarIsExcludeReadDoneStatusLiveData: MutableLiveData<Boolean> = MutableLiveData()
    fun setReadCalendarIsExcludeReadDoneStatus(isExcluded: Boolean) {
        sp.edit {
            readCalendarIsExcludeReadDoneStatusLiveData.postValue(isExcluded)
            putBoolean("isExcludeReadDoneStatus", isExcluded)
        }
    }

    /** 阅读日历中是否在日历中排除点评 */
    val readCalendarIsExcludeReviewLiveData: MutableLiveData<Boolean> = MutableLiveData()
    fun setReadCalendarIsExcludeReview(isExcluded: Boolean) {
        sp.edit {
            readCalendarIsExcludeReviewLiveData.postValue(isExcluded)
            putBoolean("isExcludeReview", isExcluded)
        }
    }

    /** 阅读日历中是否在日历中排除相关内容 */
    val readCalendarIsExcludeRelevantLiveData: MutableLiveData<Boolean> = MutableLiveData()
    fun setReadCalendarIsExcludeRelevant(isExcluded: Boolean) {
        sp.edit {
            readCalendarIsExcludeRelevantLiveData.postValue(isExcluded)
            putBoolean("isExcludeRelevant", isExcluded)
        }
    }

    fun setObsidianIpAddress(ip: String) {
        sp.edit { putString("obsidianIpAddress", ip) }
    }

    fun setObsidianIsExportTags(isExport: Boolean) {
        sp.edit(commit = true) { putBoolean("obsidianIsExportTags", isExport) }
    }

    fun setPageChangeStyle(style: Int) {
        sp.edit(commit = true) {
            // The int is stored as a String, so readers must use getString and parse it. Writing
            // it with putInt would break any getString reader of this key.
            putString("activity_animation", style.toString())
            pageChangeStyleLiveData.postValue(style)
        }
    }

    fun setPaperAutoSwitchMinutes(minutes: Int) {
        sp.edit { putInt("paperAutoSwitchMinutes", minutes) }
    }

    /**
     * Readers must treat an empty stored string as no books chosen, because an empty list is never
     * written as "[]".
     */
    fun setPaperBookIds(bookIds: List<Long>) {
        // 空列表存为空字符串
        val json = if (bookIds.isEmpty()) "" else Gson().toJson(bookIds)
        sp.edit { putString("paperBookIds", json) }
    }

    fun setPaperDeviceIp(ip: String) {
        sp.edit { putString("paperDeviceIp", ip) }
    }

    fun setPaperLastSyncTime(time: Long) {
        sp.edit { putLong("paperLastSyncTime", time) }
    }

    fun setPaperSortOrder(order: Int) {
        sp.edit { putInt("paperSortOrder", order) }
    }

    fun setPaperSortRule(rule: Int) {
        sp.edit { putInt("paperSortRule", rule) }
    }

    /**
     * Readers must treat an empty stored string as no tags chosen, because an empty list is never
     * written as "[]".
     */
    fun setPaperTagIds(tagIds: List<Long>) {
        // 空列表存为空字符串
        val json = if (tagIds.isEmpty()) "" else Gson().toJson(tagIds)
        sp.edit { putString("paperTagIds", json) }
    }

    fun setPendingTimingRecordId(id: Long) {
        sp.edit { putLong("pending_timing_record_id", id) }
    }

    fun setPhotoGuideline(enable: Boolean) {
        sp.edit {
            putBoolean("photoGuideline", enable)
            photoGuidelineLiveData.postValue(enable)
        }
    }

    /**
     * Year and month go in one edit, so they are applied together and are never left half updated.
     */
    fun setPickYearMonth(year: Int, month: Int) {
        sp.edit {
            putInt("statistics_last_pick_year", year)
            putInt("statistics_last_pick_month", month)
        }
    }

    fun setPunctuationOptimization(enable: Boolean) {
        sp.edit {
            putBoolean("punctuationOptimization", enable)
            punctuationLiveData.postValue(enable)
        }
    }

    fun setQuickCreateNote(enable: Boolean) {
        sp.edit(commit = true) {
            putBoolean("key_quick_create_note", enable)
            quickNoteCreateLiveData.postValue(enable)
        }
    }

    fun setQuickLaunch(enable: Boolean) {
        sp.edit {
            putBoolean("quick_launch", enable)
            quickLaunchLiveData.postValue(enable)
        }
    }

    fun setReadTimingHelpDialogVisibility(visible: Boolean) {
        sp.edit { putBoolean("readTimingHelpDialogVisibility", visible) }
    }

    fun setReadingHeatChartBgType(type: Int) {
        sp.edit { putInt("reading_heat_chart_bg_type", type) }
    }

    /**
     * The whole config is stored as Gson JSON, so renaming its fields changes what older saved
     * JSON restores into.
     */
    fun setReadingHeatChartImageBgConfig(config: HeatChartBgConfig) {
        sp.edit { putString("reading_heat_chart_bg_config", Gson().toJson(config)) }
    }

    fun setReadingTime(time: Long) {
        sp.edit { putLong("latest_reading_time_of_day", time) }
    }

    fun setRecordReadTimeType(type: Int) {
        sp.edit {
            recordReadTimeLiveData.postValue(type)
            putInt("recordReadTimeType", type)
        }
    }

    /**
     * The review setter posts to the same singleOcrLiveData, so observers cannot tell which of the
     * two keys changed.
     */
    fun setRelevantEditSingleOcr(enable: Boolean) {
        sp.edit(commit = true) { putBoolean("use_single_ocr_relevant", enable) }
        singleOcrLiveData.postValue(enable)
    }

    /**
     * Each category gets its own key. For example, category "book" writes
     * "relevantNotesSortRule_book".
     */
    fun setRelevantNotesSortRule(category: String, rule: Int) {
        sp.edit(commit = true) { putInt("relevantNotesSortRule_$category", rule) }
    }

    fun setReviewEditSingleOcr(enable: Boolean) {
        sp.edit(commit = true) { putBoolean("use_single_ocr_review", enable) }
        singleOcrLiveData.postValue(enable)
    }

    /**
     * The brightness is written first and then posted, so the new value is already saved when
     * observers run.
     */
    fun setScreenBrightness(brightness: Float) {
        sp.edit { putFloat("screen_brightness", brightness) }
        screenBrightnessLiveData.postValue(brightness)
    }

    fun setScreenShootOcr(enable: Boolean) {
        sp.edit {
            putBoolean("screenShootOcr", enable)
            screenShootOcrLiveData.postValue(enable)
        }
    }

    fun setScreenShootOcrLanguage(languageIndex: Int) {
        sp.edit {
            screenShootOcrLanguageLiveData.postValue(languageIndex)
            putInt("languageIndex", languageIndex)
        }
    }

    fun setSearchCPBookPageCount(count: Int) {
        sp.edit(commit = true) { putInt("searchCPBookPageCount", count) }
    }

    fun setSearchDoubanBookPageCount(count: Int) {
        sp.edit(commit = true) { putInt("searchDoubanBookPageCount", count) }
    }

    fun setSearchFanQieBookPageCount(count: Int) {
        sp.edit(commit = true) { putInt("searchFanQieBookPageCount", count) }
    }

    fun setSearchQianDianBookPageCount(count: Int) {
        sp.edit(commit = true) { putInt("searchQiDianBookPageCount", count) }
    }

    /** 阅读热力图的每日阅读目标时长发生变化 */
    val heatMapTargetTimeChangedLiveData: MutableLiveData<Int> = MutableLiveData()

    /** 修改了阅读热力图的展示模块 */
    val heatMapShowModuleChangedLiveData: MutableLiveData<Unit> = MutableLiveData()

    /** 标签试用详情从Fragment切换到Item模式 */
    private val tagDetailItemStyleLiveData: MutableLiveData<Boolean> = MutableLiveData()


    /** 快速导入项的排序发生变化 */
    val importItemOrderChangedLiveData: MutableLiveData<String> = MutableLiveData()
}
