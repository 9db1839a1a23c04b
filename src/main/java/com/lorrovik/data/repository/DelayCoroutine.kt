/*
 * Suspends the calling coroutine for the given milliseconds without blocking a thread.
 */
package com.lorrovik.data.repository

import kotlinx.coroutines.delay

internal class DelayCoroutine {
    suspend operator fun invoke(timeMillis: Long) {
        delay(timeMillis)
    }
}
