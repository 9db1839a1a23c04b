package app.migration2

import androidx.room.migration.Migration
import app.db.TypeFactory
import util2.ActivityBridge

class Migration27To28: Migration(27, 28) {
    val TAG = Migration27To28::class.java.simpleName
    override fun migrate(database: ActivityBridge) {
        // Step 2 runs before step 1, each through its own runMigration call.
        val createTableCallback = MigrationStepCallback(database, this, 2)
        TypeFactory.runMigration(database, TAG, createTableCallback)

        TypeFactory.runMigration(
            database,
            TAG,
            MigrationStepCallback(database, this, 1)
        )
    }
}
