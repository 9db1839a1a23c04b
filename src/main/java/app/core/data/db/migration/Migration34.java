/*
 * Seeds the read_status table with four named statuses in one transaction during a schema upgrade.
 * Each name gets its own compiled insert with every date column and is_deleted bound to 0, and all
 * four rows commit together or not at all.
 */
package app.core.data.db.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.util.Log;

public final class Migration34 {
    public static final void migrate(SupportSQLiteDatabase db) {
      // Default read statuses seeded into read_status
      String[] names = new String[]{"想读", "在读", "读完", "弃读"};

      try {
         db.beginTransaction();
         int index = 0;

         // The bound 4 matches names.length; adding a status means changing both the array and
         // this count, or names past index 3 are skipped.
         for(byte count = 4; index < count; ++index) {
            String name = names[index];
            String sql = "INSERT INTO read_status (name, created_date, updated_date, last_sync_date, is_deleted)VALUES(?, ?, ?, ?, ?)";
            SupportSQLiteStatement statement = db.compileStatement(sql);
            statement.bindString(1, name);
            statement.bindLong(2, 0L);
            statement.bindLong(3, 0L);
            statement.bindLong(4, 0L);
            statement.bindLong(5, 0L);
            statement.executeInsert();
            statement.close();
         }

         db.setTransactionSuccessful();
      } catch (Exception e) {
         // Errors are logged and rethrown, so the upgrade fails rather than completing with nothing inserted.
         e.printStackTrace();
         Log.e("Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww", "MIGRATION_3_4 migration failed: " + e.getMessage());
         throw new RuntimeException(e);
      } finally {
         // Commits only when setTransactionSuccessful ran, so one failed insert rolls back all
         // four rows.
         db.endTransaction();
      }

   }
}
