/*
 * Seeds one row into cos_config in a single transaction during a schema upgrade. migrate takes the
 * open database, compiles a parameterized insert, binds fixed values and the current time, and
 * commits only if the insert completes.
 */
package app.core.data.db.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.util.Log;

public final class Migration1112 {
   public static final void migrate(SupportSQLiteDatabase db) {

      try {
         db.beginTransaction();
         // Inserts a default, in-use COS configuration with empty credentials
         String sql = "insert into `cos_config`(`secret_id`, `secret_key`, `region`, `bucket`, `is_using`, `created_date`, `updated_date`, `last_sync_date`, `is_deleted`) values(?, ?, ?, ?, ?, ?, ?, ?, ?)";
         // try-with-resources closes the compiled statement before the transaction is marked
         // successful, including when executeInsert throws.
         try (SupportSQLiteStatement statement = db.compileStatement(sql)) {
         statement.bindString(1, "");
         statement.bindString(2, "");
         statement.bindString(3, "ap-shanghai");
         statement.bindString(4, "纸间书摘");
         statement.bindLong(5, 1L);
         // Only created_date gets the current time; updated_date, last_sync_date and is_deleted
         // are all bound to 0.
         statement.bindLong(6, System.currentTimeMillis());
         statement.bindLong(7, 0L);
         statement.bindLong(8, 0L);
         statement.bindLong(9, 0L);
         statement.executeInsert();
         }
         // Reached only after executeInsert returns, so the commit in endTransaction covers the
         // inserted row.
         db.setTransactionSuccessful();
      } catch (Exception e) {
         // Errors are logged and rethrown, so the upgrade fails. The transaction then rolls back and no row exists.
         e.printStackTrace();
         Log.e("Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww", "MIGRATION_11_12 migration failed: " + e.getMessage());
         throw new RuntimeException(e);
      } finally {
         db.endTransaction();
      }

   }
}
