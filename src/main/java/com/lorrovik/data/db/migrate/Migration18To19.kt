/*
 * Upgrades the database from version 18 to 19 by adding two preset book sources, at ids 15 and 16.
 * migrate runs the same steps twice, each pass in its own transaction: it moves every source id
 * above the target up by one, with book.source_id following. It then reads the highest
 * source_order among undeleted sources and inserts the preset row at the freed id with the next
 * order. The second pass relies on the first having inserted id 15, so the passes must stay in
 * this order. A failing pass is logged and rolled back, and migrate still goes on to the next
 * pass.
 */
package com.lorrovik.data.db.migrate

import android.util.Log
import reading2.SourceNames
import androidx.room.migration.Migration as AppMigration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * 数据库版本18到19的迁移
 *
 */
class Migration18To19 : AppMigration(18, 19) {
    @JvmField
    val tag = Migration18To19::class.java.simpleName
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.beginTransaction()
            database.execSQL("PRAGMA foreign_keys = OFF")

            // # 这段代码是操作source表的（书籍来源）

            //step1 从最大的id开始，将id大于14的来源id依次加1，为预置数据腾出id
            val sourceIdCursor = database.query("select * from source where id > 14")
            // Rows are walked from last to first so each id moves into a slot that is already
            // free. With ids 15, 16 and 17, 17 becomes 18 first, then 16 becomes 17, then 15
            // becomes 16. In ascending order, 15 would be moved to 16 while 16 still exists. The
            // walk assumes the cursor returns rows ordered by id.
            if (sourceIdCursor.count > 0 && sourceIdCursor.moveToLast()) {
                var oldSourceId: Long
                var newSourceId: Long
                do {
                    // Column 0 of select * is read as the id, so id must be the first column of
                    // the source table.
                    oldSourceId = sourceIdCursor.getLong(0)
                    newSourceId = oldSourceId + 1
                    val updateBookSql = "update source set id = ? where id = ?"
                    database.compileStatement(updateBookSql).use { it.run {
                        this as SupportSQLiteStatement
                        bindLong(1, newSourceId)
                        bindLong(2, oldSourceId)
                        execute()
                    } }
                    // 更新book中对应的source_id
                    val updateSourceSql = "update book set source_id = ? where source_id = ?"
                    // book.source_id is rewritten with the same pair, so every book keeps pointing
                    // at the same source after that source's id moves.
                    database.compileStatement(updateSourceSql).use { it.run {
                        this as SupportSQLiteStatement
                        bindLong(1, newSourceId)
                        bindLong(2, oldSourceId)
                        execute()
                    } }
                } while (sourceIdCursor.moveToPrevious())
            }


            //step2 获取最大的source_order 方便预置数据追加到数据库的末尾
            val cursor = database.query("select max(source_order) from source where is_deleted = 0")
            cursor.moveToFirst()
            val maxSourceOrder = cursor.getLong(0)

            //step3 插入预置书籍来源数据
            val insertSourceSql =
                "insert into `source`(`id`, `name`, `source_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?)"
            // The new row takes id 15, the name at index 14 of SourceNames.readingAppNames, and
            // order maxSourceOrder + 1, for example 21 when the highest order is 20. It starts
            // visible and not deleted, with created_date set to now and the update and sync dates
            // at 0.
            database.compileStatement(insertSourceSql).run {
                this as SupportSQLiteStatement
                bindLong(1, 15)
                bindString(2, SourceNames.readingAppNames[14])
                bindLong(3, maxSourceOrder + 1)
                bindLong(4, 0)
                bindLong(5, System.currentTimeMillis())
                bindLong(6, 0)
                bindLong(7, 0)
                bindLong(8, 0)
                executeInsert()
            }

            cursor.close()
            sourceIdCursor.close()
            database.execSQL("PRAGMA foreign_keys = ON")
            // Only this call makes endTransaction commit. If any step above throws, this line is
            // skipped and all changes of this pass are rolled back.
            database.setTransactionSuccessful()

        } catch (e: Exception) {
            // The exception is not rethrown, so the second pass still runs and migrate returns
            // normally.
            e.printStackTrace()
            // 可以选择记录异常信息到日志中
            Log.e(tag, "MIGRATION_18_19 migration failed: ${e.message}")
        } finally {
            // 在出现异常或正常执行后都处理事务
            database.endTransaction()
        }
        try {
            database.beginTransaction()
            database.execSQL("PRAGMA foreign_keys = OFF")

            // # 这段代码是操作source表的（书籍来源）

            //step1 从最大的id开始，将id大于15的来源id依次加1，为预置数据腾出id
            val sourceIdCursor = database.query("select * from source where id > 15")
            // This pass counts from 15, after id 15 was inserted above. So a source that started
            // at 15 ends at 17: it became 16 in the first pass and becomes 17 here.
            if (sourceIdCursor.count > 0 && sourceIdCursor.moveToLast()) {
                var oldSourceId: Long
                var newSourceId: Long
                do {
                    oldSourceId = sourceIdCursor.getLong(0)
                    newSourceId = oldSourceId + 1
                    val updateBookSql = "update source set id = ? where id = ?"
                    database.compileStatement(updateBookSql).run {
                        this as SupportSQLiteStatement
                        bindLong(1, newSourceId)
                        bindLong(2, oldSourceId)
                        execute()
                    }
                    // 更新book中对应的source_id
                    val updateSourceSql = "update book set source_id = ? where source_id = ?"
                    database.compileStatement(updateSourceSql).run {
                        this as SupportSQLiteStatement
                        bindLong(1, newSourceId)
                        bindLong(2, oldSourceId)
                        execute()
                    }
                } while (sourceIdCursor.moveToPrevious())
            }


            //step2 获取最大的source_order 方便预置数据追加到数据库的末尾
            val cursor = database.query("select max(source_order) from source where is_deleted = 0")
            cursor.moveToFirst()
            val maxSourceOrder = cursor.getLong(0)

            //step3 插入预置书籍来源数据
            val insertSourceSql =
                "insert into `source`(`id`, `name`, `source_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?)"
            database.compileStatement(insertSourceSql).run {
                this as SupportSQLiteStatement
                // Id 16 is paired with index 15, and its order comes after the source added in the
                // first pass, because max(source_order) now includes that row.
                bindLong(1, 16)
                bindString(2, SourceNames.readingAppNames[15])
                bindLong(3, maxSourceOrder + 1)
                bindLong(4, 0)
                bindLong(5, System.currentTimeMillis())
                bindLong(6, 0)
                bindLong(7, 0)
                bindLong(8, 0)
                executeInsert()
            }

            cursor.close()
            sourceIdCursor.close()
            database.execSQL("PRAGMA foreign_keys = ON")
            database.setTransactionSuccessful()

        } catch (e: Exception) {
            e.printStackTrace()
            // 可以选择记录异常信息到日志中
            Log.e(tag, "MIGRATION_15_16 migration failed: ${e.message}")
        } finally {
            // 在出现异常或正常执行后都处理事务
            database.endTransaction()
        }
    }

}
