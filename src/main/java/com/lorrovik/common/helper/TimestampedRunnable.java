/*
 * Runnable for TimeoutPoller whose mode picks one of two actions. Mode 0 invokes onTickCallback,
 * stamps lastTickTime with the current wall-clock milliseconds and sets running to true. Any other
 * mode invokes onTimeoutCallback and sets running to false. A null callback is skipped, and the
 * flags are updated anyway.
 */
package com.lorrovik.common.helper;

import kotlin.jvm.functions.Function0;

public final class TimestampedRunnable implements Runnable {
    public final TimeoutPoller outer;
    // 0 runs the tick callback, anything else runs the pending task
    public final int mode;

    public TimestampedRunnable(TimeoutPoller timeoutPoller, int i) {
        this.mode = i;
        this.outer = timeoutPoller;
    }

    @Override
    public final void run() {
        int i = this.mode;
        if (i != 0) {
            Function0 pendingTickTask = this.outer.onTimeoutCallback;
            if (pendingTickTask != null) {
                pendingTickTask.invoke();
            }
            this.outer.running = false;
            return;
        }
        Function0 onTickCallback = this.outer.onTickCallback;
        if (onTickCallback != null) {
            onTickCallback.invoke();
        }
        this.outer.lastTickTime = System.currentTimeMillis();
        this.outer.running = true;
    }
}
