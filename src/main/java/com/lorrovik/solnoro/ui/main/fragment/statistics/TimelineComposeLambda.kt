/*
 * Builds the statistics timeline screen as a Compose content function driven by TimelineFragment's
 * view model. Each instance is invoked with a Composer and a change bitmask, and
 * timelineFragmentConstructorRef picks one of two branches: one wraps content in
 * DarkColorScheme.ThemeSurface, the other renders the screen itself. The theme branch supplies a
 * new instance with value 0 as its content, so the screen branch runs nested inside the theme. The
 * screen branch reads view-model state, derives the page state, relative-day label, filter label
 * and date range, caches fragment-bound callbacks in the composition and passes everything to
 * TimelineComposables.TimelineScreen.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics

import androidx.compose.runtime.Composer
import com.haibin.calendarview.Calendar as CalendarDate
import lambdas.ComposableLambdas as ObneRen
import com.lorrovik.App
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.ContentItem
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.KeyedTimelineItem
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.PageState
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.ScreenStateItem
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineCalendarHeaderActions
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineCalendarHeaderRange
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineCalendarHeaderUiState
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineComposables
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineListActions
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineListUiState
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineRenderItem
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineSceneUiState
import kotlinx.coroutines.launch
import lambdas.StatelessLambda
import notes.model.ExportScope
import app.book.edit.IndexedLambda
import app.theme4.DarkColorScheme
import java.util.Calendar
import kotlin.math.absoluteValue

/**
 * Acts as a two-argument composable body; timelineFragment supplies the view model and the
 * callbacks, and timelineFragmentConstructorRef selects what invoke renders.
 */
