package app.db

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
}
