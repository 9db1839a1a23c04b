package com.lorrovik.settings

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.RecordFilterConfig
import com.lorrovik.data.repository.WidgetRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.appwidgets.NoteAppWidget
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.NoteWidgetListActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The note widget list shows each placed note widget with its book; a row opens that widget's settings. */
@RunWith(RobolectricTestRunner::class)
class NoteWidgetListTest {
    @After
    fun closeDatabase() = NewInstall.close()

    @Test
    fun listsPlacedNoteWidgets() {
        val app = App.instance
        NewInstall.temporaryUser()
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(8, ComponentName(app, NoteAppWidget::class.java))
        val configId = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            val config = RecordFilterConfig().apply { widgetId = 8; isProtected = true; bookIds = listOf(dune) }
            runBlocking { WidgetRepository(app).insertOrUpdateWidgetConfig(config) }
            config.id
        }

        val screen = Robolectric.buildActivity(NoteWidgetListActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvWidgetNoteList)
        NewInstall.idleUntil("the widget's row") { list.layoutManager?.findViewByPosition(0) != null }
        val row = list.layoutManager!!.findViewByPosition(0)!!
        assertEquals("Dune", row.findViewById<TextView>(R.id.tvTitle).text.toString())

        row.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(NoteWidgetSettingActivity::class.java.name, opened.component!!.className)
        assertEquals(configId, opened.getLongExtra("widgetConfigId", 0))
    }
}
