/*
 * Moves the schema from version 6 to 7 by rebuilding widget_config to hold a new pattern_id
 * column. The old table is renamed aside and a new table is created under the original name. Each
 * old row is then copied across by column position, with pattern_id set to -1, and the renamed
 * table is dropped before the book_id index is built. Every step runs in one transaction that is
 * marked successful only at the end, so a failure at any point rolls the whole upgrade back and is
 * rethrown.
 */
package com.lorrovik.data.db.migrate

import android.annotation.SuppressLint
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration6To7 : Migration(6, 7) {

    /**
     * Log tag taken from the class's simple name and used by both failure logs below.
     */
    private val tag = Migration6To7::class.java.simpleName

    @SuppressLint("Recycle")
    override fun migrate(db: SupportSQLiteDatabase) {
        // The temporary name carries this instance's hash code so it differs from widget_config;
        // the rename must run before the CREATE TABLE below, which reuses the original name.
        val tempTableName = "temp_widget_config_${this.hashCode()}"
        val tempTableAlterSql = "alter table widget_config rename to $tempTableName"
        val tempTableDropSql = "drop table $tempTableName"
        try {
            db.beginTransaction()
            db.execSQL("PRAGMA foreign_keys = OFF")
            db.execSQL(tempTableAlterSql) // 先将原表修改为临时表
            // 创建新表
            db.execSQL(
                "CREATE TABLE `widget_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widget_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `theme_id` INTEGER NOT NULL, `pattern_id` INTEGER NOT NULL, `book_id` INTEGER NOT NULL, `refresh_interval` INTEGER NOT NULL, `font_size` INTEGER NOT NULL, `sort_type` INTEGER NOT NULL, `square_shape` INTEGER NOT NULL, `statistics_data_type` INTEGER NOT NULL,  `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)"
            )
            // 旧表的数据迁移到新表
            val cursor = db.query("select * from $tempTableName")
            // An empty old table skips the copy loop, so the new table starts empty and the old
            // one is still dropped.
            if (cursor.count > 0) {
                try {
                    while (cursor.moveToNext()) {
                        val sql = "insert into widget_config(id, widget_id, type, theme_id, pattern_id, book_id, refresh_interval, font_size, sort_type, square_shape, statistics_data_type, created_date, updated_date, last_sync_date, is_deleted) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
                        // A fresh statement is compiled for each row, and its 15 placeholders
                        // follow the new table's column order, which puts pattern_id fifth.
                        val statement = db.compileStatement(sql)

                        // Reads go by index, so they depend on the old table's select * column
                        // order of 14 columns: index 4 is taken as book_id and index 13 as
                        // is_deleted.
                        val id = cursor.getLong(0)
                        val widgetId = cursor.getLong(1)
                        val type = cursor.getLong(2)
                        val themeId = cursor.getLong(3)
                        val bookId = cursor.getLong(4)
                        val refreshInterval = cursor.getLong(5)
                        val fontSize = cursor.getLong(6)
                        val sortType = cursor.getLong(7)
                        val squareShape = cursor.getLong(8)
                        val statisticsDataType = cursor.getLong(9)
                        val createdDate = cursor.getLong(10)
                        val updatedDate = cursor.getLong(11)
                        val lastSyncDate = cursor.getLong(12)
                        val isDeleted = cursor.getLong(13)
                        // Because pattern_id has no old value, every value after theme_id binds
                        // one placeholder to the right of its cursor index; for example, cursor
                        // index 4 (book_id) binds to placeholder 6.
                        statement.apply {
                            this.bindLong(1, id)
                            this.bindLong(2, widgetId)
                            this.bindLong(3, type)
                            this.bindLong(4, themeId)
                            this.bindLong(5, -1) // 单独设定插画背景样式的默认值
                            this.bindLong(6, bookId)
                            this.bindLong(7, refreshInterval)
                            this.bindLong(8, fontSize)
                            this.bindLong(9, sortType)
                            this.bindLong(10, squareShape)
                            this.bindLong(11, statisticsDataType)
                            this.bindLong(12, createdDate)
                            this.bindLong(13, updatedDate)
                            this.bindLong(14, lastSyncDate)
                            this.bindLong(15, isDeleted)
                        }.executeInsert()
                    }
                    cursor.close()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    Log.e(tag, "MIGRATION_6_7 migration failed: ${exception.message}")
                    // Rethrowing here skips setTransactionSuccessful. The finally block still ends
                    // the transaction, so the whole migration rolls back.
                    cursor.close()
                    throw exception
                }
            } else {
                cursor.close()
            }
            // The renamed table is dropped only after the copy, since the cursor reads from it
            // until then.
            db.execSQL(tempTableDropSql)
            // The book_id index is built after the copy, so it is filled once from the finished
            // table rather than updated on each insert.
            db.execSQL("CREATE INDEX index_widget_config_book_id ON widget_config(book_id)")
            db.execSQL("PRAGMA foreign_keys = ON")
            db.setTransactionSuccessful()
        } catch (exception: Exception) {
            exception.printStackTrace()
            Log.e(tag, "MIGRATION_6_7 migration failed: ${exception.message}")
            throw exception
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached and rolls back
            // otherwise.
            db.endTransaction()
        }
    }

}
