/*
 * Runs the splash warm-up block on the IO dispatcher, catching any Exception so a failed preload
 * returns normally instead of propagating.
 */
package com.lorrovik.solnoro.ui

import com.lorrovik.common.utils.SplashWarmupBlock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SplashActivity.runPreload() {
    try {
        withContext(Dispatchers.IO, SplashWarmupBlock(this@runPreload, null))
    } catch (throwable: Exception) {
        // ignore
    }
}
