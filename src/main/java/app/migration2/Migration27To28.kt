/*
 * Moves the database from version 27 to 28 with two BookDbCallback runs through
 * TypeFactory.runMigration, first with 2 and then with 1 as the last argument.
 */
package app.migration2

import androidx.room.migration.Migration
import app.db.TypeFactory
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration27To28: Migration(27, 28) {
    val TAG = Migration27To28::class.java.simpleName
    override fun migrate(database: SupportSQLiteDatabase) {
        val createTableCallback = BookDbCallback(database, this, 2)
        TypeFactory.runMigration(database, TAG, createTableCallback)

        TypeFactory.runMigration(
            database,
            TAG,
            BookDbCallback(database, this, 1)
        )
    }
}
