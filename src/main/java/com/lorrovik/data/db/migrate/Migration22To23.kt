/*
 * Upgrades the schema from version 22 to 23 by passing a rebuild description for the `book` table
 * to MigrationHelper.runMigration. The description renames the current table to a temporary name,
 * creates `book` with the new column set and foreign keys to `user`, `read_status` and `source`,
 * inserts rows through a parameterized statement, and drops the temporary table. The strings here
 * only describe those steps; the helper decides the order in which they run and how errors are
 * handled.
 */
package com.lorrovik.data.db.migrate

import android.annotation.SuppressLint
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.db.TypeFactory as MigrationHelper

/**
 * 数据库升级
 */
class Migration22To23 : Migration(22, 23) {

    /**
     * Log tag handed to the helper, equal to the class's simple name.
     */
    private val TAG = Migration22To23::class.java.simpleName

    @SuppressLint("Range")
    override fun migrate(db: SupportSQLiteDatabase) {

        // The temporary name ends with this object's hashCode(), and the same value goes into both
        // the rename and the drop statements, so both refer to one table.
        val cacheTableName = "temp_book_${hashCode()}"
        // The insert lists all 32 columns of the new table in the order they are declared, and
        // each is bound through a positional placeholder.
        MigrationHelper.runMigration(db, TAG, BookTableRebuildMigration(
                renameSql = "alter table book rename to $cacheTableName",
                createNewBookTabSql =
                """CREATE TABLE `book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `douban_id` INTEGER NOT NULL, `name` TEXT, `raw_name` TEXT, `cover` TEXT, `author` TEXT, `author_intro` TEXT, `translator` TEXT, `isbn` TEXT, `pub_date` TEXT, `press` TEXT, `summary` TEXT, `read_position` REAL NOT NULL, `total_position` INTEGER NOT NULL,`total_pagination` INTEGER NOT NULL, `type` INTEGER NOT NULL, `current_position_unit` INTEGER NOT NULL, `position_unit` INTEGER NOT NULL, `source_id` INTEGER NOT NULL, `purchase_date` INTEGER NOT NULL, `price` REAL NOT NULL, `book_order` INTEGER NOT NULL, `score` INTEGER NOT NULL, `catalog` TEXT, `book_mark_modified_time` INTEGER NOT NULL, `read_status_id` INTEGER NOT NULL, `read_status_changed_date` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`read_status_id`) REFERENCES `read_status`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION,  FOREIGN KEY(`source_id`) REFERENCES `source`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)""",
                db = db,
                tempBookTabName = cacheTableName,
                insertBookDataSql = "insert into book(id, user_id, douban_id, name, raw_name, cover, author, author_intro, translator, isbn, pub_date, press, summary, read_position, total_position, total_pagination, type, current_position_unit, position_unit, source_id, purchase_date, price, book_order, score, catalog, book_mark_modified_time, read_status_id, read_status_changed_date, created_date, updated_date, last_sync_date, is_deleted) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                dropTempBookTabSql = "drop table $cacheTableName"
        ))
    }

}
