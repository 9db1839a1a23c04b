/*
 * Moves a Room database from version 1 to 2 by adding the attach_image table, whose note_id column
 * references note.id, inside its own transaction.
 */
package com.lorrovik.data.db.migrate

import android.util.Log
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration as AppMigration

class Migration1To2 : AppMigration(1, 2) {

    @JvmField
    val logTag = Migration1To2::class.java.simpleName

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.beginTransaction()
            database.execSQL("CREATE TABLE  `attach_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`note_id` INTEGER NOT NULL,`image_url` TEXT NOT NULL,`created_date` INTEGER NOT NULL,`updated_date` INTEGER NOT NULL,`is_deleted`INTEGER NOT NULL,`last_sync_date` INTEGER NOT NULL, FOREIGN KEY (`note_id`) REFERENCES `note` (`id`) ON DELETE NO ACTION ON UPDATE NO ACTION)")
            database.setTransactionSuccessful()
        } catch (exception: Exception) {
            exception.printStackTrace()
            Log.i(logTag, "MIGRATION_1_2 migration failed: ${exception.message}")
            // Rethrowing after the log lets Room see the failure, and because
            // setTransactionSuccessful was never reached, endTransaction rolls back the table
            // creation.
            throw exception
        } finally {
            database.endTransaction()
        }
    }

}
