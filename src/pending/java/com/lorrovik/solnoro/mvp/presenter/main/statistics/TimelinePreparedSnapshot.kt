package com.lorrovik.solnoro.mvp.presenter.main.statistics

/**
 * Holds the prepared timeline state together with the key it was built for.
 */
internal data class TimelinePreparedSnapshot(
    val key: TimelineInitialLoadKey,
    val timelineData: TimelineInitialData,
    val calendarRange: TimelineCalendarRange,
    val calendarScheme: Map<Long, String>,
    val renderItems: List<TimelineRenderFoldItem>,
    val presentationStyle: Int
)
