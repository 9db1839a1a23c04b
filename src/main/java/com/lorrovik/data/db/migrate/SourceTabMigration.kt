/*
 * Rebuilds the source table by renaming it, creating the new table, copying each row into it and
 * dropping the renamed copy. Each row's eight old values are read into locals first and then bound
 * to a nine-placeholder insert, with source_order used twice. Schema statements use the invoked
 * database, while the read and inserts use the constructor's db. Failures are printed, logged
 * under the Migration28To29 tag and rethrown.
 */
package com.lorrovik.data.db.migrate

import android.util.Log
import androidx.sqlite.db.SupportSQLiteDatabase

class SourceTabMigration(private val renameSql: String,
                         private val createNewSourceTabSql: String,
                         private val db: SupportSQLiteDatabase,
                         private val tempSourceTabName: String,
                         private val insertSourceDataSql: String,
                         private val dropTempSourceTabSql: String,
                         private val rebuild: Migration28To29) : (SupportSQLiteDatabase) -> Unit {
    override fun invoke(it: SupportSQLiteDatabase) {
        try {
            it.execSQL(renameSql)
            it.execSQL(createNewSourceTabSql)
            db.query("select * from $tempSourceTabName").use { cursor ->
                if (cursor.count > 0) {
                    while (cursor.moveToNext()) {
                        // Every one of these columns must exist in the renamed table, since a
                        // missing one gives index -1 and the get call throws.
                        val id = cursor.getLong(cursor.getColumnIndex("id"))
                        val name = cursor.getString(cursor.getColumnIndex("name"))
                        val order = cursor.getLong(cursor.getColumnIndex("source_order"))
                        val isHide = cursor.getLong(cursor.getColumnIndex("is_hide"))
                        val createdDate = cursor.getLong(cursor.getColumnIndex("created_date"))
                        val updatedDate = cursor.getLong(cursor.getColumnIndex("updated_date"))
                        val lastSyncDate = cursor.getLong(cursor.getColumnIndex("last_sync_date"))
                        val isDeleted = cursor.getLong(cursor.getColumnIndex("is_deleted"))
                        db.compileStatement(insertSourceDataSql).also { statement ->
                            statement.bindLong(1, id)
                            // name is bound without an empty-string fallback, so a NULL name fails
                            // the bind and aborts the migration.
                            statement.bindString(2, name)
                            // The old source_order is bound both here and at position 5, so a row
                            // with source_order 3 stores 3 in both columns.
                            statement.bindLong(3, order)
                            statement.bindLong(4, isHide)
                            // 使用原有的 source_order 初始化新的字段
                            statement.bindLong(5, order)
                            statement.bindLong(6, createdDate)
                            statement.bindLong(7, updatedDate)
                            statement.bindLong(8, lastSyncDate)
                            statement.bindLong(9, isDeleted)
                            statement.executeInsert()
                        }
                    }
                }
                cursor.close()
            }
            // The renamed table is dropped only once the copy loop has read every row.
            it.execSQL(dropTempSourceTabSql)
        } catch (e: Exception) {
            // Errors are printed and logged, then rethrown so the migration fails.
            e.printStackTrace()
            Log.e(rebuild.TAG, "MIGRATION_28_29 => addBookShelfOrderFieldForSourceTab：${e.message
                    ?: "未知错误"}");
            throw e
        }

    }

}
