/*
 * Moves the database from version 22 to 23 by handing SchemaMigration the statements that rename
 * book to a temporary table and drop that table.
 */
package app.migration2

import androidx.room.migration.Migration
import app.db.TypeFactory
import app.dispatch2.EmbeddingUtils
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration22To23: Migration(22, 23) {
    val TAG = Migration22To23::class.java.simpleName
    override fun migrate(database: SupportSQLiteDatabase) {
        val tempBookTable = EmbeddingUtils.concatPrefixInt(hashCode(), "temp_book_")
        val renameBook = EmbeddingUtils.concat("alter table book rename to ", tempBookTable)

        val dropTempBook = EmbeddingUtils.concat("drop table ", tempBookTable)

        // This call passes no migration object, unlike the other SchemaMigration calls here.
        val bookCallback =
            SchemaMigration(renameBook, database, tempBookTable, dropTempBook, 4)

        TypeFactory.runMigration(database, TAG, bookCallback)
    }
}
