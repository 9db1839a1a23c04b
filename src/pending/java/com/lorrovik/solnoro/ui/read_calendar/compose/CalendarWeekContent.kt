/*
 * Lays out one seven-column week of the reading calendar: a row of day cells, then, for activity
 * events only, event bars and overflow badges placed on top of them. The width available to the
 * week sets each column's width, and bars and badges are positioned from that width. The selected
 * date is turned into a column index, which decides which bars count as selected or dimmed. Clicks
 * come back to the caller through the callbacks passed in. Bars and labels are tapped only in
 * interactive mode when the week is not disabled.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import com.lorrovik.solnoro.ui.compose.temporal.HapticFeedbackAction
import com.lorrovik.solnoro.ui.note.compose.ComposeActionLambda
import labels.CalendarMonthLabels
import readcalendar.ReadCalendarContentType
import app.calendar2.ReadCalendarDayData
import app.calendar2.ReadCalendarEventSegment

/**
 * 阅读日历周内容渲染。
 */
@Composable
internal fun CalendarWeekContent(
    days: List<ReadCalendarDayData?>,
    selectedDate: Long?,
    isDisabled: Boolean,
    records: List<ReadCalendarEventSegment>,
    mode: ReadCalendarExportMode,
    itemType: ReadCalendarContentType,
    showHeader: Boolean,
    rowCount: Int,
    palette: ReadCalendarMonthVisualColors,
    isEnabled: Boolean,
    padding: Dp,
    style: CalendarStyle,
    strokeMode: ReadCalendarStrokeMode,
    minWidth: Dp,
    labels: CalendarMonthLabels,
    title: String,
    onDateChange: (ReadCalendarDayData) -> Unit,
    onDayClick: (String) -> Unit,
    onItemLongClick: (ReadCalendarDayData) -> Unit,
    onItemClick: (ReadCalendarDayData) -> Unit,
    onEmptyClick: (ReadCalendarDayData) -> Unit,
    onMoreClick: (ReadCalendarDayData, Int) -> Unit,
    onHeaderClick: (ReadCalendarDayData, Int, Int) -> Unit,
    events: Long?,
    anchorDate: String?,
    highlightIndex: Int,
    hiddenCount: Int,
    offset: Dp
) {
    BoxWithConstraints {
        // Each day column gets one seventh of the measured width, so 350dp gives 50dp cells.
        val cellWidth = maxWidth / 7
        // Recomputed only when days or selectedDate change; yields -1 when no day matches.
        val selectedIndex = remember(days, selectedDate) {
            days.indexOfFirst { it?.date?.time == selectedDate }
        }
        // Whether the selected day lies inside any event segment of this week
        val hasSelectedSegment = !isDisabled && selectedIndex >= 0 &&
            records.any { selectedIndex <= it.endIndex && it.startIndex <= selectedIndex }
        val view = LocalView.current
        // The compact share mode uses a different minimum width for a bar to carry a label.
        val minLabelWidth = if (mode == ReadCalendarExportMode.ShareCompact) {
            dimensionResource(2131165642)
        } else {
            dimensionResource(2131165702)
        }
        val segmentSpacing = dimensionResource(2131165694)
        Row(modifier = Modifier.fillMaxWidth()) {
            // Draws one cell per entry in days; a null entry is still passed on to CalendarDayCell
            // and keeps its column.
            days.forEachIndexed { index, day ->
                // Label of the topmost segment ending on this day that is wide enough to show it
                val label = if (itemType == ReadCalendarContentType.ACTIVITY_EVENT && !isDisabled &&
                    mode == ReadCalendarExportMode.Interactive && day != null
                ) {
                    // Bar width is the span in cells times cellWidth minus segmentSpacing. With
                    // 50dp cells, a segment from index 2 to 4 is 150dp minus segmentSpacing. If
                    // several segments qualify, the lowest lane wins.
                    records.filter { segment ->
                        val segmentWidth = (segment.endIndex - segment.startIndex + 1) * cellWidth - segmentSpacing
                        segment.endsInWeek && segment.endIndex == index && segmentWidth >= minLabelWidth
                    }.minByOrNull { it.lane }?.let { segmentLabel(it) }
                } else {
                    null
                }
                // Remembered so the cell gets the same action instance across recompositions until
                // one of these keys changes.
                val cellClick = remember(onDateChange, label, onDayClick) {
                    ComposeActionLambda(3, onDayClick, label, onDateChange)
                }
                CalendarDayCell(
                    Modifier.width(cellWidth).fillMaxHeight(),
                    day,
                    itemType,
                    selectedDate,
                    isDisabled,
                    mode,
                    palette,
                    isEnabled,
                    padding,
                    style,
                    strokeMode,
                    minWidth,
                    labels,
                    title,
                    cellClick,
                    onItemLongClick,
                    onItemClick,
                    onEmptyClick,
                    onMoreClick,
                    onHeaderClick,
                    events
                )
            }
        }
        // Drawn after the Row inside the same box, so bars and badges overlay the cells;
        // zIndex(1f) keeps them above.
        if (itemType == ReadCalendarContentType.ACTIVITY_EVENT) {
            records.forEach { segment ->
                val isSelected = !isDisabled &&
                    selectedIndex <= segment.endIndex && segment.startIndex <= selectedIndex
                val segmentWidth = (segment.endIndex - segment.startIndex + 1) * cellWidth -
                    dimensionResource(2131165694)
                val segmentHeight = if (mode == ReadCalendarExportMode.ShareCompact) {
                    dimensionResource(2131165439)
                } else {
                    dimensionResource(2131165472)
                }
                // endDay is null when the segment runs past this week, the index is out of range,
                // or that day entry is null.
                val endDay = if (segment.endsInWeek) days.getOrNull(segment.endIndex) else null
                val segmentText = remember(segment) { segmentLabel(segment) }
                // A null action leaves the bar without a click handler.
                val segmentClick = if (!isDisabled && mode == ReadCalendarExportMode.Interactive &&
                    endDay != null && segment.endsInWeek
                ) {
                    remember(view, onDateChange, endDay, onDayClick, segmentText) {
                        HapticFeedbackAction(view, onDateChange, endDay, onDayClick, segmentText)
                    }
                } else {
                    null
                }
                // Bars are dimmed only when some segment contains the selected day and this one
                // does not.
                val isDimmed = hasSelectedSegment && !isSelected
                // Only the bar whose label equals anchorDate receives highlightIndex; every other
                // bar gets 0.
                val highlight = if (anchorDate == segmentText) highlightIndex else 0
                // Horizontal position starts at the segment's first column plus a fixed inset.
                val x = dimensionResource(2131165507) + segment.startIndex * cellWidth
                val top = dimensionResource(2131165642)
                // Each lane moves the bar down by one row step below the top inset, so lane 2 sits
                // two steps lower than lane 0.
                val y = dimensionResource(2131165508) * segment.lane + top
                CalendarEventBar(
                    segment,
                    segmentWidth,
                    isSelected,
                    isDimmed,
                    palette,
                    mode,
                    labels,
                    title,
                    highlight,
                    segmentClick,
                    Modifier.offset(x, y).width(segmentWidth).height(segmentHeight).zIndex(1f)
                )
            }
            if (showHeader) {
                // Badges sit below all rowCount lanes of bars.
                val badgeTop = dimensionResource(2131165642) + dimensionResource(2131165508) * rowCount
                days.forEachIndexed { index, day ->
                    // Number of entries that do not fit into the visible rows
                    val overflow = (day?.items?.size ?: 0) - hiddenCount
                    // For example, 5 items with hiddenCount 3 give a badge of 2; a null day counts
                    // as 0 items and shows no badge.
                    if (overflow > 0) {
                        // The badge spans its day's column, and its height comes from the offset
                        // parameter.
                        CalendarOverflowBadge(
                            overflow,
                            Modifier.offset(index * cellWidth, badgeTop).width(cellWidth).height(offset).zIndex(1f),
                            palette,
                            mode
                        )
                    }
                }
            }
        }
    }
}
