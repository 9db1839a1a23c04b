package com.lorrovik.solnoro.viewmodel.main.home

import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsDateScope

/**
 * The day a home load was started on (HomeDataRequest.refreshTrigger): [prefetchSource] is its first millisecond
 * and [scope] the whole day, first to last millisecond, in the device's zone.
 */
class HomeRefreshTrigger(
    val prefetchSource: Long,
    val scope: StatisticsDateScope,
)
