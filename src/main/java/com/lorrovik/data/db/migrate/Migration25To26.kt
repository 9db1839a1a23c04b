/*
 * Rebuilds two tables while upgrading the Room database from version 25 to 26. In each case the
 * old table is renamed, a new table is created with an added column, the rows are copied across,
 * and the old copy is dropped. For read_time_record the new column is weread_read_date, and it
 * starts at 0. For widget_config the new column is filter_rule_is_or, and it starts at 1. Each
 * table is handled in its own transaction, so a failure in the first rebuild is rolled back and
 * logged, and the second rebuild still runs.
 */
package com.lorrovik.data.db.migrate

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration25To26 : Migration(25, 26) {
    /**
     * Log tag for the failure messages, taken from the class's simple name.
     */
    val tag = Migration25To26::class.java.simpleName
    /**
     * Room calls this with the open database when an installed version-25 database is opened by
     * version-26 code. It runs the two rebuilds in order, each with its own begin/end transaction
     * pair.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        //微信读书集成 read_time_record
        database.beginTransaction()
        // Renaming first keeps the old rows readable under temp_read_time_record while the new
        // table takes the original name.
        try {
            //关闭外键
            database.execSQL("PRAGMA foreign_keys = OFF")
            //修改表名
            database.execSQL("alter table read_time_record rename to temp_read_time_record")
            //创建新表
            database.execSQL(
                "CREATE TABLE `read_time_record` (" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`book_id` INTEGER NOT NULL, " +
                        "`start_time` INTEGER NOT NULL, " +
                        "`end_time` INTEGER NOT NULL, " +
                        "`interrupt_time` INTEGER NOT NULL," +
                        "`elapsed_seconds` INTEGER NOT NULL, " +
                        "`countdown_seconds` INTEGER NOT NULL, " +
                        "`paused` INTEGER NOT NULL, " +
                        "`position` REAL NOT NULL, " +
                        "`status` INTEGER NOT NULL, " +
                        "`fuzzy_read_date` INTEGER NOT NULL, " +
                        "`weread_read_date` INTEGER NOT NULL, " +
                        "`created_date` INTEGER NOT NULL, " +
                        "`updated_date` INTEGER NOT NULL, " +
                        "`last_sync_date` INTEGER NOT NULL, " +
                        "`is_deleted` INTEGER NOT NULL, " +
                        "FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)"
            )
            // Only rows with is_deleted=0 and status=3 are copied. For example, a row with status
            // 2, or one with is_deleted 1, is not inserted and disappears when the temporary table
            // is dropped below.
            val cursor = database.query("select * from temp_read_time_record where is_deleted=0 and status=3")
            // The statement is compiled once and rebound for every row. Its 16 placeholders match
            // the 16 columns in the list, in order.
            val statement = database.compileStatement(
                "insert into read_time_record(id, book_id, start_time, end_time, interrupt_time, elapsed_seconds, countdown_seconds, paused, position, status, fuzzy_read_date, weread_read_date, created_date, updated_date, last_sync_date, is_deleted) values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
            )
            // An empty result skips the loop, leaving the new table empty apart from its schema.
            while (cursor.moveToNext()) {
                // Columns are looked up by name, so the column order in the old table does not
                // affect which value lands in which binding.
                val id = cursor.getLong(cursor.getColumnIndex("id"))
                val bookId = cursor.getLong(cursor.getColumnIndex("book_id"))
                val startTime = cursor.getLong(cursor.getColumnIndex("start_time"))
                val endTime = cursor.getLong(cursor.getColumnIndex("end_time"))
                val interruptTime = cursor.getLong(cursor.getColumnIndex("interrupt_time"))
                val elapsedSeconds = cursor.getLong(cursor.getColumnIndex("elapsed_seconds"))
                val countdownSeconds = cursor.getLong(cursor.getColumnIndex("countdown_seconds"))
                val paused = cursor.getLong(cursor.getColumnIndex("paused"))
                val position = cursor.getDouble(cursor.getColumnIndex("position"))
                val status = cursor.getLong(cursor.getColumnIndex("status"))
                val fuzzyReadDate = cursor.getLong(cursor.getColumnIndex("fuzzy_read_date"))
                // The old table has no weread_read_date column, so every copied row gets 0 for
                // this NOT NULL column.
                val weReadReadDate = 0
                val createdDate = cursor.getLong(cursor.getColumnIndex("created_date"))
                val updatedDate = cursor.getLong(cursor.getColumnIndex("updated_date"))
                val lastSyncDate = cursor.getLong(cursor.getColumnIndex("last_sync_date"))
                val isDeleted = cursor.getLong(cursor.getColumnIndex("is_deleted"))

                // Each bind index must match the position of its column in the insert list;
                // reordering the list without reordering these calls would store values in the
                // wrong columns.
                statement.apply {
                    // The old id is bound explicitly, so copied rows keep their ids instead of
                    // getting new AUTOINCREMENT values.
                    bindLong(1, id)
                    bindLong(2, bookId)
                    bindLong(3, startTime)
                    bindLong(4, endTime)
                    bindLong(5, interruptTime)
                    bindLong(6, elapsedSeconds)
                    bindLong(7, countdownSeconds)
                    bindLong(8, paused)
                    // position is the only REAL column, hence bindDouble.
                    bindDouble(9, position)
                    bindLong(10, status)
                    bindLong(11, fuzzyReadDate)
                    bindLong(12, weReadReadDate.toLong())
                    bindLong(13, createdDate)
                    bindLong(14, updatedDate)
                    bindLong(15, lastSyncDate)
                    bindLong(16, isDeleted)
                }
                // Inserts one row using whatever values are currently bound; the next iteration
                // overwrites all 16 bindings.
                statement.executeInsert()
            }
            // The cursor is closed before the temporary table it reads from is dropped.
            cursor.close()
            // Dropping the temporary table also drops any index attached to it, which is why the
            // book_id index is created only after this.
            database.execSQL("drop table temp_read_time_record")
            //创建索引
            database.execSQL("CREATE INDEX index_read_time_record_book_id ON read_time_record(book_id)")
            //打开外键
            database.execSQL("PRAGMA foreign_keys = ON")
            // Marks the transaction successful; without this call, endTransaction rolls back every
            // statement in this block.
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            // The exception is caught here and not rethrown, so control passes to the finally
            // block and then on to the widget_config rebuild.
            e.printStackTrace()
            Log.e(tag, "MIGRATION_25_26 migration failed: ${e.message}")
        } finally {
            // Commits if setTransactionSuccessful was reached, otherwise rolls back the rename,
            // create, copy and drop together.
            database.endTransaction()
        }
        //重建 widget_config
        database.beginTransaction()
        // Same rename/create/copy/drop sequence as above, applied to widget_config in a separate
        // transaction.
        try {
            database.execSQL("PRAGMA foreign_keys = OFF")
            //修改表名
            database.execSQL("alter table widget_config rename to temp_widget_config")
            //创建新表
            database.execSQL(
                "CREATE TABLE `widget_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`widget_id` INTEGER NOT NULL, " +
                        "`type` INTEGER NOT NULL, " +
                        "`theme_id` INTEGER NOT NULL, " +
                        "`pattern_id` INTEGER NOT NULL, " +
                        "`book_ids` TEXT NOT NULL, " +
                        "`tag_ids` TEXT NOT NULL, " +
                        "`refresh_interval` INTEGER NOT NULL, " +
                        "`font_size` INTEGER NOT NULL, " +
                        "`sort_type` INTEGER NOT NULL, " +
                        "`is_protected` INTEGER NOT NULL, " +
                        "`statistics_data_type` INTEGER NOT NULL, " +
                        "`display_elements` INTEGER NOT NULL, " +
                        "`transparent` INTEGER NOT NULL, " +
                        "`filter_rule_is_or` INTEGER NOT NULL, " +
                        "`created_date` INTEGER NOT NULL, " +
                        "`updated_date` INTEGER NOT NULL, " +
                        "`last_sync_date` INTEGER NOT NULL, " +
                        "`is_deleted` INTEGER NOT NULL)"
            )
            // Unlike the first rebuild, every row is copied here, including rows with is_deleted
            // set.
            val cursor = database.query("select * from temp_widget_config")
            // The 19 placeholders line up one-to-one with the 19 listed columns.
            val statement = database.compileStatement(
                "insert into widget_config(id, widget_id, type, theme_id, pattern_id, book_ids, tag_ids, refresh_interval, font_size, sort_type, is_protected, statistics_data_type, display_elements, transparent, filter_rule_is_or, created_date, updated_date, last_sync_date, is_deleted) values (?,?,?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
            )
            while (cursor.moveToNext()) {
                val id = cursor.getLong(cursor.getColumnIndex("id"))
                val widgetId = cursor.getLong(cursor.getColumnIndex("widget_id"))
                val type = cursor.getLong(cursor.getColumnIndex("type"))
                val themeId = cursor.getLong(cursor.getColumnIndex("theme_id"))
                val patternId = cursor.getLong(cursor.getColumnIndex("pattern_id"))
                // book_ids and tag_ids are TEXT columns, so they are read and bound as strings
                // rather than longs.
                val bookIds = cursor.getString(cursor.getColumnIndex("book_ids"))
                val tagIds = cursor.getString(cursor.getColumnIndex("tag_ids"))
                val refreshInterval = cursor.getLong(cursor.getColumnIndex("refresh_interval"))
                val fontSize = cursor.getLong(cursor.getColumnIndex("font_size"))
                val sortType = cursor.getLong(cursor.getColumnIndex("sort_type"))
                val isProtected = cursor.getLong(cursor.getColumnIndex("is_protected"))
                val statisticsDataType = cursor.getLong(cursor.getColumnIndex("statistics_data_type"))
                val displayElements = cursor.getLong(cursor.getColumnIndex("display_elements"))
                val transparent = cursor.getLong(cursor.getColumnIndex("transparent"))
                // Every copied widget starts with filter_rule_is_or set to 1, because the old
                // table has no value to carry over.
                val filterRuleIsOr = 1
                val createdDate = cursor.getLong(cursor.getColumnIndex("created_date"))
                val updatedDate = cursor.getLong(cursor.getColumnIndex("updated_date"))
                val lastSyncDate = cursor.getLong(cursor.getColumnIndex("last_sync_date"))
                val isDeleted = cursor.getLong(cursor.getColumnIndex("is_deleted"))
                statement.apply {
                    // As above, the id is bound explicitly so each widget row keeps its existing
                    // id.
                    bindLong(1, id)
                    bindLong(2, widgetId)
                    bindLong(3, type)
                    bindLong(4, themeId)
                    bindLong(5, patternId)
                    bindString(6, bookIds)
                    bindString(7, tagIds)
                    bindLong(8, refreshInterval)
                    bindLong(9, fontSize)
                    bindLong(10, sortType)
                    bindLong(11, isProtected)
                    bindLong(12, statisticsDataType)
                    bindLong(13, displayElements)
                    bindLong(14, transparent)
                    // The Int constant is widened to Long because bindLong takes a Long.
                    bindLong(15, filterRuleIsOr.toLong())
                    bindLong(16, createdDate)
                    bindLong(17, updatedDate)
                    bindLong(18, lastSyncDate)
                    bindLong(19, isDeleted)
                }
                // One insert per source row; the bindings are replaced on the next pass.
                statement.executeInsert()
            }
            // Removes the old copy only after all rows have been inserted in this transaction.
            database.execSQL("drop table temp_widget_config")
            database.execSQL("PRAGMA foreign_keys = ON")
            cursor.close()
            // Without this call, endTransaction discards the widget_config rebuild.
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
            // Logs the failure; the exception is not rethrown, so migrate returns normally.
            Log.e(tag, "MIGRATION_12_13 migration failed: ${e.message}")
        } finally {
            // Commits or rolls back the widget_config rebuild, independently of the outcome for
            // read_time_record.
            database.endTransaction()
        }
    }
}
