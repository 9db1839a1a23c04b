package com.lorrovik.books

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.book.activity.reading_detail.ShareBookReadingDetailActivity
import com.lorrovik.solnoro.ui.setting.activity.ScopeStorageSettingActivity
import com.lorrovik.start.StartScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf

/** A book's reading detail as a shareable image, started as the start command starts it (nothing in the build opens it). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareBookReadingDetailTest {
    private var screen: ActivityController<ShareBookReadingDetailActivity>? = null

    @After
    fun closeDatabase() {
        screen?.let { runCatching { it.pause().stop().destroy() } }
        NewInstall.close()
    }

    /** The saved book's detail shows; its share button takes the drawn detail as an image and asks where to save it. */
    @Test
    fun savedBookDetailIsSavedAsImage() {
        val app = App.instance
        NewInstall.temporaryUser()
        val bookId = NewInstall.offMain { app.bookRepository.addBookSync(Book().apply { name = "Dune"; author = "Frank Herbert" }) }
        val intent = Intent(app, ShareBookReadingDetailActivity::class.java).putExtra("key_book_id", bookId)
        val controller = Robolectric.buildActivity(ShareBookReadingDetailActivity::class.java, intent).setup()
        screen = controller
        val root = controller.get().window.decorView
        NewInstall.idleUntil("the book's detail") { "Dune" in StartScreen.text(root) }

        // a frame, as a device draws one: the detail is recorded into the image's layer as it is drawn
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        assertTrue(StartScreen.click(root, "Share"))
        // a new install has no folder to save to: the app asks for storage access and opens its storage settings
        NewInstall.idleUntil("the storage request") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val request = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Storage permission request message", request.findViewById<TextView>(android.R.id.message)!!.text.toString())
        request.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        NewInstall.idleUntil("the storage settings") { shadowOf(controller.get()).peekNextStartedActivity() != null }
        assertEquals(ScopeStorageSettingActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }
}
