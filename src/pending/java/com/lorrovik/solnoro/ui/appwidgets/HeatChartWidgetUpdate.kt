/*
 * Fetches a heat-map bitmap from the widget's repository for each widget id, then finishes the
 * pending broadcast result.
 */
package com.lorrovik.solnoro.ui.appwidgets

import android.content.BroadcastReceiver

class HeatChartWidgetUpdate(
    private val appWidgetIds: IntArray,
    private val widget: HeatChartAppWidget,
    private val pendingResult: BroadcastReceiver.PendingResult
) {

    suspend fun run() {
        try {
            appWidgetIds.forEach {
                widget.repositoryLazy.value.getWidgetHeatMapBitmapById(it)
            }
        } catch (e: Throwable) {
            // Failures are swallowed; the broadcast is finished either way.
        } finally {
            // Finishing in finally releases the broadcast even when a fetch throws.
            pendingResult.finish()
        }
    }

}
