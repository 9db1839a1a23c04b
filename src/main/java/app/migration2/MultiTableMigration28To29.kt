/*
 * Moves the database from version 28 to 29 by rebuilding four tables one after another: book,
 * group, read_status and source. For each table it builds a temporary name from this object's
 * hashCode and a table prefix. It also builds a statement that renames the table to that name and
 * one that drops it. These go to SchemaMigration with this migration and a different integer per
 * table, and each SchemaMigration runs through TypeFactory.runMigration.
 */
package app.migration2

import androidx.room.migration.Migration
import app.db.TypeFactory
import app.dispatch2.EmbeddingUtils
import androidx.sqlite.db.SupportSQLiteDatabase

class MultiTableMigration28To29: Migration(28, 29) {
    val TAG = MultiTableMigration28To29::class.java.simpleName
    override fun migrate(database: SupportSQLiteDatabase) {
        // book table
        val tempBookTable = EmbeddingUtils.concatPrefixInt(hashCode(), "temp_book_")
        val renameBook = EmbeddingUtils.concat("alter table book rename to ", tempBookTable)
        val dropTempBook = EmbeddingUtils.concat("drop table ", tempBookTable)

        val bookCallback = SchemaMigration(renameBook, database, tempBookTable, dropTempBook, this, 5)
        TypeFactory.runMigration(database, TAG, bookCallback)

        // group table
        val tempGroupTable = EmbeddingUtils.concatPrefixInt(hashCode(), "temp_group_")
        // group is an SQL keyword, so the table name must be backquoted for the statement to
        // parse.
        val renameGroup = EmbeddingUtils.concat("alter table `group` rename to ", tempGroupTable)
        val dropTempGroup = EmbeddingUtils.concat("drop table ", tempGroupTable)

        val groupCallback = SchemaMigration(renameGroup, database, tempGroupTable, dropTempGroup, this, 6)
        TypeFactory.runMigration(database, TAG, groupCallback)

        // read status table
        val tempReadStatusTable = EmbeddingUtils.concatPrefixInt(hashCode(), "temp_read_status_")
        val renameReadStatus = EmbeddingUtils.concat("alter table read_status rename to ", tempReadStatusTable)
        val dropTempReadStatus = EmbeddingUtils.concat("drop table ", tempReadStatusTable)

        val readStatusCallback =
            SchemaMigration(renameReadStatus, database, tempReadStatusTable, dropTempReadStatus, this, 7)
        TypeFactory.runMigration(database, TAG, readStatusCallback)

        // source table
        val tempSourceTable = EmbeddingUtils.concatPrefixInt(hashCode(), "temp_source_")
        val renameSource = EmbeddingUtils.concat("alter table source rename to ", tempSourceTable)
        val dropTempSource = EmbeddingUtils.concat("drop table ", tempSourceTable)

        val sourceCallback =
            SchemaMigration(renameSource, database, tempSourceTable, dropTempSource, this, 8)
        TypeFactory.runMigration(database, TAG, sourceCallback)

    }
}
