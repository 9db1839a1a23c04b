/*
 * Applies the same pattern one id later, upgrading from 24 to 25. Sources with an id above 18 each
 * shift up by one, books' source_id values follow them, and a new source takes id 19 after the
 * highest existing order. Everything happens in a single transaction that commits only if no step
 * throws.
 */
package com.lorrovik.data.db.migrate

import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import reading2.SourceNames

/**
 * 数据库升级
 */
class Migration24To25 : Migration(24, 25) {

    private val TAG = Migration24To25::class.java.simpleName

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.beginTransaction()
            database.execSQL("PRAGMA foreign_keys = OFF")

            // 按照id的倒序顺序更新，id加一时不会与尚未更新的记录冲突
            val cursor = database.query("select * from source where id > 18")
            // Descending order matters for both updates. Moving 19 to 20 before 20 has moved to 21
            // would collide on the primary key, and books moved in an earlier step would be moved
            // a second time.
            if (cursor.count > 0 && cursor.moveToLast()) {
                do {
                    val id = cursor.getLong(0)
                    val newId = id + 1
                    // 更新数据库
                    val sourceStatement = database.compileStatement("update source set id = ? where id = ?")
                    sourceStatement.bindLong(1, newId)
                    sourceStatement.bindLong(2, id)
                    sourceStatement.execute()
                    // 更新书籍
                    val bookStatement = database.compileStatement("update book set source_id = ? where source_id = ?")
                    bookStatement.bindLong(1, newId)
                    bookStatement.bindLong(2, id)
                    bookStatement.execute()
                } while (cursor.moveToPrevious())
            }

            val query = database.query("select max(source_order) from source where is_deleted = 0")
            query.moveToFirst()
            // For example, a maximum order of 12 among non-deleted sources gives the new source
            // order 13.
            val maxSourceOrder = query.getLong(0)

            // 插入新的书籍来源，排在已有来源之后
            val sql = "insert into `source`(`id`, `name`, `source_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?)"
            val insertStatement = database.compileStatement(sql)
            // Id 19 is free because the loop moved the old 19 upward; the name comes from index 18
            // of SourceNames.readingAppNames.
            insertStatement.bindLong(1, 19L)
            insertStatement.bindString(2, SourceNames.readingAppNames[18])
            insertStatement.bindLong(3, maxSourceOrder + 1)
            insertStatement.bindLong(4, 0L)
            // Only created_date gets the current time in epoch milliseconds; the update and sync
            // dates start at 0, as do the hidden and deleted flags.
            insertStatement.bindLong(5, System.currentTimeMillis())
            insertStatement.bindLong(6, 0L)
            insertStatement.bindLong(7, 0L)
            insertStatement.bindLong(8, 0L)
            insertStatement.executeInsert()
            query.close()
            cursor.close()

            database.execSQL("PRAGMA foreign_keys = ON")
            // Reached only after every statement has succeeded; without it, endTransaction in
            // finally rolls back the whole migration.
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "MIGRATION_24_25 migration failed: ${e.message}")
            throw e
        } finally {
            database.endTransaction()
        }

    }

}
