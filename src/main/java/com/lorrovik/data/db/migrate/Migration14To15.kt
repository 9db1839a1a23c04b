/*
 * Resets the created, updated and last-sync dates and the is_deleted and is_hide flags to 0 on
 * every row of source, inside a single transaction.
 */
package com.lorrovik.data.db.migrate

import android.util.Log
import androidx.room.migration.Migration as AppMigration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration14To15 : AppMigration(14, 15) {
    private val tag = Migration14To15::class.java.simpleName

    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            db.beginTransaction()
            db.execSQL("PRAGMA foreign_keys = OFF")
            db.execSQL("update source SET created_date = 0, updated_date = 0, last_sync_date = 0, is_deleted = 0, is_hide = 0")
            db.execSQL("PRAGMA foreign_keys = ON")
            db.setTransactionSuccessful()
        } catch (t: Exception) {
            // A failure is logged but not rethrown, so the update is rolled back and migrate still
            // returns normally.
            t.printStackTrace()
            Log.e(tag, "MIGRATION_14_15 migration failed: " + t.message)
        } finally {
            db.endTransaction()
        }
    }
}
