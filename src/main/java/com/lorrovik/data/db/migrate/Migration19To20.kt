/*
 * Upgrades the database from version 19 to 20 by adding one preset book source at id 17 within a
 * single transaction. Both cursors are held outside the try block, so the finally block closes
 * them whether the steps succeed or fail, and it does so before the transaction ends.
 */
package com.lorrovik.data.db.migrate

import android.database.Cursor
import android.util.Log
import reading2.SourceNames
import androidx.room.migration.Migration as AppMigration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * 数据库版本19到20的迁移
 */
class Migration19To20 : AppMigration(19, 20) {
    @JvmField
    val tag = Migration19To20::class.java.simpleName
    /**
     * Moves every source id above 16 up by one, carrying book.source_id along, then inserts the
     * preset source at id 17. Everything runs in one transaction, and a failure is logged and
     * rethrown, so the transaction rolls back and migrate fails.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // These are nullable and declared before the try block, so finally can close whichever
        // cursors were opened before a failure.
        var sourceIdCursor: Cursor? = null
        var cursor: Cursor? = null
        try {
            database.beginTransaction()
            database.execSQL("PRAGMA foreign_keys = OFF")

            // # 这段代码是操作source表的（书籍来源）

            //step1 从最大的id开始，将id大于16的来源id依次加1，为预置数据腾出id
            sourceIdCursor = database.query("select * from source where id > 16")
            // The descending walk keeps each target id free. With ids 17 and 18, 18 moves to 19
            // before 17 moves to 18.
            if (sourceIdCursor.count > 0 && sourceIdCursor.moveToLast()) {
                var oldSourceId: Long
                var newSourceId: Long
                do {
                    // The id is read from column 0 of select *, so id must be the table's first
                    // column.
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
                    // The matching book rows move with their source, so book.source_id stays
                    // attached to the same source after renumbering.
                    database.compileStatement(updateSourceSql).use { it.run {
                        this as SupportSQLiteStatement
                        bindLong(1, newSourceId)
                        bindLong(2, oldSourceId)
                        execute()
                    } }
                } while (sourceIdCursor.moveToPrevious())
            }


            //step2 获取最大的source_order 方便预置数据追加到数据库的末尾
            cursor = database.query("select max(source_order) from source where is_deleted = 0")
            cursor.moveToFirst()
            val maxSourceOrder = cursor.getLong(0)

            //step3 插入预置书籍来源数据
            val insertSourceSql =
                "insert into `source`(`id`, `name`, `source_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?)"
            // Id 17 pairs with index 16 of SourceNames.readingAppNames, keeping the index one
            // below the id. source_order is one past the highest among undeleted rows, for example
            // 9 when that highest value is 8.
            database.compileStatement(insertSourceSql).run {
                this as SupportSQLiteStatement
                bindLong(1, 17)
                bindString(2, SourceNames.readingAppNames[16])
                bindLong(3, maxSourceOrder + 1)
                bindLong(4, 0)
                bindLong(5, System.currentTimeMillis())
                bindLong(6, 0)
                bindLong(7, 0)
                bindLong(8, 0)
                executeInsert()
            }

            database.execSQL("PRAGMA foreign_keys = ON")
            database.setTransactionSuccessful()

        } catch (e: Exception) {
            e.printStackTrace()
            // 可以选择记录异常信息到日志中
            Log.e(tag, "MIGRATION_19_20 migration failed: ${e.message}")
            // Rethrowing after logging makes migrate fail. finally still ends the transaction, and
            // because it was never marked successful, none of these changes are kept.
            throw e
        } finally {
            // 在出现异常或正常执行后都处理事务
            cursor?.close()
            sourceIdCursor?.close()
            database.endTransaction()
        }
    }

}
