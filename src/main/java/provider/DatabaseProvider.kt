package provider

import android.content.Context
import com.lorrovik.data.db.NoteDatabase

/**
 * The application context and the note database that the web server's controllers, repositories
 * and interceptors read; WebServerManager fills both before it builds the server.
 */
object DatabaseProvider {
    @JvmField
    var context: Context? = null

    lateinit var database: NoteDatabase

    @JvmStatic
    val appContext: Context?
        get() = context

    @JvmStatic
    fun requireDatabase(): NoteDatabase =
        database ?: throw IllegalStateException("DatabaseProvider not initialized")

    @JvmStatic
    fun requireContext(): Context =
        context ?: throw IllegalStateException("DatabaseProvider not initialized")
}
