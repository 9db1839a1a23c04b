/*
 * Observes the overscroll flag through snapshot state and acts each time scrolling stops. collect
 * suspends until its coroutine is cancelled.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.compose.runtime.snapshotFlow
import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollFlag
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.core.math.MathUtils

internal object TimelineScrollSyncCollector {

    suspend fun collect(
        overscrollFlag: OverscrollFlag,
        scrollCoordinator: FlingScrollCoordinator,
    ) {
        // snapshotFlow re-reads the flag when the state it reads changes. distinctUntilChanged
        // drops repeats, so the inactive branch runs once per true-to-false change, and once at
        // start if the flag begins false.
        snapshotFlow {
            isScrollActive(overscrollFlag)
        }
            .distinctUntilChanged()
            .collectLatest { active ->
                if (!active) {
                    // 滑动结束后把偏移限制在 [0, limit] 内，再让协调器收尾。
                    val scrollState = scrollCoordinator.scrollState
                    // For example, with limit 500 an offset of -12 becomes 0 and 530 becomes 500.
                    scrollState.updateOffset(
                        MathUtils.clamp(
                            scrollState.offset.floatValue,
                            0f,
                            scrollState.limit.intValue.toFloat(),
                        ),
                    )
                    scrollCoordinator.settleFlingScroll()
                }
            }
    }

    private fun isScrollActive(overscrollFlag: OverscrollFlag): Boolean {
        val flag = overscrollFlag.flag
        return flag
    }
}
