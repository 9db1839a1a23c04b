/*
 * Implements the book-table rebuild as a function of a SupportSQLiteDatabase, so a caller can
 * invoke it with the database being migrated. Schema statements go through the invoked database,
 * while the row read and the per-row inserts go through the constructor's db, so both must reach
 * the same database for the renamed table to be visible. Each old row becomes one insert with 34
 * positional values, and three book indexes are created at the end.
 */
package com.lorrovik.data.db.migrate

import android.util.Log
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Rebuilds the book table by renaming it, creating the new table, copying every row across and
 * dropping the renamed copy. Any exception is logged and rethrown, so the migration fails.
 */
class BookTabMigration(private val renameSql: String,
                       private val createNewBookTabSql: String,
                       private val db: SupportSQLiteDatabase,
                       private val tempBookTabName: String,
                       private val insertBookDataSql: String,
                       private val dropTempBookTabSql: String,
                       private val rebuild: Migration28To29) : (SupportSQLiteDatabase) -> Unit {
    /**
     * The steps run in a fixed order: the rename frees the book name for the new table, and the
     * renamed table is read before it is dropped; an exception at any step skips the rest.
     */
    override fun invoke(it: SupportSQLiteDatabase) {
        try {
            it.execSQL(renameSql)
            it.execSQL(createNewBookTabSql)
            // Every column read below must exist in the renamed table, since getColumnIndex
            // returns -1 for a missing name and the following get call then throws into the catch.
            db.query("select * from $tempBookTabName").use { cursor ->
                if (cursor.count > 0) {
                    // Runs only when the old table has rows; with none, no insert runs and only
                    // the schema steps take effect.
                    while (cursor.moveToNext()) {
                        // A new statement is compiled for each row, and the bind indexes 1 to 34
                        // must follow the placeholder order of insertBookDataSql.
                        db.compileStatement(insertBookDataSql).also { statement ->
                            statement.bindLong(1, cursor.getLong(cursor.getColumnIndex("id")))
                            statement.bindLong(2, cursor.getLong(cursor.getColumnIndex("user_id")))
                            statement.bindLong(3, cursor.getLong(cursor.getColumnIndex("douban_id")))
                            // bindString does not accept null, so a NULL text column is copied as
                            // an empty string; the same fallback applies to every text column
                            // below.
                            statement.bindString(4, (cursor.getString(cursor.getColumnIndex("name"))
                                    ?: ""))
                            statement.bindString(5, (cursor.getString(cursor.getColumnIndex("raw_name"))
                                    ?: ""))
                            statement.bindString(6, (cursor.getString(cursor.getColumnIndex("cover"))
                                    ?: ""))
                            statement.bindString(7, (cursor.getString(cursor.getColumnIndex("author"))
                                    ?: ""))
                            statement.bindString(8, (cursor.getString(cursor.getColumnIndex("author_intro"))
                                    ?: ""))
                            statement.bindString(9, (cursor.getString(cursor.getColumnIndex("translator"))
                                    ?: ""))
                            statement.bindString(10, (cursor.getString(cursor.getColumnIndex("isbn"))
                                    ?: ""))
                            statement.bindString(11, (cursor.getString(cursor.getColumnIndex("pub_date"))
                                    ?: ""))
                            statement.bindString(12, (cursor.getString(cursor.getColumnIndex("press"))
                                    ?: ""))
                            statement.bindString(13, (cursor.getString(cursor.getColumnIndex("summary"))
                                    ?: ""))
                            // The old value is read as a long and widened to double, so a
                            // fractional value is truncated: 12.7 is read as 12 and bound as 12.0.
                            statement.bindDouble(14, cursor.getLong(cursor.getColumnIndex("read_position")).toDouble())
                            statement.bindLong(15, cursor.getLong(cursor.getColumnIndex("total_position")))
                            statement.bindLong(16, cursor.getLong(cursor.getColumnIndex("total_pagination")))
                            statement.bindLong(17, cursor.getLong(cursor.getColumnIndex("type")))
                            statement.bindLong(18, cursor.getLong(cursor.getColumnIndex("current_position_unit")))
                            statement.bindLong(19, cursor.getLong(cursor.getColumnIndex("position_unit")))
                            statement.bindLong(20, cursor.getLong(cursor.getColumnIndex("source_id")))
                            statement.bindLong(21, cursor.getLong(cursor.getColumnIndex("purchase_date")))
                            // price is the only column read as a double, so its fraction is kept.
                            statement.bindDouble(22, cursor.getDouble(cursor.getColumnIndex("price")))
                            statement.bindLong(23, cursor.getLong(cursor.getColumnIndex("book_order")))
                            statement.bindLong(24, cursor.getLong(cursor.getColumnIndex("score")))
                            statement.bindString(25, (cursor.getString(cursor.getColumnIndex("catalog"))
                                    ?: ""))
                            statement.bindLong(26, cursor.getLong(cursor.getColumnIndex("book_mark_modified_time")))
                            statement.bindLong(27, cursor.getLong(cursor.getColumnIndex("read_status_id")))
                            statement.bindLong(28, cursor.getLong(cursor.getColumnIndex("read_status_changed_date")))
                            // Positions 29 and 30 are not read from the old row; every copied row
                            // gets 0 there.
                            statement.bindLong(29, 0)
                            statement.bindLong(30, 0)
                            statement.bindLong(31, cursor.getLong(cursor.getColumnIndex("created_date")))
                            statement.bindLong(32, cursor.getLong(cursor.getColumnIndex("updated_date")))
                            statement.bindLong(33, cursor.getLong(cursor.getColumnIndex("last_sync_date")))
                            statement.bindLong(34, cursor.getLong(cursor.getColumnIndex("is_deleted")))
                            statement.executeInsert()
                        }
                    }
                }
                cursor.close()
            }
            // The drop comes before the index creation because SQLite moves indexes with a renamed
            // table and drops them with it, so any old index under these names is gone before they
            // are created again on book.
            it.execSQL(dropTempBookTabSql)
            // 重新创建索引
            it.execSQL("CREATE INDEX index_book_user_id ON book(user_id)")
            it.execSQL("CREATE INDEX index_book_read_status_id ON book(read_status_id)")
            it.execSQL("CREATE INDEX index_book_source_id ON book(source_id)")
        } catch (e: Exception) {
            // The failure is logged, then rethrown so the caller is told.
            Log.e(rebuild.TAG, "MIGRATION_28_29 => addPinFuncForBookTab：${e.message ?: "未知错误"}");
            throw e
        }
    }

}
