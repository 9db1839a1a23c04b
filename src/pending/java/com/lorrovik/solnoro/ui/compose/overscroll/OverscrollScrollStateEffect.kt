/*
 * Builds a suspend block that, once launched, watches the scrollable state's scrolling flag and
 * hands each change to a collector wrapping the activity state.
 */
package com.lorrovik.solnoro.ui.compose.overscroll

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Equal repeats are dropped, so the collector only sees switches.
 */
internal object OverscrollScrollStateEffect {
    /**
     * 监听 [state] 是否正在滚动，并把变化交给 [scrollActivityState] 的收集器处理。
     */
    fun scrollActivityEffect(
        state: ScrollableState,
        scrollActivityState: ScrollActivityState,
    ): suspend CoroutineScope.() -> Unit = {
        snapshotFlow { state.isScrollInProgress }
            .distinctUntilChanged()
            .collect(OverscrollFlagCollector(scrollActivityState))
    }
}
