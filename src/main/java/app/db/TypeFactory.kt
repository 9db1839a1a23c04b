package app.db

import android.app.Activity
import android.util.Log
import androidx.sqlite.db.SupportSQLiteDatabase
import app.migration2.MigrationCallback

/** Runs the steps of the Room migrations (app.migration2) on the database Room hands them. */
object TypeFactory {

    /** Runs [step] on [db] and logs under [tag] how long it took; a failing step's exception reaches Room. */
    @JvmStatic
    fun runMigration(db: SupportSQLiteDatabase, tag: String, step: (SupportSQLiteDatabase) -> Unit) {
        val start = System.currentTimeMillis()
        Log.d(tag, "migration step start: ${step.javaClass.simpleName}")
        step(db)
        Log.d(tag, "migration step done in ${System.currentTimeMillis() - start} ms")
    }

    @JvmStatic
    fun runMigration(db: SupportSQLiteDatabase, tag: String, callback: MigrationCallback) =
        runMigration(db, tag) { callback.migrate(it) }

    /**
     * The login in a reading site's cookie header: the cookie itself and the user id it holds
     * ("wr_vid"), or null when the cookie is missing or carries no signed-in session ("wr_skey").
     */
    @JvmStatic
    fun parseAuthCookie(cookie: String?): Pair<String, String>? {
        if (cookie.isNullOrBlank()) return null
        val values = cookie.split(';').mapNotNull { part ->
            val index = part.indexOf('=')
            if (index <= 0) null else part.substring(0, index).trim() to part.substring(index + 1).trim()
        }.toMap()
        val userId = values["wr_vid"]
        if (userId.isNullOrEmpty() || values["wr_skey"].isNullOrEmpty()) return null
        return cookie to userId
    }

    /** Fades in the image viewer that [activity] has just started (as ImagePreviewActivity.start does). */
    @JvmStatic
    fun overrideTransition(activity: Activity) {
        activity.overridePendingTransition(com.lorrovik.solnoro.R.anim.activity_alpha_in, 0)
    }
}
