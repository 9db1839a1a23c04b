package com.lorrovik.solnoro.mvp.presenter.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.appwidgets.NoteAppWidget

/**
 * Reorders the stored widget data for the placed note widgets, inserts or
 * updates the current widget config and notifies the view about the update.
 * Failures are shown on the view as an error message.
 */
suspend fun NoteWidgetSettingPresenter.saveAppWidgets() {
    val widget = this
    try {
        val activity = widget.activity
        // Ids of all placed NoteAppWidget instances; the array is empty when none is placed.
        val appWidgetIds = AppWidgetManager.getInstance(activity)
            .getAppWidgetIds(ComponentName(activity, NoteAppWidget::class.java))
        widget.widgetRepository.reorderTags(appWidgetIds)
        widget.widgetRepository.insertOrUpdateWidgetConfig(this.viewModel.config)
        // The view is notified only when the config was stored without an exception.
        widget.listener?.notifyWidgetUpdate(this.viewModel.config)
    } catch (exception: Exception) {
        val message = AppUtils.getErrorMessage(exception)
        // A null message leaves the failure unshown.
        if (message != null) {
            widget.listener?.showToastError(message)
        }
    }
}
