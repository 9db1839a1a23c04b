package com.lorrovik.settings

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.RecordFilterConfig
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.WidgetRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.appwidgets.NoteAppWidget
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.NoteWidgetListActivity
import com.lorrovik.start.StartScreen
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The note widget list shows each placed note widget with its book; a row opens that widget's settings. The settings
 * keep the widget's books and queue its refresh.
 */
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

    /**
     * A new note widget's settings: one of two books picked in the book selector and a refresh interval; saved, the
     * widget's notes are that book's only and its periodic update is queued at that interval.
     */
    @Test
    fun settingsKeepTheBookAndQueueTheRefresh() {
        val app = App.instance
        NewInstall.temporaryUser()
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(9, ComponentName(app, NoteAppWidget::class.java))
        val dune = NewInstall.offMain {
            listOf("Dune", "Emma").map { name ->
                val book = app.bookRepository.addBookSync(Book().apply { this.name = name })
                NoteRepository(app).addNote(Note().apply { bookId = book; content = "A line of $name" }).blockingAwait()
                book
            }.first()
        }
        // Robolectric hands the save's update to every widget provider (a device sends it to the note widget alone): the
        // heat-chart one refuses this id; the providers' drawing of the saved widget is WidgetBootTest's. Their failures
        // are kept from the crash handler, which would end the test's process.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (e.stackTrace.none { it.className.startsWith("com.lorrovik.solnoro.ui.appwidgets.") }) handler?.uncaughtException(thread, e)
        }
        try {
            val screen = Robolectric.buildActivity(
                NoteWidgetSettingActivity::class.java, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 9),
            ).setup().get()
            screen.binding.llBooks.performClick()
            val selector = { screen.supportFragmentManager.findFragmentByTag("BookSelectorDialog") as DialogFragment? }
            NewInstall.idleUntil("the book selector") { selector()?.dialog?.isShowing == true }
            // a tap on Dune's row in the selector's book list (its rows are not laid out here, as no window is drawn)
            fun lists(view: View): List<RecyclerView> = when (view) {
                is RecyclerView -> listOf(view)
                is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
                else -> emptyList()
            }
            val books = lists(selector()!!.requireView()).mapNotNull { it.adapter as? BaseQuickAdapter<*, *> }
                .first { adapter -> adapter.data.any { (it as? Book)?.name == "Emma" } }
            books.onItemClickListener.onItemClick(books, selector()!!.requireView(), books.data.indexOfFirst { (it as Book).name == "Dune" })
            assertTrue(StartScreen.click(selector()!!.requireView(), "Confirm"))
            assertEquals("Dune", screen.binding.tvBooks.text.toString())
            screen.binding.llRefreshInterval.performClick()
            assertTrue(StartScreen.click(shadowOf(app).latestPopupWindow.contentView, "1 \u5c0f\u65f6"))
            screen.binding.btnSave.performClick()

            val queued = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("note-widget-unique-9").get() }
            NewInstall.idleUntil("the widget's refresh") { queued().isNotEmpty() }
            assertEquals(3_600_000L, queued().single().periodicityInfo!!.repeatIntervalMillis)
            val config = NewInstall.offMain { WidgetRepository(app).queryWidgetConfig(9) } as RecordFilterConfig
            assertEquals(listOf(dune), config.bookIds)
            val notes = NewInstall.offMain { runBlocking { List(2) { NoteAppWidget().loadBelongBook(NoteAppWidget(), config, 9)!!.content } } }
            assertEquals(listOf("A line of Dune", "A line of Dune"), notes)
        } finally {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
