/*
 * Reads and updates rows of the read_time_record table through a Room database. findById binds an
 * id into a pooled query and copies the first matching row into a ChapterEntity field by field, or
 * returns null when no row matches. updatePosition does nothing until its Completable is
 * subscribed; then it binds the position and book id into a reused statement and runs it inside a
 * transaction. Both methods work through the shared db.
 */
package app.reader.data.dao;

import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2;
import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model2.ChapterEntity;
import io.reactivex.Completable;
import java.util.concurrent.Callable;

/*
 * Room data access implementation for read-time records.
 */
public final class ReadTimeRecordDao_Impl implements ReadTimeRecordDao {
    /**
     * Every query and transaction in this class runs against this database.
     */
    public final RoomDatabase db;
    public final SharedSQLiteStatement sharedStatement;
    /**
     * Reused statement for updatePosition, which binds the position first and the book id second.
     */
    public final SharedSQLiteStatement updatePositionStatement;

    @Override
    public ChapterEntity findById(long id) {
        final String _sql = "select *from read_time_record where id=?";
        // One argument slot is acquired, matching the single ? placeholder in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQLite parameter indexes start at 1, not 0.
        _statement.bindLong(_argIndex, id);
        // Room checks that this blocking read is not made from within a suspending transaction.
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(db, _statement, false, null);
        try {
            final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
            final int _cursorIndexOfBookId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "book_id");
            final int _cursorIndexOfStartTime = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "start_time");
            final int _cursorIndexOfEndTime = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "end_time");
            final int _cursorIndexOfInterruptTime = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "interrupt_time");
            final int _cursorIndexOfElapsedSeconds = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "elapsed_seconds");
            final int _cursorIndexOfCountdownSeconds = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "countdown_seconds");
            final int _cursorIndexOfPaused = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "paused");
            final int _cursorIndexOfPosition = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "position");
            final int _cursorIndexOfStatus = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "status");
            final int _cursorIndexOfFuzzyReadDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "fuzzy_read_date");
            final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
            final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
            final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
            final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
            final ChapterEntity _result;
            // Only the first row is read. If no row has this id, the method returns null, so
            // callers must handle a null result.
            if(_cursor.moveToFirst()) {
                _result = new ChapterEntity();
                _result.id = _cursor.getLong(_cursorIndexOfId);
                _result.bookId = _cursor.getLong(_cursorIndexOfBookId);
                _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
                _result.endTime = _cursor.getLong(_cursorIndexOfEndTime);
                _result.interruptTime = _cursor.getLong(_cursorIndexOfInterruptTime);
                _result.elapsedSeconds = _cursor.getLong(_cursorIndexOfElapsedSeconds);
                _result.countdownSeconds = _cursor.getLong(_cursorIndexOfCountdownSeconds);
                final int _tmpPaused;
                // The paused column is read as a raw int, not as a boolean.
                _tmpPaused = _cursor.getInt(_cursorIndexOfPaused);
                _result.paused = _tmpPaused;
                _result.position = _cursor.getInt(_cursorIndexOfPosition);
                _result.status = _cursor.getInt(_cursorIndexOfStatus);
                _result.fuzzyReadDate = _cursor.getLong(_cursorIndexOfFuzzyReadDate);
                _result.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                _result.updatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
                _result.lastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
                _result.isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Running this in finally closes the cursor and returns the query to its pool even
            // when a getter throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Completable updatePosition(final long bookId, final long position) {
        // fromCallable defers the work, so the update runs on each subscription and on whatever
        // scheduler the subscriber chooses.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() {
                final SupportSQLiteStatement _stmt = updatePositionStatement.acquire();
                int _argIndex = 1;
                // Binding order matters: swapping the two values would write a book id as the
                // position and match rows by the position.
                _stmt.bindLong(_argIndex, position);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, bookId);
                // The update commits only if setTransactionSuccessful is reached. If
                // executeUpdateDelete throws, endTransaction rolls it back and the Completable
                // reports the error.
                db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    // The statement is released only after the transaction ends, so it can be
                    // acquired again by the next call.
                    updatePositionStatement.release(_stmt);
                }
                // Callable<Void> has no value to return, so it returns null.
                return null;
            }
        });
    }
}
