package pelrebex;

import androidx.room.RoomDatabase;
import com.lorrovik.data.dao.DaoInsertAdapter;

/**
 * Holds the database and a single book helper built at construction.
 */
public final class WebBookRepository {

    public final RoomDatabase database;
    public final DaoInsertAdapter bookDao;

    public WebBookRepository(RoomDatabase database) {
        this.database = database;
        bookDao = new DaoInsertAdapter(21);
    }
}
