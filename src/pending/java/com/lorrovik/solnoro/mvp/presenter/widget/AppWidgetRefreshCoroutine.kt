package com.lorrovik.solnoro.mvp.presenter.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.ui.appwidgets.NoteAppWidget

/**
 * Reorders the stored widget data for the placed note widgets, refreshes the
 * widget content for the current config and passes the config to the view.
 * Failures are shown on the view as an error message.
 */
suspend fun NoteWidgetSettingPresenter.refreshAppWidgets() {
    // Ids of every placed NoteAppWidget instance; the array is empty when none is placed.
    val widget = this
    try {
        val activity = widget.activity
        val appWidgetIds = AppWidgetManager.getInstance(activity)
            .getAppWidgetIds(ComponentName(activity, NoteAppWidget::class.java))
        widget.widgetRepository.reorderTags(appWidgetIds)
        widget.widgetRepository.refreshWidgetContent(this.viewModel.config)
        // Reached only after both repository calls succeed; any exception skips it.
        widget.listener?.saveWidgetConfig(this.viewModel.config)
    } catch (exception: Exception) {
        val message = AppUtils.getErrorMessage(exception)
        // Without a message, the failure is dropped with no toast.
        if (message != null) {
            widget.listener?.showToastError(message)
        }
    }
}
