/*
 * Measures reading time as wall-clock time since startTime minus time spent paused, in whole
 * seconds, and pushes it to a ReadTimingTracker. start moves PREPARE or STOP to RUNNING and
 * schedules a tick each second on a one-thread executor; pause and resume switch between RUNNING
 * and PAUSE while keeping pausedDuration current; finish and stop end in STOP. Ticks only raise
 * maxSeconds, and a non-zero baseSeconds caps elapsed time and makes the tick finish the timer.
 * start, pause, resume, finish, stop and the tick all lock on the timer instance.
 */
package com.lorrovik.common.helper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import com.lorrovik.solnoro.service.ReadTimingTracker;

/**
 * 阅读计时器
 */
public final class ReadTimer {
    /**
     * 已记录的最大计时时长（秒）
     */
    public long maxSeconds;
    /**
     * 计时器的执行者
     */
    public ScheduledExecutorService executor;
    /**
     * 计时状态的接收者
     */
    public ReadTimingTracker service;
    /**
     * 当前计时器的状态
     */
    public TimerState state;
    /**
     * 计时上限（秒），为 0 时不限制
     */
    public long baseSeconds;
    /**
     * 计时开始的时间戳（毫秒）
     */
    public long startTime;
    /**
     * 暂停开始时的时间戳（毫秒）
     */
    public long pauseStartTime;
    /**
     * 暂停时间累计（毫秒）
     */
    public long pausedDuration;
    /**
     * 是否在开始计时之前被暂停
     */
    private boolean pausedBeforeStart;

    /**
     * Starts in PREPARE with its executor created at once; ticks begin only with start.
     */
    public ReadTimer() {
        this.state = TimerState.PREPARE;
        this.executor = Executors.newScheduledThreadPool(1);
    }

