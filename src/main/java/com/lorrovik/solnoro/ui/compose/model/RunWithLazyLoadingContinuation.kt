package com.lorrovik.solnoro.ui.compose.model

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs [block] and shows [message] only if it is still running after [delayMillis].
 * The tip is hidden again when [block] ends, also on failure.
 */
suspend fun <T> message.runWithLazyLoading(
    delayMillis: Long,
    message: String,
    block: suspend () -> T
): T = coroutineScope {
    val showLoadingJob = launch {
        delay(delayMillis)
        events.visible.value = EmptyMessage(message)
    }
    try {
        block()
    } finally {
        // Cancel before hiding so the delayed show cannot fire afterward; coroutineScope would
        // otherwise wait out the delay and show the tip late.
        showLoadingJob.cancel()
        events.visible.value = HiddenMessage
        events.dismissed.value = false
    }
}
