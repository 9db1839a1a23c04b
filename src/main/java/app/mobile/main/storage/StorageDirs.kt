package app.mobile.main.storage

import com.lorrovik.App
import java.io.File

/** The app's storage directories. */
object StorageDirs {

    /**
     * Where downloaded white-noise tracks are kept: white_noise in the app's files directory (the one
     * WhiteNoise.file uses), created when missing.
     */
    @JvmStatic
    fun downloadDir(): File = File(App.appContext().filesDir, "white_noise").apply {
        if (!exists()) mkdirs()
    }
}
