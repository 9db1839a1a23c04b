/*
 * Runs fixed SQL queries against the read_time_record table through the held database, each
 * limited to rows with is_deleted=0 and status=3. The two methods taking a Continuation bind their
 * arguments, then pass a Callable and the caller's continuation to QueryRunner.execute, and that
 * Callable reads the single result cell. The two list methods are blocking: they assert that no
 * suspending transaction is open, then read the cursor on the calling thread. A fuzzy_read_date of
 * 0 marks records with exact start and end times, while a non-zero value marks records placed only
 * by a fuzzy date.
 */
package app.core.book.dao;

import androidx.room.Database;
import storage.db.EntityAdapter;
import storage.db.SqlStatement;
import storage.db.QueryRunner;
import storage.sqlite.util.CursorHelper;
import app.model2.ChapterEntity;
import com.lorrovik.common.model.vo.ReadStats.DailyReadCount;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Data access for read-time records: sums of elapsed seconds,
// the earliest fuzzy read date, and per-book and per-day lookups.
public final class ActivatedDeviceModel implements AppearanceSettingClickListener {
  /**
   * Database handle that every query in this class runs against.
   */
  public final Database __db;
  public final EntityAdapter __entityAdapter;

  public ActivatedDeviceModel(final Database __db, final EntityAdapter __entityAdapter) {
    this.__db = __db;
    this.__entityAdapter = __entityAdapter;
  }

  @Override
  public Object sumElapsedSeconds(final long bookId, final long startTime, final long endTime,
      final Continuation<? super Integer> $completion) {
      // Only exact-time records lying wholly inside the range are summed. For example, a record
      // running from 100 to 250 counts for the range 100..300 but not for 150..300.
      final String _sql = "select sum(elapsed_seconds) from read_time_record where is_deleted=0 and status=3 and fuzzy_read_date=0 and start_time>=? and end_time<=? and book_id=?";
    // Placeholders are bound in the order they appear in the SQL (start, end, book), not in the
    // order of the method's parameters, which puts bookId first.
    final SqlStatement _statement = SqlStatement.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, bookId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return QueryRunner.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = CursorHelper.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // SQL sum over zero matching rows still returns one row holding NULL, so an empty
            // match gives null, not 0, and callers must handle null.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            // A missing row is also reported as null, so callers see the same value for no data
            // and no rows.
            _result = null;
          }
          return _result;
        } finally {
          // Runs whether reading succeeded or threw, so the cursor is closed and the statement
          // released in both cases.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object minFuzzyReadDate(final Continuation<? super Long> $completion) {
      // Zero dates are excluded because, otherwise, any exact-time record would pull the minimum
      // down to 0.
      final String _sql = "select min(fuzzy_read_date) from read_time_record where is_deleted = 0 and fuzzy_read_date!=0 and status=3";
    final SqlStatement _statement = SqlStatement.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return QueryRunner.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = CursorHelper.query(__db, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            // With no fuzzy-dated rows, min returns NULL and this method returns null.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public List<ChapterEntity> getReadTimeRecords(final long bookId) {
      // All columns are selected and then mapped by name below, so the table's column order does
      // not matter.
      final String _sql = "select *from read_time_record where book_id=? and is_deleted=0 and status=3";
    final SqlStatement _statement = SqlStatement.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    // This is a blocking read, so it must not be called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = CursorHelper.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop and then reused for every row.
      final int _cursorIndexOfId = CursorHelper.columnIndex(_cursor, "id");
      final int _cursorIndexOfBookId = CursorHelper.columnIndex(_cursor, "book_id");
      final int _cursorIndexOfStartTime = CursorHelper.columnIndex(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorHelper.columnIndex(_cursor, "end_time");
      final int _cursorIndexOfInterruptTime = CursorHelper.columnIndex(_cursor, "interrupt_time");
      final int _cursorIndexOfElapsedSeconds = CursorHelper.columnIndex(_cursor, "elapsed_seconds");
      final int _cursorIndexOfCountdownSeconds = CursorHelper.columnIndex(_cursor, "countdown_seconds");
      final int _cursorIndexOfPaused = CursorHelper.columnIndex(_cursor, "paused");
      final int _cursorIndexOfPosition = CursorHelper.columnIndex(_cursor, "position");
      final int _cursorIndexOfStatus = CursorHelper.columnIndex(_cursor, "status");
      final int _cursorIndexOfFuzzyReadDate = CursorHelper.columnIndex(_cursor, "fuzzy_read_date");
      final int _cursorIndexOfCreatedDate = CursorHelper.columnIndex(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorHelper.columnIndex(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = CursorHelper.columnIndex(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = CursorHelper.columnIndex(_cursor, "is_deleted");
      // The list capacity is sized to the row count, and an empty result yields an empty list, not
      // null.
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
        // The flags and small counters (paused, position, status, isDeleted) are read as int,
        // while the times and ids are read as long.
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
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DailyReadCount> getDailyReadCounts(final long beginTime, final long endTime) {
      // Both bounds are inclusive. Rows are grouped by local calendar day, with fuzzy_read_date
      // taken as epoch milliseconds and divided by 1000 to give seconds. For example, records at
      // 09:00 and 21:00 on the same local day fall into one group. The datetime column then holds
      // the fuzzy_read_date of one row from that group.
      final String _sql = "select count(*) as count, fuzzy_read_date as `datetime` from read_time_record where is_deleted=0 and status=3 and fuzzy_read_date!=0 and fuzzy_read_date>=? and fuzzy_read_date<=? group by strftime('%Y-%m-%d', datetime(fuzzy_read_date/1000, 'unixepoch', 'localtime'))";
    final SqlStatement _statement = SqlStatement.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, beginTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    // This method is also blocking and carries the same transaction precondition as
    // getReadTimeRecords.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = CursorHelper.query(__db, _statement, false, null);
    try {
      final List<DailyReadCount> _result = new ArrayList<DailyReadCount>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DailyReadCount _item;
        _item = new DailyReadCount();
        // the count column is read but not stored
        _cursor.getInt(0);
        // Column 1 is the `datetime` alias from the SELECT list. It is read by position, so the
        // select order must stay count, then datetime.
        _item.datetime = _cursor.getLong(1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and statement are cleaned up here exactly as in the other methods.
      _cursor.close();
      _statement.release();
    }
  }
}
