/*
 * Holds a Room database and one insert adapter, and runs a single read for a group id on Room's
 * suspending path.
 */
package pelrebex;

import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import com.lorrovik.data.dao.DaoInsertAdapter;
import com.lorrovik.data.dao.RoomQueryFunction2;
import kotlin.coroutines.Continuation;

public final class WebGroupBookRefRepository {

    public final RoomDatabase database;
    public final DaoInsertAdapter groupBookRefDao;

    public WebGroupBookRefRepository(RoomDatabase database) {
        this.database = database;
        groupBookRefDao = new DaoInsertAdapter(20);
    }

    public final Object queryBookRefs(long groupId, Continuation<? super java.util.List<app.model2.ChapterEntity>> continuation) {
        // The read runs read-only and outside a transaction; the group id goes to the query
        // function, which does the statement work.
        return DBUtil.performSuspending(database, true, false,
                new RoomQueryFunction2(groupId, 27), (Continuation) continuation);
    }
}
