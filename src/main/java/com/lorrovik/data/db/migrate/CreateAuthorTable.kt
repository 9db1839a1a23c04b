/*
 * Builds the `author` table for the 27-to-28 migration as a function object over a database. It
 * runs a single CREATE statement, and any error is logged under the migration's tag and then
 * swallowed.
 */
package com.lorrovik.data.db.migrate

import android.util.Log
import androidx.sqlite.db.SupportSQLiteDatabase

class CreateAuthorTable(
    private val db: SupportSQLiteDatabase,
    private val migration: Migration27To28
) : (SupportSQLiteDatabase) -> Unit {
    // The table is created on the captured database, not on the argument.
    override fun invoke(database: SupportSQLiteDatabase) {
        // A failed CREATE is only logged, so it never aborts the surrounding migration.
        try {
            // IF NOT EXISTS makes a rerun harmless, and because every column is NOT NULL without
            // defaults, inserts must supply all columns except `id`.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `author` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                        "`douban_personage_id` TEXT NOT NULL, " +
                        "`photo_url` TEXT NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`gender` INTEGER NOT NULL, " +
                        "`birthdate` TEXT NOT NULL, " +
                        "`birthPlace` TEXT NOT NULL, " +
                        "`deathdate` TEXT NOT NULL, " +
                        "`bio`  TEXT NOT NULL, " +
                        "`created_date` INTEGER NOT NULL, " +
                        "`updated_date` INTEGER NOT NULL, " +
                        "`last_sync_date` INTEGER NOT NULL," +
                        "`is_deleted` INTEGER NOT NULL" +
                        ")"
            )
        } catch (e: Exception) {
            // When the exception has no message, fixed fallback text is logged instead.
            Log.e(migration.TAG, "MIGRATION_27_28 => author表创建失败：${e.message ?: "未知错误"}")
        }
    }

}
