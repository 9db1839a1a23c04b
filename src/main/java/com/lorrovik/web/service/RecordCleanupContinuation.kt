/*
 * Returns a coroutine block that runs the parse task for one import record.
 */
package com.lorrovik.web.service

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * A null appContext does not fail here; the !! throws only when the block runs.
 */
internal fun cleanupRecord(
    appContext: Context?,
    record: ImportTaskRecord
): suspend CoroutineScope.() -> Unit = {
    ImportService.runParseTask(appContext!!, record)
}
