/*
 * Waits five seconds, then clears the mosaic cache on the IO dispatcher, so the file work stays
 * off the caller's thread.
 */
package com.lorrovik

import com.lorrovik.solnoro.ui.design.mosaic.util.cleanMosaicCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 延时任务
 */
internal suspend fun App.delayedStart() {
    delay(5000L)
    withContext(Dispatchers.IO) {
        cleanMosaicCache(this@delayedStart)
    }
}
