package pelrebex;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import com.lorrovik.data.dao.DaoAdapter;
import com.lorrovik.data.dao.RoomQueryFunction2;
import coroutine.SuspendCallback;

public final class WebGroupBookRefRepository {

    public final RoomDatabase database;
    public final DaoAdapter groupBookRefDao;

    public WebGroupBookRefRepository(RoomDatabase database) {
        this.database = database;
        groupBookRefDao = new DaoAdapter(20);
    }

    /**
     * groupId is handed to the query function unchanged, and the result is delivered through the
     * continuation, not the return value alone.
     */
    public final Object queryBookRefs(long groupId, SuspendCallback continuation) {
        return DBUtil.performSuspending(database, true, false,
                new RoomQueryFunction2(groupId, 27), continuation);
    }
}
