/*
 * Room migration from schema version 28 to 29 that rebuilds the book, group, read_status and
 * source tables in that order. Each block derives a temporary table name from this instance's hash
 * code and builds the rename, create, insert and drop statements for one table. It hands them,
 * with an action object and TAG, to MigrationHelper.runMigration. The actions receive this
 * migration so they log under the same tag. Each insert statement lists its columns in the order
 * its action binds values, so the two must change together.
 */
package com.lorrovik.data.db.migrate

import androidx.sqlite.db.SupportSQLiteDatabase as MigrationDatabase
import androidx.room.migration.Migration as AppMigration
import app.db.TypeFactory as MigrationHelper

/**
 * 将 book、group、read_status、source 表按新结构重建，并迁移原有数据
 */
class Migration28To29 : AppMigration(28, 29) {

    /**
     * Evaluates to the class's simple name, Migration28To29, and is also read by the table actions
     * for their log entries.
     */
    val TAG = Migration28To29::class.java.simpleName

    /**
     * The four blocks share only database and the hash-code suffix. Because each create statement
     * reuses the table's current name, the old table must be renamed before the new one is
     * created.
     */
    override fun migrate(database: MigrationDatabase) {
        // 改造书籍表
        run {
            // hashCode() here is the migration instance's, so all four temp names carry the same
            // suffix. For example, 12345 gives temp_book_12345 and temp_group_12345, and the table
            // prefix keeps them distinct.
            val tempTableName = "temp_book_${hashCode()}"
            val migrateBookRenameSql = "alter table book rename to $tempTableName"
            // The new book table refers to user, read_status and source through foreign keys with
            // no action on update or delete. The read_status and source tables are rebuilt under
            // the same names further down.
            val createNewBookTableSql = "CREATE TABLE `book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `douban_id` INTEGER NOT NULL, `name` TEXT, `raw_name` TEXT, `cover` TEXT, `author` TEXT, `author_intro` TEXT, `translator` TEXT, `isbn` TEXT, `pub_date` TEXT, `press` TEXT, `summary` TEXT, `read_position` REAL NOT NULL, `total_position` INTEGER NOT NULL,`total_pagination` INTEGER NOT NULL, `type` INTEGER NOT NULL, `current_position_unit` INTEGER NOT NULL, `position_unit` INTEGER NOT NULL, `source_id` INTEGER NOT NULL, `purchase_date` INTEGER NOT NULL, `price` REAL NOT NULL, `book_order` INTEGER NOT NULL, `score` INTEGER NOT NULL, `catalog` TEXT, `book_mark_modified_time` INTEGER NOT NULL, `read_status_id` INTEGER NOT NULL, `read_status_changed_date` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `pin_order` INTEGER NOT NULL,  `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`read_status_id`) REFERENCES `read_status`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION,  FOREIGN KEY(`source_id`) REFERENCES `source`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)"
            // Parameter positions follow this column list, so BookTabMigration has to bind values
            // in exactly this order, with read_position and price as real numbers.
            val insertOldBookDataSql = "insert into book(id, user_id, douban_id, name, raw_name, cover, author, author_intro, translator, isbn, pub_date, press, summary, read_position, total_position, total_pagination, type, current_position_unit, position_unit, source_id, purchase_date, price, book_order, score, catalog, book_mark_modified_time, read_status_id, read_status_changed_date, pinned, pin_order, created_date, updated_date, last_sync_date, is_deleted) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
            val dropTempTableSql = "drop table $tempTableName"
            MigrationHelper.runMigration(
                database, TAG, BookTabMigration(
                    migrateBookRenameSql, createNewBookTableSql, database, tempTableName, insertOldBookDataSql,
                    dropTempTableSql, this
                )
            )
        }

        // 改造书籍分组表
        run {
            val tempTableName = "temp_group_${hashCode()}"
            // group is a reserved word in SQL, so every statement for this table puts it in
            // backquotes.
            val migrateGroupRenameSql = "alter table `group` rename to $tempTableName"
            // The new group table has pinned and pin_order as NOT NULL integers, which
            // GroupTabMigrateAction fills with 0 for every copied row.
            val createNewGroupTableSql = "CREATE TABLE `group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `name` TEXT, `group_order` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `pin_order` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION) "
            // The ten placeholders match bind positions 1 to 10 in GroupTabMigrateAction.
            // Reordering columns here without changing those binds would put values into the wrong
            // columns.
            val insertOldGroupDataSql = "INSERT INTO `group`(`id`, `user_id`, `name`, `group_order`, `pinned`, `pin_order`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
            // Dropping the renamed table is left to the action, which runs it after the copy loop.
            val dropTempTableSql = "drop table $tempTableName"
            MigrationHelper.runMigration(
                database, TAG, GroupTabMigrateAction(
                    migrateGroupRenameSql, createNewGroupTableSql, database, tempTableName, insertOldGroupDataSql,
                    dropTempTableSql, this
                )
            )
        }

        // 改造阅读状态表
        run {
            val tempTableName = "temp_read_status_${hashCode()}"
            val migrateReadStatusRenameSql = "alter table read_status rename to $tempTableName"
            // The read_status table has no foreign keys, and its name column is NOT NULL.
            val createNewReadStautsTableSql = "CREATE TABLE `read_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `read_status_order` INTEGER NOT NULL,  `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)"
            // The seven placeholders follow this column list, which ReadStatusTabMigration must
            // bind in the same order.
            val insertOldReadStatusDataSql = "INSERT INTO `read_status`(`id`, `name`, `read_status_order`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) VALUES (?, ?, ?, ?, ?, ?, ?)"
            val dropTempTableSql = "drop table $tempTableName"
            MigrationHelper.runMigration(
                database, TAG, ReadStatusTabMigration(
                    migrateReadStatusRenameSql, createNewReadStautsTableSql, database, tempTableName,
                    insertOldReadStatusDataSql, dropTempTableSql, this
                )
            )
        }

        // 改造书籍来源表
        run {
            val tempTableName = "temp_source_${hashCode()}"
            val migrateSourceRenameSql = "alter table source rename to $tempTableName"
            // Every column except name is a NOT NULL integer, so the copy must supply is_hide and
            // bookshelf_order for each row.
            val createNewSourceTableSql = "CREATE TABLE `source` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `source_order` INTEGER NOT NULL, `is_hide` INTEGER NOT NULL, `bookshelf_order` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL) "
            // The nine placeholders follow this column list, which SourceTabMigration must bind in
            // the same order.
            val insertOldSourceDataSql = "INSERT INTO `source`(`id`, `name`, `source_order`, `is_hide`, `bookshelf_order`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)"
            val dropTempTableSql = "drop table $tempTableName"
            // The source table is rebuilt last, after book has already been recreated with a
            // foreign key to source.
            MigrationHelper.runMigration(
                database, TAG, SourceTabMigration(
                    migrateSourceRenameSql, createNewSourceTableSql, database, tempTableName,
                    insertOldSourceDataSql, dropTempTableSql, this
                )
            )
        }
    }

}
