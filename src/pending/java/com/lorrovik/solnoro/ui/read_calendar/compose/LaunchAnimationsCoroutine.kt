/*
 * Starts the alpha and delayed-alpha fades as concurrent children of scope and returns
 * immediately, without waiting for either to finish.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun LaunchAnimationsCoroutine(
    scope: CoroutineScope,
    controller: RowMotionController
) {
    scope.launch { FadeInCoroutine(controller) }
    scope.launch { FadeInDelayedCoroutine(controller) }
}
