/*
 * Frees source id 20 and inserts a new source there. Every source above id 19 has its id raised by
 * one, and the matching `book.source_id` values are moved with it. The new row is then placed
 * after the highest live `source_order`. All of this runs in one transaction that rolls back and
 * rethrows on any error.
 */
package com.lorrovik.data.db.migrate

import android.database.Cursor
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import reading2.SourceNames

class Migration26To27 : Migration(26, 27) {

    /**
     * Tag used for this migration's log output.
     */
    val TAG: String = Migration26To27::class.java.simpleName

    override fun migrate(database: SupportSQLiteDatabase) {
        var selectResult: Cursor? = null
        var selectResultMaxRowOrder: Cursor? = null
        try {
            // All steps share this transaction, so a failure anywhere undoes every id shift.
            database.beginTransaction()
            //关闭外键
            database.execSQL("PRAGMA foreign_keys = OFF")
            //将id大于19之后的数据迁移完成之后，再插入一条书籍源数据
            //查询所有的书籍源，并将大于书籍源类型大于19的数据id全部加1
            selectResult = database.query("select * from source where id > 19")
            if (selectResult.count > 0) {
                // Walking from the last row backwards shifts the highest id first, so with ids 20
                // and 21, 21 becomes 22 before 20 becomes 21, and no step hits an id that is still
                // taken.
                if (selectResult.moveToLast()) {
                    do {
                        val updateSttSource =
                            "update source set id = ? where id = ?"
                        val updateSttBook =
                            "update book set source_id = ? where source_id = ?"
                        // Column 0 is read as the source id.
                        val id = selectResult.getLong(0)
                        (database.compileStatement(updateSttSource) as SupportSQLiteStatement).apply {
                            bindLong(1, id + 1L)
                            bindLong(2, id)
                            (this as SupportSQLiteStatement).execute()
                            close()
                        }
                        (database.compileStatement(updateSttBook) as SupportSQLiteStatement).apply {
                            bindLong(1, id + 1L)
                            bindLong(2, id)
                            (this as SupportSQLiteStatement).execute()
                            close()
                        }
                    } while (selectResult.moveToPrevious())
                }
            }

            selectResultMaxRowOrder =
                database.query("select max(source_order) from source where is_deleted = 0")
            // The maximum over rows with `is_deleted = 0` sets the new row's order, so a maximum
            // of 7 gives the new source order 8.
            selectResultMaxRowOrder.moveToFirst()
            val maxRowOrder = selectResultMaxRowOrder.getLong(0)

            val insertSttSource =
                "insert into `source`(`id`, `name`, `source_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?)"
            (database.compileStatement(insertSttSource) as SupportSQLiteStatement).apply {
                // Id 20 is free at this point because the shift above moved any earlier holder to
                // 21.
                bindLong(1, 20L)
                bindString(2, SourceNames.readingAppNames[19])
                bindLong(3, maxRowOrder + 1L)
                bindLong(4, 0L)
                // The creation time is the current time, while the update and sync times start at
                // 0.
                bindLong(5, System.currentTimeMillis())
                bindLong(6, 0L)
                bindLong(7, 0L)
                bindLong(8, 0L)
                (this as SupportSQLiteStatement).executeInsert()
            }
            selectResultMaxRowOrder.close()
            selectResult.close()
            database.execSQL("PRAGMA foreign_keys = ON")
            // `endTransaction` commits only after this call; otherwise it rolls everything back.
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            // Failures are logged and rethrown; the finally step runs on both paths.
            e.printStackTrace()
            Log.e(TAG, "MIGRATION_26_27 migration failed: ${e.message}")
            // Rethrowing lets Room see that the migration failed.
            throw e
        } finally {
            selectResultMaxRowOrder?.close()
            selectResult?.close()
            database.endTransaction()
        }
    }
}
