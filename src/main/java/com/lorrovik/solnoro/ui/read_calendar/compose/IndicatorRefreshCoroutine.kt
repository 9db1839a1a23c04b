/*
 * Drives a refresh indicator flag, clearing it at once but setting it only after a wait.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 只有刷新持续一小段时间后才展示指示器。
 */
private suspend fun IndicatorRefreshCoroutine(
    isRefreshing: Boolean,
    showIndicator: MutableState<Boolean>
) {
    if (!isRefreshing) {
        showIndicator.value = false
        return
    }
    // Suspends 300 ms first, so the flag is set only after this wait.
    delay(300)
    if (isRefreshing) {
        showIndicator.value = true
    }
}
