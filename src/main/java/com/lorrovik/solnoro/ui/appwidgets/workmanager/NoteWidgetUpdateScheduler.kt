/*
 * Schedules and prunes periodic WorkManager jobs that refresh note widgets. Each widget gets one
 * unique periodic request named and tagged with its widget id, and the id is also passed as input
 * data for UpdateNoteWidgetWorker to read. cancelStaleWidgetWork relies on that tag format to
 * recover each job's widget id, and it lists jobs through queryTaggedWork.
 */
package com.lorrovik.solnoro.ui.appwidgets.workmanager

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.workDataOf
import com.lorrovik.App
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object NoteWidgetUpdateScheduler {
    @JvmStatic
    fun enqueuePeriodicUpdate(activity: NoteWidgetSettingActivity, appWidgetId: Int, intervalMillis: Long) {
        // WorkManager raises any period below its 15-minute minimum to that minimum, so
        // intervalMillis only takes effect above it.
        val workRequest = PeriodicWorkRequestBuilder<UpdateNoteWidgetWorker>(Duration.ofMillis(intervalMillis))
            .setInputData(workDataOf("appWidgetId" to appWidgetId))
            .addTag("note-widget-tag-$appWidgetId")
            .build()
        // The policy expression compares two different constants and always resolves to REPLACE,
        // so enqueuing again for the same widget id replaces the old job and its interval.
        WorkManager.getInstance(activity).enqueueUniquePeriodicWork(
            "note-widget-unique-$appWidgetId",
            if (ExistingPeriodicWorkPolicy.REPLACE == ExistingPeriodicWorkPolicy.KEEP) ExistingPeriodicWorkPolicy.KEEP else ExistingPeriodicWorkPolicy.REPLACE,
            workRequest
        )
    }

    // Cancels note widget work whose widget id is no longer among the current widget ids
    suspend fun cancelStaleWidgetWork(app: App, currentWidgetIds: IntArray) {
        val workManager = WorkManager.getInstance(app)
        val noteWidgetUniqueNamePrefix = "note-widget-tag-"

        val allNoteWidgetWorkInfos = queryTaggedWork(app).filter { workInfo ->
            workInfo.tags.any { tag -> tag.startsWith(noteWidgetUniqueNamePrefix) }
        }

        // The id is taken from the tag's last dash-separated field, e.g. note-widget-tag-42 gives
        // 42; the set holds list positions, not widget ids, of jobs whose widget still exists.
        val currentWidgetIndices = allNoteWidgetWorkInfos.mapIndexedNotNull { index, workInfo ->
            val tag = workInfo.tags.firstOrNull { it.startsWith(noteWidgetUniqueNamePrefix) }
            if (tag != null && currentWidgetIds.contains(tag.split("-").last().toInt())) index else null
        }.toSet()

        // Jobs already CANCELLED are skipped; every other job without a live widget, finished ones
        // included, is cancelled by its work id.
        allNoteWidgetWorkInfos.filterIndexed { index, _ ->
            index !in currentWidgetIndices
        }.forEach { workInfo ->
            if (workInfo.state != WorkInfo.State.CANCELLED) {
                workManager.cancelWorkById(workInfo.id)
            }
        }
    }

    suspend fun queryTaggedWork(context: Context): List<WorkInfo> {
        val workManager = WorkManager.getInstance(context)
        return withContext(Dispatchers.IO) {
            // Passing every state returns all work known to WorkManager, not only widget jobs;
            // get() blocks, so the query runs on the IO dispatcher.
            workManager.getWorkInfos(WorkQuery.fromStates(*WorkInfo.State.values())).get()
        }
    }
}
