package app.book.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Kkkkkkkkkkkkkkkkkk;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Kkkkkkkkkkkkkkkkkkkk;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Kkkkkkkkkkkkkkkkkkkkkk;

import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import app.model2.ChapterEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Data-access methods for the read_time_record table: time-range queries,
// a minimum start time lookup, and the insert of a read time record.
public final class ActivatedDeviceModel implements AppearanceSettingClickListener {
  public final Kkkkkkkkkkkkkkkkkkkkkk database;

  public final Kkkkkkkkkkkkkkkkkk sharedStatement;

  @Override
  public long insert(final ChapterEntity readTimeRecord) {
    database.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    database.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    try {
      final long _result = sharedStatement.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(readTimeRecord);
      database.Wwwwwwwwwwwwwwwww();
      return _result;
    } finally {
      database.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }
  }

  @Override
  public List<ChapterEntity> findByTimeRange(final long startTime, final long endTime) {
    // Records with status 3 whose start time, or fuzzy read date when one is set, lies in the range
    final String _sql = "select *from read_time_record where status=3  and is_deleted=0 and ((fuzzy_read_date=0 and start_time >=? and start_time<=?) or (fuzzy_read_date!=0 and fuzzy_read_date >=? and fuzzy_read_date<=?))";
    // The 4 must equal the number of '?' placeholders in the SQL above. Adding or removing a
    // condition means updating both.
    final Kkkkkkkkkkkkkkkkkkkk _statement = Kkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwww(_sql, 4);
    int _argIndex = 1;
    // Bind indexes are 1-based. Both range checks are inclusive and reuse the same bounds, so
    // startTime=100, endTime=200 binds 100, 200, 100, 200. The first pair filters start_time and
    // the second filters fuzzy_read_date.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    database.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    final Cursor _cursor = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.O0000(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
      final int _cursorIndexOfBookId = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "book_id");
      final int _cursorIndexOfStartTime = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "start_time");
      final int _cursorIndexOfEndTime = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "end_time");
      final int _cursorIndexOfInterruptTime = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "interrupt_time");
      final int _cursorIndexOfElapsedSeconds = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "elapsed_seconds");
      final int _cursorIndexOfCountdownSeconds = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "countdown_seconds");
      final int _cursorIndexOfPaused = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "paused");
      final int _cursorIndexOfPosition = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "position");
      final int _cursorIndexOfStatus = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "status");
      final int _cursorIndexOfFuzzyReadDate = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "fuzzy_read_date");
      final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
      // If no rows match, the result is an empty list, never null.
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
      // This runs on both normal return and exception, so the cursor and statement are released
      // even when reading a column fails.
      _cursor.close();
      _statement.Wwwwwwwwwwww();
    }
  }

  @Override
  public Object findMinStartTime(final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super Long> $completion) {
    // Rows with start_time 0 are excluded so that unset start times do not become the minimum.
    final String _sql = "select min(start_time) from read_time_record where is_deleted=0 and start_time!=0 and status=3";
    // The query has no placeholders, so no arguments are declared or bound.
    final Kkkkkkkkkkkkkkkkkkkk _statement = Kkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwww(_sql, 0);
    // A fresh signal is created on each call and is passed along with the query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Wwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(database, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.O0000(database, _statement, false, null);
        try {
          final Long _result;
          // With no matching rows, SQLite's min() still returns one row holding NULL. That case is
          // handled below, so the caller gets null rather than 0.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            // A NULL minimum is mapped to null explicitly because getLong would read it as 0.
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
          // The cursor and statement are released in finally inside the callable, so they are
          // freed wherever the callable runs, including on failure.
          _cursor.close();
          _statement.Wwwwwwwwwwww();
        }
      }
    }, $completion);
  }
}