    /**
     * 开始计时
     */
    public synchronized void start() {
        // RUNNING and PAUSE are ignored here, so a second start call does not schedule a second
        // tick.
        if (state == TimerState.PREPARE || state == TimerState.STOP) {
            state = TimerState.RUNNING;

            // 记录开始时间
            if (startTime == 0) {
                // Only a fresh timer gets a new start time and a zeroed pause total; a startTime
                // from an earlier start or from restore is kept, so counting continues.
                startTime = System.currentTimeMillis();
                // 重置暂停时间相关
                pausedDuration = 0;
                pauseStartTime = 0;
            }

            // 立即通知一次
            long elapsedSeconds = getElapsedSeconds();
            if (elapsedSeconds > maxSeconds) {
                maxSeconds = elapsedSeconds;
            }
            if (service != null) {
                service.onStatusUpdate(state, maxSeconds, pausedDuration);
            }

            // 启动定时任务
            if (executor.isShutdown()) {
                // finish, stop and release shut the executor down, and a shut-down executor
                // rejects new tasks, so start makes a fresh one.
                executor = Executors.newScheduledThreadPool(1);
            }
            // 使用固定延迟，确保每秒执行一次
            executor.scheduleWithFixedDelay(() -> {
              // Runs at once, then 1000 ms after each run ends; state is checked under the lock
              // because pause or finish may have run since, and ticks outside RUNNING send
              // nothing.
              synchronized (ReadTimer.this) {
                if (state == TimerState.RUNNING) {
                    long newElapsedSeconds = getElapsedSeconds();

                    // 正常更新最大值
                    if (newElapsedSeconds > maxSeconds) {
                        maxSeconds = newElapsedSeconds;
                    }

                    // 通知 service 更新（始终发送最新的计时数据）
                    if (service != null) {
                        service.onStatusUpdate(state, maxSeconds, pausedDuration);
                    }

                    // A countdown (baseSeconds, 0 counts up without end) that has run its time stops by itself.
                    if (baseSeconds != 0 && maxSeconds >= baseSeconds) {
                        // Example: baseSeconds 1800 with maxSeconds reaching 1800 ends in STOP;
                        // finish re-enters the lock this tick already holds.
                        finish();
                    }
                }
              }
            }, 0, 1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * 恢复计时状态
     */
    public void restore(long max, long base, long startTime, long pausedDuration) {
        // max and base always apply; a non-zero startTime and its pause total apply only if this
        // timer has no start time yet. Example: restore(120, 0, t, 5000) before start lets start
        // continue from t with 5 s already paused.
        this.maxSeconds = max;
        this.baseSeconds = base;
        // 只有当计时器尚未开始时，才恢复时间戳状态（防止覆盖已开始的计时）
        if (startTime != 0 && this.startTime == 0) {
            this.startTime = startTime;
            this.pausedDuration = pausedDuration;
        }
    }

    /**
     * 暂停计时
     */
    public synchronized void pause() {
        // A stopped or already paused timer is left as it is, so a second pause keeps the first
        // pause start.
        if (state == TimerState.STOP || state == TimerState.PAUSE) {
            return;
        }
        // Records whether the pause came before any start, so resume knows to start the timer
        // instead of just switching back.
        pausedBeforeStart = state == TimerState.PREPARE;
        state = TimerState.PAUSE;
        pauseStartTime = System.currentTimeMillis();
        if (service != null) {
            service.onStatusChanged(state, maxSeconds, pausedDuration);
        }
    }

    /**
     * 恢复计时
     */
    public synchronized void resume() {
        // Only PAUSE switches back to RUNNING and posts the state change.
        if (state != TimerState.PAUSE) {
            return;
        }
        // When startTime is still 0, start() then zeroes pausedDuration, so the pause span added
        // below only counts when a restored startTime exists.
        if (startTime == 0 || pausedBeforeStart) {
            // Paused before it ever started: start it now instead.
            if (pauseStartTime != 0) {
                pausedDuration += System.currentTimeMillis() - pauseStartTime;
            }
            pauseStartTime = 0;
            state = TimerState.PREPARE;
            start();
            return;
        }
        // The pause span is added to the paused total, so elapsed time leaves it out.
        if (pauseStartTime != 0) {
            pausedDuration += System.currentTimeMillis() - pauseStartTime;
        }
        pauseStartTime = 0;
        state = TimerState.RUNNING;
        if (service != null) {
            service.onStatusChanged(state, maxSeconds, pausedDuration);
        }
    }

    /**
     * 释放计时线程
     */
    public synchronized void release() {
        // Only stops the tick; state and service stay as they are, and a later start from PREPARE
        // or STOP builds a new executor.
        executor.shutdownNow();
    }

    /**
     * 停止计时
     */
    public void stop() {
        synchronized (this) {
            // Unlike finish, this sends no STOP notice and drops the receiver, so no later update
            // reaches it.
            state = TimerState.STOP;
            executor.shutdownNow();
            service = null;//将当前持有的service置空
        }
    }

    /**
     * 结束计时：一个计时中或暂停的计时器停止，并把停止状态通知接收者（倒计时走完，或用户结束阅读）
     */
    public synchronized void finish() {
        if (state != TimerState.RUNNING && state != TimerState.PAUSE) {
            return;
        }
        state = TimerState.STOP;
        if (service != null) {
            service.onStatusChanged(state, maxSeconds, pausedDuration);
        }
        // After shutdownNow this executor accepts no further ticks.
        executor.shutdownNow();
    }

    /**
     * 获取当前已过去的秒数
     *
     * @return 已过去的秒数
     */
    public long getElapsedSeconds() {
        // Before any start the recorded maximum is the best value there is, such as one set by
        // restore.
        if (startTime == 0) {
            return maxSeconds;
        }

        long currentTime = System.currentTimeMillis();
        long activePausedDuration = pausedDuration;
        
        // 如果是暂停状态，需要加上当前暂停的时长
        if (state == TimerState.PAUSE && pauseStartTime != 0) {
            // During a pause the current pause span is left out too, so the value holds still
            // while paused.
            activePausedDuration += (currentTime - pauseStartTime);
        }

        // 计算总时长（毫秒）并转换为秒
        long totalElapsedMillis = currentTime - startTime - activePausedDuration;
        // Example: startTime 10,000 ms, now 75,500 ms and pausedDuration 5,000 ms give 60,500 ms,
        // truncated to 60 s; with baseSeconds 45 the result is capped at 45.
        long totalElapsedSeconds = totalElapsedMillis / 1000;
        
        // A clock set back before startTime would give a negative span, which is reported as 0.
        if (totalElapsedSeconds < 0) totalElapsedSeconds = 0;

        if (baseSeconds != 0 && totalElapsedSeconds > baseSeconds) {
            return baseSeconds;
        }
        return totalElapsedSeconds;
    }
}
