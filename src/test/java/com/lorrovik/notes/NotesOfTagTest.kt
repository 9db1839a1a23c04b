package com.lorrovik.notes

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.activity.note.NotesOfTagActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** The tag notes page, opened by the start command's extras (nothing in the build opens it). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotesOfTagTest {
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun closeDatabase() = NewInstall.close()

    /** A tag's page lists the notes saved with that tag, and no other. */
    @Test
    fun tagPageListsTheTagsNotes() {
        val app = App.instance
        NewInstall.temporaryUser()
        val tagId = NewInstall.offMain {
            val bookId = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            val tag = Tag("Quotes").apply { id = TagRepository(app).appendTag(this).blockingGet() }
            NoteRepository(app).addNote(Note().apply { this.bookId = bookId; content = "Fear is the mind-killer."; tags = mutableListOf(tag) }).blockingAwait()
            NoteRepository(app).addNote(Note().apply { this.bookId = bookId; content = "The spice must flow." }).blockingAwait()
            tag.id
        }
        val intent = Intent(app, NotesOfTagActivity::class.java).putExtra("tagId", tagId).putExtra("tagName", "Quotes")
        val page = Robolectric.buildActivity(NotesOfTagActivity::class.java, intent).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_notes_of_tag)
        NewInstall.idleUntil("the tag's notes") { list.adapter?.itemCount == 1 }
        assertEquals("Fear is the mind-killer.", ((list.adapter as BaseQuickAdapter<*, *>).getItem(0) as Note).content)
    }
}
