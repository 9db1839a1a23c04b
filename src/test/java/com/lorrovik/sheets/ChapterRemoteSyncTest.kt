package com.lorrovik.sheets

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.network2.AppUtils
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterRemoteSyncFragment
import com.lorrovik.standin.StandIns
import com.lorrovik.web.repository.ChapterRepository
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The remote chapter sync sheet over an activity of the app's theme, its book's catalogue on the book stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChapterRemoteSyncTest {

    @After
    fun tearDown() = NewInstall.close()

    /** The book's remote chapters are listed, all checked; the checked ones are saved after the book's own, once each. */
    @Test
    fun theCheckedRemoteChaptersAreSavedForTheBook() = StandIns(0).use { servers ->
        val app = App.instance
        NewInstall.temporaryUser()
        app.settings.sp.edit().putString(AppUtils.WENQU_BASE_URL, servers.baseUrl() + "wenqu/").commit()
        servers.books.add(JSONObject().put("title", "Dune").put("author", "Frank Herbert").put("doubanId", 7)
            .put("catalog", "Book One\nBook Two\n\nAppendix"))
        val chapters = ChapterRepository(app)
        val dune = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            chapters.addChapter(Chapter().apply { bookId = dune; title = "Book One"; level = 1; order = 1 }).blockingGet()
            dune
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = ChapterRemoteSyncFragment(ChapterRemoteSyncFragment.SyncParams().apply {
            bookId = dune; bookTitle = "Dune"; bookAuthor = "Frank Herbert"
        })
        sheet.show(host.supportFragmentManager, "sync")
        val list = NewInstall.run {
            idleUntil("the remote chapters listed") { sheet.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 3 }
            sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        }
        assertEquals("Frank Herbert", sheet.requireView().findViewById<TextView>(R.id.author).text.toString())
        NewInstall.idleUntil("the rows laid out") { list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        sheet.requireView().findViewById<TextView>(R.id.syncButton).performClick()
        NewInstall.idleUntil("the sheet closed") { !sheet.isAdded }

        val stored = NewInstall.offMain { runBlocking { chapters.loadChapterTree(dune) } }
        assertEquals(listOf("Book One", "Book Two"), stored.map { it.title })
    }
}
