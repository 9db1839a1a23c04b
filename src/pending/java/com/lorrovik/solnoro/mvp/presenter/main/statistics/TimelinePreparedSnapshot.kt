package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineRenderItem

/**
 * Holds the prepared timeline state together with the key it was built for.
 */
internal data class TimelinePreparedSnapshot(
    val key: TimelineInitialLoadKey,
    val timelineData: TimelineInitialData,
    val calendarRange: TimelineCalendarRange,
    val calendarScheme: Map<Long, String>,
    val renderItems: List<TimelineRenderItem>,
    val presentationStyle: Int
)
