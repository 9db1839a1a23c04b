/*
 * Runs the Room migration from version 29 to 30 as two separate transactions. Each one moves every
 * source row above a threshold id up by one, keeps book.source_id pointing at the moved rows, and
 * then inserts a new source row into the freed id. Each new row gets its name from
 * SourceNames.readingAppNames and is placed after the highest source_order among non-deleted
 * sources. If the first block fails, the method returns early. If the second block fails, the
 * error is only logged, and the first block's committed changes stay.
 */
package com.lorrovik.data.db.migrate

import android.util.Log
import androidx.room.migration.Migration as AppMigration
import androidx.sqlite.db.SupportSQLiteDatabase as MigrationDatabase
import reading2.SourceNames

/**
 * @desc 调整全局 source 表的 ID 偏移量
 */
class Migration_29_30 : AppMigration(29, 30) {

    @JvmField
    val TAG = Migration_29_30::class.java.simpleName

    override fun migrate(db: MigrationDatabase) {
        try {
            db.beginTransaction()
            db.execSQL("PRAGMA foreign_keys = OFF")
            val countCursor = db.query("select * from source where id > 20")
            // 从最大的 id 开始逐个后移一位，并同步 book 表中的引用
            if (countCursor.count > 0 && countCursor.moveToLast()) {
                do {
                    // Going from the last row to the first means each target id is already free.
                    // For example, ids 21 and 22 become 23 and then 22, whereas going upward would
                    // try to set 21 to 22 while 22 still exists. Column 0 is read as the id.
                    val id = countCursor.getLong(0)
                    val statement = db.compileStatement("update source set id = ? where id = ?")
                    statement.bindLong(1, id + 1)
                    statement.bindLong(2, id)
                    statement.execute()
                    // Book references are moved in the same step as their source row, so no book
                    // points at an id that now belongs to a different source.
                    val update = db.compileStatement("update book set source_id = ? where source_id = ?")
                    update.bindLong(1, id + 1)
                    update.bindLong(2, id)
                    update.execute()
                } while (countCursor.moveToPrevious())
            }
            // The new source is placed last: the highest source_order among non-deleted rows, plus
            // one.
            val query = db.query("select max(source_order) from source where is_deleted = 0")
            query.moveToFirst()
            val maxOrder = query.getLong(0)
            val insertStatement =
                db.compileStatement("insert into `source`(`id`, `name`, `source_order`, `is_hide`, `bookshelf_order`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?, ?)")
            // Every id above 20 has been shifted, so id 21 is now free. Its name comes from index
            // 20, which means the name index is the id minus 1.
            insertStatement.bindLong(1, (20 + 1).toLong())
            insertStatement.bindString(2, SourceNames.readingAppNames[20])
            insertStatement.bindLong(3, maxOrder + 1)
            insertStatement.bindLong(4, 0)
            // The bookshelf_order is -1, the creation time is the current time, and the updated
            // and last-sync times start at 0.
            insertStatement.bindLong(5, -1)
            insertStatement.bindLong(6, System.currentTimeMillis())
            insertStatement.bindLong(7, 0)
            insertStatement.bindLong(8, 0)
            insertStatement.bindLong(9, 0)
            insertStatement.executeInsert()
            query.close()
            countCursor.close()
            db.execSQL("PRAGMA foreign_keys = ON")
            // Marking the transaction successful here lets the endTransaction call in the finally
            // block commit it instead of rolling it back.
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            // On any failure the transaction ends without being marked successful, so this block's
            // changes roll back. The second block is skipped.
            e.printStackTrace()
            Log.e(TAG, "MIGRATION_29_30 migration failed: ${e.message}")
            return
        } finally {
            db.endTransaction()
        }

        // This block repeats the first one with a threshold of 21, so it frees id 22 for
        // readingAppNames[21]. The row inserted at id 21 by the committed first block is not
        // shifted.
        try {
            db.beginTransaction()
            db.execSQL("PRAGMA foreign_keys = OFF")
            val countCursor = db.query("select * from source where id > 21")
            if (countCursor.count > 0 && countCursor.moveToLast()) {
                do {
                    val id = countCursor.getLong(0)
                    val statement = db.compileStatement("update source set id = ? where id = ?")
                    statement.bindLong(1, id + 1)
                    statement.bindLong(2, id)
                    statement.execute()
                    val update = db.compileStatement("update book set source_id = ? where source_id = ?")
                    update.bindLong(1, id + 1)
                    update.bindLong(2, id)
                    update.execute()
                } while (countCursor.moveToPrevious())
            }
            val query = db.query("select max(source_order) from source where is_deleted = 0")
            query.moveToFirst()
            val maxOrder = query.getLong(0)
            val insertStatement =
                db.compileStatement("insert into `source`(`id`, `name`, `source_order`, `is_hide`, `bookshelf_order`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?, ?)")
            insertStatement.bindLong(1, (21 + 1).toLong())
            insertStatement.bindString(2, SourceNames.readingAppNames[21])
            insertStatement.bindLong(3, maxOrder + 1)
            insertStatement.bindLong(4, 0)
            insertStatement.bindLong(5, -1)
            insertStatement.bindLong(6, System.currentTimeMillis())
            insertStatement.bindLong(7, 0)
            insertStatement.bindLong(8, 0)
            insertStatement.bindLong(9, 0)
            insertStatement.executeInsert()
            query.close()
            countCursor.close()
            db.execSQL("PRAGMA foreign_keys = ON")
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            // A failure here rolls back only this block, and migrate still returns normally.
            e.printStackTrace()
            Log.e(TAG, "MIGRATION_29_30 migration failed: ${e.message}")
        } finally {
            db.endTransaction()
        }
    }

}
