/*
 * Refreshes one note widget. It loads the widget's stored filter config off the main thread and
 * skips the widget when that config is absent, of another type or protected. Otherwise it either
 * shows an empty-note tip or binds the note with its book. Failures after the config is accepted
 * show an error tip instead.
 */
package com.lorrovik.solnoro.ui.appwidgets

import android.appwidget.AppWidgetManager
import android.content.Context
import com.lorrovik.common.model.vo.RecordFilterConfig
import com.lorrovik.solnoro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun NoteUnProtectedAppWidget.updateNoteWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
) {
    // Stays null if the query itself throws, so only exceptions raised after the config checks
    // reach the error rendering below.
    var pendingWidgetConfig: RecordFilterConfig? = null
    try {
        val repository = widgetRepositoryLazy.value
        // Only the repository query runs on the IO dispatcher, and control then returns to the
        // caller's context.
        val widgetConfig = withContext(Dispatchers.IO) {
            repository.queryWidgetConfig(appWidgetId)
        }
        // Past this check, widgetConfig is smart-cast to a non-protected RecordFilterConfig for
        // all later calls.
        if (widgetConfig !is RecordFilterConfig || widgetConfig.isProtected) {
            return
        }
        pendingWidgetConfig = widgetConfig
        val note = NoteUnProtectedAppWidget.loadBelongBook(this, widgetConfig, appWidgetId)
        if (note == null) {
            NoteUnProtectedAppWidget.renderWidget(
                context = context,
                appWidgetManager = appWidgetManager,
                appWidgetSetting = widgetConfig,
                appWidgetId = appWidgetId,
                tips = context.getString(R.string.widget_note_empty),
                tipsIcon = R.drawable.bg_dialog_widget_cover_default,
            )
            return
        }
        NoteUnProtectedAppWidget.bindNoteWidget(
            widget = this,
            context = context,
            appWidgetManager = appWidgetManager,
            appWidgetSetting = widgetConfig,
            appWidgetId = appWidgetId,
            note = note,
            belongBook = note.belongBook,
        )
    } catch (e: Exception) {
        // Only a widget whose config was already loaded shows the error state.
        pendingWidgetConfig?.let { widgetConfig ->
            NoteUnProtectedAppWidget.renderWidget(
                context = context,
                appWidgetManager = appWidgetManager,
                appWidgetSetting = widgetConfig,
                appWidgetId = appWidgetId,
                tips = context.getString(R.string.widget_note_error),
                tipsIcon = R.drawable.bg_dialog_widget_cover_error,
            )
        }
    }
}
