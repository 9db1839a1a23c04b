package com.lorrovik.tabs

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.appwidgets.HeatChartAppWidget
import com.lorrovik.solnoro.ui.appwidgets.NoteUnProtectedAppWidget
import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.main.fragment.book.BookShelfFragment
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.viewmodel.book.DefaultBookListViewModel
import com.lorrovik.start.StartScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** Screens that the main tabs and widgets open, started as their openers start them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TabScreensTest {
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun closeDatabase() = NewInstall.close()

    /** A book's notes screen, opened on a saved book: its presenter's reload of the book reaches the screen, whose title follows it. */
    @Test
    fun noteManagerShowsTheBookItsPresenterLoads() {
        val app = App.instance
        NewInstall.temporaryUser()
        val dune = NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Dune" }) }
        val screen = Robolectric.buildActivity(NoteManagerActivity::class.java,
            Intent(app, NoteManagerActivity::class.java).putExtra("bookId", dune)).setup().get()
        NewInstall.idleUntil("the book's title") { screen.findViewById<Toolbar>(R.id.toolbar).title == "Dune" }
    }

    /** The note widget's settings screen asks only its own widget to redraw: a placed heat chart is not handed the note widget's id. */
    @Test
    fun noteWidgetSettingsUpdateOnlyTheNoteWidget() {
        val app = App.instance
        NewInstall.temporaryUser()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        widgets.bindAppWidgetId(7, ComponentName(app, HeatChartAppWidget::class.java))
        widgets.bindAppWidgetId(8, ComponentName(app, NoteUnProtectedAppWidget::class.java))
        val screen = Robolectric.buildActivity(UnProtectedNoteWidgetSettingActivity::class.java,
            Intent(app, UnProtectedNoteWidgetSettingActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 8)).setup().get()
        screen.notifyWidgetUpdate(8)
        val update = shadowOf(app).broadcastIntents.last()
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, update.action)
        assertEquals(NoteUnProtectedAppWidget::class.java.name, update.component?.className)
    }

    /** The books tab's search field: the shelf's list shows only the books whose title matches what is typed. */
    @Test
    fun shelfSearchListsOnlyTheMatchingBook() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain {
            app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            app.bookRepository.addBookSync(Book().apply { name = "Solaris" })
        }
        // the shelf shows all books (the stored type outlives a test)
        App.appSettings().setCurrSelectBookType(0)
        val main = StartScreen.start(Intent(app, MainActivity::class.java)) as MainActivity
        main.findViewById<View>(R.id.ibtn_tab_board).performClick()
        NewInstall.idleUntil("the books tab") { main.binding.viewPager.currentItem == 1 }
        val shelf = main.findViewById<View>(R.id.page_container).findFragment<BookShelfFragment>()
        val list = ViewModelProvider(shelf)[DefaultBookListViewModel::class.java]
        NewInstall.idleUntil("the shelf") { list.books.map { it.name }.toSet() == setOf("Dune", "Solaris") }
        shelf.binding.searchField.editText.setText("Dun")
        NewInstall.idleUntil("the search") { list.books.map { it.name } == listOf("Dune") }
    }
}
