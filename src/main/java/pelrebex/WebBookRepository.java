/*
 * Reads two single-number aggregates from the `group` table on Room's suspending path: the highest
 * pin_order among pinned, undeleted groups, and the lowest group_order among undeleted groups.
 * Each query prepares one statement on the connection Room supplies, reads column 0 of the first
 * row, and closes the statement in a finally block. Both return null, not 0, when no group
 * matches.
 */
package pelrebex;

import androidx.room.RoomDatabase;
import com.lorrovik.data.dao.DaoInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.Continuation;

public final class WebBookRepository {

    public final RoomDatabase database;
    public final DaoInsertAdapter bookDao;

    public WebBookRepository(RoomDatabase database) {
        this.database = database;
        bookDao = new DaoInsertAdapter(21);
    }

    /** The largest pin order among the pinned groups (null when none is pinned). */
    public final Object queryGlobalMaxPinOrder(Continuation<? super Integer> continuation) {
        // The two flags run the block read-only and outside a transaction.
        return DBUtil.performSuspending(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare(
                    "SELECT MAX(pin_order) FROM `group` WHERE pinned = 1 AND is_deleted = 0");
            try {
                // MAX over no matching rows still yields one row whose value is NULL, so the
                // isNull check is what turns "no pinned group" into null.
                return statement.step() && !statement.isNull(0) ? statement.getInt(0) : null;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    /** The smallest order among the groups, which share the shelf's top level with the ungrouped books. */
    public final Object findMinOrder(Continuation<? super Integer> continuation) {
        return DBUtil.performSuspending(database, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT MIN(group_order) FROM `group` WHERE is_deleted = 0");
            try {
                // MIN behaves like MAX above: with every group deleted, the single row holds NULL
                // and the result is null.
                return statement.step() && !statement.isNull(0) ? statement.getInt(0) : null;
            } finally {
                statement.close();
            }
        }, continuation);
    }
}
