/*
 * Reads the saved widget ids for regular note, unprotected note and heat chart widgets and passes
 * each set to its own repository update. Both note sets then go to the list update, and the
 * regular note widgets get a background work refresh. Failures are printed and, unless they are
 * cancellations, shown to the view.
 */
package com.lorrovik.solnoro.mvp.presenter.main

import com.lorrovik.App
import com.lorrovik.solnoro.ui.appwidgets.HeatChartAppWidget
import com.lorrovik.solnoro.ui.appwidgets.NoteAppWidget
import com.lorrovik.solnoro.ui.appwidgets.NoteUnProtectedAppWidget
import com.lorrovik.solnoro.ui.appwidgets.workmanager.AppWidgetWorkManager
import utils.PreferenceUtils
import java.util.concurrent.CancellationException

suspend fun MainPresenter.wakeUpNoteWidgetsLambda() {
    try {
        val noteAppWidgetIds = PreferenceUtils.getAppWidgetIds(context, NoteAppWidget::class.java)
        val noteUnProtectedAppWidgetIds = PreferenceUtils.getAppWidgetIds(context, NoteUnProtectedAppWidget::class.java)
        val heatChartWidgetIds = PreferenceUtils.getAppWidgetIds(context, HeatChartAppWidget::class.java)
        repository.value.apply {
            updateNoteWidgets(noteAppWidgetIds)
            updateNoteUnProtectedWidgets(noteUnProtectedAppWidgetIds)
            updateHeatChartWidgets(heatChartWidgetIds)
            // The list widgets get the unprotected ids followed by the regular note widget ids
            updateNoteWidgetList(noteUnProtectedAppWidgetIds.toMutableList() + noteAppWidgetIds.toMutableList())
            // Only regular note widget ids are scheduled here; unprotected and heat chart widgets
            // get no work refresh.
            AppWidgetWorkManager.refresh(App.instance, noteAppWidgetIds)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // A cancelled coroutine shows no message, but the exception is still swallowed rather than
        // rethrown.
        if (e !is CancellationException) {
            // An exception with a null message shows nothing, and nothing shows if the view is
            // null.
            e.message?.let {
                view?.showMessage("出错了：$it")
            }
        }
    }
}
