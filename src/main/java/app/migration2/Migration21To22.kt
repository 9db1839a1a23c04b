/*
 * Moves the database from version 21 to 22 by passing a BookDbCallback on the database to
 * TypeFactory.runMigration, tagged with the class name.
 */
package app.migration2

import androidx.room.migration.Migration
import app.db.TypeFactory
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration21To22: Migration(21, 22) {
    val TAG = Migration21To22::class.java.simpleName
    override fun migrate(database: SupportSQLiteDatabase) {
        val bookDbCallback = BookDbCallback(database)
        TypeFactory.runMigration(database, TAG, bookDbCallback)
    }
}
