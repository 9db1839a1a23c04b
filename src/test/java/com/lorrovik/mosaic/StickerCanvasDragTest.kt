package com.lorrovik.mosaic

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.model2.CoverMosaicEntity
import com.google.gson.Gson
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.data.repository.NoteRepository2
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicEditorActivity
import com.lorrovik.solnoro.ui.design.mosaic.model.SaveData
import com.lorrovik.solnoro.ui.design.mosaic.model.StickerData
import com.lorrovik.solnoro.ui.design.mosaic.util.Alignment
import com.lorrovik.solnoro.ui.design.mosaic.util.MosaicSnapHelper
import com.lorrovik.solnoro.ui.design.mosaic.util.StickerBounds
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
import java.time.Duration

/** The editor's given canvas: a finger dragged over it moves the selected sticker, and a save keeps the new place. */
@RunWith(RobolectricTestRunner::class)
class StickerCanvasDragTest {
    private val screens = ArrayList<ActivityController<out Activity>>()

    @After
    fun closeDatabase() {
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        NewInstall.close()
    }

    private fun touch(root: View, action: Int, downTime: Long, x: Float, y: Float) {
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
        root.dispatchTouchEvent(event)
        event.recycle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    @Test
    fun draggedStickerIsSavedAtItsNewPlace() {
        val app = App.instance
        NewInstall.temporaryUser()
        val layout = SaveData(
            listOf(StickerData(1, "Dune", "/no/such/dune.jpg", null, 0.25f, 0.1f, 0.5f, 0.75f, 1f, 0f, 1f, 200f, 300f, true)),
            null, null, "1:1"
        )
        val id = NewInstall.offMain {
            runBlocking { NoteRepository2(app).insertOrUpdate(CoverMosaicEntity().apply { title = "Shelf"; structDataJson = Gson().toJson(layout) }) }
        }
        val editor = Robolectric.buildActivity(CoverMosaicEditorActivity::class.java, Intent(app, CoverMosaicEditorActivity::class.java).putExtra("mosaicId", id))
            .setup().also { screens += it }.get()
        val viewModel = editor.viewModel
        NewInstall.idleUntil("the stored sticker") { viewModel.stickers.isNotEmpty() && viewModel.getCanvasWidth() > 0 }
        viewModel.selectSticker(viewModel.stickers.single().id)
        val startX = viewModel.stickers.single().translationX
        val root = editor.window.decorView
        // The canvas recomposes with the selection (its drag handler is keyed on the selected index).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        // A finger down on the canvas (its lower half: the canvas fills the width under the toolbar) moves 40 px right:
        // the sticker (x 80 of a 320 px canvas, 160 wide) then stays clear of the canvas's edges and centre, where it snaps.
        val x = root.width / 2f
        val y = root.height * 0.6f
        val downTime = SystemClock.uptimeMillis()
        touch(root, MotionEvent.ACTION_DOWN, downTime, x, y)
        for (step in 1..2) touch(root, MotionEvent.ACTION_MOVE, downTime, x + step * 20f, y)
        touch(root, MotionEvent.ACTION_UP, downTime, x + 40f, y)

        val moved = viewModel.stickers.single().translationX
        assertEquals(startX + 40f, moved, 1f)

        assertTrue(StartScreen.click(root, "Save"))
        NewInstall.idleUntil("the save") { viewModel.saveState.value == SaveSuccess }
        val stored = NewInstall.offMain { runBlocking { NoteRepository2(app).loadConvertedList() } }.single()
        val saved = Gson().fromJson(stored.structData, SaveData::class.java).stickers.single()
        assertEquals(moved / viewModel.getCanvasWidth(), saved.relativeX, 0.001f)
    }

    /** A sticker dragged near the canvas's left and top edges finds a line on each: the canvas keeps one line a direction. */
    @Test
    fun stickerNearTwoCanvasEdgesGetsALineOnEach() {
        val lines = MosaicSnapHelper.alignToCanvas(StickerBounds(4f, 6f, 84f, 126f, 44f, 66f), 320f, 320f, 10f)
        assertEquals(setOf(Alignment.LEFT to 0f, Alignment.TOP to 0f), lines.map { it.type to it.position }.toSet())
    }

    /** A drag over a locked sticker leaves it where it is, and the canvas still takes the next drag once it is unlocked. */
    @Test
    fun dragAfterALockedStickerStillMovesIt() {
        val app = App.instance
        NewInstall.temporaryUser()
        val layout = SaveData(
            listOf(StickerData(1, "Dune", "/no/such/dune.jpg", null, 0.25f, 0.1f, 0.5f, 0.75f, 1f, 0f, 1f, 200f, 300f, true)),
            null, null, "1:1"
        )
        val id = NewInstall.offMain {
            runBlocking { NoteRepository2(app).insertOrUpdate(CoverMosaicEntity().apply { title = "Shelf"; structDataJson = Gson().toJson(layout) }) }
        }
        val editor = Robolectric.buildActivity(CoverMosaicEditorActivity::class.java, Intent(app, CoverMosaicEditorActivity::class.java).putExtra("mosaicId", id))
            .setup().also { screens += it }.get()
        val viewModel = editor.viewModel
        NewInstall.idleUntil("the stored sticker") { viewModel.stickers.isNotEmpty() && viewModel.getCanvasWidth() > 0 }
        viewModel.selectSticker(viewModel.stickers.single().id)
        viewModel.stickers[0] = viewModel.stickers[0].copy(isLocked = true)
        val startX = viewModel.stickers.single().translationX
        val root = editor.window.decorView
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        fun drag() {
            val x = root.width / 2f
            val y = root.height * 0.6f
            val downTime = SystemClock.uptimeMillis()
            touch(root, MotionEvent.ACTION_DOWN, downTime, x, y)
            for (step in 1..2) touch(root, MotionEvent.ACTION_MOVE, downTime, x + step * 20f, y)
            touch(root, MotionEvent.ACTION_UP, downTime, x + 40f, y)
        }

        drag()
        assertEquals(startX, viewModel.stickers.single().translationX, 0f)
        viewModel.stickers[0] = viewModel.stickers[0].copy(isLocked = false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        drag()
        assertEquals(startX + 40f, viewModel.stickers.single().translationX, 1f)
    }
}
