/*
 * Moves a Room database from schema version 8 to 9 by dropping and recreating the white_noise and
 * image tables, then refilling each one through helper methods of the class imported as
 * MigrationHelper. migrate runs the two rebuild steps in order, and each step keeps its drop,
 * create and refill inside one transaction.
 */
package com.lorrovik.data.db.migrate

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.db.migration.Migration4To5 as MigrationHelper

/**
 * 数据库版本8升级到9
 * 重建白噪音表和图片表
 */
class Migration8To9 : Migration(8, 9) {

    private val tag = Migration8To9::class.java.simpleName
    /**
     * Each table is rebuilt in its own transaction. A failure is logged and rethrown, so after a
     * white_noise failure the image table is not rebuilt.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        addWhiteNoiseTable(db)
        addImageTable(db)
    }

    private fun addWhiteNoiseTable(db: SupportSQLiteDatabase) {
        try {
            db.beginTransaction()
            // A plain drop with no IF EXISTS raises an error when the table is missing, and the
            // catch below turns that into a failed migration.
            db.execSQL("drop table white_noise")
            db.execSQL("CREATE TABLE IF NOT EXISTS `white_noise` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL,   `cover` TEXT NOT NULL,  `source` TEXT NOT NULL, `pro` INTEGER NOT NULL, `size` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)")
            // Old rows are gone after the drop, so the table ends up holding only what the helper
            // inserts.
            MigrationHelper.addWhiteNoise(db)
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(tag, "MIGRATION_8_9 migration failed: " + e.message)
            throw e
        } finally {
            // When setTransactionSuccessful was never reached, this rolls back the drop, so
            // white_noise stays as it was.
            db.endTransaction()
        }
    }

    private fun addImageTable(db: SupportSQLiteDatabase) {

        try {
            db.beginTransaction()
            db.execSQL("drop table image")
            db.execSQL("CREATE TABLE IF NOT EXISTS `image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `type` INTEGER NOT NULL, `pro` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)")
            MigrationHelper.addImages(db)
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(tag, "MIGRATION_8_9 migration failed: " + e.message)
            throw e
        } finally {
            db.endTransaction()
        }

    }
}
