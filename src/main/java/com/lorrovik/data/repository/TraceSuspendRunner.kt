/*
 * Runs a suspending block inside an async trace section, which can span suspensions and thread
 * switches.
 */
package com.lorrovik.data.repository

import android.os.Build
import android.os.Trace
import java.util.concurrent.atomic.AtomicInteger

internal object TraceSuspendRunner {
    private val traceIdCounter = AtomicInteger()

    suspend fun <T> runTraced(name: String, block: suspend () -> T): T {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return block()
        }

        // A fresh id per call keeps concurrent sections with the same name apart.
        val traceId = traceIdCounter.incrementAndGet()
        Trace.beginAsyncSection(name, traceId)
        try {
            return block()
        } finally {
            Trace.endAsyncSection(name, traceId)
        }
    }
}
