package com.lorrovik.solnoro.viewmodel.main.home

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class HomeDataRequest(
    val stateFlow: HomeViewModel,
    val request: HomeLoadState
) {

    suspend fun runWhenReady(
        isRequestOk: Boolean,
        block: suspend () -> Unit
    ) {
        // A request that isn't OK is skipped without an error.
        if (!isRequestOk) {
            return
        }
        coroutineContext.ensureActive()
        // The request must still be ready and current before the work runs.
        if (!request.isReady() || !stateFlow.isCurrent(request)) {
            throw StaleRequestException()
        }
        block()
        // Rechecked so a cancel during the block still ends this call with an exception.
        coroutineContext.ensureActive()
    }

    fun targetId(): Any? = request.target.id

    /** The load this request runs for (its record: trace launcher, callbacks, state). */
    val host: HomeLoadState get() = request

    /** The book collection page's input the load was started with: the annual flag and the zone. */
    val emptyResult: com.lorrovik.solnoro.viewmodel.book.HomeInput
        get() = input as com.lorrovik.solnoro.viewmodel.book.HomeInput

    /** The page view model's input token the load was started with. */
    val input: Any? get() = request.dataKey.input

    /** The day this load was started on: the time its input was taken (now, if none was recorded). */
    val refreshTrigger: HomeRefreshTrigger
        get() {
            val zone = java.time.ZoneId.systemDefault()
            val day = java.time.Instant.ofEpochMilli(request.timeSource as? Long ?: System.currentTimeMillis())
                .atZone(zone).toLocalDate()
            val start = day.atStartOfDay(zone).toInstant().toEpochMilli()
            val end = day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() - 1
            return HomeRefreshTrigger(start, com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsDateScope(start, end, false))
        }
}
