package com.lorrovik.servers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.fragment.app.FragmentActivity
import com.lorrovik.App
import com.lorrovik.NewInstall
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper
import com.lorrovik.data.repository.NoteRepository
import com.lorrovik.solnoro.helper.TtsSpeaker
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
