/*
 * Moves the schema from version 7 to 8 inside one transaction. The source table is rebuilt to add
 * an is_hide column, set to 0 on every copied row. Every source id above 9 is then shifted up by
 * two, together with matching book.source_id values, and two new sources are inserted at the freed
 * ids 10 and 11. The new rows take their names from SourceNames.readingAppNames and get
 * source_order values just past the current maximum among undeleted rows. Any failure skips the
 * commit, is logged and rethrown, and endTransaction rolls every step back.
 */
package com.lorrovik.data.db.migrate

import android.annotation.SuppressLint
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import reading2.SourceNames

class Migration7To8 : Migration(7, 8) {

    private val tag = Migration7To8::class.java.simpleName

    @SuppressLint("Recycle")
    override fun migrate(db: SupportSQLiteDatabase) {
        // The temporary name is derived from this instance's hash code; the rename must run before
        // the CREATE TABLE that reuses the name source.
        val tempSourceTableName = "temp_source_${this.hashCode()}"
        val tempSourceAlterSql = "alter table source rename to $tempSourceTableName"
        val tempSourceDropSql = "drop table $tempSourceTableName"
        try {
            db.beginTransaction()
            db.execSQL("PRAGMA foreign_keys = OFF")
            db.execSQL(tempSourceAlterSql) // 将原表修改为临时表
            // 创建新表
            db.execSQL(
                "CREATE TABLE `source` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `source_order` INTEGER NOT NULL, `is_hide` INTEGER NOT NULL, `created_date` INTEGER NOT NULL, `updated_date` INTEGER NOT NULL, `last_sync_date` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL)"
            )
            val cursor = db.query("select * from $tempSourceTableName")
            // 迁移旧的数据
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val sql = "insert into `source` (id, name, source_order, is_hide, created_date, updated_date, last_sync_date, is_deleted)" +
                            " values (?, ?, ?, ?, ?, ?, ?, ?)"
                    val statement: SupportSQLiteStatement = db.compileStatement(sql).also {
                        // Old rows are read by position in a seven-column layout. is_hide has no
                        // old value and binds as 0 at placeholder 4, so cursor indices 3 to 6 land
                        // on placeholders 5 to 8.
                        val id = cursor.getLong(0)
                        val name = cursor.getString(1)
                        val sourceOrder = cursor.getLong(2)
                        val hide = 0L
                        val createdDate = cursor.getLong(3)
                        val updatedDate = cursor.getLong(4)
                        val lastSyncDate = cursor.getLong(5)
                        val isDeleted = cursor.getLong(6)
                        it.bindLong(1, id)
                        it.bindString(2, name)
                        it.bindLong(3, sourceOrder)
                        it.bindLong(4, hide)
                        it.bindLong(5, createdDate)
                        it.bindLong(6, updatedDate)
                        it.bindLong(7, lastSyncDate)
                        it.bindLong(8, isDeleted)
                    }
                    statement.executeInsert()
                }
            }
            // The cursor is closed on both the empty and non-empty paths before its temporary
            // table is dropped.
            cursor.close()
            db.execSQL(tempSourceDropSql)

            // 需要把id大于9的往后位移两位.
            /*
               为什么从后往前遍历?
               如果从前往后遍历的话,位移后的id会和尚未位移的旧id重复 所以这里需要从后往前遍历
             */
            val cursorWithMax = db.query("select * from source where id > 9")
            // For example, ids 10, 11 and 12 move as 12 to 14, then 11 to 13, then 10 to 12, so
            // each target id is already free. The backward walk relies on the query returning rows
            // in ascending id order.
            if (cursorWithMax.count > 0) {
                if (cursorWithMax.moveToLast()) {
                    do {
                        // rawId is read once and used for both updates, so books follow their
                        // source to the new id in the same step as the source row moves.
                        val rawId = cursorWithMax.getLong(0)
                        db.compileStatement("update source set id = ? where id = ?").apply {
                            this.bindLong(1, rawId + 2)
                            this.bindLong(2, rawId)
                        }.execute()
                        // 更新书籍中的索引
                        db.compileStatement("update book set source_id = ? where source_id = ?").apply {
                            this.bindLong(1, rawId + 2)
                            this.bindLong(2, rawId)
                        }.execute()
                    } while (cursorWithMax.moveToPrevious())
                }
            }
            // 新增数据来源, 并且分组的下标不能重复
            var rawSourcePosition: Long
            // The two new rows get orders after the largest source_order among undeleted rows;
            // with a maximum of 5 the pre-increment below gives them 6 and 7.
            val cursorPos = db.query("select max(source_order) from source where is_deleted = 0")
            cursorPos.moveToFirst()
            rawSourcePosition = cursorPos.getLong(0)
            val sql = "insert into `source`(`id`, `name`, `source_order`, `is_hide`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?)"
            // One compiled statement is reused for both inserts, and each pass rebinds all eight
            // placeholders before executeInsert.
            val insertStatement = db.compileStatement(sql)
            // Id n takes SourceNames.readingAppNames[n - 1]. These ids are free only after the shift above.
            val sourceMap = mapOf(10 to SourceNames.readingAppNames[9], 11 to SourceNames.readingAppNames[10])
            sourceMap.forEach { (id, sourceName) ->
                insertStatement.apply {
                    this.bindLong(1, id.toLong())
                    this.bindString(2, sourceName)
                    this.bindLong(3, ++rawSourcePosition)
                    this.bindLong(4, 0)
                    // created_date is the current time in milliseconds, while updated_date,
                    // last_sync_date and is_deleted all start at 0.
                    this.bindLong(5, System.currentTimeMillis())
                    this.bindLong(6, 0)
                    this.bindLong(7, 0)
                    this.bindLong(8, 0)
                }.executeInsert()
            }
            cursorPos.close()
            cursorWithMax.close()

            db.execSQL("PRAGMA foreign_keys = ON")
            // Any exception skips this call, so endTransaction rolls back every step. The failure
            // is logged and rethrown.
            db.setTransactionSuccessful()
        } catch (exception: Exception) {
            exception.printStackTrace()
            Log.e(tag, "MIGRATION_7_8 migration failed: ${exception.message}")
            // The rethrow leaves the method only after finally has run endTransaction, which rolls
            // back because the success call was skipped.
            throw exception
        } finally {
            db.endTransaction()
        }
    }
}
