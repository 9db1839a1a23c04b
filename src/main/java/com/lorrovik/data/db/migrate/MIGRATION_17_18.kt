/*
 * Upgrades the database from version 17 to 18 by creating the check_in_record table and its
 * book_id index in one transaction, then deleting two leftover files from the app's database
 * directory. The table step's exceptions are caught and not rethrown, so the file cleanup runs
 * either way.
 */
package com.lorrovik.data.db.migrate

import androidx.room.migration.Migration
import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import java.io.File

class MIGRATION_17_18(private val context: Context) : Migration(17, 18) {
    override fun migrate(database: SupportSQLiteDatabase) {
        //      h1 创建阅读打卡表并创建索引
        try {
            database.beginTransaction()
            // book_id references book(id) with NO ACTION on update and delete, so removing a book
            // does not touch its check-in rows.
            database.execSQL(
                """
                    CREATE TABLE `check_in_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `position` TEXT NOT NULL, `position_unit` INTEGER NOT NULL, `remark` TEXT NOT NULL, `checkin_date` INTEGER NOT NULL,  `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`book_id`) REFERENCES `book`(`id`)  ON UPDATE NO ACTION ON DELETE NO ACTION)
                """.trimIndent()
            )
            database.execSQL(
                """
                    CREATE INDEX index_check_in_record_book_id on check_in_record(`book_id`)
                """.trimIndent()
            )
            // Without this call, endTransaction rolls back both the table and its index.
            database.setTransactionSuccessful()
        } catch (ex: Exception) {

        } finally {
            database.endTransaction()
        }

        //      h1 删除数据库目录下 bugly 遗留的数据库文件
        run {
            //h3删除db文件
            var file = File(
                context.getDatabasePath("xm_note.db").parentFile!!,
                "bugly_db_"
            )
            // The directory is the parent of the named database's path. Each file is deleted only
            // if it exists, and delete's result is ignored, so a failed delete does not stop the
            // migration.
            if (file.exists()) {
                file.delete()
            }
            //h3删除db-journal文件
            file = File(
                context.getDatabasePath("xm_note.db").parentFile!!,
                "bugly_db_-journal"
            )
            // The journal sits beside the main file under its own name, so it is checked and
            // deleted separately.
            if (file.exists()) {
                file.delete()
            }
        }

    }
}
