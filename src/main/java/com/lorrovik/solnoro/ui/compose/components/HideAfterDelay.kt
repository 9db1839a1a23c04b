/*
 * Suspends for one second, then sets the passed visibility state to false.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun hideAfterDelay(visible: MutableState<Boolean>) {
    delay(1_000)
    visible.value = false
}
