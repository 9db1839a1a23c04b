/*
 * Moves the database from version 13 to 14. It rebuilds the source table with an is_hide column,
 * then shifts every source with an id above 12 up by one, together with the book rows that point
 * at it. Finally it inserts a new source at the freed id 13. All steps run in one transaction, so
 * any failure rolls back and is rethrown to the caller.
 */
package com.lorrovik.data.db.migrate

import android.util.Log
import reading2.SourceNames
import androidx.room.migration.Migration as AppMigration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class Migration13To14 : AppMigration(13, 14) {
    private val tag = Migration13To14::class.java.simpleName
    override fun migrate(db: SupportSQLiteDatabase) {

        // The old table is renamed to a name ending in this object's hash code. Its rows are
        // copied into the freshly created table, and the renamed table is dropped afterwards.
        val tempSource = "temp_source_${hashCode()}"
        val sqlStringTempSource: String =
            "alter table source rename to $tempSource"
        val sqlRemoveTempSource: String = "drop table $tempSource"

        try {
            db.beginTransaction()
            db.execSQL("PRAGMA foreign_keys = OFF")
            // 执行表重命名
            db.execSQL(sqlStringTempSource)
            //创建新的source表
            db.execSQL(
                "CREATE TABLE `source` " +
                        "(" +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                        "`name` TEXT NOT NULL, " +
                        "`source_order` INTEGER NOT NULL, " +
                        "`is_hide` INTEGER NOT NULL, " +
                        "`created_date` INTEGER NOT NULL, " +
                        "`updated_date` INTEGER NOT NULL, " +
                        "`last_sync_date` INTEGER NOT NULL, " +
                        "`is_deleted` INTEGER NOT NULL" +
                        ")"
            )
            // 导出旧表中的数据至新表中
            val cur1 = db.query("select * from $tempSource")
            // Rows are copied one at a time and keep their old id, so the later id updates and the
            // book references still match. An empty old table copies nothing. A missing required
            // column makes getColumnIndexOrThrow throw, which aborts the whole migration through
            // the catch below.
            if (!(cur1.count <= 0)) while (cur1.moveToNext()) {
                val statement =
                    db.compileStatement("insert into `source` (id, name, source_order, is_hide, created_date, updated_date, last_sync_date, is_deleted) " +
                            "values (?, ?, ?, ?, ?, ?, ?, ?)")
                // The old columns are read by name. A row keeps its old is_hide value when the old
                // table has that column; otherwise it gets 0.
                val id: Long = cur1.getLong(cur1.getColumnIndexOrThrow("id"))
                val name = cur1.getString(cur1.getColumnIndexOrThrow("name"))
                val order: Long = cur1.getLong(cur1.getColumnIndexOrThrow("source_order"))
                val isHide: Long = cur1.getColumnIndex("is_hide").let { if (it >= 0) cur1.getLong(it) else 0L }
                val createdTime: Long = cur1.getLong(cur1.getColumnIndexOrThrow("created_date"))
                val updatedTime: Long = cur1.getLong(cur1.getColumnIndexOrThrow("updated_date"))
                val lastSyncTime: Long = cur1.getLong(cur1.getColumnIndexOrThrow("last_sync_date"))
                val isDeleted: Long = cur1.getLong(cur1.getColumnIndexOrThrow("is_deleted"))
                statement
                    .apply { bindLong(1, id) }
                    .apply { bindString(2, name) }
                    .apply { bindLong(3, order) }
                    .apply { bindLong(4, isHide) }
                    .apply { bindLong(5, createdTime) }
                    .apply { bindLong(6, updatedTime) }
                    .apply { bindLong(7, lastSyncTime) }
                    .apply { bindLong(8, isDeleted) }
                    .executeInsert()
            }
            cur1.close()
            db.execSQL(sqlRemoveTempSource)
            var newSourceId: Long

            // 获取ID大于12的书籍来源的数据，将其全部依次向后面偏移
            val cursor = db.query("select * from source where id > 12")
            if (cursor.count > 0) {
                // Rows are moved from the last to the first so that each target id is already
                // free. With ids 13 and 14, row 14 becomes 15 before row 13 becomes 14; starting
                // with 13 would collide with the existing 14 on the primary key. Column 0 is id
                // because the table was just created with id as its first column.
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
            // newSourceId starts as the highest source_order among rows not marked deleted and is
            // pre-incremented when bound, so the new source sorts last: a maximum order of 11
            // gives the new row order 12.
            newSourceId = cur2.getLong(0)
            val statement =
                db.compileStatement("insert into `source`(`id`, `name`, `source_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?)")

            // The single entry pairs id 13, vacated by the shift above, with the name at index 12
            // of SourceNames.readingAppNames; its updated and sync dates start at 0.
            val map = mapOf(13 to SourceNames.readingAppNames.get(12))

            for ((sourceId, sourceName) in map) {
                statement
                    .apply { bindLong(1, sourceId.toLong()) }
                    .apply { bindString(2, sourceName) }
                    .apply { bindLong(3, ++newSourceId) }
                    .apply { bindLong(4, 0) }
                    .apply { bindLong(5, System.currentTimeMillis()) }
                    .apply { bindLong(6, 0) }
                    .apply { bindLong(7, 0) }
                    .apply { bindLong(8, 0) }
                    .executeInsert()
            }

            // 回收资源
            cur2.close()
            cursor.close()
            db.execSQL("PRAGMA foreign_keys = ON")
            db.setTransactionSuccessful()
        } catch (t: Exception) {
            // A failure is logged and rethrown. The finally block then ends the transaction
            // without it having been marked successful, so every change in this migration is
            // rolled back.
            t.printStackTrace()
            Log.e(tag, "MIGRATION_13_14 migration failed: " + t.message)
            throw t
        } finally {
            db.endTransaction()
        }
    }
}
