/*
 * Drops the recorded cover-stack frame snapshots whenever the calendar shows any mode other than
 * book cover.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.calendar2.ChartType
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUiState

/**
 * 不在封面模式时清空封面堆叠的图层坐标快照。
 */
internal fun clearCoverStackSuspend(
    uiState: ReadCalendarUiState,
    coverStackFrames: SnapshotStateList<*>,
    coverStackItemFrames: SnapshotStateList<*>
) {
    // 封面模式下保留图层坐标，其它模式一律清空。
    if (uiState.displayMode != ChartType.BOOK_COVER) {
        // Both lists are emptied together; star projection still allows clear() without knowing
        // the element type.
        coverStackFrames.clear()
        coverStackItemFrames.clear()
    }
}
