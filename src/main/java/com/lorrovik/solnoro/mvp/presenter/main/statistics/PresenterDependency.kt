package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.App
import com.lorrovik.data.repository.HomeReadTime
import com.lorrovik.data.repository.ReadStatisticViewModel

/**
 * The statistics page's query source: [queryStatistics] gives the statistics queries (ReadStatisticViewModel, the
 * same queries the web statistics loaders run) over the app's database, at the page's current time and zone.
 */
class PresenterDependency(
    private val app: App,
    private val timeProvider: () -> HomeReadTime,
) {
    fun queryStatistics(): ReadStatisticViewModel = ReadStatisticViewModel(app, timeProvider(), null)
}
