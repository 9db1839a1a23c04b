package app.migration2

import androidx.room.migration.Migration
import app.db.TypeFactory
import util2.ActivityBridge

class Migration21To22: Migration(21, 22) {
    val TAG = Migration21To22::class.java.simpleName
    override fun migrate(database: ActivityBridge) {
        // Built with only the database, without a migration reference or step number.
        val bookDbCallback = MigrationStepCallback(database)
        TypeFactory.runMigration(database, TAG, bookDbCallback)
    }
}
