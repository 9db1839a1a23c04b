/*
 * Reads rows of the read_time_record table into ChapterEntity objects through two queries, one
 * over all matching rows and one limited to a time window. Both follow the same path: build a
 * statement from SQL and its argument count, bind any arguments, call the __db method
 * Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, open a Cursor with Wwwwwwwwwwwww_2.O0000, map each column
 * onto a new entity, then close the cursor and call Wwwwwwwwwwww on the statement in a finally
 * block. No state is kept between calls apart from the shared __db and statement fields.
 */
package app.category.dao;

import android.database.Cursor;

import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Kkkkkkkkkkkkkkkkkk;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Kkkkkkkkkkkkkkkkkkkk;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Kkkkkkkkkkkkkkkkkkkkkk;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2;

import app.model2.ChapterEntity;

import java.util.ArrayList;
import java.util.List;

public final class ReadTimeRecordDaoImpl implements AppearanceSettingClickListener {
    /**
     * Database handle shared by both queries; it is passed to Wwwwwwwwwwwww_2.O0000, and its
     * Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww method is called just before each cursor is opened.
     */
    public final Kkkkkkkkkkkkkkkkkkkkkk __db;

    public final Kkkkkkkkkkkkkkkkkk __preparedStmtOfUpdate;

    public final Kkkkkkkkkkkkkkkkkk __preparedStmtOfDelete;

    @Override
    public List<ChapterEntity> getAllReadTimeRecords() {
        // Keeps only rows whose status is 3 and whose is_deleted is 0, sorted with the earliest
        // start_time first; rows with equal start times come back in no set order.
        final String _sql = "select *from read_time_record where status=3 and is_deleted=0 order by start_time asc";
        // The second argument matches the number of ? placeholders in the SQL, which is zero here.
        final Kkkkkkkkkkkkkkkkkkkk _statement = Kkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwww(_sql, 0);
        __db.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        // The cursor is opened just before the try, so the finally block closes it whether mapping
        // succeeds or throws.
        final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
        try {
            // Each column position is looked up once by name, so the loop reads by index and does
            // not depend on the column order that select * returns.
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
            // The list is sized from the row count up front; an empty result gives an empty list,
            // never null.
            final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(_cursor.getCount());
            // moveToNext starts before the first row and returns false after the last, so every
            // row is visited exactly once.
            while (_cursor.moveToNext()) {
                final ChapterEntity _item;
                _item = new ChapterEntity();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _item.bookId = _cursor.getLong(_cursorIndexOfBookId);
                _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
                _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
                _item.interruptTime = _cursor.getLong(_cursorIndexOfInterruptTime);
                _item.elapsedSeconds = _cursor.getLong(_cursorIndexOfElapsedSeconds);
                _item.countdownSeconds = _cursor.getLong(_cursorIndexOfCountdownSeconds);
                // paused, position, status and isDeleted are read as int, while the time and id
                // columns are read as long.
                _item.paused = _cursor.getInt(_cursorIndexOfPaused);
                _item.position = _cursor.getInt(_cursorIndexOfPosition);
                _item.status = _cursor.getInt(_cursorIndexOfStatus);
                // A value of 0 here is what getReadTimeRecordsBetween treats as having no fuzzy
                // date, so such a record is matched on start_time instead.
                _item.fuzzyReadDate = _cursor.getLong(_cursorIndexOfFuzzyReadDate);
                _item.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                _item.updatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
                _item.lastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
                _item.isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.Wwwwwwwwwwww();
        }
    }

    @Override
    public List<ChapterEntity> getReadTimeRecordsBetween(final long startMs, final long endMs) {
        // Records with a fuzzy read date are matched on that date, the others on their start time
        final String _sql = "select *from read_time_record where is_deleted=0 and status=3 and ((fuzzy_read_date=0 and start_time>=? and start_time<=?) or (fuzzy_read_date!=0 and fuzzy_read_date>=? and fuzzy_read_date<=?))";
        // Four placeholders are declared, matching the four bindLong calls below.
        final Kkkkkkkkkkkkkkkkkkkk _statement = Kkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwww(_sql, 4);
        // Bind indexes start at 1 and follow the placeholder order, so startMs fills positions 1
        // and 3 and endMs fills positions 2 and 4, reusing one window for both branches of the
        // condition.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startMs);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endMs);
        _argIndex = 3;
        _statement.bindLong(_argIndex, startMs);
        _argIndex = 4;
        _statement.bindLong(_argIndex, endMs);
        // Both bounds are inclusive; for startMs 1000 and endMs 2000, a record with
        // fuzzy_read_date 0 and start_time 2000 is returned, and so is one with fuzzy_read_date
        // 1500 and start_time 5000, while one with fuzzy_read_date 2500 and start_time 1500 is
        // not; if startMs exceeds endMs no row can match.
        __db.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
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
            // This query has no order by clause, so callers must not rely on the order of the
            // returned list.
            final List<ChapterEntity> _result = new ArrayList<ChapterEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ChapterEntity _item;
                _item = new ChapterEntity();
                _item.id = _cursor.getLong(_cursorIndexOfId);
                _item.bookId = _cursor.getLong(_cursorIndexOfBookId);
                _item.startTime = _cursor.getLong(_cursorIndexOfStartTime);
                _item.endTime = _cursor.getLong(_cursorIndexOfEndTime);
                _item.interruptTime = _cursor.getLong(_cursorIndexOfInterruptTime);
                _item.elapsedSeconds = _cursor.getLong(_cursorIndexOfElapsedSeconds);
                _item.countdownSeconds = _cursor.getLong(_cursorIndexOfCountdownSeconds);
                _item.paused = _cursor.getInt(_cursorIndexOfPaused);
                _item.position = _cursor.getInt(_cursorIndexOfPosition);
                _item.status = _cursor.getInt(_cursorIndexOfStatus);
                _item.fuzzyReadDate = _cursor.getLong(_cursorIndexOfFuzzyReadDate);
                _item.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                _item.updatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
                _item.lastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
                _item.isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Same cleanup order as the first query: close the cursor, then call Wwwwwwwwwwww on
            // the statement.
            _cursor.close();
            _statement.Wwwwwwwwwwww();
        }
    }

}
