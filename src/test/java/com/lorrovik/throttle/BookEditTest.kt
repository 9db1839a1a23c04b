package com.lorrovik.throttle

import android.content.Intent
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.ui.book.activity.BookAddContainerActivity
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.book.activity.EditBookLauncher
import com.lorrovik.solnoro.ui.book.activity.EditOrAddBookActivity
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import com.lorrovik.common.model.vo.Group
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.BookGroupRepository
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The book editor, whose hidden throttle reads 0 and holds nothing back, on a new install: a book added by hand and edited. */
@RunWith(RobolectricTestRunner::class)
class BookEditTest {
    private val screens = mutableListOf<ActivityController<*>>()

    /** Starts the screen to RESUMED; it is destroyed after the test, as leaving it would, so no app-wide event reaches it later. */
    private fun <T : android.app.Activity> screen(controller: ActivityController<T>): T = controller.setup().also { screens.add(it) }.get()

    @After
    fun closeDatabase() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        NewInstall.close()
    }

    /** The books tab's add path (the add screen's editor button) opens the editor; the title and author saved are stored. */
    @Test
    fun bookAddedByHandIsStored() {
        val app = App.instance
        NewInstall.temporaryUser()
        val add = screen(Robolectric.buildActivity(BookAddContainerActivity::class.java,
            Intent(app, BookAddContainerActivity::class.java).putExtra("behavior", 1).putExtra("bookType", 2).putExtra("groupId", 0L)))
        add.binding.searchButton.performClick()
        val editor = screen(Robolectric.buildActivity(EditOrAddBookActivity::class.java, shadowOf(add).nextStartedActivity))
        NewInstall.idleUntil("the editor's form") { editor.viewModel.isBookLoaded() }
        editor.binding.textInputName.setText("Dune")
        editor.binding.textInputAuthor.setText("Frank Herbert")
        editor.binding.buttonSave.performClick()
        NewInstall.idleUntil("the editor's save") { editor.isFinishing }
        val books = NewInstall.offMain { runBlocking { app.bookRepository.queryAllBooks() } }
        assertEquals(listOf("Dune" to "Frank Herbert"), books.map { it.name to it.author })
    }

    /** A stored book opened as the book list opens it (EditBookLauncher.launchBookEdit): its new title is stored. */
    @Test
    fun editedTitleIsStored() {
        val app = App.instance
        NewInstall.temporaryUser()
        val dune = NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Dune"; author = "Frank Herbert" }) }
        val intent = EditBookLauncher.buildIntent(app, UUID.randomUUID().toString(), 1, 1, 2, 0L, dune)
        val editor = screen(Robolectric.buildActivity(EditOrAddBookActivity::class.java, intent))
        NewInstall.idleUntil("the book in the editor") { editor.binding.textInputName.text.toString() == "Dune" }
        editor.binding.textInputName.setText("Dune Messiah")
        editor.binding.buttonSave.performClick()
        NewInstall.idleUntil("the editor's save") { editor.isFinishing }
        val books = NewInstall.offMain { runBlocking { app.bookRepository.queryAllBooks() } }
        assertEquals(listOf("Dune Messiah"), books.map { it.name })
    }

    /**
     * The tag ticked in the editor's tag picker and the group picked in its group list are the book's when it is opened
     * again; a second tag ticked beside the first keeps both.
     */
    @Test
    fun chosenTagsAndGroupAreKept() {
        val app = App.instance
        NewInstall.temporaryUser()
        val dune = NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Dune"; author = "Frank Herbert" }) }
        NewInstall.offMain {
            listOf("sf", "classic").forEach { TagRepository(app).appendTag(Tag().apply { name = it }).blockingGet() }
            BookGroupRepository(app).saveGroup(Group().apply { name = "Shelf A" }).blockingGet()
        }
        fun open() = screen(Robolectric.buildActivity(EditOrAddBookActivity::class.java,
            EditBookLauncher.buildIntent(app, UUID.randomUUID().toString(), 1, 1, 2, 0L, dune))).also { editor ->
            NewInstall.idleUntil("the book in the editor") { editor.viewModel.isBookLoaded() && editor.viewModel.checkedTags.size == 2 }
        }
        /** Opens the row's picker, taps its row [at] and hands back the picker. */
        fun pickFirst(editor: EditOrAddBookActivity, row: android.view.View, at: Int = 0): ItemSelectorDialog {
            val shown = editor.supportFragmentManager.findFragmentByTag("ItemSelectorDialog")
            row.performClick()
            NewInstall.idleUntil("the picker") { editor.supportFragmentManager.findFragmentByTag("ItemSelectorDialog").let { it !== shown && it?.isResumed == true } }
            val picker = editor.supportFragmentManager.findFragmentByTag("ItemSelectorDialog") as ItemSelectorDialog
            val list = picker.viewModel.gridView
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
            return picker
        }
        val editor = open()
        pickFirst(editor, editor.binding.editTagRow).viewModel.confirmButton.performClick()
        pickFirst(editor, editor.binding.rowGroup).dismiss()
        assertEquals("Shelf A", editor.viewModel.groupRef?.name)
        editor.binding.buttonSave.performClick()
        NewInstall.idleUntil("the editor's save") { editor.isFinishing }
        val again = open()
        assertEquals(listOf("sf"), again.viewModel.getSelectedTags().map { it.name })
        assertEquals("Shelf A", again.viewModel.groupRef?.name)
        pickFirst(again, again.binding.editTagRow, 1).viewModel.confirmButton.performClick()
        again.binding.buttonSave.performClick()
        NewInstall.idleUntil("the editor's save") { again.isFinishing }
        assertEquals(listOf("sf", "classic"), open().viewModel.getSelectedTags().map { it.name })
    }
}
