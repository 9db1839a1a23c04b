package com.lorrovik.notes

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.common.model.vo.NoteSection
import com.lorrovik.common.utils.LiveEventBusUtil
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.helper.FloatingBallHelper
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.activity.NoteListActivity
import com.lorrovik.solnoro.ui.note.activity.QuickNoteEditActivity
import com.lorrovik.solnoro.ui.note.fragment.HomeNotesFragment
import com.lorrovik.start.FragmentHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** The older note screens on a new install, as their openers start them, on notes saved through the app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NoteListTest {
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun closeDatabase() = NewInstall.close()

    /**
     * The quick-note notification opens the quick note editor; a note written there for a book (picked as the book
     * sheet hands it on, on select_edit_note_book) and saved from its toolbar is listed in the book's note list, opened
     * as the older book list opens it (the book on the sticky book_info channel), under the book's name and note count.
     */
    @Test
    fun quickNoteSavedFromTheNotificationIsListed() {
        val app = App.instance
        NewInstall.temporaryUser()
        val dune = NewInstall.offMain {
            app.bookRepository.loadById(app.bookRepository.addBookSync(Book().apply { name = "Dune" })).blockingGet()
        }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        FloatingBallHelper.showQuickNoteNotification()
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val opened = shadowOf(notification.contentIntent).savedIntent
        val fromNotification = Robolectric.buildActivity(QuickNoteEditActivity::class.java, opened).setup().get()
        val editorIntent = shadowOf(fromNotification).nextStartedActivity
        assertEquals(QuickNoteEditActivity::class.java.name, editorIntent.component?.className)
        val editor = Robolectric.buildActivity(QuickNoteEditActivity::class.java, editorIntent).setup().get()
        NewInstall.idleUntil("the editor") { editor.findViewById<EditText>(R.id.edt_note) != null }
        LiveEventBusUtil.post("select_edit_note_book", dune)
        NewInstall.idleUntil("the picked book") { editor.findViewById<TextView>(R.id.tv_book_name).text.contains("Dune") }
        editor.findViewById<EditText>(R.id.edt_note).setText("I must not fear.")
        editor.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0)
        NewInstall.idleUntil("the saved note") { editor.findViewById<EditText>(R.id.edt_note).text.isEmpty() }
        LiveEventBusUtil.post("book_info", dune)
        val page = Robolectric.buildActivity(NoteListActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_note_list)
        NewInstall.idleUntil("the book's notes") { list.adapter?.itemCount == 1 }
        assertEquals("1 条书摘", page.findViewById<TextView>(R.id.tv_note_count).text.toString())
        assertEquals("Dune", page.findViewById<TextView>(R.id.tv_book_name).text.toString())
    }

    /** The older home note list, as the legacy drawer's tag filter shows it (argument tagId): it lists the tag's notes under their month. */
    @Test
    fun homeNotesOfATagListTheTagsNotes() {
        val app = App.instance
        NewInstall.temporaryUser()
        val tagId = NewInstall.offMain {
            val bookId = app.bookRepository.addBookSync(Book().apply { name = "Dune" })
            val tag = Tag("Quotes").apply { id = TagRepository(app).appendTag(this).blockingGet() }
            NoteRepository(app).addNote(Note().apply { this.bookId = bookId; content = "Fear is the mind-killer."; tags = mutableListOf(tag); createdDateTime = System.currentTimeMillis() }).blockingAwait()
            NoteRepository(app).addNote(Note().apply { this.bookId = bookId; content = "The spice must flow."; createdDateTime = System.currentTimeMillis() }).blockingAwait()
            tag.id
        }
        val intent = Intent(app, FragmentHost::class.java).putExtra("fragment", HomeNotesFragment::class.java.name).putExtra("tagId", tagId)
        val host = Robolectric.buildActivity(FragmentHost::class.java, intent).setup().get()
        val list = host.findViewById<RecyclerView>(R.id.rv_note_list)
        NewInstall.idleUntil("the tag's notes") { list.adapter?.itemCount == 2 }
        val rows = (list.adapter as com.lorrovik.solnoro.ui.note.adapter.HomeNoteListAdapter).data
        assertEquals("Fear is the mind-killer.", (rows[1] as NoteSection).t.content)
    }
}
