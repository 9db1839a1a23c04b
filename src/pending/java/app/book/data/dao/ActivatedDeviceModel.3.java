/*
 * Reads and updates reading-time rows in the read_time_record table through a Room database.
 * findFirstByBookId binds a book id, takes at most one matching row, maps its columns onto a
 * ChapterEntity and always frees the cursor and query statement afterwards. updateDeletedState
 * binds a flag and a book id into a statement taken from the shared StatementCache and runs it
 * inside a transaction. Both methods first assert that the caller is not inside a suspending
 * transaction.
 */
package app.book.data.dao;

import android.database.Cursor;
import app.model2.ChapterEntity;
import storage.database.QueryStatement;
import androidx.room.RoomDatabase;
import storage.database.StatementCache;
import storage.sqlite.statement.SqlStatement;
import storage.support.util.CursorHelper;

public final class ActivatedDeviceModel implements AppearanceSettingClickListener {
    public final RoomDatabase database;

    @Override
    public ChapterEntity findFirstByBookId(long bookId) {
        // Ordering by start_time ascending with limit 0,1 keeps only the earliest row; with
        // matches starting at 500 and 200, the row starting at 200 is returned.
        final String selectSql = "select *from read_time_record where is_deleted=0 " +
                "and status=3 and book_id=?" +
                " and fuzzy_read_date=0 order by start_time asc limit 0,1";
        // The argument count 1 matches the single placeholder for book_id.
        final QueryStatement to = QueryStatement.acquire(selectSql, 1);
        int index = 1;
        to.bindLong(index, bookId);
        this.database.assertNotSuspendingTransaction();
        ChapterEntity info = null;
        Cursor cursor = CursorHelper.query(database, to,
                false, null);
        try {
            // Column indexes are resolved by name before any row is read, so a missing column
            // throws even when no row matches.
            final int idIndexSql = CursorHelper.getColumnIndexOrThrow(cursor, "id");
            final int bookIdSql = CursorHelper.getColumnIndexOrThrow(cursor, "book_id");
            final int startTimeSql = CursorHelper.getColumnIndexOrThrow(cursor, "start_time");
            final int endTimeSql = CursorHelper.getColumnIndexOrThrow(cursor, "end_time");
            final int interruptTimeSql = CursorHelper.getColumnIndexOrThrow(cursor, "interrupt_time");
            final int elapsedSecondsSql = CursorHelper.getColumnIndexOrThrow(cursor, "elapsed_seconds");
            final int countdownSecondsSql = CursorHelper.getColumnIndexOrThrow(cursor, "countdown_seconds");
            final int pausedSql = CursorHelper.getColumnIndexOrThrow(cursor, "paused");
            final int positionSql = CursorHelper.getColumnIndexOrThrow(cursor, "position");
            final int statusSql = CursorHelper.getColumnIndexOrThrow(cursor, "status");
            final int fuzzyReadDateSql = CursorHelper.getColumnIndexOrThrow(cursor, "fuzzy_read_date");
            final int createdDateSql = CursorHelper.getColumnIndexOrThrow(cursor, "created_date");
            final int updatedDateSql = CursorHelper.getColumnIndexOrThrow(cursor, "updated_date");
            final int lastSyncDateSql = CursorHelper.getColumnIndexOrThrow(cursor, "last_sync_date");
            final int isDeletedSql = CursorHelper.getColumnIndexOrThrow(cursor, "is_deleted");
            // With no matching row the method returns null rather than an empty entity.
            if (cursor.moveToFirst()) {
                info = new ChapterEntity();
                info.id = cursor.getLong(idIndexSql);
                info.bookId = cursor.getLong(bookIdSql);
                info.startTime = cursor.getLong(startTimeSql);
                info.endTime = cursor.getLong(endTimeSql);
                info.interruptTime = cursor.getLong(interruptTimeSql);
                info.elapsedSeconds = cursor.getLong(elapsedSecondsSql);
                info.countdownSeconds = cursor.getLong(countdownSecondsSql);
                info.paused = cursor.getInt(pausedSql);
                info.position = cursor.getInt(positionSql);
                info.status = cursor.getInt(statusSql);
                info.fuzzyReadDate = cursor.getLong(fuzzyReadDateSql);
                info.createdDate = cursor.getLong(createdDateSql);
                info.updatedDate = cursor.getLong(updatedDateSql);
                info.lastSyncDate = cursor.getLong(lastSyncDateSql);
                info.isDeleted = cursor.getInt(isDeletedSql);
            }
            return info;
        } finally {
            cursor.close();
            to.release();
        }
    }

    /**
     * Supplies the reusable update statement; its lock flag is set back to false once an update
     * finishes.
     */
    public final StatementCache statementCache;

    @Override
    public void updateDeletedState(long bookId, long isDeleted) {
        this.database.assertNotSuspendingTransaction();
        final SqlStatement st = statementCache.acquire();
        int index = 1;
        // Bind order matters: isDeleted takes the first placeholder and bookId the second.
        st.bindLong(index, isDeleted);
        st.bindLong(++index, bookId);
        database.beginTransaction();
        try {
            st.executeUpdateDelete();
            // Reached only if executeUpdateDelete did not throw; without it, endTransaction rolls
            // the update back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            final StatementCache cache = statementCache;
            // hand the cached statement back so it can be reused
            if (st == cache.statement) {
                cache.lock.set(false);
            }
        }
    }

}
