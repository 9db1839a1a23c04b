package com.lorrovik.search

import androidx.appcompat.widget.SearchView
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.SearchActivity
import com.lorrovik.solnoro.ui.data.adapter.SearchDataListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The older local search screen (`ui/data/activity/SearchActivity`), on a book and note saved through the app. */
@RunWith(RobolectricTestRunner::class)
class LocalSearchTest {
    @After
    fun closeDatabase() = NewInstall.close()

    /** A submitted word lists, under their headers, the book whose name holds it and the note whose text does. */
    @Test
    fun submittedWordListsTheBookAndItsNote() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            NoteRepository(app).addNote(Note().apply { bookId = dune; content = "Dune's spice must flow." }).blockingAwait()
        }
        val page = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        page.findViewById<SearchView>(R.id.search_view).setQuery("Dune", true)

        val adapter = page.findViewById<RecyclerView>(R.id.rv_search_datas).adapter as SearchDataListAdapter
        NewInstall.idleUntil("the search results") { adapter.data.isNotEmpty() }
        assertEquals(listOf("书籍 (1)", "书摘 (1)"), adapter.data.filter { it.isHeader }.map { it.header })
        assertEquals(4, adapter.data.size)
    }
}
