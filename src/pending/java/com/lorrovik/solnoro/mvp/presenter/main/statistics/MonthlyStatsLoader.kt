/*
 * Fetches read-time statistics, keyed by string, for the span from monthStart to monthEnd,
 * filtered by the request's category and timing-insight filter.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import j9.CalendarDate

/**
 * 月度统计加载器
 * 加载指定月份的阅读时长统计
 */
class MonthlyStatsLoader(private val source: StatisticsMarker, private val monthStart: Long, private val monthEnd: Long, private val request: TimelineInitialLoadRequest) {
    /**
     * The cast throws unless the source is a StatisticsPresenter2, and the time span comes from
     * the constructor, not the request.
     */
    suspend operator fun invoke(): Map<String, CalendarDate> = (source as StatisticsPresenter2).loadReadTimeByScale(
        startTime = monthStart, endTime = monthEnd,
        category = request.category,
        dateInfo = request.timingInsightFilter
    )
}
