/*
 * Adds the attach_image table, whose note_id column references note, when Room upgrades the schema
 * from version 1 to 2. The single CREATE TABLE runs inside one transaction, so on failure nothing
 * is kept and the exception reaches Room.
 */
package app.data.db.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

/**
 * data migration 1-2
 * <p>
 * 1.创建一张新表，名称为attach_image,表字段为id、note_id、image_url、created_date、updated_date、is_deleted、last_sync_date.
 */
public final class Migration_1_2 extends Migration {

    /**
     * Log tag built from the simple class name, so it reads "Migration_1_2".
     */
    public final String TAG = Migration_1_2.class.getSimpleName();

    public Migration_1_2() {
        // Room runs this migration only for a step from schema version 1 to version 2.
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        try {
            database.beginTransaction();
            database.execSQL("CREATE TABLE  `attach_image` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "`note_id` INTEGER NOT NULL," +
                    "`image_url` TEXT NOT NULL," +
                    "`created_date` INTEGER NOT NULL," +
                    "`updated_date` INTEGER NOT NULL," +
                    "`is_deleted`INTEGER NOT NULL," +
                    "`last_sync_date` INTEGER NOT NULL, " +
                    "FOREIGN KEY (`note_id`) REFERENCES `note` (`id`) ON DELETE NO ACTION ON UPDATE NO ACTION)");
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            // Failure is logged at info level, and the exception is rethrown.
            Log.i(TAG, "MIGRATION_1_2 migration failed: " + e.getMessage());
            throw e;
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran first; otherwise it
            // rolls back the CREATE TABLE.
            database.endTransaction();
        }
    }

}
