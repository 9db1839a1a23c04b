package com.lorrovik.solnoro.service

import android.os.Handler
import android.os.Looper
import com.lorrovik.common.helper.ReadTimer
import com.lorrovik.common.helper.TimerListener
import com.lorrovik.common.helper.TimerState

class ReadTimingTracker(
    service: ReadTimingService,
    val mainService: ReadTimingService
) : TimerListener {

    /** Cleared by the service while it is destroyed, so late timer events reach no one. */
    var service: ReadTimingService? = service

    /**
     * 计时会话累计毫秒数。
     *
     * 启动或恢复计时时作为种子值传给 [ReadTimer]。
     */
    var totalTime: Long = 0L

    /**
     * 连续计时区间的起点。
     *
     * 大于 0 时，[start] 会把从该起点到现在的时长计入 [totalTime]。
     */
    var startTime: Long = 0

    /**
     * 计时的基准时间戳，未设置时由 [sessionSeconds] 推算。
     */
    var baseTimestamp: Long = 0

    /**
     * 计时器恢复时使用的起步偏移量。
     */
    var elapsedOffset: Long = 0

    /**
     * 当前会话已计时的秒数，用于推算 [baseTimestamp]。
     */
    var sessionSeconds: Long = 0

    /**
     * 正在执行计时的定时任务，状态变化通过监听回调同步。
     */
    var timingWorker: ReadTimer? = null

    var timingListener: TimerListener? = null

    /** When the session stopped (ms): the record's end time, or the stop event's time. */
    var endTime: Long = 0

    override fun onStatusUpdate(status: TimerState, seconds: Long, duration: Long) {
        val service = service ?: return
        // Read the ids now, so the posted callback reports the session the event belonged to even
        // if they change before the main thread runs it.
        val bookId = service.recordId
        val noteId = service.startTime
        val sessionId = service.interruptCount
        // 在主线程分发计时回调
        Handler(Looper.getMainLooper()).post(
            ReadTimingRunnable(service, bookId, noteId, sessionId, this@ReadTimingTracker, seconds, duration, status)
        )
    }

    override fun onStatusChanged(status: TimerState, seconds: Long, duration: Long) {
        val service = service ?: return
        val bookId = service.recordId
        val noteId = service.startTime
        val sessionId = service.interruptCount
        // 在主线程分发状态变化
        Handler(Looper.getMainLooper()).post(
            ReadTimingRunnable(service, bookId, noteId, sessionId, status, this@ReadTimingTracker, seconds, duration)
        )
    }

    fun stop() {
        val worker = timingWorker ?: return
        // Push the latest values to the timer before it stops.
        worker.restore(sessionSeconds, elapsedOffset, baseTimestamp, totalTime)
        worker.stop()
    }

    fun start() {
        val worker = timingWorker
        if (worker != null && worker.state != TimerState.STOP) {
            worker.restore(sessionSeconds, elapsedOffset, baseTimestamp, totalTime)
            worker.resume()
            // 只有处于 PAUSE 时 resume 才会切换状态并发出状态事件。
            return
        }

        val now = System.currentTimeMillis()
        // Without an earlier start point the interval is zero, and a clock set backwards also adds
        // nothing. For example, a startTime 1,500 ms ago adds 1,500.
        val alignedStart = if (startTime > 0) startTime else now
        totalTime += (now - alignedStart).coerceAtLeast(0L)

        if (baseTimestamp <= 0) {
            // For example, sessionSeconds 90 puts the base 90,000 ms before now.
            baseTimestamp = now - sessionSeconds * 1000
        }

        // Cleared so the same interval is not added again on the next start.
        startTime = 0L
        timingWorker?.release()
        timingWorker = ReadTimer().apply {
            service = this@ReadTimingTracker
            restore(sessionSeconds, elapsedOffset, baseTimestamp, totalTime)
            start()
        }

        // start 只负责准备好新 Timer，不在这里立即发布状态。
        // 状态事件由 ReadTimer 发出。
    }

    fun reset() {
        // Detach first so the released timer no longer points back to this tracker.
        timingWorker?.service = null
        timingWorker?.release()
        timingWorker = null
        sessionSeconds = 0
        elapsedOffset = 0
        baseTimestamp = 0
        totalTime = 0
        startTime = 0
        service?.startTime = 0
    }

    fun getState(): TimerState {
        return timingWorker?.state ?: TimerState.PREPARE
    }

    /**
     * The record [recordId] is now the session being timed: its start (the timer's base time, set
     * from the record's start time) marks the session in the service and in its settings, which
     * the saves, resumes and stops compare against.
     */
    fun bindRecord(recordId: Long) {
        val sessionStart = if (baseTimestamp > 0) baseTimestamp else System.currentTimeMillis() - sessionSeconds * 1000
        mainService.startTime = sessionStart
        mainService.settings.startActiveSession(recordId, sessionStart)
    }

    fun getElapsedTime(): Long {
        // While paused, this adds the running pause span: pausedDuration 5,000 with a pause begun
        // 2,000 ms ago gives 7,000.
        totalTime = when {
            timingWorker != null && timingWorker?.state == TimerState.PAUSE && timingWorker?.pauseStartTime != 0L -> {
                val pausedDuration = timingWorker?.pausedDuration ?: 0L
                val currentPausedTime = System.currentTimeMillis() - (timingWorker?.pauseStartTime ?: 0L)
                pausedDuration + currentPausedTime
            }

            timingWorker == null -> totalTime
            else -> timingWorker?.pausedDuration ?: 0L
        }
        return totalTime
    }

    companion object {
        fun pauseTiming(tracker: ReadTimingTracker) {
            if (tracker.timingWorker == null) {
                // Pausing works even before any start, by creating an idle timer.
                tracker.timingWorker = ReadTimer().apply { service = tracker }
            }
            val worker = tracker.timingWorker ?: return
            worker.restore(tracker.sessionSeconds, tracker.elapsedOffset, tracker.baseTimestamp, tracker.totalTime)
            worker.pause()
            // 暂停状态由 ReadTimer 在完成暂停后发出。
        }
    }
}
