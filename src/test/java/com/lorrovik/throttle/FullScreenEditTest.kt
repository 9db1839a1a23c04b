package com.lorrovik.throttle

import android.content.Intent
import android.view.View
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.R
import com.lorrovik.common.widget.TextEditToolbarView
import com.lorrovik.solnoro.ui.note.activity.FullScreenNoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.handleToolbarAction
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The full-screen note editor, whose hidden throttle reads 0 and holds nothing back, on a new install. */
@RunWith(RobolectricTestRunner::class)
class FullScreenEditTest {
    private val screens = mutableListOf<ActivityController<*>>()

    /** Starts the screen to RESUMED; it is destroyed after the test, as leaving it would, so no app-wide event reaches it later. */
    private fun <T : android.app.Activity> screen(controller: ActivityController<T>): T = controller.setup().also { screens.add(it) }.get()

    @After
    fun closeDatabase() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        NewInstall.close()
    }

    /** The note editor's full-screen action opens it on the note's text; what is written there is saved with the note. */
    @Test
    fun textWrittenFullScreenIsSavedWithTheNote() {
        val app = App.instance
        NewInstall.temporaryUser()
        val notes = NoteRepository(app)
        val (dune, noteId) = NewInstall.offMain {
            val dune = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            notes.addNote(Note().apply { bookId = dune; content = "The spice must flow." }).blockingAwait()
            dune to notes.getAllNotes(dune).blockingFirst().single().id
        }
        val editor = screen(Robolectric.buildActivity(NoteEditActivity::class.java,
            Intent(app, NoteEditActivity::class.java).putExtra("bookId", dune).putExtra("noteId", noteId)))
        NewInstall.idleUntil("the note in the editor") { "The spice must flow." in editor.binding.contentEditor.text.toString() }
        editor.binding.contentEditor.requestFocus()
        editor.handleToolbarAction(TextEditToolbarView.ToolbarAction.FULLSCREEN)

        val fullScreen = screen(Robolectric.buildActivity(FullScreenNoteEditActivity::class.java, shadowOf(editor).nextStartedActivity))
        fullScreen.binding.editor.setText("He who controls the spice controls the universe.")
        fullScreen.finish()
        NewInstall.idleUntil("the text back in the editor") { "controls the universe" in editor.binding.contentEditor.text.toString() }
        editor.findViewById<View>(R.id.fcv_save).performClick()
        NewInstall.idleUntil("the editor's save") { editor.isFinishing }
        val saved = NewInstall.offMain { notes.getAllNotes(dune).blockingFirst() }
        assertTrue(saved.single().content, "He who controls the spice controls the universe." in saved.single().content)
    }
}
