/*
 * Room migration from schema 31 to 32 that repeats the previous step one id higher. Sources with
 * id above 23, and the books that reference them, are shifted up by one. A new source is then
 * inserted at the freed id 24, named from index 23 of readingAppNames. Its orders come from the
 * current maxima over non-deleted sources, so it lands at the end of both lists. All the work runs
 * in one transaction that is opened here and ended in finally.
 */
package com.lorrovik.data.db.migrate

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration as AppMigration
import android.util.Log
import reading2.SourceNames

class Migration31To32 : AppMigration(31, 32) {

    /**
     * Log tag set to the class's simple name.
     */
    @JvmField
    val TAG = Migration31To32::class.java.simpleName
    override fun migrate(database: SupportSQLiteDatabase) {

        try {

            database.beginTransaction()

            // 暂时关闭外键, 等迁移完成再打开
            database.execSQL("PRAGMA foreign_keys = OFF")

            // 需要迁移的书源
            val cursor = database.query("select * from source where id > 23")
            // With ascending ids such as 24 and 25, walking backward moves 25 to 26 before 24
            // moves to 25, so no update targets an id that is still in use.
            if (cursor.count > 0 && cursor.moveToLast()) {
                do {
                    val sourceId = cursor.getLong(0)
                    //  id 需要增 1
                    val newSourceId = sourceId + 1
                    val updateSourceId = database.compileStatement("update source set id = ? where id = ?")
                    updateSourceId.bindLong(1, newSourceId)
                    updateSourceId.bindLong(2, sourceId)
                    updateSourceId.execute()

                    // Repoints books from the old id to the new one, so each book follows its
                    // source.
                    val updateBookSourceId = database.compileStatement("update book set source_id = ? where source_id = ?")
                    updateBookSourceId.bindLong(1, newSourceId)
                    updateBookSourceId.bindLong(2, sourceId)
                    updateBookSourceId.execute()
                } while (cursor.moveToPrevious())
            }


            // 更新默认书源顺序
            val maxSourceOrderCursor = database.query("select max(source_order) from source where is_deleted = 0")
            maxSourceOrderCursor.moveToFirst()
            val maxSourceOrder = maxSourceOrderCursor.getLong(0)
            val maxBookshelfOrderCursor = database.query("select max(bookshelf_order) from source where is_deleted = 0")
            maxBookshelfOrderCursor.moveToFirst()
            val maxBookshelfOrder = maxBookshelfOrderCursor.getLong(0)
            //id = 24
            database.compileStatement("insert into `source`(`id`, `name`, `source_order`, `bookshelf_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?, ?)").apply {
                bindLong(1, 24)
                bindString(2, SourceNames.readingAppNames[23])
                // If the largest non-deleted source_order is 12, the new source gets 13.
                // bookshelf_order uses its own maximum the same way.
                bindLong(3, maxSourceOrder + 1)
                bindLong(4, maxBookshelfOrder + 1)
                bindLong(5, 0)
                // created_date is the current epoch time in milliseconds, while updated_date and
                // last_sync_date stay 0.
                bindLong(6, System.currentTimeMillis())
                bindLong(7, 0)
                bindLong(8, 0)
                bindLong(9, 0)
                executeInsert()
            }

            maxSourceOrderCursor.close()
            maxBookshelfOrderCursor.close()
            cursor.close()

            // 再次打开外键
            database.execSQL("PRAGMA foreign_keys = ON")

            database.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
            // The failure is logged and rethrown.
            Log.e(TAG, "MIGRATION_31_32 migration failed: ${e.message}")
            throw e
        } finally {
            // Runs on both success and failure, closing the transaction begun at the top of
            // migrate.
            database.endTransaction()
        }
    }
}
