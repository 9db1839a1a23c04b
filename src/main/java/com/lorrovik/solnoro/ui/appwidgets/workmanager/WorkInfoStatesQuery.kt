/*
 * Returns every WorkManager job in an enqueued, running, succeeded, failed or cancelled state,
 * waiting on the query future on the IO dispatcher.
 */
package com.lorrovik.solnoro.ui.appwidgets.workmanager

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * BLOCKED is not in the state list, so work waiting on prerequisites is left out of the result.
 */
suspend fun WorkInfoStatesQuery(
    workManager: WorkManager
): List<WorkInfo> = withContext(Dispatchers.IO) {
    // Blocks on the future, so it runs off the main thread.
    workManager.getWorkInfos(
        WorkQuery.Builder.fromStates(
            arrayListOf(
                WorkInfo.State.ENQUEUED,
                WorkInfo.State.RUNNING,
                WorkInfo.State.SUCCEEDED,
                WorkInfo.State.FAILED,
                WorkInfo.State.CANCELLED
            )
        ).build()
    ).get()
}
