/*
 * Reports date, time-zone and clock-jump changes to onChanged by running DiskCacheWrapper checks.
 * A check runs when observe or start is called and again after each local midnight. The
 * constructor takes a baseline reading, so the first observe reports only real changes plus the
 * passed-in signals. Each observe replaces the pending midnight job, so checks chain one after
 * another until cancel stops them.
 */
package com.lorrovik.solnoro.viewmodel.main.home

import android.content.Context
import androidx.appcompat.app.AppBroadcastReceiver
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * @desc : 首页系统边界信号监控入口。
 */
class ClockChangeMonitor(
    context: Context,
    private val scope: CoroutineScope,
    private val onChanged: (Set<HomeRefreshSignal>) -> Unit,
) {

    private val appContext: Context = context.applicationContext
    private val refreshTask = AppBroadcastReceiver(4, this)
    private val diskCache = DiskCacheWrapper().apply {
        clock = Clock.systemUTC()
        zoneProvider = SystemZoneProvider
        elapsedProvider = ElapsedRealtimeProvider
    }

    private var nextRefreshJob: Job? = null
    private var isDispatchPending = false
    init {
        // 建立基线，避免首次进入或冷启动把当前时间误判为系统边界变化。
        diskCache.check(emptySet())
    }

    fun observe(existing: Set<HomeRefreshSignal>) {
        val signals = diskCache.check(existing)
        if (signals.isNotEmpty()) {
            onChanged.invoke(signals)
        }
        // Cancelling first keeps a single pending wait; otherwise repeated observe calls would
        // each start their own midnight loop.
        nextRefreshJob?.cancel()
        nextRefreshJob = scope.launch { awaitNextCheck() }
    }

    /** Starts watching: a check now, then one at each following date boundary. */
    fun start() {
        observe(emptySet())
    }

    fun cancel() {
        nextRefreshJob?.cancel()
        nextRefreshJob = null
    }

    /** Waits for the next local midnight, then checks again. */
    private suspend fun awaitNextCheck() {
        val zone = java.time.ZoneId.systemDefault()
        val now = java.time.ZonedDateTime.now(zone)
        // At 22:30 this is 00:00 the next day, giving a 90-minute delay.
        val next = now.toLocalDate().plusDays(1).atStartOfDay(zone)
        kotlinx.coroutines.delay(java.time.Duration.between(now, next).toMillis().coerceAtLeast(1L))
        observe(emptySet())
    }
}
