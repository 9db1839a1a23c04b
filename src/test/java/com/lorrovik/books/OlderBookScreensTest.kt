package com.lorrovik.books

import android.content.Intent
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.utils.LiveEventBusUtil
import com.lorrovik.solnoro.R
import com.lorrovik.common.base.IHomeScreenData
import com.lorrovik.common.model.vo.Group
import com.lorrovik.data.repository.GroupRepository
import com.lorrovik.solnoro.ui.book.adapter.BookListAdapter
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookInfoBottomSheetFragment
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.NoteRepository
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrovik.solnoro.ui.book.fragment.BookListFragment
import com.lorrovik.solnoro.ui.book.fragment.EditOrAddBookFragment
import androidx.recyclerview.widget.RecyclerView
import com.lorrovik.start.FragmentHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The older ButterKnife book screens, whose host (the legacy drawer) is not in the build, in the start command's host. */
@RunWith(RobolectricTestRunner::class)
class OlderBookScreensTest {
    private var host: ActivityController<FragmentHost>? = null

    @After
    fun closeDatabase() {
        host?.let { runCatching { it.pause().stop().destroy() } }
        LiveEventBusUtil.post("edit_or_add_book", null)
        NewInstall.close()
    }

    private fun show(fragment: String, groupId: Long = -1L): FragmentHost {
        val controller = Robolectric.buildActivity(FragmentHost::class.java,
            Intent(App.instance, FragmentHost::class.java).putExtra("fragment", fragment).putExtra("group_id", groupId)).setup()
        host = controller
        return controller.get()
    }

    /** The book form, handed a saved book as the older note list hands it ("edit_or_add_book"): its changed fields are saved. */
    @Test
    fun bookFormSavesTheChangedFields() {
        val app = App.instance
        NewInstall.temporaryUser()
        val dune = NewInstall.offMain {
            val id = app.bookRepository.addBookSync(Book().apply { name = "Dune"; author = "Herbert" })
            app.bookRepository.loadById(id).blockingGet()
        }
        LiveEventBusUtil.post("edit_or_add_book", dune)
        val page = show(EditOrAddBookFragment::class.java.name)
        assertEquals("Dune", page.findViewById<EditText>(R.id.edt_book_name).text.toString())
        page.findViewById<EditText>(R.id.edt_book_name).setText("Dune Messiah")
        page.findViewById<EditText>(R.id.edt_isbn).setText("9780441172696")
        val toolbar = page.findViewById<Toolbar>(R.id.toolbar)
        toolbar.menu.performIdentifierAction(R.id.action_save, 0)
        NewInstall.idleUntil("the saved book") {
            NewInstall.offMain { app.bookRepository.loadById(dune.id).blockingGet() }.name == "Dune Messiah"
        }
        val saved = NewInstall.offMain { app.bookRepository.loadById(dune.id).blockingGet() }
        assertEquals("9780441172696", saved.isbn)
        assertEquals("Herbert", saved.author)
    }

    /** The book list's home (group_id -1, its graph's default): a saved group with its book, and the book in no group. */
    @Test
    fun bookListListsTheSavedGroupsAndBooks() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain {
            app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            val emma = app.bookRepository.addBookSync(Book().apply { name = "Emma" })
            val groups = GroupRepository(app)
            val groupId = groups.addGroup(Group().apply { name = "Classics" }).blockingGet()
            groups.moveBooksToGroup(groupId, listOf(emma)).blockingAwait()
        }
        val page = show(BookListFragment::class.java.name)
        val list = page.findViewById<RecyclerView>(R.id.recyclerview)
        val rows = { (list.adapter as BookListAdapter).data.map { it.itemName to it.itemType } }
        NewInstall.idleUntil("the saved shelf") { rows().size == 2 }
        assertEquals(setOf("Classics" to IHomeScreenData.GROUP_TYPE, "Dune" to IHomeScreenData.BOOK_TYPE), rows().toSet())
        val group = (list.adapter as BookListAdapter).data.first { it is Group } as Group
        assertEquals(listOf("Emma"), group.books.map { it.name })
    }

    /** The book info sheet (Builder().show, as its opener calls it) shows a saved book; its rows switch the chart's figure. */
    @Test
    fun bookInfoSheetShowsTheSavedBookAndItsRowsSwitchTheChart() {
        val app = App.instance
        NewInstall.temporaryUser()
        val bookId = NewInstall.offMain {
            val id = app.bookRepository.addBookSync(Book().apply { name = "Dune"; author = "Herbert" })
            NoteRepository(app).addNote(Note().apply { this.bookId = id; content = "Fear is the mind-killer." }).blockingAwait()
            NoteRepository(app).addNote(Note().apply { this.bookId = id; content = "The spice must flow." }).blockingAwait()
            id
        }
        val controller = Robolectric.buildActivity(FragmentHost::class.java,
            Intent(app, FragmentHost::class.java).putExtra("fragment", androidx.fragment.app.Fragment::class.java.name)).setup()
        host = controller
        BookInfoBottomSheetFragment.Builder().show(bookId, controller.get().supportFragmentManager)
        val sheet = { controller.get().supportFragmentManager.findFragmentByTag("BookInfoBottomSheetFragment") as BookInfoBottomSheetFragment? }
        NewInstall.idleUntil("the saved book") { sheet()?.book != null }
        val view = sheet()!!.requireView()
        assertEquals("Dune", view.findViewById<TextView>(R.id.tv_book_name).text.toString())
        assertEquals("Herbert", view.findViewById<TextView>(R.id.tv_book_author).text.toString())
        val chartTitle = { view.findViewById<TextView>(R.id.tvChartTitle).text.toString() }
        val chartValue = { view.findViewById<TextView>(R.id.tv_chart_value).text.toString() }
        assertEquals(app.getString(R.string.text_note_count) to "2", chartTitle() to chartValue())
        val rows = view.findViewById<LinearLayout>(R.id.ll_rows)
        rows.getChildAt(1).performClick()
        NewInstall.idleUntil("the reading time") { chartTitle() == app.getString(R.string.text_reading_time) }
        assertEquals("0分钟", chartValue())
        rows.getChildAt(0).performClick()
        NewInstall.idleUntil("the note count") { chartValue() == "2" }
    }

    /** The sheet's delete button deletes the book through the book repository: it leaves the saved books, the sheet closes. */
    @Test
    fun bookInfoSheetDeleteRemovesTheBook() {
        val app = App.instance
        NewInstall.temporaryUser()
        val bookId = NewInstall.offMain {
            app.bookRepository.addBookSync(Book().apply { name = "Emma" })
            app.bookRepository.addBookSync(Book().apply { name = "Dune" })
        }
        val controller = Robolectric.buildActivity(FragmentHost::class.java,
            Intent(app, FragmentHost::class.java).putExtra("fragment", androidx.fragment.app.Fragment::class.java.name)).setup()
        host = controller
        BookInfoBottomSheetFragment.Builder().show(bookId, controller.get().supportFragmentManager)
        val sheet = { controller.get().supportFragmentManager.findFragmentByTag("BookInfoBottomSheetFragment") as BookInfoBottomSheetFragment? }
        NewInstall.idleUntil("the saved book") { sheet()?.book != null }
        sheet()!!.requireView().findViewById<TextView>(R.id.tv_book_delete).performClick()
        NewInstall.idleUntil("the sheet closed") { sheet() == null }
        val names = NewInstall.offMain { kotlinx.coroutines.runBlocking { app.bookRepository.queryAllBooks() } }.map { it.name }
        assertEquals(listOf("Emma"), names)
    }
}
