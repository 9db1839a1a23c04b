package com.lorrovik.solnoro.ui

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延迟 1 秒后，每一帧让列表滚动 3 像素。
 */
fun autoScrollSuspendLambda(lazyListState: LazyListState): suspend CoroutineScope.() -> Unit = {
    delay(1000L)
    while (true) {
        // Waits one frame per pass; the loop ends only when its coroutine is cancelled.
        withFrameNanos { it }
        lazyListState.scrollBy(3.0f)
    }
}
