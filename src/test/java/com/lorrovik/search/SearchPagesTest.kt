package com.lorrovik.search

import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Category
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.start.StartScreen
import com.lorrovik.common.model.vo.CategoryContent2
import com.lorrovik.common.model.vo.Review
import com.lorrovik.data.repository.ReadingRepository
import com.lorrovik.data.repository.ReviewRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.search.activity.SearchActivity
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.data.dao.getById
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.repository.ReadTimeRecordRepository
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.time.activity.ReadTimeRecordActivity
import com.lorrovik.web.repository.ChapterRepository
import com.afollestad.materialdialogs.list.getListAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** The search screen's pages of found books, relevant contents and reviews, on records saved through the app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchPagesTest {
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    private var screen: ActivityController<SearchActivity>? = null

    /** Ends the search screen (its view model's and pages' work) before the database closes, leaving nothing running. */
    @After
    fun closeDatabase() {
        screen?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        NewInstall.close()
    }

    /** A keyword lists the saved book, relevant content ("note") and review that hold it, each on its category's page. */
    @Test
    fun keywordListsTheSavedBookNoteAndReview() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain {
            val bookId = app.bookRepository.addBookSync(Book().apply { name = "Saffron Roads"; author = "Ana Reyes" })
            app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            val reading = ReadingRepository(app)
            val category = reading.saveCategory(Category(0, bookId, "Routes", 0)).blockingGet()
            reading.insertCategoryContent(CategoryContent2().apply {
                this.bookId = bookId; categoryId = category.id; title = "Saffron in Venice"; content = "Traded by the ounce."
            }).blockingGet()
            ReviewRepository(app).createReview(Review(bookId, "Why saffron matters", "A spice worth its weight.")).blockingAwait()
        }
        val screen = Robolectric.buildActivity(SearchActivity::class.java).also { this.screen = it }.setup().get()
        screen.viewModel.updateSearchKeyword("saffron")
        screen.viewModel.submitSearch()

        assertEquals(listOf("Saffron Roads"), rows(screen, "Book", R.id.tv_book_name))
        screen.viewModel.selectCategory("Relevant")
        assertEquals(listOf("Saffron in Venice"), rows(screen, "Relevant", R.id.tv_title))
        screen.viewModel.selectCategory("Review")
        assertEquals(listOf("Why saffron matters"), rows(screen, "Review", R.id.tv_title))
    }

    /** A found book's menu: edit opens the book's editor; removed from the shelf, the book is deleted and leaves the results. */
    @Test
    fun bookRowMenuEditsAndRemovesTheBook() {
        val app = App.instance
        NewInstall.temporaryUser()
        val dune = NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Dune" }) }
        val screen = Robolectric.buildActivity(SearchActivity::class.java).also { this.screen = it }.setup().get()
        screen.viewModel.updateSearchKeyword("Dune")
        screen.viewModel.submitSearch()
        assertEquals(listOf("Dune"), rows(screen, "Book", R.id.tv_book_name))
        // the menu's entries in turn: edit the book, delete it from the shelf, delete its reading data
        fun choose(entry: Int) {
            screen.onBookItemPopClick(screen.window.decorView, 0)
            val menu = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog
            (menu.getListAdapter() as com.afollestad.materialdialogs.internal.list.PlainListDialogAdapter).itemClicked(entry)
        }
        choose(0)
        assertEquals(EditOrAddBookActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        choose(1)
        NewInstall.idleUntil("the book taken off the shelf") {
            NewInstall.offMain { app.bookRepository.loadById(dune).blockingGet() }.let { it == null || it.isDeleted == 1 } && screen.viewModel.books.isEmpty()
        }
    }

    /**
     * A found note's menu (a long press on its row): copy copies its text, edit opens its editor, delete asks in the
     * page's dialog and, confirmed, removes the note, which leaves the results.
     */
    @Test
    fun noteRowMenuCopiesEditsAndDeletesTheNote() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            NoteRepository(app).addNote(Note().apply { bookId = dune; content = "The spice must flow." }).blockingAwait()
        }
        val screen = Robolectric.buildActivity(SearchActivity::class.java).also { this.screen = it }.setup().get()
        screen.viewModel.updateSearchKeyword("spice")
        screen.viewModel.submitSearch()
        fun choose(entry: String) = choose(screen, "The spice must flow.", entry)
        choose("Copy note")
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        NewInstall.idleUntil("the note copied") { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == "The spice must flow." }
        choose("Edit note")
        assertEquals(NoteEditActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        choose("Delete")
        confirm("Delete note message", "Delete")
        searchedAgainEmpty(screen)
    }

    /**
     * A found chapter's menu (a long press on its row): view opens its book's notes at the chapter; delete asks in the
     * page's dialog and, confirmed, deletes the chapter, keeping its note (the dialog's default), and the chapter leaves
     * the results.
     */
    @Test
    fun chapterRowMenuOpensAndDeletesTheChapter() {
        val app = App.instance
        NewInstall.temporaryUser()
        val (dune, chapter) = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            val arrakis = Chapter().apply { bookId = dune; title = "Arrakis"; level = 1 }
            ChapterRepository(app).addChapter(arrakis).blockingGet()
            NoteRepository(app).addNote(Note().apply { bookId = dune; this.chapter = arrakis; content = "The sleeper must awaken." }).blockingAwait()
            dune to arrakis.id
        }
        val screen = Robolectric.buildActivity(SearchActivity::class.java).also { this.screen = it }.setup().get()
        screen.viewModel.updateSearchKeyword("Arrakis")
        screen.viewModel.submitSearch()
        choose(screen, "Arrakis", "View chapter notes")
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(NoteManagerActivity::class.java.name, opened.component?.className)
        assertEquals(chapter, opened.getLongExtra("targetChapterId", 0))
        choose(screen, "Arrakis", "Delete")
        confirm("Keep notes", "Delete")
        searchedAgainEmpty(screen)
        // the note stays, out of any chapter
        assertEquals(listOf(0L), NewInstall.offMain { NoteRepository(app).getNoteDao().listNotesOfBook(dune).map { it.chapterId } })
    }

    /**
     * A found reading insight's menu: edit opens its record's screen; delete asks in the page's dialog, where deleting
     * the record is picked, and confirmed, the record is deleted and leaves the results.
     */
    @Test
    fun readingInsightRowMenuEditsAndDeletesTheRecord() {
        val app = App.instance
        NewInstall.temporaryUser()
        val records = ReadTimeRecordRepository(app)
        val record = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            records.insertTimingRecord(ReadTimeRecord().apply { bookId = dune; status = 3; insight = "Fear is the mind-killer." })
        }
        val screen = Robolectric.buildActivity(SearchActivity::class.java).also { this.screen = it }.setup().get()
        screen.viewModel.updateSearchKeyword("mind-killer")
        screen.viewModel.submitSearch()
        choose(screen, "Fear is the mind-killer.", "Edit note")
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(ReadTimeRecordActivity::class.java.name, opened.component?.className)
        assertEquals(record, opened.getLongExtra("readTimeRecordId", 0))
        choose(screen, "Fear is the mind-killer.", "Delete")
        confirm("Delete clear insight message", "Delete note")
        confirm("Delete keep insight message", "OK")
        searchedAgainEmpty(screen)
        assertEquals(1, NewInstall.offMain { NoteDatabase.getInstance(app).readDurationDao().getById(record)!!.isDeleted })
    }

    /** Each window's Compose view laid out as a frame would (the menu and the dialog have their own windows). */
    private fun layOut(view: View) {
        (view as? ViewRootForTest)?.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
    }

    /** Long-presses the result row that shows [row] and picks [entry] in the menu it opens. */
    private fun choose(screen: SearchActivity, row: String, entry: String) {
        NewInstall.idleUntil("the row $row") { longPress(screen.window.decorView, row) }
        NewInstall.idleUntil("the menu's $entry") {
            WindowManagerGlobal.getInstance().windowViews.any { layOut(it); StartScreen.click(it, entry) }
        }
    }

    /** Clicks [button] in the page's delete dialog once it shows [text]. */
    private fun confirm(text: String, button: String) = NewInstall.idleUntil("the delete dialog's $button") {
        WindowManagerGlobal.getInstance().windowViews.any { layOut(it); "\"$text\"" in StartScreen.text(it) && StartScreen.click(it, button) }
    }

    /** The confirmed delete closed the dialog and the search, run again, found nothing. */
    private fun searchedAgainEmpty(screen: SearchActivity) = NewInstall.idleUntil("the result deleted, the search run again") {
        screen.viewModel.uiState.value.let { it.deleteDialogState == null && !it.isSearching && it.pages.isEmpty() }
    }

    /** Long-presses the Compose row under [view] that shows [text]. */
    private fun longPress(view: View, text: String): Boolean = when (view) {
        is ViewRootForTest -> longPress(view.semanticsOwner.unmergedRootSemanticsNode, text)
        is ViewGroup -> (0 until view.childCount).any { longPress(view.getChildAt(it), text) }
        else -> false
    }

    private fun longPress(node: SemanticsNode, text: String): Boolean {
        val action = node.config.getOrNull(SemanticsActions.OnLongClick)
        if (action != null && node.children.any { child -> child.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }) {
            return action.action!!.invoke()
        }
        return node.children.any { longPress(it, text) }
    }

    /** The texts of [viewId] in the rows of the category's page once it shows a row. */
    private fun rows(screen: SearchActivity, category: String, viewId: Int): List<String> {
        var list: RecyclerView? = null
        NewInstall.idleUntil("the $category page's rows") {
            val page = screen.supportFragmentManager.findFragmentByTag(category)
            list = (page?.view as? ViewGroup)?.getChildAt(0) as? RecyclerView
            (list?.childCount ?: 0) > 0
        }
        val rows = list!!
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(viewId).text.toString() }
    }
}
