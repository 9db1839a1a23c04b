/*
 * Waits 300 ms in a coroutine, then sets the shared Compose state flag so the background can be
 * shown.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BackgroundReadyDelay(private val isReadyShowBackground: MutableState<Boolean>)  {

    suspend operator fun CoroutineScope.invoke() {
        delay(300)
        isReadyShowBackground.value = true
    }
}
