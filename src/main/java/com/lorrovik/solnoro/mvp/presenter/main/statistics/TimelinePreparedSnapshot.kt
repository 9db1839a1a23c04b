/*
 * Bundles the timeline state prepared for one initial-load key; as a data class, its generated
 * equality compares all six properties, render items included.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineRenderItem
import com.haibin.calendarview.Calendar as CalendarDate

internal data class TimelinePreparedSnapshot(
    val key: TimelineInitialLoadKey,
    val timelineData: TimelineInitialData,
    val calendarRange: TimelineCalendarRange,
    val calendarScheme: Map<String, CalendarDate>,
    val renderItems: List<TimelineRenderItem>,
    val presentationStyle: Int
)
