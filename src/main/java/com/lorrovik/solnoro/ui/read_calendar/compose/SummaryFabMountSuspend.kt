/*
 * Keeps the summary button in step with mounting: mounting starts a temporary display through the
 * callback, unmounting hides it at once.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.runtime.MutableState

/**
 * 汇总按钮挂载后自动进入可见窗口，不再挂载时立即收起。
 */
internal fun summaryFabMountSuspend(
    shouldMountSummaryFab: Boolean,
    showSummaryFabTemporarily: () -> Unit,
    isSummaryFabVisible: MutableState<Boolean>
) {
    if (shouldMountSummaryFab) {
        showSummaryFabTemporarily()
    } else {
        isSummaryFabVisible.value = false
    }
}
