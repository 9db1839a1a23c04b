package com.lorrovik.data.repository

import android.os.Build
import androidx.compose.ui.graphics.layer.Wwwwwwwwwwwwwwwwwwwwwwwww_2
import java.util.concurrent.atomic.AtomicInteger

internal object TraceSuspendRunner {
    private val traceIdCounter = AtomicInteger()

    suspend fun <T> runTraced(name: String, block: suspend () -> T): T {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return block()
        }

        // Each call gets its own id, so the closing call in finally runs with the same id and name
        // even if block throws or is cancelled.
        val traceId = traceIdCounter.incrementAndGet()
        Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(traceId, name)
        try {
            return block()
        } finally {
            Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(traceId, name)
        }
    }
}
