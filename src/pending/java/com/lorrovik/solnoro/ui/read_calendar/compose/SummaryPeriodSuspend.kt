/*
 * Records a new summary period target with a swipe direction against the shown period, then after
 * 260 ms shows the latest target and resets the direction.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import kotlinx.coroutines.delay

/**
 * 维护周期摘要的展示数据和滑动方向。
 *
 * @param state 周期摘要滑动状态
 * @param summaryPeriod 当前展示的周期目标
 */
private suspend fun summaryPeriodSuspend(
    state: SlideState,
    summaryPeriod: Long
) {
    val target = state.summaryTargetPeriod
    val direction = state.summarySwipeDirection
    val settledPeriod = state.summaryDisplayPeriod
    val settled = state.summarySettled
    if (summaryPeriod != target.value || !settled.value) {
        target.value = summaryPeriod
        direction.value = ReadCalendarComposables.resolveSwipeDirection(
            targetPeriod = summaryPeriod, currentPeriod = settledPeriod.value
        )
        // Here the flag means a slide is pending; with direction NONE the period is shown at once.
        settled.value = direction.value != SwipeDirection.NONE
        if (!settled.value) {
            settledPeriod.value = summaryPeriod
        }
    }
    if (!settled.value) {
        return
    }
    delay(260L)
    // Read after the delay, so a newer target set meanwhile wins.
    val settledTarget = target.value

    // 动画结束后落定到最新的目标周期。
    settledPeriod.value = settledTarget
    direction.value = SwipeDirection.NONE
    settled.value = false
}
