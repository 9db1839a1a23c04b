/*
 * Rebuilds the read_time_record table under a new schema while keeping its rows, using the same
 * steps as the book migration. The old table is renamed to a temporary name, the new table is
 * created, and each row is copied through a cursor and a compiled insert. The temp table is then
 * dropped and book_id is indexed. The class is a function of the database, so schema statements
 * use the invoked argument, while reads and inserts use the constructor's db.
 */
package com.lorrovik.data.db.migrate

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase as SqlDatabase
import androidx.sqlite.db.SupportSQLiteStatement as SqlStatement

/**
 * insertSql must take 15 placeholders in the bind order below, and tempReadTimeRecordTabName must
 * be the name that renameSql assigns to the old table.
 */
internal class ReadTimeRecordMigration(
    private val renameSql: String,
    private val createNewReadTimeRecordTabSql: String,
    private val db: SqlDatabase,
    private val tempReadTimeRecordTabName: String,
    private val insertSql: String,
    private val dropTempReadTimeRecordTabSql: String
) : (SqlDatabase) -> Unit {
    override fun invoke(it: SqlDatabase) {
        //1.将原先的表名改为临时表名
        it.execSQL(renameSql)
        //2.创建新表
        it.execSQL(createNewReadTimeRecordTabSql)
        //3.将临时表数据导入到新表中
        val cursor: Cursor = db.query("select * from $tempReadTimeRecordTabName")
        // An empty temp table skips the copy, and the drop and index steps still run afterwards.
        if (cursor.count > 0) {
            while (cursor.moveToNext()) {
                val sqliteStatement: SqlStatement = db.compileStatement(insertSql)
                // Columns are looked up by name, so each of the 15 names must exist in the temp
                // table, and every value is read as a long.
                val readTimeRecordId = cursor.getLong(cursor.getColumnIndex("id"))
                val bookId = cursor.getLong(cursor.getColumnIndex("book_id"))
                val startTime = cursor.getLong(cursor.getColumnIndex("start_time"))
                val endTime = cursor.getLong(cursor.getColumnIndex("end_time"))
                val interruptTime = cursor.getLong(cursor.getColumnIndex("interrupt_time"))
                val elapsedSeconds = cursor.getLong(cursor.getColumnIndex("elapsed_seconds"))
                val countdownSeconds = cursor.getLong(cursor.getColumnIndex("countdown_seconds"))
                val paused = cursor.getLong(cursor.getColumnIndex("paused"))
                val position = cursor.getLong(cursor.getColumnIndex("position"))
                val status = cursor.getLong(cursor.getColumnIndex("status"))
                val fuzzyReadDate = cursor.getLong(cursor.getColumnIndex("fuzzy_read_date"))
                val createdDate = cursor.getLong(cursor.getColumnIndex("created_date"))
                val updatedDate = cursor.getLong(cursor.getColumnIndex("updated_date"))
                val lastSyncDate = cursor.getLong(cursor.getColumnIndex("last_sync_date"))
                val isDelete = cursor.getLong(cursor.getColumnIndex("is_deleted"))
                sqliteStatement.bindLong(1, readTimeRecordId)
                sqliteStatement.bindLong(2, bookId)
                sqliteStatement.bindLong(3, startTime)
                sqliteStatement.bindLong(4, endTime)
                sqliteStatement.bindLong(5, interruptTime)
                sqliteStatement.bindLong(6, elapsedSeconds)
                sqliteStatement.bindLong(7, countdownSeconds)
                sqliteStatement.bindLong(8, paused)
                // position is read as a long but bound as a REAL, so a stored 42 is written as
                // 42.0.
                sqliteStatement.bindDouble(9, position.toDouble())
                sqliteStatement.bindLong(10, status)
                sqliteStatement.bindLong(11, fuzzyReadDate)
                sqliteStatement.bindLong(12, createdDate)
                sqliteStatement.bindLong(13, updatedDate)
                sqliteStatement.bindLong(14, lastSyncDate)
                sqliteStatement.bindLong(15, isDelete)
                // Bind indexes 1 to 15 must follow the placeholder order in insertSql, and a fresh
                // statement is compiled for each row.
                sqliteStatement.executeInsert()
            }
            cursor.close()
        }
        //4.删除零时表
        it.execSQL(dropTempReadTimeRecordTabSql)
        //5.创建索引
        it.execSQL("CREATE INDEX index_read_time_record_book_id ON read_time_record(book_id)")
    }

}
