/*
 * Refreshes home-screen widget state inside a coroutine. It reads the current IDs of three widget
 * kinds and reconciles the repository's stored tags with them. It then passes the note widget IDs
 * to the scheduler's stale-work cancellation and, if requested, calls verifyLogin. Any
 * non-cancellation exception turns the result into false. The finally block reports only while
 * generation still equals lastUpdateTime, so an older refresh finishing late stays silent.
 */
package com.lorrovik.solnoro.mvp.presenter.main

import com.lorrovik.App
import com.lorrovik.solnoro.ui.appwidgets.HeatChartAppWidget
import com.lorrovik.solnoro.ui.appwidgets.NoteAppWidget
import com.lorrovik.solnoro.ui.appwidgets.NoteUnProtectedAppWidget
import com.lorrovik.solnoro.ui.appwidgets.workmanager.NoteWidgetUpdateScheduler
import app.ui.util2.DateFormatter
import java.util.concurrent.CancellationException

internal suspend fun MainPresenter.refreshWidgets(
    includeWeReadCookieCheck: Boolean,
    generation: Long,
    onFinished: (Boolean) -> Unit,
) {
    var success = false
    try {
        val noteAppWidgetIds = DateFormatter.getAppWidgetIds(activity, NoteAppWidget::class.java)
        val unprotectedAppWidgetIds = DateFormatter.getAppWidgetIds(activity, NoteUnProtectedAppWidget::class.java)
        val heatmapAppWidgetIds = DateFormatter.getAppWidgetIds(activity, HeatChartAppWidget::class.java)

        val widgetRepository = widgetRepositoryLazy.value
        widgetRepository.reorderTags(noteAppWidgetIds)
        widgetRepository.removeTagsByIds(unprotectedAppWidgetIds)
        widgetRepository.reorderTagsForMain(heatmapAppWidgetIds)

        // Heatmap IDs are left out, so replaceTags receives only note and unprotected widget IDs.
        val activeAppWidgetIds = noteAppWidgetIds.toList() + unprotectedAppWidgetIds.toList()
        widgetRepository.replaceTags(activeAppWidgetIds)
        NoteWidgetUpdateScheduler.cancelStaleWidgetWork(App.instance, noteAppWidgetIds)

        if (includeWeReadCookieCheck) {
            weReadRepositoryLazy.value.verifyLogin(activity)
        }
        success = true
    } catch (throwable: Exception) {
        // Cancellation is rethrown so the coroutine still cancels; finally runs either way.
        if (throwable is CancellationException) throw throwable
        success = false
    } finally {
        // Only the most recent refresh clears the job and reports its result.
        if (generation == lastUpdateTime) {
            widgetRefreshJob = null
            onFinished(success)
        }
    }
}
