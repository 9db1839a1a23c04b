/*
 * Rebuilds the book table under a new schema while keeping its rows. The old table is renamed to a
 * temporary name, and the new table is created from the supplied SQL. Each temp row is then read
 * through a cursor and reinserted with a compiled insert statement, after which the temp table is
 * dropped and three indexes are built. The class is itself a function of the database, so a caller
 * runs it by invoking it with the database. Schema statements go through that argument, while
 * reading and inserting go through the constructor's db.
 */
package com.lorrovik.data.db.migrate

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase as SqlDatabase
import androidx.sqlite.db.SupportSQLiteStatement as SqlStatement

/**
 * insertBookDataSql must take 31 placeholders in the order bound below, and tempBookTabName must
 * be the name that renameSql gives the old table, or the select reads the wrong table.
 */
internal class BookTableMigration(
    private val renameSql: String,
    private val createNewBookTabSql: String,
    private val db: SqlDatabase,
    private val tempBookTabName: String,
    private val insertBookDataSql: String,
    private val dropTempBookTabSql: String,
) : (SqlDatabase) -> Unit {
    /**
     * The steps must run in this order: the rename frees the book name so the new table can use
     * it, and the copy must finish before the temp table is dropped.
     */
    override fun invoke(it: SqlDatabase) {
        //1.将原先的表名改为临时表名
        it.execSQL(renameSql)
        //2.创建新Book表
        it.execSQL(createNewBookTabSql)
        //3.将临时表的数据导入到新表中
        val cursor: Cursor = db.query("select * from $tempBookTabName")
        // The finally closes the cursor even when a read or an insert throws, and the exception
        // still reaches the caller.
        try {
        // An empty temp table skips the loop, leaving the new table empty, while the drop and
        // index steps still run.
        if (cursor.count > 0) {
            while (cursor.moveToNext()) {
                // A statement is compiled from the same SQL for every row, and all 31 values are
                // bound before executeInsert.
                val sqliteStatement: SqlStatement = db.compileStatement(insertBookDataSql)
                // Columns are looked up by name, so their order in the temp table does not matter,
                // but every name read here must exist there.
                val bookId = cursor.getLong(cursor.getColumnIndex("id"))
                val userId = cursor.getLong(cursor.getColumnIndex("user_id"))
                val doubanBookId = cursor.getLong(cursor.getColumnIndex("douban_id"))
                // Text columns that hold NULL become empty strings, so bindString always receives
                // a String.
                val bookName = cursor.getString(cursor.getColumnIndex("name")) ?: "".trim()
                val rawBookName = cursor.getString(cursor.getColumnIndex("raw_name")) ?: ""
                val bookCover = cursor.getString(cursor.getColumnIndex("cover")) ?: ""
                val author = cursor.getString(cursor.getColumnIndex("author")) ?: ""
                val authorIntro = cursor.getString(cursor.getColumnIndex("author_intro")) ?: ""
                val translator = cursor.getString(cursor.getColumnIndex("translator")) ?: ""
                val isbn = cursor.getString(cursor.getColumnIndex("isbn")) ?: ""
                val pubDate = cursor.getString(cursor.getColumnIndex("pub_date")) ?: ""
                val press = cursor.getString(cursor.getColumnIndex("press")) ?: ""
                val summary = cursor.getString(cursor.getColumnIndex("summary")) ?: ""
                val readPosition: Long = cursor.getLong(cursor.getColumnIndex("read_position"))
                val totalPosition = cursor.getLong(cursor.getColumnIndex("total_position"))
                val totalPagination = cursor.getLong(cursor.getColumnIndex("total_pagination"))
                val type = cursor.getLong(cursor.getColumnIndex("type"))
                val currentPositionUnit =
                    cursor.getLong(cursor.getColumnIndex("current_position_unit"))
                val positionUnit = cursor.getLong(cursor.getColumnIndex("position_unit"))
                val sourceId = cursor.getLong(cursor.getColumnIndex("source_id"))
                val purchaseDate = cursor.getLong(cursor.getColumnIndex("purchase_date"))
                // The price is read and bound as a double, unlike the other numeric columns, which
                // go through longs.
                val price = cursor.getDouble(cursor.getColumnIndex("price"))
                val order = cursor.getLong(cursor.getColumnIndex("book_order"))
                val score = cursor.getLong(cursor.getColumnIndex("score"))
                val catalog = cursor.getString(cursor.getColumnIndex("catalog")) ?: ""
                val readStatusId =
                    cursor.getLong(cursor.getColumnIndex("read_status_id"))
                val readStatusChangedDate =
                    cursor.getLong(cursor.getColumnIndex("read_status_changed_date"))
                val createdDate = cursor.getLong(cursor.getColumnIndex("created_date"))
                val updatedDate = cursor.getLong(cursor.getColumnIndex("updated_date"))
                val lastSyncDate = cursor.getLong(cursor.getColumnIndex("last_sync_date"))
                val isDelete = cursor.getLong(cursor.getColumnIndex("is_deleted"))
                // Bind indexes are 1-based and must line up one for one with the placeholders in
                // insertBookDataSql.
                sqliteStatement.bindLong(1, bookId)
                sqliteStatement.bindLong(2, userId)
                sqliteStatement.bindLong(3, doubanBookId.toLong())
                sqliteStatement.bindString(4, bookName)
                sqliteStatement.bindString(5, rawBookName)
                sqliteStatement.bindString(6, bookCover)
                sqliteStatement.bindString(7, author)
                sqliteStatement.bindString(8, authorIntro)
                sqliteStatement.bindString(9, translator)
                sqliteStatement.bindString(10, isbn)
                sqliteStatement.bindString(11, pubDate)
                sqliteStatement.bindString(12, press)
                sqliteStatement.bindString(13, summary)
                // read_position is read as an integer but bound as a REAL, so a stored 12 is
                // written as 12.0.
                sqliteStatement.bindDouble(14, readPosition.toDouble())
                sqliteStatement.bindLong(15, totalPosition)
                sqliteStatement.bindLong(16, totalPagination)
                sqliteStatement.bindLong(17, type)
                sqliteStatement.bindLong(18, currentPositionUnit)
                sqliteStatement.bindLong(19, positionUnit)
                sqliteStatement.bindLong(20, sourceId)
                sqliteStatement.bindLong(21, purchaseDate)
                sqliteStatement.bindDouble(22, price)
                sqliteStatement.bindLong(23, order)
                sqliteStatement.bindLong(24, score)
                sqliteStatement.bindString(25, catalog)
                sqliteStatement.bindLong(26, readStatusId)
                sqliteStatement.bindLong(27, readStatusChangedDate)
                sqliteStatement.bindLong(28, createdDate)
                sqliteStatement.bindLong(29, updatedDate)
                sqliteStatement.bindLong(30, lastSyncDate)
                sqliteStatement.bindLong(31, isDelete)
                sqliteStatement.executeInsert()
            }
        }
        } finally {
            // The cursor is closed before the temp table is dropped, so no open read remains on
            // that table.
            cursor.close()
        }
        //4.删除临时表，数据已导入到新表
        it.execSQL(dropTempBookTabSql)
        //5.创建索引
        it.execSQL("CREATE INDEX index_book_user_id ON book(user_id)")
        // These indexes are created only after the drop because SQLite keeps an index attached to
        // its table through a rename, so an old index with the same name would still exist until
        // the temp table is gone.
        it.execSQL("CREATE INDEX index_book_read_status_id ON book(read_status_id)")
        it.execSQL("CREATE INDEX index_book_source_id ON book(source_id)")
    }
}
