/*
 * Refreshes one app widget by loading its stored config. For a protected record-filter config it
 * renders the loaded note and its book, or shows a permission header when nothing loads. An
 * exception after that config is known switches the header to an error message.
 */
package com.lorrovik.solnoro.ui.appwidgets

import android.appwidget.AppWidgetManager
import android.content.Context
import com.lorrovik.common.model.vo.RecordFilterConfig
import com.lorrovik.common.model.vo.WidgetConfig
import com.lorrovik.solnoro.R

internal suspend fun NoteAppWidget.updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
) {
    // Set only once a protected config is known, so the catch block shows an error header only in
    // that case; earlier failures leave the widget as it was.
    var currentWidgetConfig: RecordFilterConfig? = null
    try {
        // The repository switches to the IO dispatcher for this lookup
        val widgetConfig: WidgetConfig = coverLoaderLazy.value.getWidgetConfig(appWidgetId)
        // Any other config type is left alone, and the widget is not redrawn.
        if (widgetConfig !is RecordFilterConfig) {
            return
        }
        if (widgetConfig.isProtected) {
            currentWidgetConfig = widgetConfig
            // When loadBelongBook returns null, the elvis branch shows the permission prompt in
            // the header instead of content.
            loadBelongBook(this, widgetConfig, appWidgetId)?.let {
                NoteAppWidget.updateWidgetContent(
                    widget = this,
                    context = context,
                    appWidgetManager = appWidgetManager,
                    setting = widgetConfig,
                    appWidgetId = appWidgetId,
                    note = it,
                    book = it.belongBook,
                )
            } ?: NoteAppWidget.updateWidgetHeader(
                context = context,
                appWidgetManager = appWidgetManager,
                filter = widgetConfig,
                appWidgetId = appWidgetId,
                subTitleText = context.getString(R.string.crop_check_widget),
                subTitleIcon = R.drawable.ic_widget_permission,
            )
        }
    } catch (e: Exception) {
        currentWidgetConfig?.let {
            NoteAppWidget.updateWidgetHeader(
                context,
                appWidgetManager,
                it,
                appWidgetId,
                context.getString(R.string.crop_appwidget_error),
                R.drawable.ic_widget_error
            )
        }
    }
}
