/*
 * Room runs this when upgrading the schema from 32 to 33. Every source row with an id above 24
 * moves up by one, and each move is carried into book.source_id, which frees id 25 for a new
 * source row. The id shift has to finish before the insert, or id 25 would still be taken. The new
 * row's sort positions come from the current maxima over rows with is_deleted = 0.
 */
package com.lorrovik.data.db.migrate

import androidx.room.migration.Migration as AppMigration
import androidx.sqlite.db.SupportSQLiteDatabase as MigrationDatabase
import android.util.Log
import reading2.SourceNames

class Migration32To33 : AppMigration(32, 33) {
    /**
     * Log tag for the failure message, taken from the class's simple name.
     */
    @JvmField
    val tag: String = Migration32To33::class.java.simpleName

    override fun migrate(database: MigrationDatabase) {
        with(database) {
            // All id shifts and the insert share one transaction. On any exception it is rolled
            // back, logged and rethrown.
            try {
                beginTransaction()
                // 关闭外键约束, 防止更新主键时出现外键约束异常
                execSQL("PRAGMA foreign_keys = OFF")

                // 更新数据表中与Source表相关的外键(主要是Book表中的sourceId字段)
                val cursor = query("select * from source where id > 24")
                // Starting at the last row moves the highest id first. With ids 25 and 26 returned
                // in id order, 26 becomes 27 before 25 becomes 26, so no update targets an id that
                // is still in use.
                if (cursor.count > 0 && cursor.moveToLast()) {
                    // 从末尾的记录开始向前遍历游标并更新外键
                    do {
                        // Column 0 is read as the id, so this relies on id being the first column
                        // of source.
                        val oldSourceId = cursor.getLong(0)
                        val newSourceId = oldSourceId + 1
                        compileStatement("update source set id = ? where id = ?").apply {
                            bindLong(1, newSourceId)
                            bindLong(2, oldSourceId)
                            execute()
                        }
                        // 更新外键
                        compileStatement("update book set source_id = ? where source_id = ?").apply {
                            // Books follow their source to the new id in the same step, so
                            // source_id keeps pointing at the shifted row.
                            bindLong(1, newSourceId)
                            bindLong(2, oldSourceId)
                            execute()
                        }
                    } while (cursor.moveToPrevious())
                }

                val sourceOrderCursor = query("select max(source_order) from source where is_deleted = 0")
                sourceOrderCursor.moveToFirst()
                val maxSourceOrderValue = sourceOrderCursor.getLong(0)
                val bookshelfOrderCursor = query("select max(bookshelf_order) from source where is_deleted = 0")
                bookshelfOrderCursor.moveToFirst()
                val maxBookshelfOrderValue = bookshelfOrderCursor.getLong(0)
                val statement =
                    compileStatement("insert into `source`(`id`, `name`, `source_order`, `bookshelf_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?, ?)")
                statement.apply {
                    bindLong(1, 25L)
                    // Index 24 is the 25th name in the list, matching id 25.
                    bindString(2, SourceNames.readingAppNames[24])
                    // The new source goes last among non-deleted rows: a maximum source_order of
                    // 30 gives 31. bookshelf_order is derived the same way from its own maximum.
                    bindLong(3, maxSourceOrderValue + 1L)
                    bindLong(4, maxBookshelfOrderValue + 1L)
                    bindLong(5, 0L)
                    bindLong(6, System.currentTimeMillis())
                    bindLong(7, 0L)
                    bindLong(8, 0L)
                    bindLong(9, 0L)
                    executeInsert()
                }
                sourceOrderCursor.close()
                bookshelfOrderCursor.close()
                cursor.close()
                // 重新启用外键约束, 恢复原状
                execSQL("PRAGMA foreign_keys = ON")
                setTransactionSuccessful()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(tag, "MIGRATION_32_33 migration failed: " + e.message)
                throw e
            } finally {
                endTransaction()
            }
        }
    }
}
