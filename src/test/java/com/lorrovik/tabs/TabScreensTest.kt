package com.lorrovik.tabs

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import com.lorrovik.App
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.solnoro.ui.note.fragment.NotesFragment
import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity
import com.lorrovik.solnoro.ui.common.dialog.ChapterSelectorDialog
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.data.repository.AnnualReadRepository
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.ReadStatisticsRepository
import com.lorrovik.data.repository.ReadStatusUpdateAction
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.data.repository.startReadTimeRecord
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.appwidgets.HeatChartAppWidget
import com.lorrovik.solnoro.ui.appwidgets.NoteUnProtectedAppWidget
import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.main.activity.note.TagNoteListActivity
import com.lorrovik.solnoro.ui.main.container.BookContainerFragment
import com.lorrovik.solnoro.ui.main.container.NoteContainerFragment
import com.lorrovik.solnoro.ui.main.container.StatisticsContainerFragment
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import androidx.viewpager2.widget.ViewPager2
import com.lorrovik.solnoro.ui.read_calendar.ReadCalendarActivity
import com.lorrovik.solnoro.ui.main.fragment.book.BookShelfFragment
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.fragment.ReviewListFragment
import com.lorrovik.solnoro.ui.data.activity.export.FormTextWatcher
import android.text.SpannableStringBuilder
import kotlinx.coroutines.runBlocking
import com.lorrovik.data.repository.ChapterWriteMode
import com.lorrovik.common.model.vo.CheckInRecord
import com.lorrovik.solnoro.ui.common.dialog.CheckInDialog
import com.lorrovik.data.db.NoteDatabase
import com.lorrovik.data.dao.getCheckIns
import com.lorrovik.solnoro.viewmodel.book.DefaultBookListViewModel
import com.lorrovik.start.StartScreen
import com.lorrovik.common.model.vo.BookActionMenuSettingItem
import com.lorrovik.common.model.vo.compose.DialogMessageState
import com.lorrovik.data.repository.BookRepository2
import com.lorrovik.solnoro.ui.chapter.activity.ChapterManagerActivity
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.data.activity.export.NoteBatchExportActivity
import com.lorrovik.solnoro.ui.main.fragment.book.DefaultBookListFragment
import com.lorrovik.solnoro.viewmodel.book.SectionListLoaded
import com.lorrovik.solnoro.viewmodel.book.BookListLoaded
import reading2.BookShelfAction
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.lorrovik.solnoro.ui.main.container.NoteContainerAction
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment
import com.lorrovik.solnoro.ui.main.fragment.statistics.StatisticsFragment
import com.lorrovik.solnoro.mvp.presenter.main.statistics.StatisticsPresenter
import com.lorrovik.solnoro.ui.main.fragment.statistics.ListExpandReference
import com.lorrovik.solnoro.ui.main.fragment.statistics.ListItemLongClickReference
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.OpenMenu
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.TimelineFilterCategoryOption
import notes.model.ExportScope
import com.lorrovik.start.FragmentHost
import com.lorrovik.common.model.vo.Review
import com.lorrovik.data.repository.ReviewRepository
import com.lorrovik.solnoro.ui.main.fragment.note.BookReviewsFragment
import com.lorrovik.solnoro.ui.main.fragment.note.NoteCollectionFragment
import com.lorrovik.solnoro.ui.main.fragment.note.getReviewAdapter
import android.view.inputmethod.EditorInfo
import com.lorrovik.standin.StandIns
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.list.getRecyclerView
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** Screens that the main tabs and widgets open, started as their openers start them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TabScreensTest {
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun closeDatabase() = NewInstall.close()

    /** A book's notes screen, opened on a saved book: its presenter's reload of the book reaches the screen, whose title follows it. */
    @Test
    fun noteManagerShowsTheBookItsPresenterLoads() {
        val app = App.instance
        NewInstall.temporaryUser()
        val dune = NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Dune" }) }
        val screen = Robolectric.buildActivity(NoteManagerActivity::class.java,
            Intent(app, NoteManagerActivity::class.java).putExtra("bookId", dune)).setup().get()
        NewInstall.idleUntil("the book's title") { screen.findViewById<Toolbar>(R.id.toolbar).title == "Dune" }
    }

    /** The read-position field's watcher takes a number once it is whole: "." or "-" on the way to one keeps the last position. */
    @Test
    fun readPositionKeepsItsValueWhileANumberIsTyped() {
        val app = App.instance
        NewInstall.temporaryUser()
        val dune = NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Dune" }) }
        val screen = Robolectric.buildActivity(NoteManagerActivity::class.java,
            Intent(app, NoteManagerActivity::class.java).putExtra("bookId", dune)).setup().get()
        val watcher = FormTextWatcher(4, screen)
        watcher.afterTextChanged(SpannableStringBuilder("12"))
        watcher.afterTextChanged(SpannableStringBuilder("12."))
        watcher.afterTextChanged(SpannableStringBuilder("."))
        watcher.afterTextChanged(SpannableStringBuilder("-"))
        assertEquals(12.0, screen.viewModel.bookEdit.readPosition, 0.0)
    }

    /**
     * A book's notes page, its card menu (the card's menu button): edit opens the editor on the note, copy copies it,
     * send reaches the inBox stand-in (as the page's send button does for the note that multi select selects), AI asks
     * for a sign-in, and delete asks first, then removes the note.
     */
    @Test
    fun noteCardMenuEntriesAct() = StandIns(0).use { servers ->
        val app = App.instance
        NewInstall.temporaryUser()
        app.settings.sp.edit().putString(App.INBOX_BASE_URL, servers.baseUrl()).commit()
        app.settings.setInBoxUrl("https://api.inbox.example/inbox/3a5f")
        app.settings.sp.edit().putString("deepSeekAPIKey", "sk-standin").commit()
        val dune = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            NoteRepository(app).addNote(Note().apply { bookId = dune; content = "Fear is the mind-killer." }).blockingAwait()
            dune
        }
        val screen = Robolectric.buildActivity(NoteManagerActivity::class.java,
            Intent(app, NoteManagerActivity::class.java).putExtra("bookId", dune)).setup().get()
        var notes: NotesFragment? = null
        NewInstall.idleUntil("the book's notes") {
            notes = screen.supportFragmentManager.fragments.filterIsInstance<NotesFragment>().firstOrNull()
            notes?.noteViewModel?.notes()?.size == 1
        }
        val list = notes!!.noteViewModel
        val note = list.notes()[0]
        fun choose(title: Int) {
            NewInstall.idleUntil("the card's menu button") { clickTagged(screen.window.decorView, "book_note_menu_" + note.id) }
            NewInstall.idleUntil("the menu's entry") { WindowManagerGlobal.getInstance().windowViews.asReversed().any { StartScreen.click(it, app.getString(title)) } }
        }
        choose(R.string.edit_note)
        val editor = shadowOf(screen).nextStartedActivity
        assertEquals(NoteEditActivity::class.java.name, editor.component?.className)
        choose(R.string.copy_note)
        NewInstall.idleUntil("the copy") { app.getSystemService(android.content.ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text?.contains("Fear is the mind-killer.") == true }
        choose(R.string.tip_autofill_tags)
        NewInstall.idleUntil("the inBox post") { servers.notes.posted("inbox").size == 1 }
        // the page's send button: the service picked in its picker gets the selected note too
        choose(R.string.multi_select)
        assertTrue(list.notes().single().isChecked)
        // the AI entry asks for the app's sign-in first, which no one has here
        choose(R.string.ai_assistant)
        assertEquals(app.getString(R.string.login_first), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        list.sendSelectedNotesTo(app.getString(R.string.tip_autofill_tags))
        NewInstall.idleUntil("the picker's inBox post") { servers.notes.posted("inbox").size == 2 }
        choose(R.string.delete)
        var ask: com.afollestad.materialdialogs.MaterialDialog? = null
        NewInstall.idleUntil("the delete dialog") { ask = org.robolectric.shadows.ShadowDialog.getLatestDialog() as? com.afollestad.materialdialogs.MaterialDialog; ask != null }
        assertEquals(1, NewInstall.offMain { NoteRepository(app).getAllNotes(dune).blockingFirst() }.size)
        ask!!.getActionButton(com.afollestad.materialdialogs.WhichButton.POSITIVE).performClick()
        NewInstall.idleUntil("the delete") { NewInstall.offMain { NoteRepository(app).getAllNotes(dune).blockingFirst() }.isEmpty() }
    }

    /** The note widget's settings screen, which a launcher finds by its configure action, asks only its own widget to redraw: a placed heat chart is not handed the note widget's id. */
    @Test
    fun noteWidgetSettingsUpdateOnlyTheNoteWidget() {
        val app = App.instance
        NewInstall.temporaryUser()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        widgets.bindAppWidgetId(7, ComponentName(app, HeatChartAppWidget::class.java))
        widgets.bindAppWidgetId(8, ComponentName(app, NoteUnProtectedAppWidget::class.java))
        // a launcher opens the widget's settings (its android:configure) through this action
        val configure = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setPackage(app.packageName)
        assertTrue(app.packageManager.queryIntentActivities(configure, 0).any {
            it.activityInfo.name == UnProtectedNoteWidgetSettingActivity::class.java.name && it.activityInfo.exported })
        val screen = Robolectric.buildActivity(UnProtectedNoteWidgetSettingActivity::class.java,
            Intent(app, UnProtectedNoteWidgetSettingActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 8)).setup().get()
        screen.notifyWidgetUpdate(8)
        val update = shadowOf(app).broadcastIntents.last()
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, update.action)
        assertEquals(NoteUnProtectedAppWidget::class.java.name, update.component?.className)
    }

    /** The books tab's search field: the shelf's list shows only the books whose title matches what is typed. */
    @Test
    fun shelfSearchListsOnlyTheMatchingBook() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain {
            app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            app.bookRepository.addBookSync(Book().apply { name = "Solaris" })
        }
        val main = StartScreen.start(Intent(app, MainActivity::class.java)) as MainActivity
        main.findViewById<View>(R.id.ibtn_tab_board).performClick()
        NewInstall.idleUntil("the books tab") { main.binding.viewPager.currentItem == 1 }
        val shelf = main.findViewById<View>(R.id.page_container).findFragment<BookShelfFragment>()
        val list = ViewModelProvider(shelf)[DefaultBookListViewModel::class.java]
        NewInstall.idleUntil("the shelf") { list.books.map { it.name }.toSet() == setOf("Dune", "Solaris") }
        shelf.binding.searchField.editText.setText("Dun")
        NewInstall.idleUntil("the search") { list.books.map { it.name } == listOf("Dune") }
    }

    /** The main screen on its books tab, with the shelf page and its default list's view model. */
    private fun openShelf(): Triple<MainActivity, BookShelfFragment, DefaultBookListViewModel> {
        val main = StartScreen.start(Intent(App.instance, MainActivity::class.java)) as MainActivity
        main.findViewById<View>(R.id.ibtn_tab_board).performClick()
        NewInstall.idleUntil("the books tab") { main.binding.viewPager.currentItem == 1 }
        val shelf = main.findViewById<View>(R.id.page_container).findFragment<BookShelfFragment>()
        return Triple(main, shelf, ViewModelProvider(shelf)[DefaultBookListViewModel::class.java])
    }

    /** The shelf in the sort its display setting picks (initial letter): the pinned book first; with sections on, a pinned section, then one a letter. */
    @Test
    fun shelfSortsPinnedFirstAndInSections() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain {
            val cosmos = app.bookRepository.addBookSync(Book().apply { name = "Cosmos" })
            app.bookRepository.addBookSync(Book().apply { name = "Blindsight" })
            app.bookRepository.addBookSync(Book().apply { name = "Anathem" })
            runBlocking { BookRepository2(app).setBookPinned(cosmos, true) }
        }
        val (_, shelf, list) = openShelf()
        NewInstall.idleUntil("the shelf") { list.books.size == 3 }
        val setting = App.getSetting().getBookShelfDisplaySetting(0).apply {
            bookSortOrder = 0
            bookSortCriteriaList.forEach { it.isEnable = it.id == 4; it.isEnableSection = false }
        }
        shelf.onDisplaySettingChanged(setting)
        NewInstall.idleUntil("the sort by initial letter") { list.books.map { it.name } == listOf("Cosmos", "Anathem", "Blindsight") }
        shelf.onDisplaySettingChanged(setting.copy().apply { bookSortCriteriaList.forEach { it.isEnableSection = it.id == 4 } })
        NewInstall.idleUntil("the sections") {
            (list.uiState.sectionListState.value as? SectionListLoaded)?.books?.map { it.header.label } == listOf("置", "A", "B")
        }
    }

    /** A book saved with no name stays on the shelf sorted by initial letter: after the lettered books, and in the # section. */
    @Test
    fun shelfByInitialLetterKeepsABookWithNoName() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain {
            app.bookRepository.addBookSync(Book().apply { name = "" })
            app.bookRepository.addBookSync(Book().apply { name = "Anathem" })
        }
        val (_, shelf, list) = openShelf()
        NewInstall.idleUntil("the shelf") { list.books.size == 2 }
        val loaded = list.uiState.bookListState
        val setting = App.getSetting().getBookShelfDisplaySetting(0).apply {
            bookSortOrder = 0
            bookSortCriteriaList.forEach { it.isEnable = it.id == 4; it.isEnableSection = false }
        }
        shelf.onDisplaySettingChanged(setting)
        NewInstall.idleUntil("the sort by initial letter") {
            list.uiState.bookListState.let { it !== loaded && (it as? BookListLoaded)?.books?.map { b -> b.name } == listOf("Anathem", "") }
        }
        shelf.onDisplaySettingChanged(setting.copy().apply { bookSortCriteriaList.forEach { it.isEnableSection = it.id == 4 } })
        NewInstall.idleUntil("the sections") {
            list.books.size == 2 && (list.uiState.sectionListState.value as? SectionListLoaded)?.books?.map { it.header.label } == listOf("A", "#")
        }
    }

    /**
     * Two books picked on the shelf: the main screen's edit bar shows, and exports their notes, adds a tag to both (its
     * tags asked "add"; one book had it taken off before, as the book editor's save takes tags off), removes it from both
     * (asked "remove") and deletes them.
     */
    @Test
    fun shelfEditBarActsOnThePickedBooks() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain {
            val ids = listOf("Dune", "Solaris", "Cosmos").map { app.bookRepository.addBookSync(Book().apply { name = it }) }
            val sf = TagRepository(app).appendTag(Tag().apply { name = "sf"; type = 2 }).blockingGet()
            runBlocking { app.bookRepository.batchUpdateBookTags(listOf(Book().apply { id = ids[0] }), listOf(sf), ChapterWriteMode.ADD) }
            NoteDatabase.getInstance(app).webBookDao.clearBookTags(ids[0], System.currentTimeMillis())
        }
        val (main, shelf, list) = openShelf()
        NewInstall.idleUntil("the shelf") { list.books.size == 3 }
        val picked = list.books.filter { it.name != "Cosmos" }
        val bar = main.binding.editBar
        fun pick() {
            list.onBookLongClick(picked[0])
            list.onBookSelected(picked[1])
            NewInstall.idleUntil("the edit bar") { bar.visibility == View.VISIBLE }
        }
        fun press(action: BookShelfAction) = bar.actionViews.first { it.tag == action }.performClick()
        pick()
        while (shadowOf(main).nextStartedActivity != null) Unit // the main screen's start asks for storage access
        press(BookShelfAction.EXPORT_NOTE)
        NewInstall.idleUntil("the notes export") { shadowOf(main).peekNextStartedActivity() != null }
        val export = shadowOf(main).nextStartedActivity
        assertEquals(NoteBatchExportActivity::class.java.name, export.component?.className)
        assertEquals(picked.map { it.id.toInt() }, export.getIntegerArrayListExtra("bookIds"))

        val page = shelf.childFragmentManager.fragments.filterIsInstance<DefaultBookListFragment>().single()
        fun tagAs(choice: Int) {
            press(BookShelfAction.ADD_TAG)
            NewInstall.idleUntil("the add or remove ask") { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
            val ask = ShadowDialog.getLatestDialog() as MaterialDialog
            ask.getRecyclerView().apply { measure(0, 0); layout(0, 0, 1080, 1920) }.findViewHolderForAdapterPosition(choice)!!.itemView.performClick()
            ask.getActionButton(WhichButton.POSITIVE).performClick()
            NewInstall.idleUntil("the tag picker") { page.childFragmentManager.findFragmentByTag("ItemSelectorDialog")?.isResumed == true }
            val picker = page.childFragmentManager.findFragmentByTag("ItemSelectorDialog") as ItemSelectorDialog
            picker.viewModel.gridView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            picker.viewModel.confirmButton.performClick()
            NewInstall.idleUntil("the batch mode left") { bar.visibility != View.VISIBLE && page.childFragmentManager.findFragmentByTag("ItemSelectorDialog") == null }
        }
        val tags = { id: Long -> NewInstall.offMain { TagRepository(app).queryTagsByBookId(id).blockingGet().map { it.name } } }
        tagAs(0)
        NewInstall.idleUntil("the tag on both books") { picked.all { tags(it.id) == listOf("sf") } }
        pick()
        tagAs(1)
        NewInstall.idleUntil("the tag off both books") { picked.all { tags(it.id).isEmpty() } }

        pick()
        press(BookShelfAction.DELETE)
        NewInstall.idleUntil("the delete prompt") { list.uiState.deleteConfirmDialogState.value is DialogMessageState.Show }
        list.confirmDelete()
        NewInstall.idleUntil("the books deleted") { list.books.map { it.name } == listOf("Cosmos") }
    }

    /**
     * A shelf book's menu: "edit tags" gives it the tag picked in place of its own, "update progress" opens the progress sheet, whose
     * position is stored, "export notes" and "chapter catalogue" open their screens on it.
     */
    @Test
    fun shelfBookMenuEntriesActOnTheBook() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            TagRepository(app).appendTag(Tag().apply { name = "sf"; type = 2 }).blockingGet()
            val classic = TagRepository(app).appendTag(Tag().apply { name = "classic"; type = 2 }).blockingGet()
            runBlocking { app.bookRepository.batchUpdateBookTags(listOf(Book().apply { id = dune }), listOf(classic), ChapterWriteMode.ADD) }
        }
        val (main, shelf, list) = openShelf()
        NewInstall.idleUntil("the shelf") { list.books.size == 1 }
        val dune = list.books.single()
        val page = shelf.childFragmentManager.fragments.filterIsInstance<DefaultBookListFragment>().single()
        fun menu(id: String) = page.onBookMenu(main, BookActionMenuSettingItem(id) to dune)
        while (shadowOf(main).nextStartedActivity != null) Unit // the main screen's start asks for storage access

        menu("edit_tags")
        NewInstall.idleUntil("the tag picker") { page.childFragmentManager.findFragmentByTag("ItemSelectorDialog")?.isResumed == true }
        val picker = page.childFragmentManager.findFragmentByTag("ItemSelectorDialog") as ItemSelectorDialog
        val rows = picker.viewModel.gridView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        (0..1).forEach { rows.findViewHolderForAdapterPosition(it)!!.itemView.performClick() } // sf checked, classic unchecked
        picker.viewModel.confirmButton.performClick()
        NewInstall.idleUntil("the book's tag") {
            NewInstall.offMain { TagRepository(app).queryTagsByBookId(dune.id).blockingGet().map { it.name } } == listOf("sf")
        }
        menu("update_progress")
        val confirm = app.getString(R.string.title_progress_modify_sheet)
        fun sheet() = WindowManagerGlobal.getInstance().windowViews.firstOrNull { it !== main.window.decorView && "\"$confirm\"" in StartScreen.text(it) }
        NewInstall.idleUntil("the progress sheet") { sheet() != null }
        // a new book counts in pages: the page read, then the total
        fun fields(node: SemanticsNode): List<SemanticsNode> =
            if (node.config.getOrNull(SemanticsActions.SetText) != null) listOf(node) else node.children.flatMap { fields(it) }
        fun fields(view: View): List<SemanticsNode> = when (view) {
            is ViewRootForTest -> fields(view.semanticsOwner.unmergedRootSemanticsNode)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
            else -> emptyList()
        }
        val (read, total) = fields(sheet()!!)
        read.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("42"))
        total.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("300"))
        NewInstall.idleUntil("the confirm") { StartScreen.click(sheet()!!, confirm) }
        NewInstall.idleUntil("the stored progress, on the shelf") { list.books.single().let { it.readPosition == 42.0 && it.totalPagination == 300 } }
        for ((id, screen) in listOf("export_notes" to NoteBatchExportActivity::class.java, "chapter_catalog" to ChapterManagerActivity::class.java)) {
            menu(id)
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component?.className)
        }
    }

    /** The books tab, its collections page chosen by its tab: the page lists the saved collection. */
    @Test
    fun collectionsPageChosenByItsTabListsTheSavedCollection() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain { AnnualReadRepository(app).insertCollection(Collection2().apply { title = "Science fiction" }, false) }
        val main = StartScreen.start(Intent(app, MainActivity::class.java)) as MainActivity
        main.findViewById<View>(R.id.ibtn_tab_board).performClick()
        val books = { main.pageAdapter.fragments[1] as BookContainerFragment }
        NewInstall.idleUntil("the books tab") { main.binding.viewPager.currentItem == 1 && books().view != null }
        books().binding.tabLayout.getTabAt(1)!!.select()
        showing("the collection", { books().view?.let(StartScreen::text).orEmpty() }) { "Science fiction" in it }
    }

    /** The notes tab, its review page chosen by its tab: the saved note shows, and a note saved in the editor shows at once, without choosing the tab again. */
    @Test
    fun notesTabShowsANewNoteAtOnce() {
        val app = App.instance
        NewInstall.temporaryUser()
        val dune = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            NoteRepository(app).addNote(Note().apply { bookId = dune; content = "He who controls the spice controls the universe." }).blockingAwait()
            dune
        }
        val main = StartScreen.start(Intent(app, MainActivity::class.java)) as MainActivity
        main.findViewById<View>(R.id.ibtn_statistics).performClick()
        // the tab opens on its collection page
        val notes = { main.pageAdapter.fragments[2] as NoteContainerFragment }
        NewInstall.idleUntil("the notes tab") {
            main.binding.viewPager.currentItem == 2 && notes().view != null && notes().binding.viewPager.let { it.currentItem == 1 && it.scrollState == ViewPager2.SCROLL_STATE_IDLE }
        }
        notes().binding.tabLayout.getTabAt(0)!!.select()
        val text = { notes().view?.let(StartScreen::text).orEmpty() }
        showing("the saved note", text) { "He who controls the spice controls the universe." in it }
        val editor = Robolectric.buildActivity(NoteEditActivity::class.java,
            Intent(app, NoteEditActivity::class.java).putExtra("bookId", dune)).setup().get()
        NewInstall.idleUntil("the editor's book") { editor.viewModel.isDataLoaded() }
        editor.findViewById<android.widget.EditText>(R.id.content_editor).apply { requestFocus(); setText("Fear is the mind-killer.") }
        editor.findViewById<View>(R.id.fcv_save).performClick()
        showing("the new note", text) { "Fear is the mind-killer." in it }
    }

    /** The notes tab's collection page: its review tab puts the review page, with the saved review, in place of the page shown. */
    @Test
    fun notesCollectionReviewTabShowsTheSavedReview() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            ReviewRepository(app).createReview(Review(dune, "Why spice matters", "A desert epic.")).blockingAwait()
        }
        val main = StartScreen.start(Intent(app, MainActivity::class.java)) as MainActivity
        main.findViewById<View>(R.id.ibtn_statistics).performClick()
        val notes = { main.pageAdapter.fragments[2] as NoteContainerFragment }
        val collection = { notes().childFragmentManager.fragments.filterIsInstance<NoteCollectionFragment>().singleOrNull() }
        NewInstall.idleUntil("the collection page") {
            main.binding.viewPager.currentItem == 2 && notes().view != null && notes().binding.viewPager.let { it.currentItem == 1 && it.scrollState == ViewPager2.SCROLL_STATE_IDLE } && collection()?.view != null
        }
        collection()!!.requireView().findViewById<View>(R.id.note_collection_review_tab).performClick()
        showing("the saved review", { collection()?.view?.let(StartScreen::text).orEmpty() }) { "Why spice matters" in it }
    }

    /** A book's review tab: a tap on a review's text opens that review, also where two reviews hold the same text. */
    @Test
    fun reviewTabOpensTheTappedReview() {
        val app = App.instance
        NewInstall.temporaryUser()
        val dune = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            repeat(2) { ReviewRepository(app).createReview(Review(dune, "", "A desert epic.")).blockingAwait() }
            dune
        }
        val screen = Robolectric.buildActivity(NoteManagerActivity::class.java,
            Intent(app, NoteManagerActivity::class.java).putExtra("bookId", dune)).setup().get()
        screen.findViewById<ViewPager2>(R.id.view_pager).currentItem = 2
        var reviews: ReviewListFragment? = null
        NewInstall.idleUntil("the book's reviews") {
            reviews = screen.supportFragmentManager.fragments.filterIsInstance<ReviewListFragment>().firstOrNull()
            reviews?.getReviewViewModel()?.reviewList?.size == 2 && textNodes(screen.window.decorView, "A desert epic.").size == 2
        }
        textNodes(screen.window.decorView, "A desert epic.")[1].config[SemanticsActions.OnClick].action!!.invoke()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(reviews!!.getReviewViewModel().reviewList[1].id, opened.getLongExtra("reviewId", 0L))
    }

    /** The book reviews page: its search field's keyword narrows the list to the review that holds it. */
    @Test
    fun bookReviewsSearchNarrowsTheList() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            val solaris = app.bookRepository.addBookSync(Book().apply { name = "Solaris" })
            ReviewRepository(app).createReview(Review(dune, "Why spice matters", "A desert epic.")).blockingAwait()
            ReviewRepository(app).createReview(Review(solaris, "An ocean that thinks", "Contact fails.")).blockingAwait()
        }
        val host = Robolectric.buildActivity(FragmentHost::class.java,
            Intent(app, FragmentHost::class.java).putExtra("fragment", BookReviewsFragment::class.java.name)).setup().get()
        val page = host.supportFragmentManager.fragments.filterIsInstance<BookReviewsFragment>().single()
        val text = { host.window.decorView.let(StartScreen::text) }
        showing("both reviews", text) { "Why spice matters" in it && "An ocean that thinks" in it }
        page.getReviewAdapter().searchField.searchInput.apply { setText("spice"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        showing("the search", text) { "Why spice matters" in it && "An ocean that thinks" !in it }
    }

    /** A tag's notes page: each card names the book of its note. */
    @Test
    fun tagNoteCardsShowTheirBooksTitle() {
        val app = App.instance
        NewInstall.temporaryUser()
        val ecology = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            val ecology = Tag().apply { name = "Ecology" }
            ecology.id = TagRepository(app).appendTag(ecology).blockingGet()
            NoteRepository(app).addNote(Note().apply { bookId = dune; content = "The spice must flow."; tags = mutableListOf(ecology) }).blockingAwait()
            ecology.id
        }
        val page = StartScreen.start(Intent(app, TagNoteListActivity::class.java).putExtra("KEY_TAG_ID", ecology))
        NewInstall.idleUntil("the card's book") { "《Dune》" in StartScreen.text(page.window.decorView) }
    }

    /**
     * The statistics tab, its statistics page chosen straight from the reading page by its tab: it loads the saved record;
     * the timeline lists it, its check-in, the book's status change, the note and the review, each row with its book or text; its category sheet
     * labels the notes entry, and its choice of notes (stored) leaves only the note.
     */
    @Test
    @Config(qualifiers = "h2000dp") // the calendar and every row on one screen
    fun statisticsPagesChosenByTheirTabsShowTheRecords() {
        val app = App.instance
        NewInstall.temporaryUser()
        val today = NewInstall.today()
        NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            saveRecord(dune, NewInstall.startToday(1500, today), "The desert keeps its secrets.")
            NoteRepository(app).addNote(Note().apply { bookId = dune; content = "Fear is the mind-killer."; idea = "Courage is a habit."; createdDateTime = System.currentTimeMillis() }).blockingAwait()
            ReviewRepository(app).createReview(Review(dune, "Why spice matters", "A desert epic.")).blockingAwait()
            runBlocking { com.lorrovik.data.repository.CalendarRepository(app).saveCheckIn(Book().apply { id = dune }, 2, System.currentTimeMillis()) }
            BookRepository2(app).saveReadingStatus(com.lorrovik.common.model.vo.BookReadStatusRecord().apply { bookId = dune; statusId = 3 })
        }
        val main = StartScreen.start(Intent(app, MainActivity::class.java)) as MainActivity
        val tabs = (main.pageAdapter.fragments[0] as StatisticsContainerFragment).binding()
        val text = { main.pageAdapter.fragments[0].view?.let(StartScreen::text).orEmpty() }
        NewInstall.idleUntil("the reading page") { "25分钟" in text() }
        tabs.tabLayout.getTabAt(2)!!.select()
        showing("the statistics page", text) { "阅读天数" in it && "1天" in it && "25分钟" in it }
        tabs.tabLayout.getTabAt(1)!!.select()
        // each row shows its kind's content: the status change's name and book, the check-in's book and amount, the
        // record's book and insight, the note's content and idea, the review's title and content
        val timelineText = { main.pageAdapter.fragments[0].childFragmentManager.fragments.filterIsInstance<TimelineFragment>().singleOrNull()?.view?.let(StartScreen::text).orEmpty() }
        showing("the timeline's rows", timelineText) {
            Regex("《Dune》").findAll(it).count() == 3 && "读完" in it && "✓ 2" in it && "The desert keeps its secrets." in it &&
                "Fear is the mind-killer." in it && "Courage is a habit." in it && "Why spice matters" in it && "A desert epic." in it
        }
        // the header's category sheet: the notes category (1) is stored, and the timeline lists only the note
        val timeline = main.pageAdapter.fragments[0].childFragmentManager.fragments.filterIsInstance<TimelineFragment>().single()
        val kinds = { timeline.viewModel.getTimelineItems().map { it.entity.javaClass.simpleName }.toSet() }
        NewInstall.idleUntil("both kinds") { kinds().containsAll(setOf("Note", "ReadTimeRecord")) }
        assertEquals("Notes", (timeline.lazyHelperZero.value as List<TimelineFilterCategoryOption>).single { it.category == 1 }.title)
        NoteContainerAction(timeline, 1, ExportScope.ALL, 1).invoke()
        NewInstall.idleUntil("the notes only") { kinds() == setOf("Note") }
        assertEquals(1, app.settings.sp.getInt("timelineDataCategory", 0))
    }

    /** The statistics page loads with the heat chart's status marks shown or hidden as their setting says (a new install shows them). */
    @Test
    fun statisticsPageLoadsWithTheStatusMarksSetting() {
        val app = App.instance
        NewInstall.temporaryUser()
        val main = StartScreen.start(Intent(app, MainActivity::class.java)) as MainActivity
        (main.pageAdapter.fragments[0] as StatisticsContainerFragment).binding().tabLayout.getTabAt(2)!!.select()
        var page: StatisticsFragment? = null
        NewInstall.idleUntil("the statistics page") {
            page = main.pageAdapter.fragments[0].childFragmentManager.fragments.filterIsInstance<StatisticsFragment>().firstOrNull()
            page?.presenter != null
        }
        val marks = { (page!!.presenter as StatisticsPresenter).buildState().statusMarksVisible }
        assertEquals(true, marks())
        try {
            app.settings.sp.edit().putBoolean("heat_chart_reading_status_mark_visibility", false).commit()
            assertEquals(false, marks())
        } finally {
            app.settings.sp.edit().remove("heat_chart_reading_status_mark_visibility").commit()
        }
    }

    /** The timeline's prepared load carries the category sign style it was asked for (a new install's: the icons, 1). */
    @Test
    fun timelineLoadCarriesTheSignStyle() {
        val app = App.instance
        NewInstall.temporaryUser()
        val main = StartScreen.start(Intent(app, MainActivity::class.java)) as MainActivity
        (main.pageAdapter.fragments[0] as StatisticsContainerFragment).binding().tabLayout.getTabAt(1)!!.select()
        var timeline: TimelineFragment? = null
        NewInstall.idleUntil("the timeline's load") {
            timeline = main.pageAdapter.fragments[0].childFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull()
            timeline?.viewModel?.timelineData?.value != null
        }
        assertEquals(1, timeline!!.viewModel.timelineDateState)
    }

    /** The timeline's check-in row shows its sign; its item menu's update opens the check-in dialog on it, and the amount picked is saved into it. */
    @Test
    @Config(qualifiers = "h800dp") // a phone's height: the calendar leaves the list room below it
    fun timelineCheckInUpdateSavesTheAmount() {
        val app = App.instance
        NewInstall.temporaryUser()
        val id = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            runBlocking { com.lorrovik.data.repository.CalendarRepository(app).saveCheckIn(Book().apply { this.id = dune }, 1, System.currentTimeMillis()) }
        }
        val main = StartScreen.start(Intent(app, MainActivity::class.java)) as MainActivity
        (main.pageAdapter.fragments[0] as StatisticsContainerFragment).binding().tabLayout.getTabAt(1)!!.select()
        var timeline: TimelineFragment? = null
        NewInstall.idleUntil("the timeline's check-in") {
            timeline = main.pageAdapter.fragments[0].childFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull()
            timeline?.viewModel?.getTimelineItems()?.any { it.entity is CheckInRecord } == true
        }
        val item = timeline!!.viewModel.getTimelineItems().first { it.entity is CheckInRecord }
        // its row shows its sign: a new install's sign style is the icons, and the check-in's (ic_pattern_e) is indigo
        NewInstall.idleUntil("the check-in's sign") {
            val view = timeline!!.requireView()
            val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
            view.draw(android.graphics.Canvas(bitmap))
            IntArray(view.width * view.height).also { bitmap.getPixels(it, 0, view.width, 0, 0, view.width, view.height) }.contains(0xFF3949AB.toInt())
        }
        ListExpandReference(timeline!!).invoke(item, "update")
        val dialogs = { timeline!!.childFragmentManager.fragments.filterIsInstance<CheckInDialog>() }
        NewInstall.idleUntil("the check-in dialog with its book") { dialogs().singleOrNull()?.viewModel?.checkInRecord != null }
        val layout = dialogs().single().layout
        // the third amount's tap area (its tag is its radio button), then the confirm
        (0 until layout.childCount).map(layout::getChildAt).filter { it.tag is android.widget.RadioButton }[2].performClick()
        layout.tvPositiveButton.performClick()
        NewInstall.idleUntil("the amount saved") {
            NewInstall.offMain { NoteDatabase.getInstance(app).checkInDao().getCheckIns(0, Long.MAX_VALUE) }.map { it.id to it.amount } == listOf(id to 3)
        }
    }

    /**
     * The timeline's item menu on a note: a long press on the note's text opens it, it offers the note's entries; edit opens the
     * editor on it, delete asks, then removes it.
     */
    @Test
    fun timelineNoteMenuEditsAndDeletesTheNote() {
        val app = App.instance
        NewInstall.temporaryUser()
        val dune = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            NoteRepository(app).addNote(Note().apply { bookId = dune; content = "Fear is the mind-killer."; createdDateTime = System.currentTimeMillis() }).blockingAwait()
            dune
        }
        val main = StartScreen.start(Intent(app, MainActivity::class.java)) as MainActivity
        val tabs = (main.pageAdapter.fragments[0] as StatisticsContainerFragment).binding()
        tabs.tabLayout.getTabAt(1)!!.select()
        var timeline: TimelineFragment? = null
        NewInstall.idleUntil("the timeline's note") {
            timeline = main.pageAdapter.fragments[0].childFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull()
            timeline?.viewModel?.getTimelineItems()?.any { it.entity is Note } == true
        }
        val item = timeline!!.viewModel.getTimelineItems().first { it.entity is Note }
        NewInstall.idleUntil("the note's text") { longPressText(timeline!!.requireView(), "Fear is the mind-killer.") }
        val windows = { WindowManagerGlobal.getInstance().windowViews.joinToString("\n") { StartScreen.text(it) } }
        showing("the row's menu", windows) { main.getString(R.string.action_modify) in it && main.getString(R.string.title_go_to_book) in it }
        val menu = ListItemLongClickReference(timeline!!).invoke(item) as OpenMenu
        val ids = menu.menuSpec.items.filterIsInstance<com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.Action>().map { it.actionId }
        // the fixed entries lead, share and delete close it (the optional ones, such as AI, come between)
        assertEquals(listOf("edit", "book", "tag", "copy") to listOf("share", "delete"), ids.take(4) to ids.takeLast(2))
        ListExpandReference(timeline!!).invoke(item, "edit")
        assertEquals(NoteEditActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        ListExpandReference(timeline!!).invoke(item, "delete")
        var ask: com.afollestad.materialdialogs.MaterialDialog? = null
        NewInstall.idleUntil("the delete dialog") { ask = org.robolectric.shadows.ShadowDialog.getLatestDialog() as? com.afollestad.materialdialogs.MaterialDialog; ask != null }
        ask!!.getActionButton(com.afollestad.materialdialogs.WhichButton.POSITIVE).performClick()
        NewInstall.idleUntil("the delete") { NewInstall.offMain { NoteRepository(app).getAllNotes(dune).blockingFirst() }.isEmpty() }
    }

    /**
     * The timeline's tag rename: a blank name closes the dialog unsaved, a name past the counter keeps it open, a name is
     * saved; its tag selector: a row picked becomes the page's tag, the add button adds a tag.
     */
    @Test
    fun timelineTagRenameSavesOnlyAFittingName() {
        val app = App.instance
        NewInstall.temporaryUser()
        val tag = NewInstall.offMain { Tag().apply { name = "Ecology"; id = TagRepository(app).appendTag(this).blockingGet() } }
        val main = StartScreen.start(Intent(app, MainActivity::class.java)) as MainActivity
        (main.pageAdapter.fragments[0] as StatisticsContainerFragment).binding().tabLayout.getTabAt(1)!!.select()
        var timeline: TimelineFragment? = null
        NewInstall.idleUntil("the timeline") {
            timeline = main.pageAdapter.fragments[0].childFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull()
            timeline?.view != null
        }
        fun rename(to: String): com.afollestad.materialdialogs.MaterialDialog {
            timeline!!.showTagEditDialog(tag)
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog
            dialog.findViewById<android.widget.EditText>(R.id.et).setText(to)
            dialog.getActionButton(com.afollestad.materialdialogs.WhichButton.POSITIVE).performClick()
            return dialog
        }
        assertTrue(!rename("   ").isShowing)
        assertTrue(rename("x".repeat(101)).isShowing)
        rename("Desert ecology")
        NewInstall.idleUntil("the new name") { NewInstall.offMain { TagRepository(app).queryTagById(tag.id).blockingGet() }.name == "Desert ecology" }
        // the tag selector: a row clicked sets the page's tag ids and runs its step; its add button adds a tag
        var picked = 0
        timeline!!.showTagSelector(listOf(tag), "") { picked++ }
        val manager = main.supportFragmentManager
        NewInstall.idleUntil("the tag selector") { manager.findFragmentByTag("ItemSelectorDialog")?.view != null }
        val selector = manager.findFragmentByTag("ItemSelectorDialog") as com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
        val rows = selector.viewModel.gridView
        NewInstall.idleUntil("the selector's tag") { rows.adapter?.itemCount == 1 }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(listOf(tag.id) to 1, timeline!!.viewModel.tagIdList.toList() to picked)
        selector.viewModel.cancelButton.performClick()
        val added = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog
        added.findViewById<android.widget.EditText>(R.id.et).setText("Dunes")
        added.getActionButton(com.afollestad.materialdialogs.WhichButton.POSITIVE).performClick()
        NewInstall.idleUntil("the added tag") { NewInstall.offMain { TagRepository(app).queryTagsByType(1).blockingGet() }.any { it.name == "Dunes" } }
    }

    /**
     * The reading calendar, opened on last month, marks the days of the saved records: three records on three days of
     * that month (past at any hour), three days.
     */
    @Test
    fun calendarMarksTheDaysOfTheSavedRecords() {
        val app = App.instance
        NewInstall.temporaryUser()
        val month = java.util.Calendar.getInstance().apply { add(java.util.Calendar.MONTH, -1); set(java.util.Calendar.HOUR_OF_DAY, 12) }
        NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            for (day in 1..3) saveRecord(dune, month.apply { set(java.util.Calendar.DAY_OF_MONTH, day) }.timeInMillis)
        }
        val calendar = Robolectric.buildActivity(ReadCalendarActivity::class.java,
            Intent(app, ReadCalendarActivity::class.java).putExtra("KEY_CURRENT_DATE_TIME", month.timeInMillis)).setup().get()
        // Its list of days stands under its month pages.
        val days = (calendar.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup).getChildAt(1) as androidx.recyclerview.widget.RecyclerView
        NewInstall.idleUntil("the three days") { days.adapter?.itemCount == 3 }
    }

    /** The chapter's notes page: its move button moves the selected note to the chapter chosen in its picker. */
    @Test
    fun chapterPageMovesTheSelectedNoteToTheChosenChapter() {
        val app = App.instance
        NewInstall.temporaryUser()
        val (dune, one, two) = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            val (one, two) = listOf("Book One", "Book Two").map { Chapter().apply { bookId = dune; title = it; level = 1 } }
            listOf(one, two).forEach { ChapterRepository(app).addChapter(it).blockingGet() }
            NoteRepository(app).addNote(Note().apply { bookId = dune; chapter = one; content = "Fear is the mind-killer." }).blockingAwait()
            Triple(dune, one.id, two.id)
        }
        val page = Robolectric.buildActivity(NoteListOfChapterActivity::class.java, Intent(app, NoteListOfChapterActivity::class.java)
            .putExtra("bookId", dune).putExtra("chapterName", "Book One").putExtra("chapterId", one).putExtra("includeDescendants", true)).setup().get()
        var notes: NotesFragment? = null
        NewInstall.idleUntil("the chapter's notes") {
            notes = page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<NotesFragment>().firstOrNull()
            notes?.noteViewModel?.notes()?.size == 1
        }
        notes!!.noteViewModel.onNoteLongClick(notes!!.noteViewModel.notes()[0], 0)
        page.binding.deleteButton.performClick()
        var picker: ChapterSelectorDialog? = null
        NewInstall.idleUntil("the chapter picker") {
            picker = page.supportFragmentManager.findFragmentByTag("ChapterSelectorDialog") as ChapterSelectorDialog?
            picker?.binding?.listView?.findViewHolderForAdapterPosition(1) != null
        }
        picker!!.binding.listView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        picker!!.binding.confirmButton.performClick()
        NewInstall.idleUntil("the move") { NewInstall.offMain { NoteRepository(app).getAllNotes(dune).blockingFirst() }.single().chapter.id == two }
    }

    /** A finished 25-minute reading record of [book] from [start], ended by now, saved as the record screen saves it (status 3). */
    private fun saveRecord(book: Long, start: Long, insight: String = "") {
        val stats = ReadStatisticsRepository(App.instance)
        val record = ReadTimeRecord().apply { bookId = book; startTime = start; this.insight = insight }
        record.id = runBlocking { stats.startReadTimeRecord(record) }.recordId
        record.apply { endTime = minOf(start + 1_500_000, System.currentTimeMillis()); elapsedSeconds = 1500 }
        ReadStatusUpdateAction(stats, record, 3, null)()
    }

    /** Clicks the Compose node under [view] tagged [tag]. */
    private fun clickTagged(view: View, tag: String): Boolean = when (view) {
        is ViewRootForTest -> clickTagged(view.semanticsOwner.unmergedRootSemanticsNode, tag)
        is android.view.ViewGroup -> (0 until view.childCount).any { clickTagged(view.getChildAt(it), tag) }
        else -> false
    }

    private fun clickTagged(node: SemanticsNode, tag: String): Boolean =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node.config[SemanticsActions.OnClick].action!!.invoke()
        else node.children.any { clickTagged(it, tag) }

    /** Long-presses the Compose node under [view] that shows [text], as a finger held on it does. */
    private fun longPressText(view: View, text: String): Boolean =
        textNodes(view, text).any { it.config[SemanticsActions.OnLongClick].action!!.invoke() }

    /** The Compose nodes under [view] that show [text], in the order they are drawn. */
    private fun textNodes(view: View, text: String): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> textNodes(view.semanticsOwner.unmergedRootSemanticsNode, text)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { textNodes(view.getChildAt(it), text) }
        else -> emptyList()
    }

    private fun textNodes(node: SemanticsNode, text: String): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) listOf(node) else emptyList()) +
            node.children.flatMap { textNodes(it, text) }

    /** Waits until [text] [shows]; else fails with what it shows. */
    private fun showing(what: String, text: () -> String, shows: (String) -> Boolean) {
        try {
            NewInstall.idleUntil(what) { shows(text()) }
        } catch (e: IllegalStateException) {
            throw AssertionError("${e.message}; it shows:\n${text()}", e)
        }
    }
}
