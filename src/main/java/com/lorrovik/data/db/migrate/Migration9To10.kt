/*
 * Moves a Room database from version 9 to 10 by rebuilding widget_config inside one transaction.
 * The old table is renamed, the new one is created, and rows are copied column by column with
 * is_protected recomputed from type. The temporary table is then dropped and the book_id index is
 * created again. Any exception is logged and rethrown, and endTransaction undoes all of it.
 */
package com.lorrovik.data.db.migrate

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 数据库版本9升级到10
 */
class Migration9To10 : Migration(9, 10) {

    private val tag = Migration9To10::class.java.simpleName

    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            db.beginTransaction()
            // 禁用外键约束
            db.execSQL("PRAGMA foreign_keys = OFF")
            // 将原表重命名为一个临时表
            db.execSQL("alter table widget_config rename to temp_widget_config")
            // 重新创建原表
            db.execSQL("CREATE TABLE `widget_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widget_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `theme_id` INTEGER NOT NULL, `pattern_id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `refresh_interval` INTEGER NOT NULL, `font_size` INTEGER NOT NULL, `sort_type` INTEGER NOT NULL, `is_protected` INTEGER NOT NULL, `statistics_data_type` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION );")
            // 将原表的数据重新写入新表
            val query = db.query("select * from temp_widget_config")
            try {
            // When the old table is empty, no insert is compiled and the new table stays empty.
            if (query.count > 0) {
                val tempTableInsertSql = "insert into widget_config(id, widget_id, type, theme_id, pattern_id, book_id, refresh_interval, font_size, sort_type, is_protected, statistics_data_type, created_date, updated_date, last_sync_date, is_deleted) values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
                val bindArgsStatement = db.compileStatement(tempTableInsertSql)
                // Columns are read by position, so cursor index n goes to bind position n+1. This
                // relies on temp_widget_config having its columns in the same order as the insert
                // list.
                while (query.moveToNext()) {
                    bindArgsStatement.bindLong(1, query.getLong(0))
                    bindArgsStatement.bindLong(2, query.getLong(1))
                    val type = query.getLong(2) //获取数据表微件类型
                    bindArgsStatement.bindLong(3, type)
                    bindArgsStatement.bindLong(4, query.getLong(3))
                    bindArgsStatement.bindLong(5, query.getLong(4))
                    bindArgsStatement.bindLong(6, query.getLong(5))
                    bindArgsStatement.bindLong(7, query.getLong(6))
                    bindArgsStatement.bindLong(8, query.getLong(7))
                    bindArgsStatement.bindLong(9, query.getLong(8))
                    // 类型为0的微件将is_protected设置为1,其余设置为0
                    if (type == 0L) bindArgsStatement.bindLong(10, 1) else bindArgsStatement.bindLong(10, 0)
                    bindArgsStatement.bindLong(11, query.getLong(10))
                    bindArgsStatement.bindLong(12, query.getLong(11))
                    bindArgsStatement.bindLong(13, query.getLong(12))
                    bindArgsStatement.bindLong(14, query.getLong(13))
                    bindArgsStatement.bindLong(15, query.getLong(14))
                    // One compiled statement serves every row, and each bindLong replaces the
                    // previous row's value at that position before execute runs.
                    bindArgsStatement.execute()
                }
            }
            } finally {
                // The cursor is released even when an insert throws, before the outer catch logs
                // and rethrows.
                query.close()
            }
            // 删除临时的表
            db.execSQL("drop table temp_widget_config")
            // 重新创建索引
            db.execSQL("CREATE INDEX index_widget_config_book_id on widget_config(book_id)")
            // 启用外键约束
            db.execSQL("PRAGMA foreign_keys = ON")
            // Reached only if every step succeeded. On an exception the error is logged and
            // rethrown, and endTransaction rolls everything back, including the rename.
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(tag, "MIGRATION_9_10 migration failed: " + e.message)
            throw e
        } finally {
            db.endTransaction()
        }

    }
}
