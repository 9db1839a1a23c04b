package com.lorrovik.sheets

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.data.repository.AnnualReadRepository
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.sheet.PickCollectionSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The pick-collection sheet lists the saved book lists; the one tapped gets the sheet's books and the sheet closes. */
@RunWith(RobolectricTestRunner::class)
class PickCollectionSheetTest {
    @After
    fun tearDown() = NewInstall.close()

    @Test
    fun pickedCollectionGetsTheBooks() {
        val app = App.instance
        NewInstall.temporaryUser()
        val lists = AnnualReadRepository(app)
        val (dune, classics) = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune"; author = "Frank Herbert" })
            lists.insertCollection(Collection2().apply { title = "Essays" }, false)
            dune to lists.insertCollection(Collection2().apply { title = "Classics" }, false)
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // as the group books screen's "add to book list" opens it
        val sheet = PickCollectionSheetFragment().apply {
            arguments = Bundle().apply {
                putString("key_title", "Add to book list")
                putLongArray("key_book_ids", longArrayOf(dune))
            }
        }
        sheet.show(host.supportFragmentManager, "collections")
        NewInstall.idleUntil("the lists shown") {
            sheet.view?.findViewById<RecyclerView>(R.id.rvCollections)?.let { it.visibility == View.VISIBLE && it.childCount == 2 } == true
        }
        val view = sheet.requireView()
        assertEquals("Add to book list", view.findViewById<TextView>(R.id.tv_title).text.toString())
        val list = view.findViewById<RecyclerView>(R.id.rvCollections)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Essays", "Classics").sorted(), rows.map { it.findViewById<TextView>(R.id.tvName).text.toString() }.sorted())

        rows.single { it.findViewById<TextView>(R.id.tvName).text.toString() == "Classics" }.performClick()
        NewInstall.idleUntil("the sheet closed") { !sheet.isAdded }
        val books = NewInstall.offMain { NoteRepository(app).getBooksOfCollection(classics).blockingGet() }
        assertEquals(listOf("Dune"), books.map { it.book?.name })
    }

    /** A book list saved while the sheet is open (the editor tells of it on the bus): the sheet lists it too. */
    @Test
    fun collectionSavedWhileOpenIsListed() {
        val app = App.instance
        NewInstall.temporaryUser()
        val lists = AnnualReadRepository(app)
        NewInstall.offMain { lists.insertCollection(Collection2().apply { title = "Essays" }, false) }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = PickCollectionSheetFragment()
        sheet.show(host.supportFragmentManager, "collections")
        val rows = { sheet.view?.findViewById<RecyclerView>(R.id.rvCollections)?.takeIf { it.visibility == View.VISIBLE }?.childCount }
        NewInstall.idleUntil("the list shown") { rows() == 1 }
        NewInstall.offMain { lists.insertCollection(Collection2().apply { title = "Classics" }, false) }
        LiveEventBus.get<Any>("action_collection_changed").post("")
        NewInstall.idleUntil("the new list shown") { rows() == 2 }
    }
}
