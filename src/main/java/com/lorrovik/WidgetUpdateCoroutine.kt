/*
 * Refreshes each saved heat chart widget by sending one update broadcast per widget id to
 * HeatChartAppWidget. If loading the ids throws, the function returns without sending anything.
 */
package com.lorrovik

import android.appwidget.AppWidgetManager
import android.content.Intent
import com.lorrovik.solnoro.ui.appwidgets.HeatChartAppWidget

/**
 * 刷新桌面Widget
 */
internal suspend fun App.widgetUpdateCoroutine() {
    val widgetIds: List<Int>
    try {
        widgetIds = lazyConfig.value.loadAllWidgetIds()
    } catch (e: Exception) {
        return
    }
    // An exception from any broadcast ends the loop, the widgets after it are not updated, and the
    // error is swallowed.
    try {
        widgetIds.forEach {
            // Each broadcast targets a single widget id
            val ids = intArrayOf(it)
            val intent = Intent(applicationContext, HeatChartAppWidget::class.java)
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            // The single-id extra repeats the one id held in the array extra.
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, it)
            applicationContext.sendBroadcast(intent)
        }
    } catch (e: Exception) {
    }
}