class TimelineComposeLambda(
    val timelineFragment: TimelineFragment,
    val timelineFragmentConstructorRef: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 must be the current Composer and p2 an Int change bitmask; any other argument types make
     * the casts below throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only 0 renders the timeline screen; every other value falls to the theme-wrapping
        // branch.
        when (timelineFragmentConstructorRef) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs unless the low two bits of changed equal 2, or when bit 0 forces
                // execution; otherwise skipToGroupEnd keeps the previously emitted content and no
                // state is read.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // 根据 ViewModel 状态计算 TimelineScreen 所需的 UI 状态
                    val pageState = when {
                        // 正在加载时显示 LOADING
                        !timelineFragment.viewModel.isDataReady.value && timelineFragment.viewModel.isRefreshing.value -> PageState.LOADING
                        // 未加载过，则显示 INITIAL
                        !timelineFragment.viewModel.isDataReady.value -> PageState.INITIAL
                        // 完成加载并且数据为空，则显示 EMPTY
                        timelineFragment.viewModel.getTimelineItems().isEmpty() -> PageState.EMPTY
                        // 完成加载并且数据非空，则显示 CONTENT
                        else -> PageState.CONTENT
                    }
                    // renderItems here receives the raw timeline items, while the scene state
                    // below gets the keyed wrappers, so the list state and the scene carry two
                    // different views of the same data.
                    val uiState = TimelineListUiState(
                        screenState = pageState,
                        renderItems = timelineFragment.viewModel.getTimelineItems(),
                        imageColumnCount = timelineFragment.viewModel.imageColumnCount.intValue,
                        textLineCount = timelineFragment.viewModel.textLineCount.intValue,
                        scrollToTopSignal = timelineFragment.viewModel.scrollToTopSignal.intValue,
                        reviewContentExpandStateMap = timelineFragment.viewModel.reviewContentState,
                        relevantContentExpandStateMap = timelineFragment.viewModel.relevantContentState,
                        noteIdeaExpandStateMap = timelineFragment.viewModel.noteIdeaState,
                        noteContentExpandStateMap = timelineFragment.viewModel.noteContentState,
                        timingInsightExpandStateMap = timelineFragment.viewModel.timingInsightState,
                    )
                    // 当前选中的日期
                    val selectedDate = timelineFragment.viewModel.getSelectedDate()
                    // year and month are the display strings, while monthTotal and yearTotal below
                    // hold the same selections as Int values for the header.
                    val year = timelineFragment.viewModel.selectedYear.intValue.toString()
                    val month = timelineFragment.viewModel.selectedMonth.intValue.toString()
                    val monthTotal = timelineFragment.viewModel.selectedMonth.intValue
                    val yearTotal = timelineFragment.viewModel.selectedYear.intValue
                    // 根据当前选中的日期计算出具体距离今天的天数
                    val dateTotal = CalendarDate().apply {
                        // java.util.Calendar.MONTH is zero-based and CalendarDate uses 1-based
                        // months, so March reads as 2 and is stored as 3.
                        this.year = Calendar.getInstance().get(Calendar.YEAR)
                        this.month = Calendar.getInstance().get(Calendar.MONTH) + 1
                        this.day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                    }.differ(selectedDate)
                    // dateTotal is today minus the selected date in days, so a positive value
                    // means the selected date is in the past; for example, selecting a date three
                    // days ago gives 3 and takes the inner else branch, producing the number 3
                    // followed by a fixed suffix.
                    val day: String = when {
                        // 该日期即为今天
                        dateTotal == 0 -> "\u4eca\u5929"
                        // 该日期小于今天
                        dateTotal > 0 -> {
                            // Distances of 1 and 2 days back have their own fixed labels, and
                            // every larger distance uses the number-plus-suffix form.
                            when (dateTotal) {
                                1 -> "\u6628\u5929"
                                2 -> "\u524d\u5929"
                                else -> "$dateTotal\u5929\u524d"
                            }
                        }
                        // 该日期大于今天
                        else -> {
                            // Negative distances mirror the past case: -1 and -2 have fixed
                            // labels, and otherwise the absolute value is shown, so -5 yields 5
                            // with the future suffix.
                            when (dateTotal) {
                                -2 -> "\u540e\u5929"
                                -1 -> "\u660e\u5929"
                                else -> "${dateTotal.absoluteValue}\u5929\u540e"
                            }
                        }
                    }
                    // Builds today's date again, so showNeedBackToToday is true whenever the
                    // selected date differs from today's date.
                    val today = Calendar.getInstance()
                    val showNeedBackToToday = CalendarDate().apply {
                        this.year = today.get(Calendar.YEAR)
                        this.month = today.get(Calendar.MONTH) + 1
                        this.day = today.get(Calendar.DAY_OF_MONTH)
                    }.differ(selectedDate) != 0
                    // labelMap is indexed by the selected period's Int value; a missing entry
                    // yields null, and the trailing orEmpty turns that into an empty string.
                    val labelMap = timelineFragment.viewModel.categoryLabels
                    val selectedPeriod = timelineFragment.viewModel.selectedPeriod
                    // When selectedPeriod is 3, the label comes from the timeline filter instead
                    // of a plain map lookup.
                    val currentLabel = if (selectedPeriod.intValue != 3) {
                        labelMap.value[selectedPeriod.intValue]
                    } else {
                        // This when has no else branch, so it must cover every ExportScope value; a
                        // new value needs a branch here.
                        when (timelineFragment.viewModel.timelineFilter.value) {
                            // ALL falls back to the same map lookup that the other periods use.
                            ExportScope.ALL -> labelMap.value[selectedPeriod.intValue]
                            ExportScope.WITH_INSIGHT -> App.getContext().getString(R.string.common_word_read_note_only)
                            ExportScope.WITHOUT_INSIGHT -> App.getContext().getString(R.string.common_word_read_progress_only)
                        }
                    }.orEmpty()
                    // range is always the fixed day-field string resource and does not depend on
                    // calendarRange.
                    val range = timelineFragment.resources.getString(R.string.statistics_field_day)
                    val calendarRange = timelineFragment.viewModel.calendarRange.value
                    // Without a calendar range the header receives null and has no start or end
                    // dates to show.
                    val rangeContent = if (calendarRange != null) {
                        TimelineCalendarHeaderRange(
                            calendarRange.startYear,
                            calendarRange.startMonth,
                            calendarRange.startDay,
                            calendarRange.endYear,
                            calendarRange.endMonth,
                            calendarRange.endDay,
                        )
                    } else {
                        null
                    }
                    // Arguments are positional; year and month are both String, and monthTotal and
                    // yearTotal are both Int, so swapping either pair would still compile.
                    val calendarHeader = TimelineCalendarHeaderUiState(
                        year,
                        month,
                        monthTotal,
                        yearTotal,
                        day,
                        showNeedBackToToday,
                        currentLabel,
                        range,
                        selectedDate,
                        rangeContent,
                        timelineFragment.viewModel.dimens.value,
                    )
                    val timelineItems = timelineFragment.viewModel.getTimelineItems()
                    // The second back-to-today text is used only when period 3 has a filter other
                    // than ALL; every other case uses the plain text.
                    val backToTodayText = if (timelineFragment.viewModel.selectedPeriod.intValue == 3) {
                        when (timelineFragment.viewModel.timelineFilter.value) {
                            ExportScope.ALL -> timelineFragment.getString(R.string.statistics_word_back_to_this_year)
                            else -> timelineFragment.getString(R.string.statistics_word_back_to_this_year_with_note)
                        }
                    } else {
                        timelineFragment.getString(R.string.statistics_word_back_to_this_year)
                    }
                    // Holds either one ContentItem per timeline item or exactly one
                    // ScreenStateItem; for example, 5 items give 5 ContentItems, while ready data
                    // with 0 items gives a single EMPTY item.
                    val renderItems = ArrayList<KeyedTimelineItem>()
                    // This when has no else branch, so it must list every PageState value.
                    when (pageState) {
                        PageState.CONTENT -> renderItems.addAll(timelineItems.map { ContentItem(it) })
                        // Only the EMPTY state carries a message, taken from backToTodayText.
                        PageState.EMPTY -> renderItems.add(
                            ScreenStateItem(
                                state = pageState,
                                emptyMessage = backToTodayText,
                            )
                        )

                        // INITIAL and LOADING share one placeholder with an empty message.
                        PageState.INITIAL,
                        PageState.LOADING -> renderItems.add(
                            ScreenStateItem(
                                state = pageState,
                                emptyMessage = "",
                            )
                        )
                    }
                    val sceneState = TimelineSceneUiState(
                        pageState,
                        calendarHeader,
                        uiState,
                        renderItems,
                    )

                    // 依赖 fragment 的回调会被缓存，fragment 实例变化时重新创建
                    val headerDateChanged = composer.changedInstance(timelineFragment)
                    // Each rememberedValue call reads the next remembered slot in order, so these
                    // blocks must keep the same order and count on every run; reordering them
                    // would hand back a cached object of the wrong type, and the casts below would
                    // throw.
                    var headerDate = composer.rememberedValue()
                    if (headerDateChanged || headerDate === Composer.Empty) {
                        headerDate = HandleBackToTodayFunction(timelineFragment)
                        composer.updateRememberedValue(headerDate)
                    }
                    val headerLambdaChanged = composer.changedInstance(timelineFragment)
                    var headerLambda = composer.rememberedValue()
                    if (headerLambdaChanged || headerLambda === Composer.Empty) {
                        headerLambda = TimelineFragmentLambda(timelineFragment, 2)
                        composer.updateRememberedValue(headerLambda)
                    }
                    val headerPeriodChanged = composer.changedInstance(timelineFragment)
                    var headerPeriod = composer.rememberedValue()
                    if (headerPeriodChanged || headerPeriod === Composer.Empty) {
                        headerPeriod = HeaderPeriodReference(timelineFragment)
                        composer.updateRememberedValue(headerPeriod)
                    }
                    val headerLabelChanged = composer.changedInstance(timelineFragment)
                    var headerLabel = composer.rememberedValue()
                    if (headerLabelChanged || headerLabel === Composer.Empty) {
                        headerLabel = HeaderLabelReference(timelineFragment)
                        composer.updateRememberedValue(headerLabel)
                    }
                    val headerRangeChanged = composer.changedInstance(timelineFragment)
                    var headerRange = composer.rememberedValue()
                    if (headerRangeChanged || headerRange === Composer.Empty) {
                        headerRange = HeaderRangeReference(timelineFragment)
                        composer.updateRememberedValue(headerRange)
                    }
                    // Built anew on every execution instead of being taken from a remembered slot.
                    val headerStatelessAction = StatelessLambda(17)
                    // Positional order pairs each cached callback with a header action slot; the
                    // casts succeed only because each slot above was filled by the matching
                    // constructor.
                    val headerActions = TimelineCalendarHeaderActions(
                        headerDate as HandleBackToTodayFunction,
                        headerLambda as TimelineFragmentLambda,
                        headerPeriod as HeaderPeriodReference,
                        headerLabel as HeaderLabelReference,
                        headerStatelessAction,
                        headerRange as HeaderRangeReference,
                    )
                    val itemClickChanged = composer.changedInstance(timelineFragment)
                    var itemClick = composer.rememberedValue()
                    if (itemClickChanged || itemClick === Composer.Empty) {
                        itemClick = TimelineItemClickHandler(timelineFragment)
                        composer.updateRememberedValue(itemClick)
                    }
                    val itemLongClickChanged = composer.changedInstance(timelineFragment)
                    var itemLongClick = composer.rememberedValue()
                    if (itemLongClickChanged || itemLongClick === Composer.Empty) {
                        itemLongClick = ListItemLongClickReference(timelineFragment)
                        composer.updateRememberedValue(itemLongClick)
                    }
                    val expandChanged = composer.changedInstance(timelineFragment)
                    var expand = composer.rememberedValue()
                    if (expandChanged || expand === Composer.Empty) {
                        expand = ListExpandReference(timelineFragment)
                        composer.updateRememberedValue(expand)
                    }
                    val imageClickChanged = composer.changedInstance(timelineFragment)
                    var imageClick = composer.rememberedValue()
                    if (imageClickChanged || imageClick === Composer.Empty) {
                        imageClick = ListImageClickReference(timelineFragment)
                        composer.updateRememberedValue(imageClick)
                    }
                    val listLambdaChanged = composer.changedInstance(timelineFragment)
                    var listLambda = composer.rememberedValue()
                    if (listLambdaChanged || listLambda === Composer.Empty) {
                        listLambda = TimelineFragmentLambda(timelineFragment, 3)
                        composer.updateRememberedValue(listLambda)
                    }
                    // This slot does not depend on the fragment, so the object is created once and
                    // kept for as long as the slot lives.
                    var sharedAction = composer.rememberedValue()
                    if (sharedAction === Composer.Empty) {
                        sharedAction = TimelineImagesAction(11)
                        composer.updateRememberedValue(sharedAction)
                    }
                    val fragmentActionChanged = composer.changedInstance(timelineFragment)
                    var fragmentAction = composer.rememberedValue()
                    if (fragmentActionChanged || fragmentAction === Composer.Empty) {
                        // The leading 0 is passed to TimelineSectionUpdater together with the
                        // fragment, and the object is recreated when the fragment instance
                        // changes.
                        fragmentAction = TimelineSectionUpdater(0, timelineFragment)
                        composer.updateRememberedValue(fragmentAction)
                    }
                    // Like sharedAction, this is created once and never refreshed for a new
                    // fragment.
                    var statelessAction = composer.rememberedValue()
                    if (statelessAction === Composer.Empty) {
                        statelessAction = StatelessLambda(17)
                        composer.updateRememberedValue(statelessAction)
                    }
                    // Bundles the eight list callbacks in the order TimelineListActions takes
                    // them; as with the header, each cast relies on its slot order above.
                    val actions = TimelineListActions(
                        itemClick as TimelineItemClickHandler,
                        itemLongClick as ListItemLongClickReference,
                        expand as ListExpandReference,
                        imageClick as ListImageClickReference,
                        listLambda as TimelineFragmentLambda,
                        sharedAction as TimelineImagesAction,
                        fragmentAction as TimelineSectionUpdater,
                        statelessAction as StatelessLambda,
                    )
                    // The first argument is null and the changed mask is 0, so TimelineScreen
                    // receives no stability hints from this call.
                    TimelineComposables.TimelineScreen(null, sceneState, headerActions, actions, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Same argument contract as branch 0: p1 is the Composer and p2 the change
                // bitmask.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Passes false and an inner TimelineComposeLambda with value 0 as content;
                    // rememberComposableLambda keys that content to the given Int within this
                    // composer.
                    DarkColorScheme.ThemeSurface(
                        false,
                        ObneRen.rememberComposableLambda(
                            612684841,
                            TimelineComposeLambda(timelineFragment, 0),
                            composer
                        ),
                        composer,
                        48,
                        1
                    )
                } else {
                    // When skipping, neither the theme nor the inner screen is recomposed by this
                    // call.
                    composer.skipToGroupEnd()
                }
            }
        }
        // Both branches produce Unit, matching the return type that a composable body needs.
        return Unit
    }
}
