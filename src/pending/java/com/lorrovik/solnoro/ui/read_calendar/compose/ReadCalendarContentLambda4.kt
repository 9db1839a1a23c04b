/*
 * Builds the content lambda for an animated read-calendar summary route. For each target state it
 * composes a header plus a scrollable body, showing either a yearly heatmap, a month summary, or a
 * month drill-down. Every route gets a string key, and its ScrollState is kept in the caller's
 * scrollStates map under that key, so revisiting a route restores its position. The header uses
 * the years or months lists to enable previous/next switching and reports the neighbouring value
 * through the callbacks. The body reads year or month data from the snapshot maps that are passed
 * in.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.verticalScrollAxisRange
import app.calendar2.ReadCalendarMonthData
import calendar.ReadCalendarViewMode
import app.calendar2.ReadCalendarYearData
import java.util.Calendar

/**
 * Returns a lambda instead of composing directly, so it can be passed as AnimatedContent content.
 * All state comes from the parameters and the ReadCalendarState target.
 */
internal fun readCalendarSummaryRouteContent(
    scrollStates: MutableMap<String, ScrollState>,
    years: List<Int>,
    onYearChange: (Int) -> Unit,
    monthSummaries: SnapshotStateMap<Long, ReadCalendarMonthData>,
    onExitDrillDown: () -> Unit,
    months: List<Long>,
    onMonthChange: (Long) -> Unit,
    yearSummaries: SnapshotStateMap<Long, ReadCalendarYearData>,
    placeholderText: String,
    summaryStyle: ReadCalendarSummaryStyle,
    summaryColors: ReadCalendarSummaryColors,
    isReadOnly: Boolean,
    onMonthClick: (Long) -> Unit,
    onBookClick: (Long) -> Unit,
    coverMode: CoverRenderMode,
): @Composable AnimatedContentScope.(ReadCalendarState) -> Unit = { target ->
    val isDrillDown = target.isDrillDown
    val periodKey = target.periodKey
    val viewMode = target.viewMode
    val isHeatmap = viewMode == ReadCalendarViewMode.HEATMAP
    // every route keeps its own scroll position
    val routeKey = if (viewMode == ReadCalendarViewMode.HEATMAP) {
        "year:$periodKey"
    } else if (isDrillDown) {
        // In drill-down mode periodKey is read as epoch milliseconds, and its year is taken in the
        // default time zone. The key then becomes "drilldown:<year>:<periodKey>".
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = periodKey
        "drilldown:" + calendar.get(Calendar.YEAR) + ":" + periodKey
    } else {
        "month:$periodKey"
    }
    val scrollState = remember(routeKey) {
        // remember is keyed on routeKey, so the lookup runs again whenever the route changes.
        // getOrPut creates a state at position 0 only the first time; after that the stored one is
        // reused.
        scrollStates.getOrPut(routeKey) { ScrollState(0) }
    }
    Column(Modifier.fillMaxSize()) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(2131165483))
        ) {
            if (isHeatmap) {
                // In heatmap mode periodKey holds a year number rather than a timestamp.
                val year = periodKey.toInt()
                // indexOf returns -1 for an unknown year, which disables both buttons. For
                // example, with three years and index 0, previous is disabled, and next is enabled
                // and calls onYearChange(years[1]).
                val yearIndex = years.indexOf(year)
                PeriodSwitcher(
                    year.toString(),
                    yearIndex > 0,
                    yearIndex >= 0 && yearIndex < years.lastIndex,
                    stringResource(2131888513),
                    stringResource(2131888507),
                    { onYearChange(years[yearIndex - 1]) },
                    { onYearChange(years[yearIndex + 1]) },
                )
            } else {
                // When no summary is loaded yet, the title falls back to the label of
                // monthPeriodOf(periodKey), so the header can show before the data arrives.
                val monthData = monthSummaries[periodKey]
                val title = stringResource(
                    2131888504,
                    if (monthData != null) monthData.title else monthPeriodOf(periodKey).label,
                )
                // Drill-down swaps the period switcher for a header whose back action calls
                // onExitDrillDown.
                if (isDrillDown) {
                    DrillDownHeader(title, onExitDrillDown)
                } else {
                    // The enabling rules are the same as for years: previous needs index > 0, and
                    // next needs index < lastIndex.
                    val monthIndex = months.indexOf(periodKey)
                    PeriodSwitcher(
                        title,
                        monthIndex > 0,
                        monthIndex >= 0 && monthIndex < months.lastIndex,
                        stringResource(2131888512),
                        stringResource(2131888506),
                        { onMonthChange(months[monthIndex - 1]) },
                        { onMonthChange(months[monthIndex + 1]) },
                    )
                }
            }
        }
        // weight(1f) gives the body all height left below the header. The semantics block exposes
        // the live scroll value and maximum as the vertical scroll range.
        Column(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .semantics {
                    verticalScrollAxisRange = ScrollAxisRange(
                        value = { scrollState.value.toFloat() },
                        maxValue = { scrollState.maxValue.toFloat() },
                    )
                }
                .testTag("read_calendar_summary_route_scroll")
                .verticalScroll(scrollState)
                .padding(horizontal = dimensionResource(2131165530))
                .padding(bottom = dimensionResource(2131165596))
        ) {
            if (isHeatmap) {
                val yearData = yearSummaries[periodKey]
                // The heatmap appears only when the target is ready and year data exists.
                // Otherwise the placeholder text is shown.
                if (target.isReady && yearData != null) {
                    YearHeatmapSummary(
                        yearData,
                        summaryStyle,
                        summaryColors,
                        !isReadOnly,
                        onMonthClick,
                        onBookClick,
                    )
                } else {
                    SummaryPlaceholder(placeholderText)
                }
            } else {
                // The month data is passed through as nullable; this code does no placeholder
                // check.
                MonthSummary(
                    monthSummaries[periodKey],
                    coverMode,
                    summaryStyle,
                    summaryColors,
                    onBookClick,
                )
            }
        }
    }
}
