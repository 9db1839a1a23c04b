package com.lorrovik.books

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorActivity
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorViewModel
import com.lorrovik.start.StartScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The mosaic's book selector on a new install, started as the start command starts it (nothing in the build opens it). */
@RunWith(RobolectricTestRunner::class)
class BookSelectorTest {
    private var screen: ActivityController<BookSelectorActivity>? = null

    @After
    fun closeDatabase() {
        screen?.let { runCatching { it.pause().stop().destroy() } }
        NewInstall.close()
    }

    /** The stored books are listed under this year; a tap selects a book and the confirm closes the selector. */
    @Test
    fun storedBookIsSelected() {
        val app = App.instance
        NewInstall.temporaryUser()
        val duneId = NewInstall.offMain {
            app.bookRepository.addBookSync(Book().apply { name = "Emma" })
            app.bookRepository.addBookSync(Book().apply { name = "Dune" })
        }
        val controller = Robolectric.buildActivity(BookSelectorActivity::class.java, Intent(app, BookSelectorActivity::class.java)).setup()
        screen = controller
        val page = controller.get()
        val root = page.window.decorView
        NewInstall.idleUntil("the stored books") { StartScreen.text(root).let { "Dune" in it && "Emma" in it } }

        assertTrue(StartScreen.click(root, "Dune"))
        val viewModel = ViewModelProvider(page)[BookSelectorViewModel::class.java]
        NewInstall.idleUntil("the book selected") { viewModel.getSelectedIds().isNotEmpty() }
        assertEquals(setOf(duneId), viewModel.getSelectedIds())

        NewInstall.idleUntil("the confirm button") { "OK (1)" in StartScreen.text(root) }
        assertTrue(StartScreen.click(root, "OK (1)"))
        assertTrue(page.isFinishing)
    }
}
