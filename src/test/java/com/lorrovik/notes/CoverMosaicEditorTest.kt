package com.lorrovik.notes

import android.app.Activity
import android.content.Intent
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.data.repository.NoteRepository2
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicEditorActivity
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorActivity
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.SaveSuccess
import com.lorrovik.start.StartScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The cover-mosaic editor as the mosaic list opens it for a new mosaic (its book selector first). */
@RunWith(RobolectricTestRunner::class)
class CoverMosaicEditorTest {
    private val screens = ArrayList<ActivityController<out Activity>>()

    @After
    fun closeDatabase() {
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        NewInstall.close()
    }

    /** A book chosen in the selector comes in as a candidate, is laid out on the canvas, and saving stores the mosaic. */
    @Test
    fun chosenBookIsLaidOutAndSaved() {
        val app = App.instance
        NewInstall.temporaryUser()
        NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Dune"; cover = "/no/such/dune.jpg" }) }

        val editorScreen = Robolectric.buildActivity(CoverMosaicEditorActivity::class.java, Intent(app, CoverMosaicEditorActivity::class.java)).setup()
        screens += editorScreen
        val editor = editorScreen.get()
        val request = shadowOf(editor).nextStartedActivityForResult
        assertEquals(BookSelectorActivity::class.java.name, request.intent.component?.className)

        val selectorScreen = Robolectric.buildActivity(BookSelectorActivity::class.java, request.intent).setup()
        screens += selectorScreen
        val selectorRoot = selectorScreen.get().window.decorView
        NewInstall.idleUntil("the stored book") { "Dune" in StartScreen.text(selectorRoot) }
        assertTrue(StartScreen.click(selectorRoot, "Dune"))
        NewInstall.idleUntil("the confirm button") { "OK (1)" in StartScreen.text(selectorRoot) }
        assertTrue(StartScreen.click(selectorRoot, "OK (1)"))
        val selector = shadowOf(selectorScreen.get())
        shadowOf(editor).receiveResult(request.intent, selector.resultCode, selector.resultIntent)

        val root = editor.window.decorView
        NewInstall.idleUntil("the candidate") { "\"Dune\"" in StartScreen.text(root) }
        assertTrue(StartScreen.click(root, "Dune"))
        NewInstall.idleUntil("the candidate selected") { editor.viewModel.candidates.single().isSelected }
        assertTrue(StartScreen.click(root, "Place selected"))
        NewInstall.idleUntil("the laid-out cover") { editor.viewModel.stickers.singleOrNull()?.name == "Dune" }
        assertTrue(editor.viewModel.candidates.isEmpty())

        assertTrue(StartScreen.click(root, "Save"))
        NewInstall.idleUntil("the save") { editor.viewModel.saveState.value == SaveSuccess }
        // the save covers the new mosaic's draft, which goes
        NewInstall.idleUntil("the draft's removal") { com.lorrovik.common.helper.setting.SpSettingHelper.getInstance(app).getMosaicDraft(-1L) == null }
        val stored = NewInstall.offMain { runBlocking { NoteRepository2(app).loadConvertedList() } }.single()
        assertEquals(editor.viewModel.workId, stored.id)
        assertTrue(stored.structData, "\"name\":\"Dune\"" in stored.structData)
    }
}
