/*
 * Runs a suspending block with two delayed runnables queued on a main-looper handler. If running
 * was set in the meantime, it fires onTimeoutCallback once timeoutMs has passed since
 * lastTickTime, or schedules a runnable for the time remaining. Each call first cancels the
 * runnables left by the previous call.
 */
package com.lorrovik.common.helper

import android.os.Handler
import android.os.Looper

class TimeoutPoller {
    @JvmField var onTimeoutCallback: (() -> Unit)? = null
    @JvmField var onTickCallback: (() -> Unit)? = null
    val intervalMs: Long = 300
    val timeoutMs: Long = 1000
    @JvmField var lastTickTime: Long = 0
    val handler = Handler(Looper.getMainLooper())
    @JvmField var running = false
    var tickTask: TimestampedRunnable? = null
    var pendingTask: TimestampedRunnable? = null

    suspend fun runLoop(block: suspend () -> Unit) {
        // 若已在轮询 则正式触发超时
        if (running) onTimeoutCallback?.invoke()
        pendingTask?.let { handler.removeCallbacks(it) }
        tickTask?.let { handler.removeCallbacks(it) }
        running = false

        try {
            val pendingTask = TimestampedRunnable(this, 0)
            this.pendingTask = pendingTask
            tickTask = TimestampedRunnable(this, 1)

            // Posted 300 ms out; a block that ends sooner with running still false has it removed
            // before it fires.
            handler.postDelayed(pendingTask, intervalMs)

            block()

            if (running) {
                if (System.currentTimeMillis() - lastTickTime >= timeoutMs) {
                    onTimeoutCallback?.invoke()
                    running = false
                } else {
                    // Delays by the time left: with lastTickTime at 1000 and the clock at 1400,
                    // the delay is 1000 + 1000 - 1400 = 600 ms.
                    handler.postDelayed(tickTask!!, lastTickTime + timeoutMs - System.currentTimeMillis())
                }
            } else {
                handler.removeCallbacks(this.pendingTask!!)
            }
        } catch (err: Exception) {
            // Same reset as at entry, then the exception is rethrown to the caller.
            if (running) onTimeoutCallback?.invoke()
            pendingTask?.let { handler.removeCallbacks(it) }
            tickTask?.let { handler.removeCallbacks(it) }
            running = false
            throw err
        }
    }

}
