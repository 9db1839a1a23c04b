package config

import android.content.Context
import com.lorrovik.common.utils.PathUtils

/** The app's fixed storage settings, as a backup restore reads them. */
class AppConfig private constructor(private val context: Context) {

    /** The file name of the note database ("xm_note.db"), as a backup archive holds it. */
    val databaseName: String
        get() = PathUtils.getDatabaseFile(context).name

    companion object {
        @JvmStatic
        fun getInstance(context: Context): AppConfig = AppConfig(context.applicationContext)
    }
}
