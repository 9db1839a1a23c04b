/*
 * Runs the Room schema migration from version 5 to 6 as two transactions run one after the other.
 * The first pass trims surrounding whitespace from author and translator on book rows that have
 * is_deleted=0 and id other than 0, and stores an empty string where either was null. The second
 * pass renames book to a temporary table, creates book again with a fixed column list, copies
 * every row across by column position, drops the temporary table and recreates three indexes. Each
 * pass logs an Exception and ends its transaction without marking it successful, so only that pass
 * is rolled back and migrate returns normally.
 */
package com.lorrovik.data.db.migrate

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * @desc : 去掉书籍作者和译者字段前后的空格，并重建书籍表
 */
class BookMigration5To6 : Migration(5, 6) {

    /**
     * Log tag taken from the class's simple name, shared by both passes' error messages.
     */
    private val tag = BookMigration5To6::class.java.simpleName
    /**
     * Room calls this with db at version 5, and the trimming pass runs before the rebuild so the
     * rebuilt table gets the trimmed values.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        /**
         * 更新作者和译者字段去掉前后的空格
         */
        try {
            db.run {
                // Wraps every per-row update in one transaction, so a failure part-way leaves no
                // row half-trimmed.
                beginTransaction()
                try {
                    val sql = "update book set author=?, translator=? where id=?"
                    // Compiled once and rebound for each row, since all rows share the same three
                    // parameters.
                    val statement = compileStatement(sql)
                    // Rows with is_deleted other than 0, and the row with id 0, are not trimmed.
                    val cursor = query("select book.id, book.author, book.translator from book where is_deleted=0 and id!=0")
                    if (cursor.count > 0) {
                        while (cursor.moveToNext()) {
                            val bookId = cursor.getLong(0)
                            val authors = cursor.getString(1)
                            val translators = cursor.getString(2)
                            // A null author becomes an empty string rather than NULL; for example
                            // " Jane " becomes "Jane" and null becomes "".
                            statement.bindString(1, authors?.trim() ?: "")
                            statement.bindString(2, translators?.trim() ?: "")
                            statement.bindLong(3, bookId)
                            // The same compiled statement runs again for each cursor row with the
                            // new bindings.
                            statement.execute()
                        }
                    }
                    // Reached only when every update succeeded; otherwise endTransaction rolls
                    // back all the trims.
                    setTransactionSuccessful()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(tag, "MIGRATION_5_6 migration failed: ${e.message}")
                } finally {
                    // Always ends the transaction, committing only if setTransactionSuccessful was
                    // reached.
                    endTransaction()
                }
            }
        } catch (throwable: Throwable) {
            // Rethrows anything that escapes the inner handler, which catches only Exception, so
            // Room still sees other Throwables.
            throw throwable
        }

