package com.lorrovik.service

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.StatisticsConfig
import com.lorrovik.data.repository.WidgetRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.receiver.BootBroadcastReceiver
import com.lorrovik.solnoro.service.AppWidgetService
import com.lorrovik.solnoro.ui.appwidgets.HeatChartAppWidget
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** After the device starts, the boot receiver's widget service has a placed heat-chart widget draw its chart. */
@RunWith(RobolectricTestRunner::class)
class WidgetBootTest {
    @After
    fun closeDatabase() = NewInstall.close()

    @Test
    fun bootDrawsPlacedHeatChart() {
        val app = App.instance
        NewInstall.temporaryUser()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        widgets.bindAppWidgetId(7, ComponentName(app, HeatChartAppWidget::class.java))
        // the widget's settings screen stores its config
        NewInstall.offMain { runBlocking { WidgetRepository(app).insertOrUpdateWidgetConfig(StatisticsConfig().apply { widgetId = 7 }) } }

        BootBroadcastReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        val started = shadowOf(app).nextStartedService
        assertEquals(AppWidgetService::class.java.name, started.component!!.className)
        Robolectric.buildService(AppWidgetService::class.java, started).create().startCommand(0, 1)

        NewInstall.idleUntil("the widget's views") { widgets.getViewFor(7) != null }
        val chart = widgets.getViewFor(7).findViewById<ImageView>(R.id.App_widget_image)
        assertTrue((chart.drawable as BitmapDrawable).bitmap.width > 0)
    }
}
