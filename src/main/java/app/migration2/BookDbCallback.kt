/*
 * Runs one of three fixed database changes, chosen by the kind integer given at construction:
 * rewriting a host name inside each book cover URL, creating the press table, or creating the
 * author table. Each instance works on the SupportSQLiteDatabase it was built with whenever invoke
 * is called, so the object can be passed wherever a (SupportSQLiteDatabase) -> Unit is expected.
 */
package app.migration2

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

class BookDbCallback : Function1<SupportSQLiteDatabase, Unit> {
    /**
     * Selects the branch in invoke: 0 is the cover rewrite, 1 creates the press table, and any
     * other value creates the author table.
     */
    private val kind: Int
    private val db: SupportSQLiteDatabase

    /**
     * Always builds the cover-rewrite variant, kind 0.
     */
    constructor(db: SupportSQLiteDatabase) {
        this.kind = 0
        this.db = db
    }

    /**
     * The kind argument goes straight through, so passing 0 here also picks the cover rewrite.
     */
    constructor(db: SupportSQLiteDatabase, owner: Migration, kind: Int) {
        this.kind = kind
        this.db = db
    }

    /**
     * Every branch uses the database stored at construction.
     */
    override fun invoke(callback: SupportSQLiteDatabase) {
        when (kind) {
            0 -> {
                //封面地址 img3.doubanio.com 换为 img1.doubanio.com
                val cursor: Cursor = db.query("select id, cover from book")
                // Walks each book row once; the cursor is closed only after the loop ends.
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(cursor.getColumnIndex("id"))
                    val columnIndex = cursor.getColumnIndex("cover")
                    val cover = cursor.getString(columnIndex)
                    val chanceCover = cover?.replace("img3.doubanio.com", "img1.doubanio.com") ?: ""
                    // A fresh statement is compiled for each row and updates only the row whose id
                    // was just read.
                    val statement = db.compileStatement("update book set cover=? where id=?")
                    statement.bindString(1, chanceCover)
                    statement.bindLong(2, id)
                    statement.execute()
                }
                cursor.close()
            }

            1 -> {
                // IF NOT EXISTS leaves an existing press table as it is when this runs again.
                try {
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `press` " +
                                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                                "`logo_url` TEXT NOT NULL, " +
                                "`name` TEXT NOT NULL, " +
                                "`introduction` TEXT NOT NULL, " +
                                "`created_date` INTEGER NOT NULL, " +
                                "`updated_date` INTEGER NOT NULL, " +
                                "`last_sync_date` INTEGER NOT NULL," +
                                "`is_deleted` INTEGER NOT NULL)"
                    )
                } catch (ex: java.lang.Exception) {
                    // Any exception is caught and its message read but not kept, so a failure here
                    // does not reach the caller.
                    ex.message
                }
            }

            else -> {
                // Same pattern as the press branch, applied to the author table; errors are
                // absorbed the same way.
                try {
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `author` " +
                                "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                "`douban_personage_id` TEXT NOT NULL, " +
                                "`photo_url` TEXT NOT NULL, " +
                                "`name` TEXT NOT NULL, " +
                                "`gender` INTEGER NOT NULL, " +
                                "`birthdate` TEXT NOT NULL, " +
                                "`birthPlace` TEXT NOT NULL, " +
                                "`deathdate` TEXT NOT NULL, " +
                                "`bio`  TEXT NOT NULL, " +
                                "`created_date` INTEGER NOT NULL, " +
                                "`updated_date` INTEGER NOT NULL, " +
                                "`last_sync_date` INTEGER NOT NULL," +
                                "`is_deleted` INTEGER NOT NULL)"
                    )
                } catch (ex: java.lang.Exception) {
                    ex.message
                }
            }
        }
    }
}
