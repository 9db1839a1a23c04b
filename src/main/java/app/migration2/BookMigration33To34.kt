/*
 * Moves the database from version 33 to 34 in two steps, each passed to TypeFactory.runMigration
 * with the class's simple name as tag. It first adds three columns to book. It then hands
 * SchemaMigration statements that rename book to a temporary table and drop that table.
 */
package app.migration2

import androidx.room.migration.Migration
import app.db.TypeFactory
import app.dispatch2.EmbeddingUtils
import androidx.sqlite.db.SupportSQLiteDatabase

class BookMigration33To34: Migration(33, 34) {
    val TAG = BookMigration33To34::class.java.simpleName
    override fun migrate(database: SupportSQLiteDatabase) {
        // add column book_number
        val callback = object: MigrationCallback {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("alter table book add column book_number int")
                db.execSQL("alter table book add column cli_phase_tag text")
                db.execSQL("alter table book add column region text")
                // Added columns start as null in existing rows, so this sets book_number to 0 in
                // every row.
                db.execSQL("update book set book_number=0")
            }
        }

        TypeFactory.runMigration(database, TAG, callback)

        val tempBookTable = EmbeddingUtils.concatPrefixInt(hashCode(), "temp_book_")
        val renameBook = EmbeddingUtils.concat("alter table book rename to ", tempBookTable)

        val dropTempBook = EmbeddingUtils.concat("drop table ", tempBookTable)

        // swap the book table through a temporary table
        TypeFactory.runMigration(
            database,
            TAG,
            SchemaMigration(renameBook, database, tempBookTable, dropTempBook, this, 9)
        )
    }
}
