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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.Shadows.shadowOf
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.customview.getCustomView
import com.lorrovik.standin.StandIns
import org.junit.Assert.assertTrue
import app.selector.SelectorItem
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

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
        val list = openTagPage().findViewById<RecyclerView>(R.id.rv_notes_of_tag)
        assertEquals("Fear is the mind-killer.", ((list.adapter as BaseQuickAdapter<*, *>).getItem(0) as Note).content)
    }

    /** A note's menu deletes it once its confirmation's OK is pressed: the page lists it no more, nor does the tag's query. */
    @Test
    fun deletedNoteLeavesTheTagPage() {
        val page = openTagPage()
        val list = page.findViewById<RecyclerView>(R.id.rv_notes_of_tag)
        clickMenuItem(page, page.getString(R.string.text_delete))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        NewInstall.idleUntil("the note's deletion") { list.adapter?.itemCount == 0 }
        assertTrue(NewInstall.offMain { NoteRepository(App.instance).getTagRelationNotes(page.viewModel.tagId).blockingGet() }.isNullOrEmpty())
    }

    /** A note's menu sends it to flomo and to Writeathon: each stand-in lists it back. */
    @Test
    fun noteSentFromTheTagPageIsListedBack() = StandIns(0).use { servers ->
        val app = App.instance
        val page = openTagPage()
        app.settings.sp.edit().putString(App.FLOMO_BASE_URL, servers.baseUrl() + "flomo/")
            .putString(App.WRITEATHON_BASE_URL, servers.baseUrl() + "writeathon/").commit()
        app.settings.setFlomoApiUrl("https://flomoapp.com/iwh/NTE/3a5f/")
        app.settings.setWritethonToken("wt-token")
        clickMenuItem(page, page.getString(R.string.text_flomo))
        NewInstall.idleUntil("the flomo record") { servers.notes.posted("flomo").size == 1 }
        clickMenuItem(page, page.getString(R.string.text_writeathon))
        NewInstall.idleUntil("the Writeathon card") { servers.notes.posted("writeathon").size == 1 }
        assertTrue("Fear is the mind-killer." in servers.notes.posted("flomo")[0].getJSONObject("body").getString("content"))
        assertTrue("Fear is the mind-killer." in servers.notes.posted("writeathon")[0].getJSONObject("body").getString("content"))
    }

    /** The toolbar's rename: the tag's new name is the page's title and reads back from the database. */
    @Test
    fun renamedTagReadsBack() {
        val page = openTagPage()
        val toolbar = page.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_notes_of_tag)
        toolbar.menu.performIdentifierAction(R.id.action_edit_tag, 0)
        NewInstall.idleUntil("the tag editor") { ShadowDialog.getLatestDialog() is MaterialDialog }
        val editor = ShadowDialog.getLatestDialog() as MaterialDialog
        editor.getCustomView().findViewById<android.widget.EditText>(R.id.tag_name_input_edit_text).setText(" Maxims ")
        editor.getActionButton(WhichButton.POSITIVE).performClick()
        NewInstall.idleUntil("the renamed tag's title") { toolbar.title == "Maxims" }
        assertEquals("Maxims", NewInstall.offMain { TagRepository(App.instance).queryTagById(page.viewModel.tagId).blockingGet().name })
    }

    /** A note's tags, set in the tag selector its menu opens, read back: the note keeps its tag and gains the one picked. */
    @Test
    fun noteTagsSetFromTheTagPageReadBack() {
        val page = openTagPage()
        NewInstall.offMain { TagRepository(App.instance).appendTag(Tag("Maxims")).blockingGet() }
        val note = (page.findViewById<RecyclerView>(R.id.rv_notes_of_tag).adapter as BaseQuickAdapter<*, *>).getItem(0) as Note
        clickMenuItem(page, page.getString(R.string.text_dialog_title_set_tag))
        NewInstall.idleUntil("the tag selector") { page.supportFragmentManager.findFragmentByTag("ItemSelectorDialog")?.view != null }
        val selector = page.supportFragmentManager.findFragmentByTag("ItemSelectorDialog") as ItemSelectorDialog
        val rows = selector.viewModel.gridView
        NewInstall.idleUntil("the selector's tags") { rows.adapter?.itemCount == 2 }
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        val maxims = (rows.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as SelectorItem).title == "Maxims" }
        rows.findViewHolderForAdapterPosition(maxims)!!.itemView.performClick()
        selector.viewModel.confirmButton.performClick()
        NewInstall.idleUntil("the note's tags") { NewInstall.offMain { TagRepository(App.instance).getTags(note.id).blockingGet() }.orEmpty().size == 2 }
        assertEquals(setOf("Quotes", "Maxims"), NewInstall.offMain { TagRepository(App.instance).getTags(note.id).blockingGet() }.map { it.name }.toSet())
    }

    /** A note tapped open in the editor and saved there shows as saved when the page comes back (NotesOfTagLambda). */
    @Test
    fun editedNoteReadsBackWhenThePageReturns() {
        val page = openTagPage()
        val list = page.findViewById<RecyclerView>(R.id.rv_notes_of_tag)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tv_notes_of_tag_content).performClick()
        val repository = NoteRepository(App.instance)
        NewInstall.offMain { repository.updateNote(repository.getNoteById(page.note.id)!!.apply { content = "Fear is the little-death." }).blockingAwait() }
        controller.pause().stop().restart().start().resume()
        NewInstall.idleUntil("the note read again") { ((list.adapter as BaseQuickAdapter<*, *>).getItem(0) as Note).content == "Fear is the little-death." }
    }

    private lateinit var controller: org.robolectric.android.controller.ActivityController<NotesOfTagActivity>

    /** The tag "Quotes" with one note, another note without it, and the tag's page showing its note. */
    private fun openTagPage(): NotesOfTagActivity {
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
        controller = Robolectric.buildActivity(NotesOfTagActivity::class.java, intent).setup()
        val page = controller.get()
        val list = page.findViewById<RecyclerView>(R.id.rv_notes_of_tag)
        NewInstall.idleUntil("the tag's notes") { list.adapter?.itemCount == 1 }
        return page
    }

    /** Long-presses the page's first note and clicks its menu's item [title]. */
    private fun clickMenuItem(page: NotesOfTagActivity, title: String) {
        val list = page.findViewById<RecyclerView>(R.id.rv_notes_of_tag)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tv_notes_of_tag_content).performLongClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        val item = (0 until menu.menu.size()).map { menu.menu.getItem(it) }.first { it.title.toString() == title }
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(item)
    }
}
