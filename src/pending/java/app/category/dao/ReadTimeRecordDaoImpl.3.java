/*
 * Reads reading-session rows from the read_time_record table with parameterized SQL. It returns
 * per-book elapsed-second totals, the latest or earliest matching session, and per-day session
 * counts. Every query keeps only rows with is_deleted=0 and status=3, and each one also filters on
 * whether fuzzy_read_date is zero or non-zero. Each method builds a statement from its SQL and
 * argument count, binds arguments by position, gets a Cursor from O0000 with the shared __db, and
 * maps the first row or every row. A finally block then closes the cursor and calls Wwwwwwwwwwww
 * on the statement. One method passes its work as a Callable to Wwwwwwwwwwwww_2 along with a
 * continuation, while the others run on the calling thread.
 */
package app.category.dao;

import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Kkkkkkkkkkkkkkkkkkkkkk;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Kkkkkkkkkkkkkkkkkk;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Kkkkkkkkkkkkkkkkkkkk;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Wwwwwwwwwwwww_2;
import com.bookreader.database.entity.ReadTimeRecord;
import com.bookreader.database.entity.ReadTimeStatistics;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ReadTimeRecordDaoImpl implements ReadTimeRecordDao {
    /**
     * Database handle that every method passes to O0000 when opening its cursor; the asynchronous
     * method reads it again inside its Callable.
     */
    public final Kkkkkkkkkkkkkkkkkkkkkk __db;
    public final Kkkkkkkkkkkkkkkkkk __recordAdapter;

    public ReadTimeRecordDaoImpl(Kkkkkkkkkkkkkkkkkkkkkk __db, Kkkkkkkkkkkkkkkkkk __recordAdapter) {
        this.__db = __db;
        this.__recordAdapter = __recordAdapter;
    }

    /**
     * Sums elapsed_seconds for one book over rows whose non-zero fuzzy_read_date falls in the
     * inclusive range [startDateTime, endDateTime], and delivers the result through the
     * continuation instead of returning it directly.
     */
    @Override
    public Object sumElapsedSecondsBetween(long bookId, long startDateTime, long endDateTime,
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super Integer> continuation) {
        Kkkkkkkkkkkkkkkkkkkk _statement = Kkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwww("select sum(elapsed_seconds) from read_time_record where is_deleted=0 and status=3 and fuzzy_read_date!=0 and fuzzy_read_date>=? and fuzzy_read_date<=? and book_id=?",
                3);
        // Bind positions must follow the placeholder order in the SQL: 1 is the lower
        // fuzzy_read_date bound, 2 is the upper bound, and 3 is book_id. Passing bookId at
        // position 1 would filter dates by the book id instead.
        _statement.bindLong(1, startDateTime);
        _statement.bindLong(2, endDateTime);
        _statement.bindLong(3, bookId);
        // A new signal is made for each call and handed to the runner with the Callable, so calls
        // never share one.
        CancellationSignal _cancellationSignal = new CancellationSignal();
        // Runs the query as a suspending call that resumes the given continuation
        return Wwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(__db,
                false, _cancellationSignal, new Callable() {
            @Override
            public Object call() {
                Kkkkkkkkkkkkkkkkkkkkkk _db = ReadTimeRecordDaoImpl.this.__db;
                Kkkkkkkkkkkkkkkkkkkk _query = _statement;
                // Stays null when the query returns no value. SQL sum yields NULL rather than 0
                // when no row matches, so a book with no sessions in the range gives null, not 0.
                Integer _empty = null;
                Cursor _cursor = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.O0000(_db,
                        _query, false, null);
                try {
                    return _cursor.moveToFirst() && !_cursor.isNull(0) ? Integer.valueOf(_cursor.getInt(0)) : _empty;
                } finally {
                    // Closing happens inside call, so the cursor is released after the value is
                    // read on the runner's side, even if reading throws.
                    _cursor.close();
                    _statement.Wwwwwwwwwwww();
                }
            }
        }, continuation);
    }

    /**
     * Synchronous total of elapsed_seconds for one book with no date filter; rows with a zero
     * fuzzy_read_date count too, and the result is read as a long.
     */
    @Override
    public Long sumElapsedSecondsByBook(long bookId) {
        Kkkkkkkkkkkkkkkkkkkk _statement = Kkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwww("select sum(elapsed_seconds) from read_time_record where is_deleted=0 and status=3 and book_id=?",
                1);
        _statement.bindLong(1, bookId);
        __db.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        Kkkkkkkkkkkkkkkkkkkkkk _db = __db;
        Long _empty = null;
        Cursor _cursor = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.O0000(_db,
                _statement, false, null);
        try {
            // Returns null, not 0, when no row matches, because sum over zero rows is NULL;
            // callers must handle null before unboxing.
            return _cursor.moveToFirst() && !_cursor.isNull(0) ? Long.valueOf(_cursor.getLong(0)) : _empty;
        } finally {
            _cursor.close();
            _statement.Wwwwwwwwwwww();
        }
    }

    /**
     * Returns the single session with the greatest non-zero fuzzy_read_date for the book, or null
     * when none exists.
     */
    @Override
    public ReadTimeRecord findLatestFuzzyRead(long bookId) {
        // "limit 0,1" means offset 0 and one row. With descending order that row is the newest
        // fuzzy read, and rows with fuzzy_read_date=0 never take part.
        Kkkkkkkkkkkkkkkkkkkk _statement = Kkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwww("select *from read_time_record where  is_deleted=0 and status=3 and book_id=? and fuzzy_read_date!=0 order by fuzzy_read_date desc limit 0,1",
                1);
        _statement.bindLong(1, bookId);
        __db.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        Cursor _cursor = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.O0000(__db,
                _statement, false, null);
        ReadTimeRecord _result;
        try {
            // Column positions are looked up by name once, before any row is read, so the mapping
            // below does not depend on the column order of "select *".
            int _columnIndexOfId = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor,
                    "id");
            int _columnIndexOfBookId = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor,
                    "book_id");
            int _columnIndexOfStartTime = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor,
                    "start_time");
            int _columnIndexOfEndTime = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor,
                    "end_time");
            int _columnIndexOfInterruptTime = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor,
                    "interrupt_time");
            int _columnIndexOfElapsedSeconds = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor,
                    "elapsed_seconds");
            int _columnIndexOfCountdownSeconds = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor,
                    "countdown_seconds");
            int _columnIndexOfPaused = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor,
                    "paused");
            int _columnIndexOfPosition = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor,
                    "position");
            int _columnIndexOfStatus = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor,
                    "status");
            int _columnIndexOfFuzzyReadDate = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor,
                    "fuzzy_read_date");
            int _columnIndexOfCreatedDate = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor,
                    "created_date");
            int _columnIndexOfUpdatedDate = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor,
                    "updated_date");
            int _columnIndexOfLastSyncDate = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor,
                    "last_sync_date");
            int _columnIndexOfIsDeleted = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor,
                    "is_deleted");
            // Only the first row is mapped; an empty cursor yields null rather than an empty
            // record.
            if (_cursor.moveToFirst()) {
                _result = new ReadTimeRecord();
                _result.id = _cursor.getLong(_columnIndexOfId);
                _result.bookId = _cursor.getLong(_columnIndexOfBookId);
                _result.startTime = _cursor.getLong(_columnIndexOfStartTime);
                _result.endTime = _cursor.getLong(_columnIndexOfEndTime);
                _result.interruptTime = _cursor.getLong(_columnIndexOfInterruptTime);
                _result.elapsedSeconds = _cursor.getLong(_columnIndexOfElapsedSeconds);
                _result.countdownSeconds = _cursor.getLong(_columnIndexOfCountdownSeconds);
                // paused, position, status and isDeleted are read as int, and the remaining fields
                // as long, so the entity's field types must keep matching these getters.
                _result.paused = _cursor.getInt(_columnIndexOfPaused);
                _result.position = _cursor.getInt(_columnIndexOfPosition);
                _result.status = _cursor.getInt(_columnIndexOfStatus);
                _result.fuzzyReadDate = _cursor.getLong(_columnIndexOfFuzzyReadDate);
                _result.createdDate = _cursor.getLong(_columnIndexOfCreatedDate);
                _result.updatedDate = _cursor.getLong(_columnIndexOfUpdatedDate);
                _result.lastSyncDate = _cursor.getLong(_columnIndexOfLastSyncDate);
                _result.isDeleted = _cursor.getInt(_columnIndexOfIsDeleted);
            } else {
                _result = null;
            }
        } finally {
            _cursor.close();
            _statement.Wwwwwwwwwwww();
        }
        return _result;
    }

    /**
     * Finds the smallest start_time among sessions with fuzzy_read_date=0, taking no arguments,
     * which is why the statement is built with an argument count of 0.
     */
    @Override
    public Long earliestStartTimeWithoutFuzzyDate() {
        Kkkkkkkkkkkkkkkkkkkk _statement = Kkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwww("select start_time from read_time_record where is_deleted=0 and status=3 and fuzzy_read_date=0 order by start_time asc limit 0,1",
                0);
        __db.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        Kkkkkkkkkkkkkkkkkkkkkk _db = __db;
        Long _empty = null;
        Cursor _cursor = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.O0000(_db,
                _statement, false, null);
        try {
            // Returns null both when no such session exists and when the stored start_time is
            // NULL.
            return _cursor.moveToFirst() && !_cursor.isNull(0) ? Long.valueOf(_cursor.getLong(0)) : _empty;
        } finally {
            _cursor.close();
            _statement.Wwwwwwwwwwww();
        }
    }

    /**
     * Returns one entry per local calendar day that has sessions with fuzzy_read_date=0 and a
     * start_time between startDate and endDate inclusive.
     */
    @Override
    public List<ReadTimeStatistics.DailyReadTime> countPerDay(long startDate,
            long endDate) {
        // start_time is divided by 1000 before 'unixepoch', so it is taken as milliseconds
        // (1700000000000 becomes 1700000000 seconds). 'localtime' then groups by the device's
        // local day, not by UTC. Because datetime is a bare column in a grouped query, SQLite
        // takes it from one row of that day's group.
        Kkkkkkkkkkkkkkkkkkkk _statement = Kkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwww("select count(*) as count, start_time as `datetime` from read_time_record where is_deleted=0 and status=3 and fuzzy_read_date=0 and start_time>=? and start_time<=? group by strftime('%Y-%m-%d', datetime(start_time/1000, 'unixepoch', 'localtime'))",
                2);
        _statement.bindLong(1, startDate);
        _statement.bindLong(2, endDate);
        __db.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        Cursor _cursor = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.O0000(__db,
                _statement, false, null);
        ArrayList<ReadTimeStatistics.DailyReadTime> _result;
        try {
            // The list is sized from the row count, so a range with no sessions gives an empty
            // list, never null.
            _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                ReadTimeStatistics.DailyReadTime _item = new ReadTimeStatistics.DailyReadTime();
                // The count column is read but not stored
                _cursor.getInt(0);
                // dateTime is read from column 1, the start_time of one row in that day's group,
                // which callers can map back to the day.
                _item.dateTime = _cursor.getLong(1);
                _result.add(_item);
            }
        } finally {
            _cursor.close();
            _statement.Wwwwwwwwwwww();
        }
        return _result;
    }
}
