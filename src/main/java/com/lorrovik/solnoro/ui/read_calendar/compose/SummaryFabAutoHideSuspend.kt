/*
 * Hides the summary button after a quiet period, comparing an interaction counter before and after
 * the wait to detect newer activity.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 汇总按钮的临时显示窗口：一段时间内没有新交互后自动收起。
 */
internal suspend fun summaryFabAutoHideSuspend(
    summaryFabInteractionToken: MutableState<Int>,
    isSummaryFabVisible: MutableState<Boolean>
) {
    // Read before the delay, so any interaction bumping the token meanwhile cancels the hide.
    val token = summaryFabInteractionToken.value
    if (!isSummaryFabVisible.value) return
    delay(5200L)
    // token 未变说明这段时间没有新交互，此时才真正隐藏。
    if (summaryFabInteractionToken.value == token) {
        isSummaryFabVisible.value = false
    }
}
