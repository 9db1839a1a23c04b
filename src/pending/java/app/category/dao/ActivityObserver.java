/*
 * Reads one live row from the setting table for a user and key through Room, and maps its columns
 * into an ImageInfo. findSetting binds the key and user id, opens a cursor through
 * Wwwwwwwwwwwww_2, copies only the first row, and then closes the cursor and releases the pooled
 * query in a finally block.
 */
package app.category.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2;

import app.book.entity.ImageInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActivityObserver implements DeviceEntity {
    public final RoomDatabase database;

    public ActivityObserver(RoomDatabase database) {
        this.database = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public ImageInfo findSetting(long userId, String key) {
        // Placeholder 1 is the key and placeholder 2 is the user id, matching the bind calls
        // below. Rows with a nonzero is_deleted are filtered out.
        RoomSQLiteQuery sqlStatement = RoomSQLiteQuery.acquire("select *from setting where `key`=? and is_deleted = 0 and user_id=?", 2);
        sqlStatement.bindString(1, key);
        sqlStatement.bindLong(2, userId);
        // This is Room's check that the call is not made from inside a coroutine-based
        // transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor query = Wwwwwwwwwwwww_2.O0000(this.database, sqlStatement, false, null);
        try {
            int columnIndex = Wwwwwwwwwwwww_2.Kkkkkkkk(query, "id");
            int columnIndex2 = Wwwwwwwwwwwww_2.Kkkkkkkk(query, "key");
            int columnIndex3 = Wwwwwwwwwwwww_2.Kkkkkkkk(query, "value");
            int columnIndex4 = Wwwwwwwwwwwww_2.Kkkkkkkk(query, "user_id");
            int columnIndex5 = Wwwwwwwwwwwww_2.Kkkkkkkk(query, "created_date");
            int columnIndex6 = Wwwwwwwwwwwww_2.Kkkkkkkk(query, "updated_date");
            int columnIndex7 = Wwwwwwwwwwwww_2.Kkkkkkkk(query, "last_sync_date");
            int columnIndex8 = Wwwwwwwwwwwww_2.Kkkkkkkk(query, "is_deleted");
            // Stays null when no row matches, so callers get null rather than an empty ImageInfo.
            ImageInfo imageInfo = null;
            // When several rows match, only the first is mapped. The SQL has no ORDER BY, so which
            // row comes first is not fixed.
            if (query.moveToFirst()) {
                imageInfo = new ImageInfo();
                imageInfo.id = query.getLong(columnIndex);
                // Only key and value are null-checked; every other column is read as a number.
                imageInfo.key = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                imageInfo.value = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                imageInfo.userId = query.getLong(columnIndex4);
                imageInfo.createdDate = query.getLong(columnIndex5);
                imageInfo.updatedDate = query.getLong(columnIndex6);
                imageInfo.lastSyncDate = query.getLong(columnIndex7);
                imageInfo.isDeleted = query.getInt(columnIndex8);
            }
            return imageInfo;
        } finally {
            // Runs even when mapping throws, so the cursor is closed before the query is handed
            // back to Room's pool.
            query.close();
            sqlStatement.release();
        }
    }
}
