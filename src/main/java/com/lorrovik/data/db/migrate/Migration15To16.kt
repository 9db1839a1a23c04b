/*
 * Moves the database from version 15 to 16. It shifts every source with an id above 13 up by one,
 * with the book rows that reference it, and then inserts a new source at the freed id 14, placed
 * after all other non-deleted sources in source_order. The work runs in one transaction.
 */
package com.lorrovik.data.db.migrate

import android.util.Log
import reading2.SourceNames
import androidx.room.migration.Migration as AppMigration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration15To16 : AppMigration(15, 16) {
    private val tag = Migration15To16::class.java.simpleName
    override fun migrate(db: SupportSQLiteDatabase) {
        try {
            db.beginTransaction()
            db.execSQL("PRAGMA foreign_keys = OFF")
            // 获取ID大于13的书籍来源的数据，将其全部依次向后面偏移
            val cursor = db.query("select * from source where id > 13")
            if (cursor.count > 0) {
                // Iterating from the highest id downward frees each id+1 before the next row moves
                // into it. For ids 14 and 15, 15 becomes 16 first and then 14 becomes 15, so the
                // primary key never holds two equal ids.
                if (cursor.moveToLast()) {
                    do {
                        val sourceId = cursor.getLong(0)
                        // 将最后一行依次向后偏移 1
                        db.compileStatement("update source set id = ? where id = ?")
                            .apply { bindLong(1, sourceId + 1) }
                            .apply { bindLong(2, sourceId) }
                            .execute()
                        // 但凡关联了该来源的书籍全部应向后偏移 1
                        db.compileStatement("update book set source_id = ? where source_id = ?")
                            .apply { bindLong(1, sourceId + 1) }
                            .apply { bindLong(2, sourceId) }
                            .execute()
                    } while (cursor.moveToPrevious())
                }
            }
            // 获取source_order值的最大值,然后在其基础上+1
            val cur2 = db.query("select max(source_order) from source where is_deleted = 0")
            cur2.moveToFirst()
            // maxOrder is the highest source_order among non-deleted rows, so the new source gets
            // maxOrder + 1; a maximum of 12 gives 13. Its name is the entry at index 13 of
            // SourceNames.readingAppNames.
            val maxOrder = cur2.getLong(0)

            db.compileStatement("insert into `source`(`id`, `name`, `source_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?)")
                .apply { bindLong(1, 14) }
                .apply { bindString(2, SourceNames.readingAppNames.get(13)) }
                .apply { bindLong(3, maxOrder + 1) }
                .apply { bindLong(4, 0) }
                .apply { bindLong(5, System.currentTimeMillis()) }
                .apply { bindLong(6, 0) }
                .apply { bindLong(7, 0) }
                .apply { bindLong(8, 0) }
                .executeInsert()
            cur2.close()
            cursor.close()
            db.execSQL("PRAGMA foreign_keys = ON")
            db.setTransactionSuccessful()
        } catch (t: Exception) {
            // Errors are logged without being rethrown; endTransaction then rolls back the shift
            // and the insert, and migrate returns normally.
            t.printStackTrace()
            Log.e(tag, "MIGRATION_15_16 migration failed: " + t.message)
        } finally {
            db.endTransaction()
        }
        return
    }
}
