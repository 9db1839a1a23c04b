package com.lorrovik.service

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.RecordFilterConfig
import com.lorrovik.common.model.vo.StatisticsConfig
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.WidgetRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.receiver.BootBroadcastReceiver
import com.lorrovik.solnoro.service.AppWidgetService
import com.lorrovik.solnoro.ui.appwidgets.HeatChartAppWidget
import com.lorrovik.solnoro.ui.appwidgets.NoteAppWidget
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * After the device starts, the boot pipeline starts the widget service, which has each placed widget with a stored
 * config update: a heat-chart widget draws its chart, a note widget shows its note's book. A change of the heat chart
 * settings has the heat-chart widgets redraw.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetBootTest {
    @After
    fun closeDatabase() = NewInstall.close()

    @Test
    fun bootUpdatesPlacedWidgets() {
        val app = App.instance
        NewInstall.temporaryUser()
        // Robolectric hands an explicit broadcast to every receiver of its action, so the heat-chart provider also
        // gets the note widget's update and refuses its id (on a device only the named provider gets it); the test waits
        // for that refusal, which the provider logs instead of crashing the app
        bootUpdates(app)
        NewInstall.idleUntil("the heat-chart provider's refusal of the note widget's id") {
            ShadowLog.getLogsForTag("HeatChartAppWidget").any { it.msg == "renderWidget failed for 8" }
        }
    }

    private fun bootUpdates(app: App) {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        widgets.bindAppWidgetId(7, ComponentName(app, HeatChartAppWidget::class.java))
        // the widget's settings screen stores its config
        NewInstall.offMain { runBlocking { WidgetRepository(app).insertOrUpdateWidgetConfig(StatisticsConfig().apply { widgetId = 7 }) } }
        // a note widget, its config stored as its settings screen does, over a saved book's note
        widgets.bindAppWidgetId(8, ComponentName(app, NoteAppWidget::class.java))
        NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            NoteRepository(app).addNote(Note().apply { bookId = dune; content = "The spice must flow." }).blockingAwait()
            runBlocking { WidgetRepository(app).insertOrUpdateWidgetConfig(RecordFilterConfig().apply { widgetId = 8; isProtected = true }) }
        }

        BootBroadcastReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        NewInstall.idleUntil("the widget service's start") { shadowOf(app).peekNextStartedService() != null }
        val started = shadowOf(app).nextStartedService
        assertEquals(AppWidgetService::class.java.name, started.component!!.className)
        Robolectric.buildService(AppWidgetService::class.java, started).create().startCommand(0, 1)

        NewInstall.idleUntil("the widget's views") { widgets.getViewFor(7) != null }
        val chart = widgets.getViewFor(7).findViewById<ImageView>(R.id.App_widget_image)
        assertTrue((chart.drawable as BitmapDrawable).bitmap.width > 0)
        NewInstall.idleUntil("the note widget's views") { widgets.getViewFor(8) != null }
        assertEquals("Dune", widgets.getViewFor(8).findViewById<TextView>(R.id.tv_book_name).text.toString())
    }

    /** The heat chart settings' change event has each placed heat-chart widget redraw its chart. */
    @Test
    fun heatChartSettingChangeRedrawsTheWidgets() {
        val app = App.instance
        NewInstall.temporaryUser()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        widgets.bindAppWidgetId(5, ComponentName(app, HeatChartAppWidget::class.java))
        NewInstall.offMain { runBlocking { WidgetRepository(app).insertOrUpdateWidgetConfig(StatisticsConfig().apply { widgetId = 5 }) } }
        LiveEventBus.get<Any>("action_heat_chart_setting_changed").post(true)
        NewInstall.idleUntil("the widget's redraw") { widgets.getViewFor(5) != null }
        val update = shadowOf(app).broadcastIntents.last { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }
        assertEquals(HeatChartAppWidget::class.java.name, update.component!!.className)
        val chart = widgets.getViewFor(5).findViewById<ImageView>(R.id.App_widget_image)
        assertTrue((chart.drawable as BitmapDrawable).bitmap.width > 0)
    }
}
