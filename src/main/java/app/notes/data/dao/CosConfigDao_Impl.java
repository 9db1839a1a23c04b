package app.notes.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.lorrovik.data.dao.SqlOperationCallable;

/** [CosConfigDao] on the note database: the is_using update is SqlOperationCallable's operation 4. */
public final class CosConfigDao_Impl implements CosConfigDao {
    public final RoomDatabase database;

    public CosConfigDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public void writeUsingState(long id, int usingState) {
        DBUtil.performBlocking(database, false, true, new SqlOperationCallable(usingState, id, 4));
    }
}
