package com.lorrovik.solnoro.mvp.presenter.main.statistics

import com.lorrovik.data.repository.HomeReadTime
import com.lorrovik.solnoro.viewmodel.main.home.HomeDataRequest
import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadResult
import kotlin.coroutines.Continuation

/**
 * The load step of the statistics page's home load (HomeLoadDirectiveHandler): the request is
 * answered by [loader], the reading time chart loader built for this load's [input] and [time];
 * [completion] is the step's continuation.
 */
internal class ReadingTimeLoadCoroutine(
    private val loader: ReadingTimeChartLoader,
    private val presenter: StatisticsPresenter,
    private val input: Any?,
    private val time: HomeReadTime,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (HomeDataRequest) -> HomeLoadResult<Any?> {
    override suspend fun invoke(request: HomeDataRequest): HomeLoadResult<Any?> = loader(request)
}
