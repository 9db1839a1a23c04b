package com.lorrovik.books

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.ui.book.activity.BookSourceActivity
import com.lorrovik.solnoro.viewmodel.book.SourceListState
import com.lorrovik.start.StartScreen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The first commit's reading source dialog, as its screen shows it. */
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

    /** A reading source named in the source dialog is saved and listed on the book source page. */
    @Test
    fun sourceNamedInTheSourceDialogIsSaved() {
        NewInstall.temporaryUser()
        val page = Robolectric.buildActivity(BookSourceActivity::class.java).setup().get()
        val states = page.viewModel.loadState.sourceListStates
        NewInstall.idleUntil("the sources") { states[0] !is SourceListState.Loading }
        page.viewModel.showAddSourceDialog()
        NewInstall.idleUntil("the source dialog") { dialogRoot()?.let { field(it) } != null }
        type(field(dialogRoot()!!)!!, "City library")
        NewInstall.idleUntil("the typed name") { StartScreen.text(dialogRoot()!!).contains("City library") }
        assertTrue(StartScreen.click(dialogRoot()!!, App.instance.getString(com.lorrovik.solnoro.R.string.add)))
        NewInstall.idleUntil("the saved source") {
            val own = states[0]
            own is SourceListState.Success && own.data.any { it.name == "City library" }
        }
    }
}
