/*
 * Builds the `press` table for the 27-to-28 migration as a function object. It runs one CREATE
 * statement and logs and swallows any error under the migration's tag.
 */
package com.lorrovik.data.db.migrate

import android.util.Log
import androidx.sqlite.db.SupportSQLiteDatabase

class CreatePressTable(
    private val db: SupportSQLiteDatabase,
    private val migration: Migration27To28
) : (SupportSQLiteDatabase) -> Unit {
    // The table is created on the captured database, not on the argument.
    override fun invoke(database: SupportSQLiteDatabase) {
        try {
            // IF NOT EXISTS tolerates an existing table, and every column other than `id` must be
            // given on insert since none has a default.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `press` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`logo_url` TEXT NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`introduction` TEXT NOT NULL, " +
                        "`created_date` INTEGER NOT NULL, " +
                        "`updated_date` INTEGER NOT NULL, " +
                        "`last_sync_date` INTEGER NOT NULL," +
                        "`is_deleted` INTEGER NOT NULL" +
                        ")"
            )
        } catch (e: Exception) {
            // Logged only, so the migration goes on even if this table is missing.
            Log.e(migration.TAG, "MIGRATION_27_28 => press表创建失败：${e.message ?: "未知错误"}")
        }
    }

}
