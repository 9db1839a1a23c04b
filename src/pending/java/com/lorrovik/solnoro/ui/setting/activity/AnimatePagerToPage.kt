/*
 * Moves pagerState to page by calling Wwwwwwwwwwwwwwwwwwwwwwwwwwwww with Illllllllll_2(500, null,
 * 6); it must run in a coroutine.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.animation.core.Illllllllll_2
import androidx.compose.foundation.pager.PagerState

suspend fun animatePagerToPage(pagerState: PagerState, page: Int) {
    pagerState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        page,
        Illllllllll_2(500, null, 6),
    )
}
