package com.lorrovik.books

import android.content.Intent
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.ui.chapter.activity.ChapterSortActivity
import android.view.View
import android.widget.EditText
import com.lorrovik.solnoro.ui.chapter.activity.BatchAddChapterActivity
import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity
import org.robolectric.Shadows.shadowOf
import com.lorrovik.web.repository.ChapterRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The chapter sort screen on a new install, started by the start command's extras (nothing in the app opens it). */
@RunWith(RobolectricTestRunner::class)
class ChapterSortTest {
    @After
    fun closeDatabase() = NewInstall.close()

    /** A chapter dragged below the others keeps its place: the book's chapters read back in the new order. */
    @Test
    fun chapterReorderIsSaved() {
        val app = App.instance
        NewInstall.temporaryUser()
        val chapters = ChapterRepository(app)
        val bookId = NewInstall.offMain {
            val id = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            listOf("One", "Two", "Three").forEachIndexed { index, name ->
                chapters.addChapter(Chapter().apply { bookId = id; title = name; level = 1; order = index + 1 }).blockingGet()
            }
            id
        }
        val intent = Intent(app, ChapterSortActivity::class.java).putExtra("bookId", bookId)
        val page = Robolectric.buildActivity(ChapterSortActivity::class.java, intent).setup().get()
        NewInstall.idleUntil("the book's three chapters") { page.viewModel.chapters.size == 3 }
        val list = page.binding.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        // the drag the row's handle starts: the first chapter moved below the third, then let go
        val first = list.findViewHolderForAdapterPosition(0)!!
        val third = list.findViewHolderForAdapterPosition(2)!!
        page.adapter.onItemDragStart(first)
        page.adapter.onItemDragMoving(first, third)
        page.adapter.onItemDragEnd(first)

        val saved = { NewInstall.offMain { runBlocking { chapters.loadChapterTree(bookId) }.map { it.title } } }
        NewInstall.idleUntil("the new order saved") { saved() == listOf("Two", "Three", "One") }
    }

    /** Indented lines organised on the chapters' batch add: the chapter manager it opens adds them to the book as a tree. */
    @Test
    fun batchAddedChaptersJoinTheBookAsATree() {
        val app = App.instance
        NewInstall.temporaryUser()
        val bookId = NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Dune" }) }
        val add = Robolectric.buildActivity(BatchAddChapterActivity::class.java,
            Intent(app, BatchAddChapterActivity::class.java).putExtra("bookId", bookId)).setup().get()
        add.findViewById<EditText>(com.lorrovik.solnoro.R.id.edit_text).setText("Book One\n\u3000\u3000The Desert\n\u3000\u3000The Spice\nBook Two")
        add.findViewById<View>(com.lorrovik.common.R.id.fcv_save).performClick()
        val manager = Robolectric.buildActivity(ChapterManagerActivity::class.java, shadowOf(add).nextStartedActivity).setup().get()
        val tree = { NewInstall.offMain { runBlocking { ChapterRepository(app).loadChapterTree(bookId) }.map { it.title to it.subChapterList.map { sub -> sub.title } } } }
        NewInstall.idleUntil("the chapter tree") { tree() == listOf("Book One" to listOf("The Desert", "The Spice"), "Book Two" to emptyList()) }
        NewInstall.idleUntil("the manager's list") { manager.viewModel.chapterState.chapterItems.isNotEmpty() }
    }
}
