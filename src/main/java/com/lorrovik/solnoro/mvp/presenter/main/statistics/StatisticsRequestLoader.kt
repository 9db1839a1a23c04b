/*
 * Loads the date range for a request's time from the statistics presenter.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

/**
 * 统计请求加载器
 * 加载日期范围数据
 */
class StatisticsRequestLoader(private val source: StatisticsMarker, private val request: TimelineInitialLoadRequest) {
    /**
     * The source must actually be a StatisticsPresenter2, or the cast throws.
     */
    suspend operator fun invoke(): TimelineCalendarRange = (source as StatisticsPresenter2).loadDateRange(request.time)
}
