/*
 * Applies one timer snapshot when run, after asking the service whether the session it was built
 * for is still current, so stale posts change nothing. Mode 0 handles a state change by updating
 * the tracker, the wake lock and the notification, then saving the status in a coroutine. Mode 1
 * handles a tick by updating the tracker and the notification, saving at most once per update
 * interval while running, and passing the values to the tracker's listener.
 */
package com.lorrovik.solnoro.service;

import android.os.PowerManager;
import com.lorrovik.common.helper.TimerListener;
import com.lorrovik.common.helper.TimerState;

public final class ReadTimingRunnable implements Runnable {
    // 0: state change posted by the first constructor, 1: periodic tick posted by the second
    public final int mode;
    public final ReadTimingService service;
    /**
     * startTime, elapsed and baseTimestamp together identify the session, and run passes all three
     * to isSessionCurrent and to both persistence lambdas.
     */
    public final long startTime;
    public final long elapsed;
    public final long baseTimestamp;
    public final TimerState state;
    public final ReadTimingTracker task;
    /**
     * sessionSeconds and totalTime are copied into the tracker on every current run, and both also
     * go to the persistence lambdas and the listener.
     */
    public final long sessionSeconds;
    public final long totalTime;

    /**
     * Both constructors take the same values. Only the position of the TimerState argument
     * differs, and that is what lets Java tell the overloads apart and pick the mode.
     */
    public ReadTimingRunnable(ReadTimingService service, long j, long j2, long j3, TimerState timerState, ReadTimingTracker readTimingTracker, long j4, long j5) {
        this.mode = 0;
        this.service = service;
        this.startTime = j;
        this.elapsed = j2;
        this.baseTimestamp = j3;
        this.state = timerState;
        this.task = readTimingTracker;
        this.sessionSeconds = j4;
        this.totalTime = j5;
    }

    public ReadTimingRunnable(ReadTimingService service, long j, long j2, long j3, ReadTimingTracker readTimingTracker, long j4, long j5, TimerState timerState) {
        this.mode = 1;
        this.service = service;
        this.startTime = j;
        this.elapsed = j2;
        this.baseTimestamp = j3;
        this.task = readTimingTracker;
        this.sessionSeconds = j4;
        this.totalTime = j5;
        this.state = timerState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // Do nothing if the session has since been replaced, so a late post cannot
                // overwrite newer values.
                if (this.service.isSessionCurrent(this.startTime, this.elapsed, this.baseTimestamp)) {
                    long j = this.sessionSeconds;
                    long j2 = this.totalTime;
                    // Only these four states update the tracker, the wake lock and the
                    // notification, but the status is saved for any state.
                    if (this.state == TimerState.RUNNING || this.state == TimerState.PAUSE
                            || this.state == TimerState.PREPARE || this.state == TimerState.STOP) {
                        this.task.setSessionSeconds(j);
                        this.task.setTotalTime(j2);
                        // Only a stop records an end time, taken in wall-clock milliseconds.
                        if (this.state == TimerState.STOP) {
                            this.task.setEndTime(System.currentTimeMillis());
                        }
                        if (this.state == TimerState.RUNNING) {
                            // keep the CPU awake while timing is running
                            PowerManager.WakeLock wakeLock = this.service.getWakeLock();
                            // Acquire only when no held lock exists, so repeated RUNNING posts
                            // acquire it once. The lock is fetched again and null-checked before
                            // acquiring.
                            if (wakeLock == null || !wakeLock.isHeld()) {
                                try {
                                    PowerManager.WakeLock currentWakeLock = this.service.getWakeLock();
                                    if (currentWakeLock != null) {
                                        currentWakeLock.acquire();
                                    }
                                } catch (Throwable e) {
                                    e.getMessage();
                                }
                            }
                        } else {
                            // PAUSE, PREPARE and STOP let the CPU sleep again.
                            this.service.releaseWakeLock();
                        }
                        this.service.updateNotification(this.task.getMainService(), this.state, j, this.task.getElapsedOffset());
                    }
                    kotlinx.coroutines.BuildersKt.launch(this.service.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PersistStatusLambda(this.state, this.task, j, j2, this.service, this.startTime, this.elapsed, this.baseTimestamp));
                }
                return;
            default:
                if (this.service.isSessionCurrent(this.startTime, this.elapsed, this.baseTimestamp)) {
                    long j = this.sessionSeconds;
                    this.task.setSessionSeconds(j);
                    long j2 = this.totalTime;
                    this.task.setTotalTime(j2);
                    this.service.updateNotification(this.task.getMainService(), this.state, j, this.task.getElapsedOffset());
                    long currentTimeMillis = System.currentTimeMillis();
                    // Throttles saves. With updateInterval 5000 and lastUpdate 10000, a tick at
                    // 14000 skips saving, while one at 15000 saves and moves lastUpdate to 15000.
                    if (this.state == TimerState.RUNNING && currentTimeMillis - this.service.lastUpdate >= this.service.updateInterval) {
                        this.service.lastUpdate = currentTimeMillis;
                        kotlinx.coroutines.BuildersKt.launch(this.service.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PersistTimingLambda(this.service, this.startTime, this.elapsed, this.baseTimestamp, this.state, j, j2));
                    }
                    // The listener, if set, hears every current tick, whatever the state.
                    TimerListener timingListener = this.task.getTimingListener();
                    if (timingListener != null) {
                        timingListener.onStatusUpdate(this.state, j, j2);
                    }
                }
                return;
        }
    }
}
