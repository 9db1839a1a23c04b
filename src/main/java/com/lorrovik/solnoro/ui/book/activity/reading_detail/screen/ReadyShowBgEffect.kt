/*
 * Waits 300 ms, then sets the shared flag that lets the background show.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * 延时 300 毫秒后设置背景图的显示标识。
 */
suspend fun ReadyShowBgEffect(
    isReadyShowBg: MutableState<Boolean>
) {
    // If cancelled during this wait, the flag stays unchanged.
    delay(300)
    isReadyShowBg.value = true
}
