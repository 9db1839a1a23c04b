package com.lorrovik.throttle

import android.content.Intent
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.data.repository.AnnualReadRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.activity.book.BooksOfCollectionActivity
import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity
import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity
import com.lorrovik.start.StartScreen
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** A collection's page and its editor, whose hidden throttles read 0 and hold nothing back, on a new install. */
@RunWith(RobolectricTestRunner::class)
class CollectionPageTest {
    private val screens = mutableListOf<ActivityController<*>>()

    /** Starts the screen to RESUMED; it is destroyed after the test, as leaving it would, so no app-wide event reaches it later. */
    private fun <T : android.app.Activity> screen(controller: ActivityController<T>): T = controller.setup().also { screens.add(it) }.get()

    @After
    fun closeDatabase() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        NewInstall.close()
    }

    /**
     * The page lists the collection's books; its edit action opens the editor, where a book's menu (a long press) takes
     * it out of the list: the saved collection has the new title, and the book taken out stays out.
     */
    @Test
    fun collectionEditedFromItsPageIsStored() {
        val app = App.instance
        NewInstall.temporaryUser()
        val repository = AnnualReadRepository(app)
        val collection = Collection2().apply {
            title = "Science fiction"
            collectionBookList.add(CollectionBook().apply { book = Book().apply { name = "Dune"; author = "Frank Herbert" } })
            collectionBookList.add(CollectionBook().apply { book = Book().apply { name = "Solaris"; author = "Stanislaw Lem" } })
        }
        collection.id = NewInstall.offMain { repository.insertCollection(collection, false) }
        val page = screen(Robolectric.buildActivity(BooksOfCollectionActivity::class.java,
            Intent(app, BooksOfCollectionActivity::class.java).putExtra("collectionId", collection.id)))
        NewInstall.idleUntil("the collection's books") { page.viewModel.books.map { it.book?.name }.toSet() == setOf("Dune", "Solaris") }
        page.binding.headerToolbar.menu.performIdentifierAction(R.id.action_filter, 0)

        val editor = screen(Robolectric.buildActivity(EditCollectionActivity::class.java, shadowOf(page).nextStartedActivity))
        NewInstall.idleUntil("the collection in the editor") { editor.binding.tagInput.text.toString() == "Science fiction" }
        val rows = editor.binding.resultList
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        val solaris = editor.adapter.data.indexOfFirst { it.book?.name == "Solaris" }
        rows.findViewHolderForAdapterPosition(solaris)!!.itemView.performLongClick()
        assertTrue(StartScreen.click(shadowOf(app).latestPopupWindow.contentView, "\u79fb\u51fa\u4e66\u5355"))
        // the per-book edit: the recommendation saved there shows on the editor's list at once
        NewInstall.idleUntil("the list without the book taken out") { editor.adapter.data.size == 1 }
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(editor.adapter.data.indexOfFirst { it.book?.name == "Dune" })!!.itemView.performLongClick()
        assertTrue(StartScreen.click(shadowOf(app).latestPopupWindow.contentView, "\u7f16\u8f91\u4e66\u7c4d"))
        val bookEditor = screen(Robolectric.buildActivity(EditCollectionBookActivity::class.java, shadowOf(editor).nextStartedActivity))
        NewInstall.idleUntil("the book in its editor") { bookEditor.binding.etRecommend.isAttachedToWindow && runCatching { bookEditor.viewModel.collectionBook }.isSuccess }
        bookEditor.binding.etRecommend.setText("A desert epic.")
        bookEditor.binding.toolbar.menu.performIdentifierAction(R.id.action_save, 0)
        NewInstall.idleUntil("the book editor's save") { bookEditor.isFinishing }
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        assertTrue(StartScreen.text(rows).contains("A desert epic."))
        editor.binding.tagInput.setText("Classic science fiction")
        editor.toolbar.menu.performIdentifierAction(R.id.action_save, 0)
        NewInstall.idleUntil("the editor's save") { editor.isFinishing }
        val saved = NewInstall.offMain { repository.loadCollectionList(false, false, ZoneId.systemDefault()) {}.single { it.id == collection.id } }
        assertEquals("Classic science fiction" to listOf("Dune"), saved.title to saved.collectionBookList.map { it.book?.name })
    }
}
