package com.lorrovik.solnoro.ui.data.activity.export

import com.lorrovik.solnoro.ui.compose.components.IndexedAction
import io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import kotlinx.coroutines.rx2.await

/**
 * onExportTaskCompleted runs only after task 29 completes. Exceptions from either step never reach
 * the caller.
 */
suspend fun NoteExportActivity.runExportTask() {
    try {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(IndexedAction(29))
            .await()
    } catch (e: Exception) {
        // A failed task ends the run without further handling.
        return
    }
    try {
        onExportTaskCompleted()
    } catch (e: Exception) {
        // Failures here are ignored.
    }
}
