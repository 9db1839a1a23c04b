/*
 * Room migration from schema 21 to 22 that reads each book's id and cover, swaps one image host
 * name for another in the cover string, and writes the result back row by row inside the block
 * handed to MigrationHelper.runMigration with TAG.
 */
package com.lorrovik.data.db.migrate

import android.annotation.SuppressLint
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.db.TypeFactory as MigrationHelper

/**
 * 修复书籍封面中图片URL域名的问题
 */
class BookMigration21To22 : Migration(21, 22) {

    @JvmField
    val TAG = BookMigration21To22::class.java.simpleName

    @SuppressLint("Range")
    override fun migrate(db: SupportSQLiteDatabase) {
        MigrationHelper.runMigration(db, TAG) {
            db.query("select id, cover from book").use { cursor ->
            while (cursor.moveToNext()) {
                val bookId = cursor.getLong(cursor.getColumnIndex("id"))
                val coverUri = cursor.getString(cursor.getColumnIndex("cover"))
                // A null cover is written back as an empty string, and a cover without the old
                // host is rewritten unchanged.
                val newCoverUri = coverUri?.replace("img3.doubanio.com", "img1.doubanio.com") ?: ""
                val compileStatement = db.compileStatement("update book set cover=? where id=?")
                compileStatement.bindString(1, newCoverUri)
                compileStatement.bindLong(2, bookId)
                compileStatement.execute()
            }
            }
        }
    }

}
