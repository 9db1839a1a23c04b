/*
 * Upgrades the database from version 11 to 12 in three independent steps: backfilling
 * tag_book.created_date, creating the cos_config table, then handing the database to
 * MigrationHelper.migrate.
 */
package com.lorrovik.data.db.migrate

import androidx.room.migration.Migration as AppMigration
import androidx.sqlite.db.SupportSQLiteDatabase as MigrationDatabase
import android.util.Log
import app.core.data.db.migration.Migration1112 as MigrationHelper

/**
 * tag_book 表中 created_date 为 0 的记录，取 updated_date 赋值给 created_date；
 * 并创建 cos_config 表
 */
internal class Migration11To12 : AppMigration(11, 12) {
    private val TAG = Migration11To12::class.java.simpleName
    override fun migrate(db: MigrationDatabase) {
        try {
            val queryCursor = db.query("select id, created_date, updated_date from tag_book")
            val compileStatement = db.compileStatement("update tag_book set created_date=? where id=?")
            if (queryCursor.count > 0) {
                while (queryCursor.moveToNext()) {
                    val newId = queryCursor.getLong(0)
                    val createdDate = queryCursor.getLong(1)
                    val updatedDate = queryCursor.getLong(2)
                    // Only rows with created_date 0 and a nonzero updated_date change, and a row
                    // with both 0 stays as it is. For example, created 0 and updated 1700 becomes
                    // created 1700.
                    if (createdDate == 0L && updatedDate != 0L) {
                        compileStatement.bindLong(1, updatedDate)
                        compileStatement.bindLong(2, newId)
                        compileStatement.execute()
                    }
                }
            }
            queryCursor.close()
            compileStatement.close()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "MIGRATION_11_12 migration failed: ${e.message}")
        }

        try {
            // IF NOT EXISTS lets this statement succeed when cos_config is already present.
            db.execSQL("""CREATE TABLE IF NOT EXISTS `cos_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `secret_id` TEXT NOT NULL, `secret_key` TEXT NOT NULL, `region` TEXT NOT NULL, bucket TEXT NOT NULL, is_using INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)""".trimIndent())
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "MIGRATION_11_12 migration failed: ${e.message}")
        }
        // This is called outside both try blocks, so any exception it throws reaches the caller.
        MigrationHelper.migrate(db)
    }
}
