/*
 * Watches the overscroll effect's integer offset and calls the interaction callback for each new
 * value; the collector suspends until its coroutine is cancelled.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import androidx.compose.runtime.snapshotFlow
import com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollEffect
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 读取 StretchOverscrollEffect 当前的整型滚动偏移。
 */
fun scrollValueOf(scrollState: StretchOverscrollEffect): Int =
    scrollState.offset.intValue

/**
 * 收集滚动偏移的变化，并通知日历交互回调。
 */
suspend fun ScrollStateCollector(
    scrollState: StretchOverscrollEffect,
    onCalendarInteraction: () -> Unit
) {

    // Equal offsets in a row, such as 5 then 5, fire the callback only once.
    snapshotFlow { scrollValueOf(scrollState) }
        .distinctUntilChanged()
        .collect {
            onCalendarInteraction()
        }
}
