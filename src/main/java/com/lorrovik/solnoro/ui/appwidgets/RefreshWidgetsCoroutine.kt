package com.lorrovik.solnoro.ui.appwidgets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Refreshes widgets in array order, one IO call finishing before the next starts.
 */
suspend fun NoteUnProtectedAppWidget.refreshWidgets(appWidgetIds: IntArray) {
    try {
        appWidgetIds.forEach { appWidgetId ->
            val repository = widgetRepositoryLazy.value
            withContext(Dispatchers.IO) {
                repository.refreshWidget(appWidgetId)
            }
        }
    } catch (e: Exception) {
        // A failure stops the loop; the remaining widgets are skipped.
    }
}
