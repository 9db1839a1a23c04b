package pelrebex;

import androidx.room.RoomDatabase;
import com.lorrovik.data.dao.DaoAdapter;

/**
 * Holds the database and a single book helper built at construction.
 */
public final class WebBookRepository {

    public final RoomDatabase database;
    public final DaoAdapter bookDao;

    public WebBookRepository(RoomDatabase database) {
        this.database = database;
        bookDao = new DaoAdapter(21);
    }
}
