/*
 * Pairs a Room database with its own DaoInsertAdapter created with argument 2; both fields are set
 * once and read directly.
 */
package pelrebex;

import androidx.room.RoomDatabase;
import com.lorrovik.data.dao.DaoInsertAdapter;

public final class SerialDatabaseHolder {
   public final RoomDatabase database;
   public final DaoInsertAdapter limiter = new DaoInsertAdapter(2);

   public SerialDatabaseHolder(RoomDatabase database) {
      this.database = database;
   }
}
