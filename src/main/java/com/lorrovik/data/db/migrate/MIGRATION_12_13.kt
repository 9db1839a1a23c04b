/*
 * Upgrades the Room database from version 12 to 13 in steps run in a fixed order. It adds the
 * read_plan and reminder_event tables with their indexes, rebuilds read_time_record with a new
 * fuzzy_read_date column, and rebuilds widget_config with new tag_ids and display_elements
 * columns. It then turns one stored book id in the shared preferences into a list. Each database
 * step runs in its own transaction, and its catch block does not rethrow, so a failing step rolls
 * back only itself and the later steps still run. Both rebuilds follow the same order: rename the
 * old table, create the new one, copy rows one by one, then drop the renamed table.
 */
package com.lorrovik.data.db.migrate

import androidx.room.migration.Migration
import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import app.settings.PreferenceStore
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * <pre>
 * desc   : 数据库升级脚本
 * </pre>
 */
class MIGRATION_12_13(private val context: Context) : Migration(12, 13) {
    /**
     * Room calls this while opening a version-12 database. The steps run in this order because
     * reminder_event references read_plan, so read_plan is created first.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
//      h1 创建阅读计划表和阅读计划事件表
        try {
            // h3 创建阅读计划表
            db.beginTransaction()
            // Each column and constraint is spelled out because Room checks the resulting schema
            // against its entities after migrate returns, and opening the database fails on a
            // mismatch.
            db.execSQL(
                """
                    CREATE TABLE `read_plan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `total_page_number` INTEGER NOT NULL, `read_page_number` INTEGER NOT NULL, `position_type` INTEGER NOT NULL, `read_start_date` INTEGER NOT NULL, `day_read_number` INTEGER NOT NULL, `read_interval` INTEGER NOT NULL, `reminder_time` INTEGER NOT NULL, `description` TEXT NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION );
                """.trimIndent()
            )
            db.execSQL(
                """
                 CREATE INDEX index_read_plan_book_id ON read_plan(`book_id`);
                """.trimIndent()
            )
            // Only after this call does endTransaction commit; if either execSQL throws first,
            // this is skipped and the table and its index are rolled back together.
            db.setTransactionSuccessful()
        } catch (ex: Exception) {

        } finally {
            db.endTransaction()
        }

        // h4 创建阅读计划事件表
        try {
            db.beginTransaction()
            db.execSQL(
                """
                    CREATE TABLE `reminder_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_id` INTEGER NOT NULL, `read_plan_id` INTEGER NOT NULL, `day_read_number` INTEGER NOT NULL, `reminder_date_time` INTEGER NOT NULL,`is_done` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`read_plan_id`) REFERENCES `read_plan`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION );
                """.trimIndent()
            )
            // Two separate indexes, on event_id and on read_plan_id, so either column can be
            // searched on its own.
            db.execSQL(
                """
                 CREATE INDEX index_reminder_event_event_id ON reminder_event(`event_id`);
                """.trimIndent()
            )
            db.execSQL(
                """
                 CREATE INDEX index_reminder_event_read_plan_id ON reminder_event(`read_plan_id`);
                """.trimIndent()
            )
            db.setTransactionSuccessful()
        } catch (ex: Exception) {
            ex.message
        } finally {
            db.endTransaction()
        }

//      h1 阅读记录数据迁移, 仅迁移未删除且 status 为 3 的记录
        try {
            db.beginTransaction()
            // h3 暂时关闭外键约束
            db.execSQL("PRAGMA foreign_keys = OFF");
            // h4 备份旧的阅读记录表并重建一个字段结构统一的表
            db.execSQL("alter table read_time_record rename to temp_read_time_record")
            // The old rows stay under temp_read_time_record while this new table, with
            // fuzzy_read_date added, takes the original name.
            db.execSQL(
                """
                        CREATE TABLE `read_time_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `interrupt_time` INTEGER NOT NULL,`elapsed_seconds` INTEGER NOT NULL, `countdown_seconds` INTEGER NOT NULL, `paused` INTEGER NOT NULL, `position` INTEGER NOT NULL, `status` INTEGER NOT NULL, `fuzzy_read_date` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)
                      """.trimIndent()
            )
            // h6 查询阅读时间记录
            val cursor = db.query("select * from temp_read_time_record where is_deleted=0 and status=3")
            // h7 语句编译
            val sql = db.compileStatement("insert into read_time_record(id, book_id, start_time, end_time, interrupt_time, elapsed_seconds, countdown_seconds, paused, position, status, fuzzy_read_date, created_date, updated_date, last_sync_date, is_deleted) values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
            // Only rows with is_deleted=0 and status=3 are copied; every other row is lost when
            // the temp table is dropped. Columns are read by position, so the old table's order is
            // assumed: id through status at 0–9, then created_date, updated_date, last_sync_date
            // and is_deleted at 10–13.
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                val bookId = cursor.getLong(1)
                val startTimeOrigin = cursor.getLong(2)
                val endTimeOrigin = cursor.getLong(3)
                val interruptTimeOrigin = cursor.getLong(4)
                val elapsedSeconds = cursor.getLong(5)
                val countdownSeconds = cursor.getLong(6)
                val paused = cursor.getLong(7)
                val position = cursor.getLong(8)
                val status = cursor.getLong(9)
                val createdDate = cursor.getLong(10)
                val updatedDate = cursor.getLong(11)
                val lastSyncDate = cursor.getLong(12)
                val isDeleted = cursor.getLong(13)
                // h9 没有起止时间且 status 为 3 的记录, 以创建日期作为模糊阅读日期
                val fuzzyReadDate =
                    if (startTimeOrigin == 0L && endTimeOrigin == 0L && status == 3L) createdDate else 0L
                // Bind positions follow the insert's column list, which puts fuzzy_read_date at
                // 11, between status and created_date. The one compiled statement is rebound and
                // reused for every row.
                sql.bindLong(1, id)
                sql.bindLong(2, bookId)
                sql.bindLong(3, startTimeOrigin)
                sql.bindLong(4, endTimeOrigin)
                sql.bindLong(5, interruptTimeOrigin)
                sql.bindLong(6, elapsedSeconds)
                sql.bindLong(7, countdownSeconds)
                sql.bindLong(8, paused)
                sql.bindLong(9, position)
                sql.bindLong(10, status)
                // Example: a row with start_time 0, end_time 0 and status 3 gets its created_date
                // here, while a row with start_time 1000 gets 0. Because the query keeps only
                // status 3, the status test always holds.
                sql.bindLong(11, fuzzyReadDate)
                sql.bindLong(12, createdDate)
                sql.bindLong(13, updatedDate)
                sql.bindLong(14, lastSyncDate)
                sql.bindLong(15, isDeleted)
                // Ids are copied unchanged, so references to these records keep pointing at the
                // same rows.
                sql.executeInsert()
            }
            cursor.close()
            // h10 整个过程顺利时,删除掉旧的阅读记录表
            db.execSQL("drop table temp_read_time_record")
            // Created only after the temp table is dropped, because any index it carried keeps its
            // name through the rename and is removed along with it.
            db.execSQL("CREATE INDEX index_read_time_record_book_id ON read_time_record(book_id)");
            // h11 开启外键约束
            db.execSQL("PRAGMA foreign_keys = ON");
            // Commits the rename, copy and drop as one unit; an exception before this line rolls
            // them all back and leaves the original read_time_record in place.
            db.setTransactionSuccessful()
        } catch (ex: Exception) {
            ex.message
        } finally {
            db.endTransaction()
        }

//      h1 widget_config 表新增 展示项 字段
        try {
            db.beginTransaction()
            // h3 暂时关闭外键约束
            db.execSQL("PRAGMA foreign_keys = OFF");
            // h4 备份旧的表并重建一个字段结构统一的表
            db.execSQL("alter table widget_config rename to temp_widget_config")
            // Compared with the old layout, this adds tag_ids after book_ids and display_elements
            // after statistics_data_type, and book_ids becomes TEXT.
            db.execSQL(
                """
                           CREATE TABLE `widget_config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `widget_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `theme_id` INTEGER NOT NULL, `pattern_id` INTEGER NOT NULL, `book_ids` TEXT NOT NULL, `tag_ids` TEXT NOT NULL, `refresh_interval` INTEGER NOT NULL, `font_size` INTEGER NOT NULL, `sort_type` INTEGER NOT NULL, `is_protected` INTEGER NOT NULL, `statistics_data_type` INTEGER NOT NULL, `display_elements` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)
                """.trimIndent()
            )

            val gson = Gson()
            val cursor = db.query("select * from temp_widget_config")
            val insertSql = db.compileStatement("insert into widget_config(id, widget_id, type, theme_id, pattern_id, book_ids, tag_ids, refresh_interval, font_size, sort_type, is_protected, statistics_data_type, display_elements, created_date, updated_date, last_sync_date, is_deleted) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)")
            try {
            // Old columns are read by position 0–14. From refresh_interval on, each old position
            // is one lower than the new one because the old table has no tag_ids, and
            // display_elements is not read at all.
            while (cursor.moveToNext()) {

                val _id = cursor.getLong(0)
                val widgetId = cursor.getLong(1)
                val type = cursor.getLong(2)

                val themeId = cursor.getLong(3)
                val patternId = cursor.getLong(4)
                // The old column is read as a single number and turned into text below.
                val bookIds = cursor.getLong(5)
                val refreshInterval = cursor.getLong(6)
                val fontSize = cursor.getLong(7)
                val sortType = cursor.getLong(8)
                val isProtected = cursor.getLong(9)
                val statisticsDataType = cursor.getLong(10)

                val createdDate = cursor.getLong(11)
                val updatedDate = cursor.getLong(12)
                val lastSyncDate = cursor.getLong(13)
                val isDeleted = cursor.getLong(14)

                // type 为 1 时主题固定为 1
                val newThemeId = when (type.toInt()) {
                    // Example: a row with type 1 and theme_id 4 is written with theme_id 1, while
                    // a row with type 2 keeps theme_id 4.
                    1 -> 1L
                    else -> themeId
                }

                insertSql.bindLong(1, _id)
                insertSql.bindLong(2, widgetId)
                insertSql.bindLong(3, type)
                insertSql.bindLong(4, newThemeId)
                insertSql.bindLong(5, patternId)
                // h5 原单个书籍id转换为json数组, 为0时转换为空字符串
                val bookIdsStr = when (bookIds.toInt()) {
                    // Example: book id 0 becomes the empty string, and book id 42 becomes the JSON
                    // text [42].
                    0 -> ""
                    else -> gson.toJson(arrayListOf(bookIds))
                }
                insertSql.bindString(6, bookIdsStr)
                // Every copied widget starts with an empty tag_ids.
                insertSql.bindString(7, "")
                insertSql.bindLong(8, refreshInterval)
                insertSql.bindLong(9, fontSize)
                insertSql.bindLong(10, sortType)
                insertSql.bindLong(11, isProtected)
                insertSql.bindLong(12, statisticsDataType)
                // h8 展示项默认为 1
                insertSql.bindLong(13, 1)
                insertSql.bindLong(14, createdDate)
                insertSql.bindLong(15, updatedDate)
                insertSql.bindLong(16, lastSyncDate)
                insertSql.bindLong(17, isDeleted)
                insertSql.executeInsert()
            }
            } finally {
                // Closing in finally releases the cursor and the statement even if an insert
                // throws; that exception then reaches the outer catch, and the transaction rolls
                // back.
                cursor.close()
                insertSql.close()
            }
            // Reached only after every row has been copied; an earlier exception skips the drop
            // and the commit.
            db.execSQL("drop table temp_widget_config")
            db.execSQL("PRAGMA foreign_keys = ON");
            db.setTransactionSuccessful()
        } catch (ex: Exception) {
            ex.message
        } finally {
            db.endTransaction()
        }

        // h1 将SP中的单个 noteReviewFromBookId 迁移为书籍id集合
        val preferenceStore = PreferenceStore.getInstance(context.applicationContext)
        // Runs outside any transaction, so it happens even if a database step above failed. A
        // missing key reads as 0.
        val noteReviewFromBookId = preferenceStore.sp.getLong("noteReviewFromBookId", 0L)
        // Example: a stored id of 7 is saved as the list [7], while 0 or a missing key is saved as
        // an empty list.
        if (noteReviewFromBookId == 0L) {
            preferenceStore.saveNoteReviewFromBookIds(mutableListOf())
        } else {
            preferenceStore.saveNoteReviewFromBookIds(mutableListOf(noteReviewFromBookId))
        }
        // h2 移除旧的 noteReviewFromBookId 数据
        preferenceStore.sp.edit {
            // The old key is removed only after the list has been saved, so the value is not lost
            // between the two writes.
            remove("noteReviewFromBookId")
        }
    }
}
