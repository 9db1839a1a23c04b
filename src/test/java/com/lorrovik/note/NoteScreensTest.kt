package com.lorrovik.note

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.text.style.BackgroundColorSpan
import android.view.View
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity
import com.lorrovik.solnoro.ui.note.fragment.NotesFragment
import com.lorrovik.solnoro.ui.note.fragment.updateNote
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import com.lorrovik.solnoro.ui.note.activity.NotesMergeActivity
import com.lorrovik.solnoro.ui.note.activity.FullScreenNoteEditActivity
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.web.repository.ChapterRepository
import io.github.mthli.knife.KnifeText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import ui.action.ActionDispatcher
import java.io.File

/** The note screens on a new install, as their openers start them: what their buttons delete is gone. The editor's save: tabs/TabScreensTest.notesTabShowsANewNoteAtOnce. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NoteScreensTest {
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun closeDatabase() = NewInstall.close()

    /** The chapter's notes page, as the chapter list opens it: its delete button deletes the selected note. */
    @Test
    fun chapterPageDeletesTheSelectedNote() {
        val app = App.instance
        NewInstall.temporaryUser()
        val (dune, chapter) = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            val bookOne = Chapter().apply { bookId = dune; title = "Book One"; level = 1 }
            ChapterRepository(app).addChapter(bookOne).blockingGet()
            NoteRepository(app).addNote(Note().apply { bookId = dune; chapter = bookOne; content = "Fear is the mind-killer." }).blockingAwait()
            dune to bookOne.id
        }
        val intent = Intent(app, NoteListOfChapterActivity::class.java).putExtra("bookId", dune)
            .putExtra("chapterName", "Book One").putExtra("chapterId", chapter).putExtra("includeDescendants", true)
        val page = Robolectric.buildActivity(NoteListOfChapterActivity::class.java, intent).setup().get()
        var notes: NotesFragment? = null
        NewInstall.idleUntil("the chapter's notes") {
            notes = page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<NotesFragment>().firstOrNull()
            notes?.noteViewModel?.notes()?.size == 1
        }
        notes!!.noteViewModel.onNoteLongClick(notes!!.noteViewModel.notes()[0], 0)
        page.binding.editButton.performClick()
        NewInstall.idleUntil("the delete") { NewInstall.offMain { NoteRepository(app).getAllNotes(dune).blockingFirst() }.isEmpty() }
    }

    /** The chapter's notes page saves a note through its update: the note stays, with its new text. */
    @Test
    fun chapterPageUpdateKeepsTheEditedNote() {
        val app = App.instance
        NewInstall.temporaryUser()
        val dune = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            NoteRepository(app).addNote(Note().apply { bookId = dune; content = "Fear is the mind-killer." }).blockingAwait()
            dune
        }
        val intent = Intent(app, NoteListOfChapterActivity::class.java).putExtra("bookId", dune).putExtra("chapterName", "Dune")
        val page = Robolectric.buildActivity(NoteListOfChapterActivity::class.java, intent).setup().get()
        var notes: NotesFragment? = null
        NewInstall.idleUntil("the book's notes") {
            notes = page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<NotesFragment>().firstOrNull()
            notes?.noteViewModel?.notes()?.size == 1
        }
        val note = notes!!.noteViewModel.notes()[0].apply { content = "Fear is the little-death." }
        notes!!.lifecycleScope.launch { notes!!.updateNote(note) }
        NewInstall.idleUntil("the update") {
            NewInstall.offMain { NoteRepository(app).getAllNotes(dune).blockingFirst() }.singleOrNull()?.content == "Fear is the little-death."
        }
    }

    /** A back handler made for the chapter's notes page with a change to commit: back leaves its select mode and stops intercepting. */
    @Test
    fun chapterPageBackHandlerLeavesTheSelectMode() {
        val app = App.instance
        NewInstall.temporaryUser()
        val dune = NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Dune" }) }
        val intent = Intent(app, NoteListOfChapterActivity::class.java).putExtra("bookId", dune).putExtra("chapterName", "Dune")
        val page = Robolectric.buildActivity(NoteListOfChapterActivity::class.java, intent).setup().get()
        page.noteViewModel.setSelectMode(true)
        val back = ActionDispatcher(page, true)
        back.handleOnBackPressed()
        assertEquals(false, page.noteViewModel.selectMode.value)
        assertFalse(back.isEnabled)
    }

    /** The merge screen's toolbar: a colour picked from its highlight colours highlights the selection in that colour. */
    @Test
    fun mergeScreenHighlightsInThePickedColour() {
        val app = App.instance
        NewInstall.temporaryUser()
        val ids = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            NoteRepository(app).addNote(Note().apply { bookId = dune; content = "Fear is the mind-killer." }).blockingAwait()
            NoteRepository(app).getAllNotes(dune).blockingFirst().map { it.id }
        }
        val screen = Robolectric.buildActivity(NotesMergeActivity::class.java,
            Intent(app, NotesMergeActivity::class.java).putExtra("noteIds", ids.toLongArray())).setup().get()
        NewInstall.idleUntil("the text") { "mind-killer" in screen.binding.contentEditor.text.toString() }
        val editor = screen.binding.contentEditor.apply { requestFocus(); setSelection(0, 4) }
        val colours = screen.binding.toolbarView.findViewById<RecyclerView>(R.id.fcv_color_list_view).adapter as TextEditToolbarView.ColorListAdapter
        colours.onItemClickListener.onItemClick(colours, editor, 1)
        assertEquals(listOf(colours.data[1].end), editor.text.getSpans(0, 4, BackgroundColorSpan::class.java).map { it.backgroundColor })
    }

    /** The merge screen, started on two notes of a book: its toolbar styles, undoes and picks an image; its save leaves one note that holds both texts and the image. */
    @Test
    fun mergeScreenMakesTwoNotesOne() {
        val app = App.instance
        NewInstall.temporaryUser()
        val (dune, ids) = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            listOf("Fear is the mind-killer.", "The spice must flow.").forEach {
                NoteRepository(app).addNote(Note().apply { bookId = dune; content = it }).blockingAwait()
            }
            dune to NoteRepository(app).getAllNotes(dune).blockingFirst().map { it.id }
        }
        val screen = Robolectric.buildActivity(NotesMergeActivity::class.java,
            Intent(app, NotesMergeActivity::class.java).putExtra("noteIds", ids.toLongArray())).setup().get()
        NewInstall.idleUntil("both texts") { screen.binding.contentEditor.text.toString().let { "mind-killer" in it && "must flow" in it } }
        // The toolbar's buttons act on the focused editor: a style on the selection, undo of what was typed, images.
        val editor = screen.binding.contentEditor.apply { requestFocus(); setSelection(0, 4) }
        fun tap(id: Int) = screen.binding.toolbarView.findViewById<View>(id).performClick()
        tap(R.id.fcv_bold)
        assertTrue(editor.contains(KnifeText.FORMAT_BOLD))
        editor.text.append(" Walk without rhythm.")
        tap(R.id.fcv_undo)
        assertFalse("rhythm" in editor.text.toString())
        tap(R.id.fcv_pick_image)
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(24, picker?.requestCode)
        // the picked image shows and uploads to the image host set up (the COS stand-in)
        SpSecuritySettingHelper.getInstance(app).setCosConfig("""{"secretId":"id","secretKey":"key","bucket":"notes","region":"ap-test"}""")
        val page = File(app.cacheDir, "page.png").apply { outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(screen).receiveResult(picker!!.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("extra_result_selection_path", arrayListOf(page.path)))
        val images = screen.binding.imageHolder
        NewInstall.idleUntil("the uploaded image") { images.isAllUploadSuccess() && images.images.singleOrNull()?.getRemoteImagePath().orEmpty().isNotEmpty() }
        images.measure(1000, 1000); images.layout(0, 0, 1000, 1000)
        assertEquals(1, images.childCount)
        val url = images.images.single().getRemoteImagePath()
        tap(R.id.fcv_fullscreen)
        val full = Robolectric.buildActivity(FullScreenNoteEditActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        full.binding.editor.text.append(" Arrakis.")
        full.finish()
        NewInstall.idleUntil("the full-screen text") { "Arrakis" in editor.text.toString() }
        screen.binding.toolbarView.performAction(TextEditToolbarView.ToolbarAction.SAVE)
        NewInstall.idleUntil("one note") {
            NewInstall.offMain { NoteRepository(app).run { getAllNotes(dune).blockingFirst().also { fillNoteDetails(it) } } }.singleOrNull()
                ?.let { "mind-killer" in it.content && "must flow" in it.content && it.attachImages.map { i -> i.imageUrl } == listOf(url) } == true
        }
    }
}
