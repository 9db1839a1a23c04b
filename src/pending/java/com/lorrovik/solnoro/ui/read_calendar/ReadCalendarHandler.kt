/*
 * Turns events from the read calendar screen into actions on its activity and view model. Each
 * ReadCalendarHandler is built with a fixed kind, and that kind alone picks which private handler
 * runs on each call. The incoming value is cast to the type that handler expects. Some handlers
 * open other screens or a check-in dialog. The others post a changed setting, rebuild uiState with
 * copy, and then reload day or month data, so each reload sees the updated state.
 */
package com.lorrovik.solnoro.ui.read_calendar

import android.os.Bundle
import app.calendar2.ChartType
import app.calendar2.ReadCalendarDayData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.Review
import com.lorrovik.solnoro.ui.book.activity.reading_detail.BookReadingDetailActivity
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialog
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadEventType
import app.settings.EditMode
import java.util.Calendar

/**
 * The same instance always routes to the same handler. If a value has the wrong type, or is null
 * where a non-null type is cast, the call throws instead of being ignored.
 */
class ReadCalendarHandler(
    val activity: ReadCalendarActivity,
    val kind: Int
) : (Any?) -> Unit {

    /** 按 kind 分派到对应的回调 */
    override fun invoke(value: Any?) {
        // Kinds 0 to 12 are mapped explicitly, and any other number, negatives included, falls
        // through to onEditModeChanged.
        when (kind) {
            0 -> onTextChanged(value as String?)
            1 -> onNoteSelected(value as Long)
            2 -> onDayClicked(value as ReadCalendarDayData)
            3 -> onDisplayModeChanged(value as ChartType)
            4 -> onDayEventCountChanged(value as Int)
            5 -> onFilterChanged(value as ReadEventType)
            6 -> onHeatmapYearChanged(value as Int)
            7 -> onBookClicked(value as Long)
            8 -> onRecordSelected(value as Long)
            9 -> onSelectionChanged(value as Int)
            10 -> openDailyCode(value as Long?)
            11 -> onReviewUpdated(value as Review)
            12 -> onRefreshRequested(value as Int?)
            else -> onEditModeChanged(value as EditMode?)
        }
    }

    private fun onTextChanged(text: String?) {
        // The text is ignored; any change just clears the current selection.
        activity.viewModel.resetSelection()
    }

    /** 打开笔记管理 */
    private fun onNoteSelected(bookId: Long) {
        NoteManagerActivity.start(activity, bookId, false)
    }

    /** 点击日历中的某一天 */
    private fun onDayClicked(day: ReadCalendarDayData) {
        val vm = activity.viewModel
        val date = day.date
        vm.selectDate(date.time)
        // Every event contributes its bookId, so a day with three events for one book passes that
        // id three times.
        DailyReadingActivity.start(activity, day.events.map { it.bookId }.toLongArray(), date.time)
    }

    /** 日视图展示条目变化 */
    private fun onDayEventCountChanged(count: Int) {
        val vm = activity.viewModel
        vm.appSettings.postDayEventCount(count)
        // The day state is rebuilt and the new count stored before loadDay runs, and forceRefresh
        // makes it reload the selected date.
        vm.updateUiState(vm.uiState.copy(dayState = vm.buildDayState(), dayEventCount = count))
        vm.loadDay(activity, vm.uiState.selectedDate, forceRefresh = true)
    }

    /** 筛选项改变 */
    private fun onFilterChanged(type: ReadEventType) {
        val vm = activity.viewModel
        val s = vm.uiState
        // Only the four excludable types are counted, so READ_DONE and CHECK_IN never count toward
        // the minimum. For example, if only NOTE is enabled, activeCount is 1.
        val activeCount = arrayOf(
            !s.excludeReadTime, !s.excludeNote, !s.excludeRelevant, !s.excludeReview
        ).count { it }

        // This is true only when the tapped type is currently enabled, meaning the tap would turn
        // it off.
        val wouldDisableLast = when (type) {
            ReadEventType.READ_TIME -> !s.excludeReadTime
            ReadEventType.NOTE -> !s.excludeNote
            ReadEventType.RELEVANT -> !s.excludeRelevant
            ReadEventType.REVIEW -> !s.excludeReview
            // These two types are never blocked and can be toggled freely.
            ReadEventType.READ_DONE, ReadEventType.CHECK_IN -> false
        }

        // Continuing the example, tapping NOTE with activeCount 1 shows a toast and changes
        // nothing. Tapping an excluded READ_TIME proceeds, because that tap re-enables it.
        if (wouldDisableLast && activeCount <= 1) {
            activity.showToast(activity.getString(2131888516))
            return
        }

        val settings = vm.appSettings
        // Each branch flips the stored setting to the opposite of its current value.
        when (type) {
            ReadEventType.READ_TIME -> settings.postExcludeReadTime(!settings.isExcludeReadTime)
            ReadEventType.NOTE -> settings.postExcludeNote(!settings.isExcludeNote)
            ReadEventType.RELEVANT -> settings.postExcludeRelevant(!settings.isExcludeRelevant)
            ReadEventType.REVIEW -> settings.postExcludeReview(!settings.isExcludeReview)
            ReadEventType.READ_DONE -> settings.postExcludeReadDone(!settings.isExcludeReadDoneStatus)
            ReadEventType.CHECK_IN -> settings.postExcludeCheckIn(!settings.isExcludeCheckIn)
        }

        // The exclude flags in uiState are read back from settings after posting, together with a
        // rebuilt day state.
        vm.updateUiState(vm.uiState.copy(
            dayState = vm.buildDayState(),
            excludeReadTime = settings.isExcludeReadTime,
            excludeNote = settings.isExcludeNote,
            excludeRelevant = settings.isExcludeRelevant,
            excludeReview = settings.isExcludeReview,
            excludeReadDone = settings.isExcludeReadDoneStatus,
            excludeCheckIn = settings.isExcludeCheckIn
        ))
        // Heatmap mode only reloads the year's month data; other modes reload both the selected
        // day and the month data.
        if (vm.uiState.displayMode == ChartType.HEATMAP) {
            vm.loadMonth(activity, vm.uiState.selectedYear, forceRefresh = true)
        } else {
            vm.loadDay(activity, vm.uiState.selectedDate, forceRefresh = true)
            vm.loadMonth(activity, vm.uiState.selectedYear, forceRefresh = true)
        }
        // An empty payload is posted on this bus key so other observers of read behavior settings
        // can react.
        LiveEventBus.get<Any>("READ_BEHAVIOR_SETTING_CHANGED").post("")
    }

    /** 切换显示模式 */
    private fun onDisplayModeChanged(mode: ChartType) {
        val vm = activity.viewModel
        // Choosing the mode already shown returns early, so the cache is not pruned and nothing
        // reloads.
        if (mode == vm.uiState.displayMode) return
        val settings = vm.appSettings
        settings.postDefaultDisplayMode(mode)
        // The year comes from selectedDate; a date in 2023 sets selectedYear to 2023.
        val year = Calendar.getInstance().apply { timeInMillis = vm.uiState.selectedDate }.get(Calendar.YEAR)
        val newPageState = com.facebook.imagepipeline.nativecode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(mode)
        val newProfile = vm.createPageState(vm.uiState.currentPage, newPageState)
        // 移除与新配置不一致的缓存页
        val keysToRemove = vm.pageCache.filter { (_, entry) ->
            !com.facebook.imagepipeline.nativecode.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkkk(entry, newProfile)
        }.keys.toSet()
        // Keys are snapshotted with toSet so the map is not changed while it is being filtered.
        // Removing them through keys drops the entries from vm.pageCache.
        vm.pageCache.keys.removeAll(keysToRemove)
        // The same key set is also subtracted from the copy in uiState, so both caches stay
        // aligned.
        vm.updateUiState(vm.uiState.copy(
            displayMode = mode,
            selectedYear = year,
            pageCache = vm.uiState.pageCache - keysToRemove
        ))
        // forceRefresh is false here, so the load may reuse cached data.
        if (mode == ChartType.HEATMAP) {
            vm.loadMonth(activity, year, forceRefresh = false)
        } else {
            vm.loadDay(activity, vm.uiState.selectedDate, forceRefresh = false)
        }
    }

    /** 热力图年份变化 */
    private fun onHeatmapYearChanged(year: Int) {
        val vm = activity.viewModel
        vm.loadMonth(activity, year, forceRefresh = false)
    }

    /** 打开书籍阅读详情 */
    private fun onBookClicked(bookId: Long) {
        BookReadingDetailActivity.start(activity, bookId)
    }

    private fun onRecordSelected(recordId: Long) {
        activity.selectRecord(recordId, false)
    }

    private fun onSelectionChanged(selectedCount: Int) {
        activity.updateSelectedCount(selectedCount)
    }

    /** 打开目标日期的打卡对话框 */
    private fun openDailyCode(targetDateMillis: Long?) {
        // A null target means the dialog opens for the current time.
        val cal = Calendar.getInstance().apply { timeInMillis = targetDateMillis ?: System.currentTimeMillis() }
        // 规范化为当天 00:00:00.000
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
        // The six-argument set leaves milliseconds untouched, so they are cleared separately.
        cal.set(Calendar.MILLISECOND, 0)
        // 更新当前日期为打开的目标日期
        activity.currentDateMillis = cal.timeInMillis
        // Calendar.MONTH is zero-based, so March reads 2 and becomes 3.
        val month = cal.get(Calendar.MONTH) + 1
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val dateStr = activity.getString(2131888450, month, day)
        // The formatted month/day string is nested inside a second string resource to build the
        // dialog title.
        val title = activity.getString(2131886714, dateStr)
        val todayStr = run {
            val t = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
            App.appContext.getString(2131886714, "${t.get(Calendar.MONTH) + 1}月${t.get(Calendar.DAY_OF_MONTH)}日")
        }
        val fragmentManager = activity.supportFragmentManager
        val dialog = CheckInDialog()
        val bundle = Bundle()
        // Only the title depends on the date; the ids, read amount and positive title are fixed
        // values.
        bundle.putLong("ARG_CHECK_IN_RECORD_ID", 0L)
        bundle.putLong("AGG_BOOK_ID", 0L)
        bundle.putInt("ARG_READ_AMOUNT", 2)
        bundle.putString("ARG_POSITIVE_TITLE", "")
        bundle.putString("ARG_DIALOG_TITLE", title)
        dialog.arguments = bundle
        dialog.show(fragmentManager, "CheckInDialog")
    }

    private fun onReviewUpdated(review: Review) {
        // The review content is ignored; the whole view model is refreshed.
        activity.viewModel.refresh(activity)
    }

    private fun onRefreshRequested(value: Int?) {
        // The argument, including null, is ignored.
        activity.viewModel.refresh(activity)
    }

    /** 进入/退出编辑模式 */
    private fun onEditModeChanged(mode: EditMode?) {
        val vm = activity.viewModel
        // The selection is cleared for any mode, including null.
        vm.resetSelection()
    }
}
