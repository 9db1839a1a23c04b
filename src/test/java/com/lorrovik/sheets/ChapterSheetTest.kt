package com.lorrovik.sheets

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.chapter.sheet.listener.ChapterSheetListener
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.data.repository.ChapterDeleteAction
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterListSheetFragment
import com.lorrovik.web.repository.ChapterRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The book's chapter sheet over a host that listens for the chapter picked, on a new install. */
@RunWith(RobolectricTestRunner::class)
class ChapterSheetTest {

    class Host : AppCompatActivity(), ChapterSheetListener {
        val picked = mutableListOf<String>()

        override fun onChapterSelected(chapter: Chapter) {
            picked.add(chapter.title)
        }
    }

    @After
    fun tearDown() = NewInstall.close()

    /** The book's chapters are listed under the builder's title; the one tapped goes to the host and the sheet closes. */
    @Test
    fun theChapterTappedGoesToTheHost() {
        val app = App.instance
        NewInstall.temporaryUser()
        val dune = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            listOf("Book One", "Book Two").forEachIndexed { i, title ->
                ChapterRepository(app).addChapter(Chapter().apply { bookId = dune; this.title = title; level = 1; order = i + 1 }).blockingGet()
            }
            dune
        }
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val sheet = ChapterListSheetFragment.Builder().apply { bookId = dune; title = "Dune" }.show(host.supportFragmentManager)
        val list = NewInstall.run {
            idleUntil("the chapters listed") { sheet.view?.findViewById<RecyclerView>(R.id.rvChapterList)?.adapter?.itemCount == 2 }
            sheet.requireView().findViewById<RecyclerView>(R.id.rvChapterList)
        }
        assertEquals("Dune", sheet.requireView().findViewById<TextView>(R.id.tvSheetTitle).text.toString())
        NewInstall.idleUntil("the rows laid out") { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        NewInstall.idleUntil("the sheet closed") { !sheet.isAdded }

        assertEquals(listOf("Book Two"), host.picked)
    }

    /** The book's chapters deleted while the sheet is in the background: back in front, it lists none of them. */
    @Test
    fun deletedChaptersLeaveTheSheetWhenItReturns() {
        val app = App.instance
        NewInstall.temporaryUser()
        val (dune, ids) = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            dune to listOf("Book One", "Book Two").mapIndexed { i, title ->
                ChapterRepository(app).addChapter(Chapter().apply { bookId = dune; this.title = title; level = 1; order = i + 1 }).blockingGet()
            }
        }
        val controller = Robolectric.buildActivity(Host::class.java).setup()
        val sheet = ChapterListSheetFragment.Builder().apply { bookId = dune; title = "Dune" }.show(controller.get().supportFragmentManager)
        NewInstall.idleUntil("the chapters listed") { sheet.view?.findViewById<RecyclerView>(R.id.rvChapterList)?.adapter?.itemCount == 2 }
        NewInstall.offMain { ChapterRepository(app).deleteChapters(ids, ChapterDeleteAction.Delete).blockingGet() }
        controller.pause().stop().restart().start().resume()
        NewInstall.idleUntil("the chapters gone") { sheet.chapterItems.isEmpty() }
        assertTrue(sheet.adapter.data.isEmpty())
    }
}
