package com.lorrovik.books

import android.content.Intent
import androidx.room.util.performSuspending
import app.book.BookCard
import app.model2.CoverMosaicEntity
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.data.dao.DaoInsertAdapter
import com.lorrovik.data.repository.NoteRepository2
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicListActivity
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.Success
import com.lorrovik.start.StartScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The cover-mosaic list, started as the start command starts it (its opener, the main screen's feature sheet, waits in pending). */
@RunWith(RobolectricTestRunner::class)
class CoverMosaicListTest {
    private var screen: ActivityController<CoverMosaicListActivity>? = null

    @After
    fun closeDatabase() {
        screen?.let { runCatching { it.pause().stop().destroy() } }
        NewInstall.close()
    }

    /**
     * A stored mosaic loads into the list's state; deleting it empties the table and the list shows its empty state.
     */
    @Test
    fun storedMosaicIsLoadedAndDeleted() {
        val app = App.instance
        NewInstall.temporaryUser()
        val repository = NoteRepository2(app)
        // the row goes in through the table's own insert adapter, as the editor's save puts it
        val id = NewInstall.offMain {
            runBlocking {
                performSuspending(repository.dao.db, false, true) { connection ->
                    DaoInsertAdapter(3).insertAndReturnId(connection, CoverMosaicEntity().apply { title = "Summer reads"; coverUrl = "/tmp/summer.jpg" })
                }
            }
        }
        val controller = Robolectric.buildActivity(CoverMosaicListActivity::class.java, Intent(app, CoverMosaicListActivity::class.java)).setup()
        screen = controller
        val page = controller.get()
        val root = page.window.decorView
        val loaded = { ((page.viewModel.state.pivot.value as? Success)?.items?.singleOrNull() as? BookCard)?.title }
        NewInstall.idleUntil("the stored mosaic") { loaded() == "Summer reads" }

        page.viewModel.deleteItem(id)
        NewInstall.idleUntil("the empty list") { "Cover mosaic empty" in StartScreen.text(root) }
        assertTrue(NewInstall.offMain { runBlocking { repository.loadConvertedList() } }.isEmpty())

    }
}
