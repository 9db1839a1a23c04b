/*
 * Runs as the periodic job that NoteWidgetUpdateScheduler enqueues, and asks the note widget
 * provider to redraw one widget by sending it an explicit app-widget update broadcast.
 */
package com.lorrovik.solnoro.ui.appwidgets.workmanager

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.lorrovik.solnoro.ui.appwidgets.NoteAppWidget

class UpdateNoteWidgetWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // -1 is the fallback when the input data carries no widget id.
        val appWidgetId = inputData.getInt("appWidgetId", -1)
        if (appWidgetId != -1) { // 确保有效的 widget ID
            val intent = Intent().apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                // The work is queued by the note widget's settings (NoteWidgetSettingActivity), for that widget.
                component = ComponentName(appContext, NoteAppWidget::class.java)
                // Setting both the id array, which AppWidgetProvider passes to onUpdate, and the
                // single id extra lets the receiver find the widget either way.
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId))
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            }
            appContext.sendBroadcast(intent)
        }
        // Success is returned even without an id, so the periodic job stays scheduled instead of
        // being retried or failed.
        return Result.success()
    }
}
