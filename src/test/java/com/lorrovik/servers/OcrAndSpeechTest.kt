package com.lorrovik.servers

import android.Manifest
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.fragment.app.FragmentActivity
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.ui.note.activity.ScreenShootActivity
import com.lorrovik.solnoro.ui.setting.activity.OCRSettingActivity
import com.lorrovik.start.StartScreen
import app.ocr.OcrHelper
import com.lorrovik.solnoro.helper.TtsSpeaker
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** OCR and speech, done on this machine by the stand-ins of the Baidu OCR and Tencent TTS services. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrAndSpeechTest {
    @After
    fun closeDatabase() = NewInstall.close()

    /** A picture with words drawn on it: the note repository's OCR returns those words. */
    @Test
    fun ocrReadsTheWordsOfAPicture() {
        val app = App.instance
        val picture = Bitmap.createBitmap(900, 160, Bitmap.Config.ARGB_8888)
        Canvas(picture).apply {
            drawColor(Color.WHITE)
            drawText("READING NOTES", 40f, 110f, Paint().apply { color = Color.BLACK; textSize = 80f; isAntiAlias = true })
        }
        val file = File(app.cacheDir, "words.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val text = NewInstall.offMain { NoteRepository(app).doOcr(app, file.path, "CHN_ENG").blockingGet() }
        assertTrue(text, "READING NOTES" in text.uppercase())
    }

    /**
     * The OCR settings screen's switches store their own options (punctuation off, mixed Chinese and English on); the
     * text of a picture of two lines of Chinese with digits and letters, as the image parse screen gets it, is one
     * paragraph with those options applied.
     */
    @Test
    fun ocrTextFollowsTheOcrSettings() {
        val app = App.instance
        val screen = Robolectric.buildActivity(OCRSettingActivity::class.java).setup().get()
        val root = screen.window.decorView
        NewInstall.idleUntil("the OCR settings") { "Ch en mix optimization" in StartScreen.text(root) }
        assertTrue(StartScreen.click(root, "Punctuation optimization"))
        assertTrue(StartScreen.click(root, "Ch en mix optimization"))
        NewInstall.idleUntil("the stored options") { app.settings.preferences.getBoolean("chEnMixOptimization", false) }
        assertFalse(app.settings.preferences.getBoolean("punctuationOptimization", true))
        assertFalse(app.settings.preferences.getBoolean("screenShootOcr", false))

        val picture = Bitmap.createBitmap(1200, 400, Bitmap.Config.ARGB_8888)
        Canvas(picture).apply {
            drawColor(Color.WHITE)
            val paint = Paint().apply { color = Color.BLACK; textSize = 64f; isAntiAlias = true }
            drawText("\u7b2c3\u7ae0\u8bfb\u4e66\u7b14\u8bb0", 60f, 140f, paint)
            drawText("\u6211\u4eec\u8bfbDune\u8fd9\u672c\u4e66", 60f, 260f, paint)
        }
        val file = File(app.cacheDir, "chapter.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val text = NewInstall.offMain {
            OcrHelper.recognize(app, file.path, "CHN_ENG", false).map { OcrHelper.resultToText(it, app, "CHN_ENG") }.blockingGet()
        }
        // one paragraph of the two lines, a space between the Chinese and the digits or letters
        assertEquals("\u7b2c 3 \u7ae0\u8bfb\u4e66\u7b14\u8bb0\u6211\u4eec\u8bfb Dune \u8fd9\u672c\u4e66", text)
    }

    /** The OCR settings' screenshot switch posts the standing notification, which opens the screenshot screen; off, it goes. */
    @Test
    fun screenshotOcrNotificationOpensTheScreenshotScreen() {
        val app = App.instance
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val screen = Robolectric.buildActivity(OCRSettingActivity::class.java).setup().get()
        val root = screen.window.decorView
        NewInstall.idleUntil("the OCR settings") { "Screen shoot ocr" in StartScreen.text(root) }
        assertTrue(StartScreen.click(root, "Screen shoot ocr"))
        NewInstall.idleUntil("the notification") { notifications.allNotifications.isNotEmpty() }
        val opens = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        assertEquals(ScreenShootActivity::class.java.name, opens.component!!.className)
        var frames = 0
        NewInstall.idleUntil("the switch's redraw") { ++frames > 10 }
        assertTrue(StartScreen.click(root, "Screen shoot ocr"))
        NewInstall.idleUntil("the notification's removal") { notifications.allNotifications.isEmpty() }
    }

    /** A sentence read aloud: the speaker's synthesiser hands its player a WAV clip, which the player prepares. */
    @Test
    fun speechOfASentencePlaysAClip() {
        val clips = mutableListOf<ByteArray>()
        ShadowMediaPlayer.setMediaInfoProvider { source: DataSource ->
            // the player's data source is the clip's file (DataSource keeps its path unexposed)
            val path = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(source) as String
            synchronized(clips) { clips.add(File(path).readBytes()) }
            ShadowMediaPlayer.MediaInfo(1000, 0)
        }
        // the speaker signs its requests with the Tencent Cloud keys of the COS settings
        SpSecuritySettingHelper.getInstance(App.instance).setCosConfig("""{"secretId":"id","secretKey":"key"}""")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        TtsSpeaker(activity).speak("Fear is the mind-killer")
        NewInstall.idleUntil("the spoken clip") { synchronized(clips) { clips.isNotEmpty() } }
        val clip = clips[0]
        assertTrue(clip.size > 1000 && String(clip, 0, 4) == "RIFF")
    }
}
