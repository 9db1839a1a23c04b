package com.lorrovik.mosaic

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import app.model2.CoverMosaicEntity
import com.google.gson.Gson
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper
import com.lorrovik.data.repository.NoteRepository2
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicEditorActivity
import com.lorrovik.solnoro.ui.design.mosaic.model.SaveData
import com.lorrovik.solnoro.ui.design.mosaic.model.StickerData
import com.lorrovik.start.StartScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The cover-mosaic editor's given pieces (its selection submitter and load error), each through the editor as it runs them. */
@RunWith(RobolectricTestRunner::class)
class MosaicEditorPiecesTest {
    private val screens = ArrayList<ActivityController<out Activity>>()

    @After
    fun closeDatabase() {
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        NewInstall.close()
    }

    private fun open(mosaicId: Long): CoverMosaicEditorActivity =
        Robolectric.buildActivity(CoverMosaicEditorActivity::class.java, Intent(App.instance, CoverMosaicEditorActivity::class.java).putExtra("mosaicId", mosaicId))
            .setup().also { screens += it }.get()

    /** A stored mosaic with one sticker, opened in the editor. */
    private fun openSaved(): CoverMosaicEditorActivity {
        val layout = SaveData(
            listOf(StickerData(1, "Dune", "/no/such/dune.jpg", null, 0.25f, 0.1f, 0.5f, 0.75f, 1f, 0f, 1f, 200f, 300f, true)),
            null, null, "1:1"
        )
        val id = NewInstall.offMain {
            runBlocking { NoteRepository2(App.instance).insertOrUpdate(CoverMosaicEntity().apply { title = "Shelf"; structDataJson = Gson().toJson(layout) }) }
        }
        val editor = open(id)
        NewInstall.idleUntil("the stored sticker") { editor.viewModel.stickers.isNotEmpty() && editor.viewModel.getCanvasWidth() > 0 }
        return editor
    }

    /** "Place selected" past the sticker limit (MosaicSelectionSubmitter): the premium check refuses unpaid use. */
    @Test
    fun placingPastTheLimitIsRefusedWithoutPremium() {
        val app = App.instance
        NewInstall.temporaryUser()
        SpSecuritySettingHelper.getInstance(app).setCoverMosaicConfig("{\"isEnabled\":true,\"stickerMaxLimit\":1}")
        val editor = openSaved()
        val viewModel = editor.viewModel
        runBlocking { CoverMosaicEditorActivity.buildCandidatesFromUrls(viewModel, listOf("/no/such/emma.jpg"), listOf("Emma")) }
        val root = editor.window.decorView
        NewInstall.idleUntil("the candidate") { "\"Emma\"" in StartScreen.text(root) }
        assertTrue(StartScreen.click(root, "Emma"))
        NewInstall.idleUntil("the candidate selected") { viewModel.candidates.single().isSelected }

        assertTrue(StartScreen.click(root, "Place selected"))
        NewInstall.idleUntil("the limit dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMsg).text.toString()
        assertEquals(app.getString(R.string.mosaic_performer_sticker_limit_reached_message, 1), message)
        assertEquals(listOf("Dune"), viewModel.stickers.map { it.name })
        assertEquals(listOf("Emma"), viewModel.candidates.map { it.name })
    }

    /** A mosaic that is not stored (LoadStateToastContinuation): its load error shows as a toast and is cleared. */
    @Test
    fun missingMosaicShowsItsLoadError() {
        NewInstall.temporaryUser()
        val editor = open(404L)
        NewInstall.idleUntil("the load error's toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("作品不存在", ShadowToast.getTextOfLatestToast())
        NewInstall.idleUntil("the error cleared") { editor.viewModel.previewState.value == null }
    }
}
