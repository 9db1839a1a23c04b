/*
 * Room migration from schema 30 to 31 that frees source id 23 and inserts a new source there. In
 * one transaction it shifts every source with id above 22 up by one and moves the matching
 * book.source_id values along with it. It then reads the largest orders among non-deleted sources
 * and inserts the new row at the end of both orderings. Cursors are collected in openCursors so
 * that the finally block can close them on any path before it ends the transaction.
 */
package com.lorrovik.data.db.migrate

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration as AppMigration
import android.util.Log
import android.database.Cursor
import reading2.SourceNames

class Migration30To31 : AppMigration(30, 31) {

    /**
     * Log tag set to the class's simple name and used in the failure message.
     */
    @JvmField
    val TAG = Migration30To31::class.java.simpleName
    override fun migrate(database: SupportSQLiteDatabase) {
        val openCursors = mutableListOf<Cursor>()
        try {
            database.beginTransaction()
            // 暂时关闭外键, 等迁移完成再打开
            database.execSQL("PRAGMA foreign_keys = OFF")

            // 需要迁移的书源
            val cursor = database.query("select * from source where id > 22").also { openCursors.add(it) }
            // Rows are walked from last to first, so when they come back in ascending id order the
            // highest id moves first and id + 1 is already free: for ids 23 and 24, 24 becomes 25
            // and then 23 becomes 24, which leaves 23 empty.
            if (cursor.count > 0 && cursor.moveToLast()) {
                do {
                    val sourceId = cursor.getLong(0)
                    //  id 需要增 1
                    val newSourceId = sourceId + 1
                    val updateSourceId = database.compileStatement("update source set id = ? where id = ?")
                    updateSourceId.bindLong(1, newSourceId)
                    updateSourceId.bindLong(2, sourceId)
                    updateSourceId.execute()
                    // Books that point at the old id are repointed right after their source moves,
                    // so each book stays attached to the same source.
                    val updateBookSourceId = database.compileStatement("update book set source_id = ? where source_id = ?")
                    updateBookSourceId.bindLong(1, newSourceId)
                    updateBookSourceId.bindLong(2, sourceId)
                    updateBookSourceId.execute()
                } while (cursor.moveToPrevious())
            }
            //id = 23
            // 更新默认书源顺序
            val maxSourceOrderCursor = database.query("select max(source_order) from source where is_deleted = 0").also { openCursors.add(it) }
            maxSourceOrderCursor.moveToFirst()
            val maxSourceOrder = maxSourceOrderCursor.getLong(0)
            val maxBookshelfOrderCursor = database.query("select max(bookshelf_order) from source where is_deleted = 0").also { openCursors.add(it) }
            maxBookshelfOrderCursor.moveToFirst()
            val maxBookshelfOrder = maxBookshelfOrderCursor.getLong(0)


            database.compileStatement("insert into `source`(`id`, `name`, `source_order`, `bookshelf_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?, ?)").apply {
                bindLong(1, 23)
                // The name is taken from the readingAppNames index one below the new id.
                bindString(2, SourceNames.readingAppNames[22])
                // The new source goes after the largest order among non-deleted sources, so a
                // maximum of 7 gives 8. The bookshelf order is derived the same way from its own
                // maximum.
                bindLong(3, maxSourceOrder + 1)
                bindLong(4, maxBookshelfOrder + 1)
                bindLong(5, 0)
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
            // This is skipped when anything above throws, so endTransaction then discards every
            // change. The exception is logged and rethrown.
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "MIGRATION_30_31 migration failed: ${e.message}")
            throw e
        } finally {
            // Closes every registered cursor, even when an exception skipped the explicit closes
            // above.
            openCursors.forEach { it.close() }
            database.endTransaction()
        }
    }
}
