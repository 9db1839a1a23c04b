package com.lorrovik.common.helper;

/**
 * 计时器监听
 */
public interface TimerListener {

    /**
     * 状态更新回调
     *
     * @param state   当前计时器状态
     * @param maxDuration 当前已计时时长（秒）
     * @param pausedDuration 暂停累计时长（毫秒）
     */
    void onStatusUpdate(TimerState state, long maxDuration, long pausedDuration);

    /**
     * 状态变化回调
     *
     * @param state   当前计时器状态
     * @param maxDuration 当前已计时时长（秒）
     * @param pausedDuration 暂停累计时长（毫秒）
     */
    void onStatusChanged(TimerState state, long maxDuration, long pausedDuration);
}
