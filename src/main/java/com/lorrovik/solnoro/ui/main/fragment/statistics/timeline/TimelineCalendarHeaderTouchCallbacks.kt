package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.compose.runtime.Immutable

/**
 * 日历头部触摸反馈与手势回调集合。
 */
@Immutable
data class TimelineCalendarHeaderTouchCallbacks(
    val onGestureStart: () -> Unit,
    val onVerticalDragDelta: (Float) -> Unit,
    val onVerticalGestureEnd: (Float) -> Unit,
    val onVerticalGestureCancel: () -> Unit
)