        /**
         * 还原表结构并将更新后的新作者数据写入到新表
         */
        try {
            db.run {
                // A second, separate transaction, so a failed rebuild does not undo the trims
                // already committed.
                beginTransaction()
                try {
                    /**
                     * 备份原有的书籍表
                     */
                    val bookTempTable = "temp_book_${this@BookMigration5To6.hashCode()}"
                    val reBookSql = "alter table book rename to $bookTempTable"
                    // Built here but executed only after all rows have been copied out of the
                    // temporary table.
                    val dropBookTempSql = "drop table $bookTempTable"
                    /**
                     * 关闭外键约束
                     */
                    execSQL("PRAGMA foreign_keys = OFF")
                    //重命名表
                    execSQL(reBookSql)
                    //创建新表
                    execSQL(
                        "CREATE TABLE `book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "`user_id` INTEGER NOT NULL, " +
                                "`douban_id` INTEGER NOT NULL, " +
                                "`name` TEXT, " +
                                "`raw_name` TEXT, " +
                                "`cover` TEXT, " +
                                "`author` TEXT, " +
                                "`author_intro` TEXT, " +
                                "`translator` TEXT, " +
                                "`isbn` TEXT, " +
                                "`pub_date` TEXT, " +
                                "`press` TEXT, " +
                                "`summary` TEXT, " +
                                "`read_position` INTEGER NOT NULL, " +
                                "`total_position` INTEGER NOT NULL," +
                                "`total_pagination` INTEGER NOT NULL, " +
                                "`type` INTEGER NOT NULL, " +
                                "`current_position_unit` INTEGER NOT NULL, " +
                                "`position_unit` INTEGER NOT NULL, " +
                                "`source_id` INTEGER NOT NULL, " +
                                "`purchase_date` INTEGER NOT NULL, " +
                                "`price` REAL NOT NULL, " +
                                "`book_order` INTEGER NOT NULL, " +
                                "`score` INTEGER NOT NULL, " +
                                "`catalog` TEXT, " +
                                "`read_status_id` INTEGER NOT NULL, " +
                                "`read_status_changed_date` INTEGER NOT NULL, " +
                                "`created_date` INTEGER NOT NULL, " +
                                "`updated_date` INTEGER NOT NULL, " +
                                "`last_sync_date` INTEGER NOT NULL, " +
                                "`is_deleted` INTEGER NOT NULL, " +
                                "FOREIGN KEY(`user_id`) REFERENCES `user`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , " +
                                "FOREIGN KEY(`read_status_id`) REFERENCES `read_status`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION, " +
                                " FOREIGN KEY(`source_id`) REFERENCES `source`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION)"
                    )
                    //数据迁移和更新
                    val cursor = query("select * from $bookTempTable")
                    // Columns are read by index from select *, so each index follows the temporary
                    // table's column order.
                    cursor.apply {
                        if (cursor.count > 0) {
                            while (moveToNext()) {
                                // The insert lists 31 columns and 31 placeholders, matching the
                                // bind indexes 1 through 31 below.
                                val sql =
                                    "insert into book(id, user_id, douban_id, name, raw_name, cover, author, author_intro, translator, isbn, pub_date, press, summary, read_position, total_position, total_pagination, type, current_position_unit, position_unit, source_id, purchase_date, price, book_order, score, catalog, read_status_id, read_status_changed_date, created_date, updated_date, last_sync_date, is_deleted) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
                                // Column 0 is copied into id unchanged, so row ids survive the
                                // rebuild.
                                val bookId = getLong(0)
                                val userId = getLong(1)
                                val doubanId = getLong(2)
                                // The elvis binds tighter than nothing here: trim applies to the
                                // empty fallback only, so a non-null value is kept exactly as
                                // stored.
                                val rawName = getString(3) ?: "".trim()
                                val cover = getString(4) ?: ""
                                val authors = getString(5) ?: "" //作者
                                val authorIntro = getString(6) ?: ""
                                val translators = getString(7) ?: ""
                                val isbn = getString(8) ?: ""
                                val pubDate = getString(9) ?: ""
                                val press = getString(10) ?: ""
                                val summary = getString(11) ?: ""
                                val readPosition = getLong(12)
                                val totalPosition = getLong(13)
                                val totalPagination = getLong(14)
                                val type = getLong(15)
                                val currentPositionUnit = getLong(16)
                                val positionUnit = getLong(17)
                                val sourceId = getLong(18)
                                val purchaseDate = getLong(19)
                                val price = getDouble(20)
                                val bookOrder = getLong(21)
                                val score = getLong(22)
                                // Left nullable so that catalog can be bound as NULL further down
                                // instead of as an empty string.
                                val catalog = getString(23)
                                val readStatusId = getLong(24)
                                val readStatusChangedDate = getLong(25)
                                val createdDate = getLong(26)
                                val updatedDate = getLong(27)
                                val lastSyncDate = getLong(28)
                                val isDeleted = getLong(29)

                                // A new statement is compiled for each row and bound in the insert
                                // column order.
                                compileStatement(sql).apply {
                                    bindLong(1, bookId)
                                    bindLong(2, userId)
                                    bindLong(3, doubanId)
                                    bindString(4, rawName)
                                    // The same value is bound to both the name and raw_name
                                    // columns.
                                    bindString(5, rawName)
                                    bindString(6, cover)
                                    bindString(7, authors)
                                    bindString(8, authorIntro)
                                    bindString(9, translators)
                                    bindString(10, isbn)
                                    bindString(11, pubDate)
                                    bindString(12, press)
                                    bindString(13, summary)
                                    bindLong(14, readPosition)
                                    bindLong(15, totalPosition)
                                    bindLong(16, totalPagination)
                                    bindLong(17, type)
                                    bindLong(18, currentPositionUnit)
                                    bindLong(19, positionUnit)
                                    bindLong(20, sourceId)
                                    bindLong(21, purchaseDate)
                                    bindDouble(22, price)
                                    bindLong(23, bookOrder)
                                    bindLong(24, score)
                                    // Keeps a NULL catalog as NULL in the new table.
                                    if (catalog != null) bindString(25, catalog) else bindNull(25)
                                    bindLong(26, readStatusId)
                                    bindLong(27, readStatusChangedDate)
                                    bindLong(28, createdDate)
                                    bindLong(29, updatedDate)
                                    bindLong(30, lastSyncDate)
                                    bindLong(31, isDeleted)
                                    executeInsert()
                                }
                            }
                            // Closes the cursor only on this path, when the temporary table had at
                            // least one row.
                            close()
                        }
                        //删除临时表
                        execSQL(dropBookTempSql)
                        //创建索引
                        execSQL("CREATE INDEX index_book_user_id ON book(user_id)")
                        execSQL("CREATE INDEX index_book_read_status_id ON book(read_status_id)")
                        execSQL("CREATE INDEX index_book_source_id ON book(source_id)")
                        //重新开启外键约束
                        execSQL("PRAGMA foreign_keys = ON")
                        // Marks the rebuild as committed only after the drop and all three indexes
                        // succeed.
                        setTransactionSuccessful()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(tag, "MIGRATION_5_6 migration failed: ${e.message}")
                } finally {
                    // Without the success flag this rolls back the rename, the create and the
                    // copied rows together.
                    endTransaction()
                }
            }
        } catch (throwable: Throwable) {
            // Passes on any Throwable from the rebuild pass that is not caught as an Exception
            // inside.
            throw throwable
        }


    }
}
