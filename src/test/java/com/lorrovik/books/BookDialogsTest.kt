package com.lorrovik.books

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.BookDatabase
import com.lorrovik.solnoro.ui.book.activity.BookSourceActivity
import com.lorrovik.solnoro.ui.book.author.AuthorEditActivity
import com.lorrovik.solnoro.viewmodel.book.SourceListState
import com.lorrovik.start.StartScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The first commit's author rename prompt, and the book source page with its reading source dialog, as their screens show them. */
@RunWith(RobolectricTestRunner::class)
class BookDialogsTest {
    @After
    fun closeDatabase() = NewInstall.close()

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun field(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.SetText) != null) node else node.children.firstNotNullOfOrNull { field(it) }

    /** The first text field under [view]. */
    private fun field(view: View): SemanticsNode? = roots(view).firstNotNullOfOrNull { field(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun type(node: SemanticsNode, text: String) {
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    private fun dialogRoot(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    /** An author renamed on its edit page, with its books' author changed by the prompt's confirm, is saved. */
    @Test
    fun authorRenamedThroughTheModifyPromptIsSaved() {
        val app = App.instance
        NewInstall.temporaryUser()
        val bookId = NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Dune"; author = "Herbert" }) }
        val intent = Intent(app, AuthorEditActivity::class.java).putExtra("ARG_AUTHOR_NAME", "Herbert")
        val page = Robolectric.buildActivity(AuthorEditActivity::class.java, intent).setup().get()
        val name = { field(page.window.decorView) }
        NewInstall.idleUntil("the loaded author") { name()?.config?.getOrNull(SemanticsProperties.EditableText)?.text == "Herbert" }
        type(name()!!, "Frank Herbert")
        NewInstall.idleUntil("the typed name") { name()?.config?.getOrNull(SemanticsProperties.EditableText)?.text == "Frank Herbert" }
        page.viewModel.saveAuthor()
        NewInstall.idleUntil("the modify prompt") { dialogRoot()?.let { StartScreen.text(it).contains("Dune") } == true }
        assertTrue(StartScreen.click(dialogRoot()!!, "确定"))
        val database = BookDatabase(app)
        NewInstall.idleUntil("the renamed author") { NewInstall.offMain { runBlocking { database.findAuthorByName("Frank Herbert") } } != null }
        // the books' author is written after the author row: wait for it rather than read it at once
        val book = { NewInstall.offMain { app.bookRepository.loadById(bookId).blockingGet() }.author }
        NewInstall.idleUntil("the book's new author") { book() == "Frank Herbert" }
    }

    /**
     * The book source page loads its lists off the main thread (the built-in sources show, not Room's refusal); a
     * reading source named in its source dialog is saved and listed there, and a part of its name finds it.
     */
    @Test
    fun sourceNamedInTheSourceDialogIsSaved() {
        NewInstall.temporaryUser()
        val page = Robolectric.buildActivity(BookSourceActivity::class.java).setup().get()
        val states = page.viewModel.loadState.sourceListStates
        NewInstall.idleUntil("the sources") { states[0] !is SourceListState.Loading && states[1] !is SourceListState.Loading }
        val builtIn = states[1]
        assertTrue("$builtIn", builtIn is SourceListState.Success && builtIn.data.isNotEmpty())
        page.viewModel.showAddSourceDialog()
        NewInstall.idleUntil("the source dialog") { dialogRoot()?.let { field(it) } != null }
        type(field(dialogRoot()!!)!!, "City library")
        NewInstall.idleUntil("the typed name") { StartScreen.text(dialogRoot()!!).contains("City library") }
        assertTrue(StartScreen.click(dialogRoot()!!, App.instance.getString(com.lorrovik.solnoro.R.string.add)))
        NewInstall.idleUntil("the saved source") {
            val own = states[0]
            own is SourceListState.Success && own.data.any { it.name == "City library" }
        }
        // the search narrows the list by a part of the name
        page.viewModel.updateSearchKeyword("city")
        val found = states[0]
        assertTrue("$found", found is SourceListState.Success && found.data.map { it.name } == listOf("City library"))
    }
}
