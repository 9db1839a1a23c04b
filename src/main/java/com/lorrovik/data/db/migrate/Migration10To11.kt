/*
 * Upgrades the database from version 10 to 11 inside a single transaction. The source table is
 * renamed to a temporary table, recreated with an extra is_hide column, refilled row by row with
 * is_hide set to 0, and then the temporary table is dropped. Source ids above 11 are then shifted
 * up by one, and matching book.source_id values move with them. That frees id 12 for one new
 * source row, which is placed after the highest order among non-deleted sources.
 */
package com.lorrovik.data.db.migrate

import androidx.room.migration.Migration as AppMigration
import androidx.sqlite.db.SupportSQLiteDatabase as MigrationDatabase
import android.util.Log
import reading2.SourceNames

/**
 * 重建 source 表（新增 is_hide 字段），将 id 大于 11 的 source 的 id＋1，并插入新的 source 数据
 */
internal class Migration10To11 : AppMigration(10, 11) {
    private val TAG = Migration10To11::class.java.simpleName

    override fun migrate(db: MigrationDatabase) {
        // The backup name includes this object's hash code, so it is a separate table from the
        // rebuilt source table created under the original name.
        val tempTable = "temp_source_${this.hashCode()}"
        val moveTempTableSql = "alter table source rename to $tempTable"
        val dropTempTableSql = "drop table $tempTable"
        // If any step throws, endTransaction below runs without setTransactionSuccessful. The
        // rename, copy, id shifts and insert are then all rolled back together, and the error is
        // logged and rethrown.
        try {
            //1.开启事务
            db.beginTransaction()
            //2.关闭外键约束
            db.execSQL("PRAGMA foreign_keys = OFF")
            //3.备份表
            db.execSQL(moveTempTableSql)
            //4.重新创建表
            db.execSQL("CREATE TABLE `source` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `source_order` INTEGER NOT NULL, `is_hide` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)")
            //5.迁移数据
            val query = db.query("select * from $tempTable")
            if (query.count > 0) {
                while (query.moveToNext()) {
                    val insertNewTableSql = "insert into `source` (id, name, source_order, is_hide, created_date, updated_date, last_sync_date, is_deleted) values (?, ?, ?, ?, ?, ?, ?, ?)"
                    val compileStatement = db.compileStatement(insertNewTableSql)
                    // Columns are read by position in the old table's layout, which has no
                    // is_hide, so index 3 here is created_date while it binds to parameter 5 in
                    // the new table.
                    val id = query.getLong(0)
                    val name = query.getString(1)
                    val order = query.getLong(2)
                    val createDate = query.getLong(3)
                    val updateDate = query.getLong(4)
                    val synDate = query.getLong(5)
                    val isDeleted = query.getLong(6)
                    compileStatement.bindLong(1, id)
                    compileStatement.bindString(2, name)
                    compileStatement.bindLong(3, order)
                    // Every copied row gets is_hide = 0.
                    compileStatement.bindLong(4, 0)
                    compileStatement.bindLong(5, createDate)
                    compileStatement.bindLong(6, updateDate)
                    compileStatement.bindLong(7, synDate)
                    compileStatement.bindLong(8, isDeleted)
                    compileStatement.executeInsert()
                }
            }
            query.close()

            //6.删除表
            db.execSQL(dropTempTableSql)

            //7.同步 source_id：id 大于 11 的记录 id＋1，并同步更新 book 表的 source_id
            val queryDescQuery = db.query("select * from source where id > 11")
            if (queryDescQuery.count > 0) {
                // The cursor is walked backward from its last row. When rows come in ascending id
                // order, say 12 and 13, 13 becomes 14 before 12 becomes 13, so no update targets
                // an id that another row still holds.
                if (queryDescQuery.moveToLast()) {
                    do {
                        val id = queryDescQuery.getLong(0)
                        val updateSql = "update source set id = ? where id = ?"
                        val updateStatement = db.compileStatement(updateSql)
                        updateStatement.bindLong(1, id + 1)
                        updateStatement.bindLong(2, id)
                        updateStatement.execute()
                        // Each book pointing at the old id is moved to the new one in the same
                        // pass, which keeps book.source_id matched to its source.
                        val updateBookSourceSql = "update book set source_id = ? where source_id = ?"
                        val updateBookStatement = db.compileStatement(updateBookSourceSql)
                        updateBookStatement.bindLong(1, id + 1)
                        updateBookStatement.bindLong(2, id)
                        updateBookStatement.execute()
                    } while (queryDescQuery.moveToPrevious())
                }
            }

            //8.同步成功之后，插入新增的 source 数据
            val maxOrderSourceRecord = db.query("select max(source_order) from source where is_deleted = 0")
            maxOrderSourceRecord.moveToFirst()
            // The new source's order is one past this maximum; for a maximum of 11 it gets
            // source_order 12.
            val maxOrderNum = maxOrderSourceRecord.getLong(0)
            val insertSourceSql =
                "insert into `source`(`id`, `name`, `source_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?)"
            val insertStatement = db.compileStatement(insertSourceSql)
            var id = maxOrderNum
            // There is a single entry: id 12, left free by the shift above, paired with the name
            // at index 11 of SourceNames.readingAppNames. Its creation date is the current time,
            // and its update and sync dates are 0.
            mapOf(12 to SourceNames.readingAppNames[11]).forEach {
                val sourceId = it.key
                val sourceName = it.value
                insertStatement.bindLong(1, sourceId.toLong())
                insertStatement.bindString(2, sourceName)
                id += 1
                insertStatement.bindLong(3, id)
                insertStatement.bindLong(4, 0)
                insertStatement.bindLong(5, System.currentTimeMillis())
                insertStatement.bindLong(6, 0)
                insertStatement.bindLong(7, 0)
                insertStatement.bindLong(8, 0)
                insertStatement.executeInsert()
            }
            maxOrderSourceRecord.close()
            queryDescQuery.close()

            //9.恢复外键约束
            db.execSQL("PRAGMA foreign_keys = ON")
            //10.提交事务
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "MIGRATION_10_11 migration failed: ${e.message}")
            // The exception is rethrown after logging, so Room treats the migration as failed.
            throw e
        } finally {
            db.endTransaction()
        }
    }
}
