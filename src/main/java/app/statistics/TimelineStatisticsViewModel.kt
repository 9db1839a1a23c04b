package app.statistics

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.haibin.calendarview.Calendar as CalendarDate
import com.lorrovik.App
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter
import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelineInitialData
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineComposables
import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter2
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineRenderItem
import java.util.ArrayList
import java.util.Calendar
import notes.model.ExportScope

/**
 * 时间轴页面的ViewModel
 *
 */
class TimelineStatisticsViewModel : ViewModel() {

    val isDataReady = mutableStateOf(false)
    var isFilterVisible = false
    var isTimingInsightEnabled = false
    var isInitialized = false

    val selectedDateHolder = mutableStateOf(
        Calendar.getInstance().let { calendar ->
            CalendarDate().apply {
                year = calendar.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, so +1 stores months as 1 to 12; January, 0,
                // becomes 1.
                month = calendar.get(Calendar.MONTH) + 1
                day = calendar.get(Calendar.DAY_OF_MONTH)
            }
        }
    )

    /**
     * Must stay after selectedDateHolder: initializers run in order, and reading the holder
     * earlier would find it unset.
     */
    val selectedYear = mutableIntStateOf(getSelectedDate().year)
    val selectedMonth = mutableIntStateOf(getSelectedDate().month)

    // Restores the saved filter by its name, falling back to ALL
    val timelineFilter = mutableStateOf(
        App.getPreferenceStore().preferences.getString("timelineTimingInsightFilter", "ALL")
            .let { filterName -> ExportScope.entries.firstOrNull { it.name == filterName } ?: ExportScope.ALL }
    )
    val timelineDataCategory = mutableIntStateOf(
        App.getPreferenceStore().preferences.getInt("timelineDataCategory", 0)
    )
    val uiState = TimelineUiState()

    var note: Note? = null
    var pendingPosition: Int? = null
    var statisticsPresenter: StatisticsPresenter? = null
    /** The timeline's load pipeline, made once by the page's first load and kept for the later ones. */
    var timelinePresenter: TimelinePresenter2? = null

    val statusLiveData by lazy { MutableLiveData<Any>() }
    val timelineDataLiveData by lazy { MutableLiveData<List<Any>>() }

    val timelineDataList = ArrayList<Any>()
    val itemInfoList = ArrayList<Any>()

    val tagIdList = arrayListOf<Long>()
    /** The ids of [tagIdList] that the tag selector shows checked. */
    val selectedIds = arrayListOf<Long>()
    /**
     * True while the tag selector is to be reopened after the page is recreated; nothing sets it
     * yet, so a restored page reopens only the dialogs whose flags are set.
     */
    var isFirstLaunch = false
    val noteIdList = arrayListOf<Long>()
    var tagTitle = ""
    var tag = Tag()

    /**
     * UI 状态
     */
    val focusedItem = mutableStateOf<Any?>(null)
    val tagIdsState = mutableStateOf(listOf<Tag>())
    val isCalendarVisible = mutableStateOf(false)
    val timelineItems = mutableStateOf(listOf<TimelineRenderItem>())
    val isRefreshing = mutableStateOf(false)
    val timelineSortType = mutableIntStateOf(App.getPreferenceStore().getTimelineSortType())
    val timelineDisplayType = mutableIntStateOf(App.getPreferenceStore().getTimelineDisplayType())
    val yearItems = mutableStateOf(emptyList<Any>())
    val monthItems = mutableStateOf(emptyList<Any>())
    val weekItems = mutableStateOf(emptyList<Any>())
    val dayItems = mutableStateOf(emptyList<Any>())
    val summaryItems = mutableStateOf(emptyList<Any>())
    var selectedIndex = intArrayOf()
    val selectedPeriod = mutableIntStateOf(timelineDataCategory.intValue)

    /** Lines of text a list item shows, as the other note lists read it from the settings. */
    val textLineCount = mutableIntStateOf(
        App.getPreferenceStore().preferences.getInt("text_in_list_show_line_count", 1)
    )
    /** Columns of an item's image grid. */
    val imageColumnCount = mutableIntStateOf(3)
    /** Raised to ask the list to scroll back to its top; the list sets it back to 0. */
    val scrollToTopSignal = mutableIntStateOf(0)

    /** Expanded sections of the list's items, per section, keyed by the item's id. */
    var noteContentState: Map<Long, Boolean> by mutableStateOf(emptyMap())
    var noteIdeaState: Map<Long, Boolean> by mutableStateOf(emptyMap())
    var relevantContentState: Map<Long, Boolean> by mutableStateOf(emptyMap())
    var reviewContentState: Map<Long, Boolean> by mutableStateOf(emptyMap())
    var timingInsightState: Map<Long, Boolean> by mutableStateOf(emptyMap())

