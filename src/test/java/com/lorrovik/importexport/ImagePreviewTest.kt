package com.lorrovik.importexport

import android.graphics.Bitmap
import android.os.Environment
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.ImagePreviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The image preview on a new install, over pictures made for the run. */
@RunWith(RobolectricTestRunner::class)
class ImagePreviewTest {
    @After
    fun closeDatabase() = NewInstall.close()

    /** The posted images page from the posted position, and the download button saves the one on screen. */
    @Test
    fun postedImagesPageAndTheShownOneIsSaved() {
        val app = App.instance
        NewInstall.temporaryUser()
        val images = listOf("a", "b").map { name ->
            File(app.cacheDir, "$name.png").apply {
                outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.path
        }
        LiveEventBus.get<Any>("preview_images").post(ImagePreviewActivity.PreviewParams().apply { this.images = images; position = 1 })
        val page = Robolectric.buildActivity(ImagePreviewActivity::class.java).setup().get()
        val position = page.findViewById<TextView>(R.id.tv_curr_pos)
        assertEquals("2 / 2", position.text.toString())
        page.viewPagerPreviewImages.currentItem = 0
        assertEquals("1 / 2", position.text.toString())

        page.ivDownload.performClick()
        val saved = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "com.example.notes")
        NewInstall.idleUntil("the saved image") { saved.listFiles().orEmpty().isNotEmpty() }
    }
}
