/*
 * Upgrades the schema from 3 to 4. It adds a read_status table seeded with four names, then
 * rebuilds book so that one old read column becomes a read_status_id reference plus a change date.
 * The rebuild renames book to temp_book, creates the new book, copies each non-deleted row across
 * with its read column converted, drops temp_book and adds indexes on user_id and read_status_id.
 * The seed must come before the rebuild, because the copied rows point at read_status ids 2 and 3.
 */
package com.lorrovik.data.db.migrate

import android.util.Log
import androidx.room.migration.Migration as AppMigration
import androidx.sqlite.db.SupportSQLiteDatabase as MigrationDatabase

/**
 * Runs three independent transactions. A failure in the first is logged and rolled back, and the
 * blocks after it still run. A failure in the read status seed or the book rebuild is rolled back and
 * rethrown.
 */
class Migration3To4 : AppMigration(3, 4) {
    /**
     * Log tag shared by all three failure messages, taken from the class's simple name.
     */
    @JvmField
    val tag = Migration3To4::class.java.simpleName

    override fun migrate(db: MigrationDatabase) {
        db.apply {
            // 创建阅读状态表
            try {
                beginTransaction()
                // If this fails, for example because read_status already exists, the error is only
                // logged, and the seed below runs against whatever table is there.
                db.execSQL("CREATE TABLE `read_status` ( `id` INTEGER PRIMARY KEY AUTOINCREMENT  NOT NULL,`name` TEXT NOT NULL,`created_date` INTEGER NOT NULL,`updated_date` INTEGER NOT NULL,`last_sync_date` INTEGER NOT NULL,`is_deleted` INTEGER NOT NULL)")//创建阅读状态表
                setTransactionSuccessful()
            } catch (exception: Exception) {
                exception.printStackTrace()
                Log.e(tag, "MIGRATION_3_4 migration failed: " + exception.message)
            } finally {
                endTransaction()
            }
            // 向阅读状态表插入预定义数据
            try {
                beginTransaction()
                // On a fresh AUTOINCREMENT table these rows get ids 1 to 4 in array order. The
                // book rebuild below relies on ids 2 and 3 being the second and third names.
                val statusNameArray: Array<String> = arrayOf("想读", "在读", "读完", "弃读")
                statusNameArray.forEach { name: String ->
                    val insertStatement = compileStatement(
                        "INSERT INTO read_status (name, created_date, updated_date, last_sync_date, is_deleted)" +
                                "VALUES(?, ?, ?, ?, ?)"
                    )
                    insertStatement.apply {
                        this.bindString(1, name)
                        this.bindLong(2, 0)
                        this.bindLong(3, 0)
                        this.bindLong(4, 0)
                        this.bindLong(5, 0)
                        executeInsert()
                        // Each name compiles its own statement and closes it right after its
                        // insert.
                        close()
                    }
                }
                setTransactionSuccessful()
            } catch (exception: Exception) {
                exception.printStackTrace()
                Log.e(tag, "MIGRATION_3_4 migration failed: " + exception.message)
                throw exception
            } finally {
                endTransaction()
            }
            //重建Book表, 并删除冗余字段
            try {
                beginTransaction()
                // 暂时关闭外键约束, 防止数据迁移时出现外键约束异常
                execSQL("PRAGMA foreign_keys = OFF")
                //  将当前表名修改为临时表名
                execSQL(
                    "alter table book rename to temp_book"
                )
                //创建新的book表
                execSQL(
                    "CREATE TABLE `book` (`id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                            "`user_id` INTEGER NOT NULL," +
                            "`douban_id` INTEGER NOT NULL," +
                            "`name` TEXT," +
                            "`cover` TEXT," +
                            "`author` TEXT," +
                            "`author_intro` TEXT," +
                            "`isbn` TEXT," +
                            "`pub_date` TEXT," +
                            "`press` TEXT," +
                            "`book_mark` TEXT," +
                            "`book_order` INTEGER NOT NULL, " +
                            "`read_status_id` INTEGER NOT NULL, " +
                            "`read_status_changed_date` INTEGER NOT NULL, " +
                            "`created_date` INTEGER NOT NULL, " +
                            "`updated_date` INTEGER NOT NULL, " +
                            "`last_sync_date` INTEGER NOT NULL, " +
                            "`is_deleted` INTEGER NOT NULL," +
                            "FOREIGN KEY (`user_id`) REFERENCES `user` (`id`) ON DELETE NO ACTION ON UPDATE NO ACTION, " +
                            "FOREIGN KEY (`read_status_id`) REFERENCES `read_status` (`id`) ON DELETE NO ACTION ON UPDATE NO ACTION)"
                )
                // 将temp_book表中的数据迁移到新的book表
                val queryTempBookCursor = query("select * from temp_book where is_deleted = 0")
                // The inner try closes the cursor even when an insert throws, before the outer
                // catch logs and rethrows.
                try {
                // On an empty temp_book the loop never runs and the new book table starts empty.
                // Rows with is_deleted set are never copied, so they are gone once temp_book is
                // dropped.
                if (queryTempBookCursor.count > 0) {
                    while (queryTempBookCursor.moveToNext()) {
                        val compileStatement = db.compileStatement(
                            "insert into book(id, user_id, douban_id, name," +
                                    "cover, author, author_intro, isbn, pub_date, press, book_mark, book_order," +
                                    "read_status_id,read_status_changed_date,created_date,updated_date,last_sync_date,is_deleted)" +
                                    " values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
                        )
                        // Values are read by position, so temp_book's columns must be in this
                        // order: id, user_id, douban_id, eight text fields, book_order, the old
                        // read column at 12, then created, updated, last sync and is_deleted at 13
                        // to 16.
                        val id = queryTempBookCursor.getLong(0)
                        val userId = queryTempBookCursor.getLong(1)
                        val doubanId = queryTempBookCursor.getLong(2)
                        // Null text becomes "" because bindString does not take null, so missing
                        // values arrive in the new nullable columns as empty strings.
                        val name = queryTempBookCursor.getString(3) ?: ""
                        val cover = queryTempBookCursor.getString(4) ?: ""
                        val author = queryTempBookCursor.getString(5) ?: ""
                        val authorIntro = queryTempBookCursor.getString(6) ?: ""
                        val isbn = queryTempBookCursor.getString(7) ?: ""
                        val pubDate = queryTempBookCursor.getString(8) ?: ""
                        val press = queryTempBookCursor.getString(9) ?: ""
                        val bookMark = queryTempBookCursor.getString(10) ?: ""
                        val bookOrder = queryTempBookCursor.getLong(11)

                        // The old column holds either a time or 0, and it is turned into a status
                        // id and a change date below.
                        val oldReadStatus = queryTempBookCursor.getLong(12)
                        val readStatusId: Long
                        val readStatusChangedDate: Long
                        val createdDate = queryTempBookCursor.getLong(13)
                        val updatedDate = queryTempBookCursor.getLong(14)
                        val lastSyncDate = queryTempBookCursor.getLong(15)
                        val isDeleted = queryTempBookCursor.getLong(16)

                        // 根据旧阅读状态确定新阅读状态id和阅读状态最后变更时间
                        if (oldReadStatus != 0L) {
                            // A non-zero value, say 1500000000000, gives status id 3 and keeps
                            // that value as read_status_changed_date.
                            readStatusId = 3L
                            readStatusChangedDate = oldReadStatus
                        } else {
                            // Zero gives status id 2 and a change date of 0.
                            readStatusId = 2L
                            readStatusChangedDate = 0L
                        }

                        // Bind order follows the insert's column list: the converted status goes
                        // to 13 and 14, and the original dates shift to 15 to 17.
                        compileStatement.apply {
                            this.bindLong(1, id)
                            this.bindLong(2, userId)
                            this.bindLong(3, doubanId)
                            this.bindString(4, name)
                            this.bindString(5, cover)
                            this.bindString(6, author)
                            this.bindString(7, authorIntro)
                            this.bindString(8, isbn)
                            this.bindString(9, pubDate)
                            this.bindString(10, press)
                            this.bindString(11, bookMark)
                            this.bindLong(12, bookOrder)
                            this.bindLong(13, readStatusId)
                            this.bindLong(14, readStatusChangedDate)
                            this.bindLong(15, createdDate)
                            this.bindLong(16, updatedDate)
                            this.bindLong(17, lastSyncDate)
                            this.bindLong(18, isDeleted)
                            executeInsert()
                            close()
                        }
                    }
                }
                } finally {
                    queryTempBookCursor.close()
                }
                // 删除临时表
                execSQL("drop TABLE temp_book")
                // 创建索引
                execSQL("CREATE INDEX index_book_user_id ON book(user_id)")
                // If the old book table had indexes with these names, they moved to temp_book with
                // the rename and are freed only by the drop, so these indexes have to be created
                // after it.
                execSQL("CREATE INDEX index_book_read_status_id ON book(read_status_id)")

                execSQL("PRAGMA foreign_keys = ON")
                setTransactionSuccessful()
            } catch (exception: Exception) {
                exception.printStackTrace()
                Log.e(tag, "MIGRATION_3_4 migration failed: " + exception.message)
                throw exception
            } finally {
                endTransaction()
            }
            // Runs outside any transaction, after all three blocks, and needs an attach_image
            // table with a note_id column. A failure here goes straight to the caller.
            execSQL("CREATE INDEX index_attach_image_note_id ON attach_image(note_id)")
        }
    }
}
