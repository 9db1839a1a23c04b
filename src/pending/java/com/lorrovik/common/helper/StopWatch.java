/*
 * Tracks elapsed seconds for a timer that can resume from saved values and may be capped by a
 * limit. restore takes the saved elapsed seconds, limit, start time and pause total. start then
 * switches to RUNNING, informs the listener and schedules a repeating one-second tick on a
 * single-thread executor. getElapsedSeconds derives the count from the wall clock minus paused
 * time.
 */
package com.lorrovik.common.helper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class StopWatch {

  public StopWatchListener            listener;
  public ScheduledExecutorService     executor;
  public StopWatchState               state;
  public long                         startTime;
  public long                         pauseStartTime;
  public long                         totalPauseTime;
  public long                         initialElapsed;
  public long                         limit;

  public StopWatch() {
    this.state = StopWatchState.PREPARE;
    this.executor = Executors.newScheduledThreadPool(1);
  }

  public final synchronized void start() {
    // Only PREPARE or STOP lets a start go through; while RUNNING or PAUSE it returns before
    // scheduling, so no second tick task is added.
    if (state != StopWatchState.PREPARE && state != StopWatchState.STOP) {
      return;
    }
    this.state = StopWatchState.RUNNING;

    // A zero start time means nothing was started or restored, so timing begins now with no pause
    // carried over.
    if (startTime == 0L) {
      startTime = System.currentTimeMillis();
      totalPauseTime = 0L;
      pauseStartTime = 0L;
    }

    long elapsed = getElapsedSeconds();
    // initialElapsed never shrinks here: restored at 90 with a fresh start time, the computed
    // value is 0, so 90 is kept.
    if (elapsed > initialElapsed) {
      initialElapsed = elapsed;
    }

    StopWatchListener listener = this.listener;
    if (listener != null) {
      listener.onStateChanged(state, initialElapsed, totalPauseTime);
    }

    // A shut down executor cannot take new tasks, so a fresh one is created
    if (executor.isShutdown()) {
      executor = Executors.newScheduledThreadPool(1);
    }
    // The first tick runs at once, and each later one runs one second after the previous tick
    // finishes.
    executor.scheduleWithFixedDelay(new StopWatchTicker.Tick(3, this), 0, 1000, TimeUnit.MILLISECONDS);
  }

  // Start time and paused total are only taken over while the watch has not been started yet
  public final void restore(long elapsedSeconds, long limitSeconds, long startTimeMs, long totalPauseTimeMs) {
    this.initialElapsed = elapsedSeconds;
    this.limit = limitSeconds;
    if (startTimeMs != 0L && this.startTime == 0L) {
      this.startTime = startTimeMs;
      this.totalPauseTime = totalPauseTimeMs;
    }
  }

  public final long getElapsedSeconds() {
    if (startTime == 0L) {
      return initialElapsed;
    }
    long now = System.currentTimeMillis();
    // Paused time so far, including a pause that is still going on
    long currentPause = (state == StopWatchState.PAUSE && pauseStartTime != 0L)
        ? now - pauseStartTime + totalPauseTime
        : totalPauseTime;
    // Integer division drops partial seconds: 65,500 ms since start minus 5,000 ms paused gives
    // 60.
    long seconds = numbers.LimitUtils.nonNegative((now - startTime - currentPause) / 1000);
    return hasLimit() ? numbers.LimitUtils.clamp(seconds, limit) : seconds;
  }

  public final boolean hasLimit() {
    // A limit of zero means no limit.
    return limit != 0L;
  }

  public interface StopWatchListener {
    void onTick(StopWatchState state, long elapsedSeconds, long limitSeconds);
    void onStateChanged(StopWatchState state, long elapsedSeconds, long limitSeconds);
  }

  /**
   * Timer states, each with a display name returned by getStatusName.
   */
  public enum StopWatchState {

    PREPARE("\u51c6\u5907\u4e2d"),
    PAUSE  ("\u6682\u505c"),
    RUNNING("\u8ba1\u65f6\u4e2d"),
    STOP   ("\u505c\u6b62");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final String statusName;

    StopWatchState(String statusName) {
      this.statusName = statusName;
    }

    public final String getStatusName() {
      return this.statusName;
    }

    public static kotlin.enums.EnumEntries<StopWatchState> getEntries() {
      return $ENTRIES;
    }
  }
}
