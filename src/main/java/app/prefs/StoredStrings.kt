package app.prefs

import android.content.Context
import java.io.File
import java.io.IOException
import java.nio.charset.Charset

/** Small text values kept each in its own file in the app's private files folder. */
object StoredStrings {

    private fun file(context: Context, fileName: String, folder: String?): File =
        if (folder.isNullOrEmpty()) File(context.filesDir, fileName) else File(File(context.filesDir, folder), fileName)

    /** The text stored under [fileName], or null when there is none yet. */
    @JvmStatic
    @Throws(IOException::class)
    fun read(context: Context, fileName: String, folder: String?, charset: Charset?): String? {
        val target = file(context, fileName, folder)
        return if (target.exists()) target.readText(charset ?: Charsets.UTF_8) else null
    }

    /** Stores [value] under [fileName], replacing what was there. */
    @JvmStatic
    @Throws(IOException::class)
    fun write(context: Context, fileName: String, value: String, folder: String?) {
        val target = file(context, fileName, folder)
        target.parentFile?.mkdirs()
        target.writeText(value, Charsets.UTF_8)
    }
}
