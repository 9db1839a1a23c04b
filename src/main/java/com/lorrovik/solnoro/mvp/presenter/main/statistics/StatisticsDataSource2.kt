package com.lorrovik.solnoro.mvp.presenter.main.statistics

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Where the statistics tab's loads put their results; publishing runs on [dispatcher]. */
class StatisticsDataSource2(
    val dispatcher: CoroutineDispatcher = Dispatchers.Main,
) {
    private val _data = MutableStateFlow<StatisticsData?>(null)

    /** The last published result; null before the first load. */
    val data: StatisticsData? get() = _data.value

    val dataFlow: StateFlow<StatisticsData?> get() = _data

    /** Makes [data] the current result and hands it back as the load's result. */
    fun publish(data: StatisticsData): StatisticsData {
        _data.value = data
        return data
    }
}
