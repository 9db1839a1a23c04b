/*
 * Rebuilds the read-status table through the same steps as the book rebuild: rename the old table,
 * create the new one, copy each row with a freshly compiled insert, then drop the renamed copy.
 * Schema statements go through the invoked database and the copy through the constructor's db. A
 * failure is logged under the Migration28To29 tag and rethrown.
 */
package com.lorrovik.data.db.migrate

import android.util.Log
import androidx.sqlite.db.SupportSQLiteDatabase

class ReadStatusTabMigration(private val renameSql: String,
                             private val createNewReadStatusTabSql: String,
                             private val db: SupportSQLiteDatabase,
                             private val tempReadStatusTabName: String,
                             private val insertReadStatusDataSql: String,
                             private val dropTempReadStatusTabSql: String,
                             private val rebuild: Migration28To29) : (SupportSQLiteDatabase) -> Unit {
    override fun invoke(it: SupportSQLiteDatabase) {
        try {
            it.execSQL(renameSql)
            it.execSQL(createNewReadStatusTabSql)
            // Each column read must exist in the renamed table, or getColumnIndex gives -1 and the
            // get call throws into the catch.
            db.query("select * from $tempReadStatusTabName").use { cursor ->
                if (cursor.count > 0) {
                    while (cursor.moveToNext()) {
                        db.compileStatement(insertReadStatusDataSql).also { statement ->
                            val id = cursor.getLong(cursor.getColumnIndex("id"))
                            statement.bindLong(1, id)
                            // Unlike the book copy, name is bound exactly as read, so each row
                            // needs a non-null name for the bind to succeed.
                            statement.bindString(2, cursor.getString(cursor.getColumnIndex("name")))
                            // 新增字段为旧数据使用 id 填充
                            statement.bindLong(3, id)
                            statement.bindLong(4, cursor.getLong(cursor.getColumnIndex("created_date")))
                            statement.bindLong(5, cursor.getLong(cursor.getColumnIndex("updated_date")))
                            statement.bindLong(6, cursor.getLong(cursor.getColumnIndex("last_sync_date")))
                            statement.bindLong(7, cursor.getLong(cursor.getColumnIndex("is_deleted")))
                            statement.executeInsert()
                        }
                    }
                }
                cursor.close()
            }
            // The drop runs only after every row has been copied out of the renamed table.
            it.execSQL(dropTempReadStatusTabSql)
        } catch (e: Exception) {
            Log.e(rebuild.TAG, "MIGRATION_28_29 => addOrderFieldForReadStatusTab：${e.message ?: "未知错误"}");
            throw e
        }
    }

}
