package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

/**
 * 维护滑动动画的目标状态。
 *
 * @param motionKey 本轮位移对应的 key
 * @param targetState 本轮动画的新数据源
 * @param transitionProgress 动画进度 0 -> 1
 * @param motionAxis 滑动轴
 * @param currentMotionKey 当前 active motion key 的 state
 * @param currentState 当前 active state 的 state
 * @param previousState 上一份数据的 state
 * @param previousMotionKey 上一份 motion key 的 state
 * @param testTag 当前位移容器对应的测试标签
 * @param containerWidthPx 日历容器宽度（像素）
 * @param containerHeightPx 日历容器高度（像素）
 */
private suspend fun motionTransitionSuspend(
    motionKey: Any, targetState: Any,
    transitionProgress: Animatable<Float, AnimationVector1D>, motionAxis: TransitionStyle,
    currentMotionKey: MutableState<Any?>, currentState: MutableState<Any?>,
    previousState: MutableState<Any?>, previousMotionKey: MutableState<Any?>,
    testTag: String, containerWidthPx: MutableState<Int>, containerHeightPx: MutableState<Int>
) {
    // Skip only a finished transition to the same key and state; an unfinished one restarts.
    if (motionKey == currentMotionKey.value && targetState == currentState.value && transitionProgress.value >= 1f) {
        return
    }
    // 保留上一份数据和 motion key
    previousState.value = currentState.value
    // Copy before overwriting, or the outgoing data is lost.
    previousMotionKey.value = currentMotionKey.value
    currentState.value = targetState
    currentMotionKey.value = motionKey
    // Restart from 0 even when a previous transition was interrupted midway.
    transitionProgress.snapTo(0f)
    val settleSpec = tween<Float>(
        durationMillis = 260,
        easing = CalendarMotionTokens.SETTLE_EASING
    )
    when (motionAxis) {
        TransitionStyle.PAGE -> transitionProgress.animateTo(1f, settleSpec)
        TransitionStyle.TITLE -> transitionProgress.animateTo(1f, settleSpec)
    }
    // 动画完成后清理旧快照。
    previousState.value = null
    previousMotionKey.value = null
}