    /** The label of each data category (its index), as the header shows the selected one. */
    val categoryLabels = mutableStateOf(mapOf<Int, String>())
    /** The days the calendar may be moved between; null while unbounded. */
    val calendarRange = mutableStateOf<TimelineCalendarRange?>(null)
    /** The calendar's marked days (scheme dates) by their date text. */
    val dimens = mutableStateOf<Map<String, CalendarDate>>(emptyMap())

    /**
     * Keeps year and month in step with the holder; set dates here rather than through
     * selectedDateHolder.
     */
    fun setSelectedDate(dateHolder: CalendarDate) {
        selectedDateHolder.value = dateHolder
        selectedYear.intValue = dateHolder.year
        selectedMonth.intValue = dateHolder.month
    }

    fun incrementIndex() {
        selectedPeriod.intValue++
    }

    fun getTimelineItems(): List<TimelineRenderItem> {
        return timelineItems.value
    }

    /** The category sign style the items' timing caches were last computed with. */
    var cachedSignStyle = App.getPreferenceStore().preferences.getInt("timelineCategorySignStyle", 1)
    /** The reading-category colours computed with [cachedSignStyle]. */
    var cachedReadingCategoryColors: Any? = null
    /** The sign style the shown items were last built with. */
    var timelineSignStyle = App.getPreferenceStore().preferences.getInt("timelineCategorySignStyle", 1)
    /** The presentation style of the last prepared snapshot. */
    var timelineDateState = 0
    /** The last prepared snapshot's items and their item infos. */
    internal val timelineData = MutableLiveData<TimelineInitialData>()
    /** True while the timeline loads. */
    val loading = MutableLiveData(false)

    /**
     * A prepared timeline load ([key]) reached the page: its calendar shows the marked days of
     * [scheme] and may move within [range], and its list the items the load published ([timelineData]).
     */
    fun loadInitialData(
        scheme: Map<String, CalendarDate>,
        range: com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelineCalendarRange,
        @Suppress("UNUSED_PARAMETER") key: com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelineInitialLoadKey,
    ) {
        calendarRange.value = TimelineCalendarRange(range.minYear, range.minMonth, range.minDay, range.maxYear, range.maxMonth, range.maxDay)
        dimens.value = scheme
        timelineData.value?.let { loadTimeline(it.items, it.itemInfo.filterNotNull(), TimelineComposables.buildTimelineItems(it.items, it.itemInfo)) }
    }

    fun setTimelineItems(items: List<TimelineRenderItem>) {
        timelineItems.value = items
    }

    /** Republishes the shown items so they redraw with their recomputed timing caches. */
    fun updateTimingData() {
        timelineItems.value = ArrayList(timelineItems.value)
    }

    /** Shows items rebuilt from [sourceItems], sectioned into [sectionedItems]. */
    fun updateTimelineItems(
        sourceItems: List<MultiItemEntity>,
        sectionedItems: List<Any>,
        timelineItems: List<TimelineRenderItem>,
    ) {
        loadTimeline(sourceItems, sectionedItems, timelineItems)
    }

    fun getSelectedDate(): CalendarDate {
        return selectedDateHolder.value
    }

    /**
     * Releases the presenter and drops the reference so nothing reaches it after clearing.
     */
    override fun onCleared() {
        statisticsPresenter?.detach()
        statisticsPresenter = null
        super.onCleared()
    }

    fun loadTimeline(
        timelineDataList: List<Any>,
        itemInfoList: List<Any>,
        preparedRenderItems: List<TimelineRenderItem>
    ) {
        this.timelineDataList.clear()
        this.timelineDataList.addAll(timelineDataList)

        // Copied before clearing, so passing this same list in does not wipe the data being added.
        val itemInfoCopy = ArrayList(itemInfoList)
        this.itemInfoList.clear()
        this.itemInfoList.addAll(itemInfoCopy)
        timelineItems.value = preparedRenderItems
        // Set after timelineItems so anything watching the flag already sees the new items.
        isDataReady.value = true
        // Observers get the view model's own list, which the next load clears and refills in
        // place; setValue must run on the main thread.
        timelineDataLiveData.value = this.timelineDataList
    }
}

/** The first and last day of a range the timeline's calendar may show. */
data class TimelineCalendarRange(
    val startYear: Int,
    val startMonth: Int,
    val startDay: Int,
    val endYear: Int,
    val endMonth: Int,
    val endDay: Int,
)

/** The range a snapshot's bounds holder gives: its min fields are the first day, its max fields the last. */
fun TimelineDimens.toCalendarRange() = TimelineCalendarRange(minYear, minMonth, minDay, maxYear, maxMonth, maxDay)
