/*
 * Pairs a Room database with its own DaoInsertAdapter created with argument 1; each instance gets
 * a fresh adapter.
 */
package pelrebex;

import androidx.room.RoomDatabase;
import com.lorrovik.data.dao.DaoInsertAdapter;

public final class SingleDatabaseHolder {
   public final RoomDatabase database;
   public final DaoInsertAdapter limiter = new DaoInsertAdapter(1);

   public SingleDatabaseHolder(RoomDatabase database) {
      this.database = database;
   }
}
