package app.migration2

import androidx.sqlite.db.SupportSQLiteDatabase

/** A migration step that BookMigration33To34 hands to TypeFactory.runMigration as an object. */
interface MigrationCallback {
    fun migrate(db: SupportSQLiteDatabase)
}
