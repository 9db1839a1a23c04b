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

    private var opened: NoteDatabase? = null

    /**
     * The database WebServerManager set; before the server starts (or once that one is closed), the app's own
     * NoteDatabase, as the app's screens run the web services (a book's deletion) without the server too.
     */
    var database: NoteDatabase
        get() = opened?.takeIf { it.isOpen } ?: NoteDatabase.getInstance(context ?: com.lorrovik.App.instance)
        set(value) {
            opened = value
        }

    /** The context WebServerManager set; before the server starts, the app's own, as [database] falls back to its database. */
    @JvmStatic
    val appContext: Context?
        get() = context ?: com.lorrovik.App.instance

    @JvmStatic
    fun requireDatabase(): NoteDatabase =
        database ?: throw IllegalStateException("DatabaseProvider not initialized")

    @JvmStatic
    fun requireContext(): Context =
        context ?: throw IllegalStateException("DatabaseProvider not initialized")
}
