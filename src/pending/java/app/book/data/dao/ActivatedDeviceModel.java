/*
 * Reads reading-time rows from the read_time_record table and inserts them. Every query keeps only
 * rows with status 3 and is_deleted 0. Each synchronous query follows the same steps. It builds a
 * statement with Kkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwww from its SQL and placeholder count,
 * binds arguments by 1-based index and runs it through Wwwwwwwwwwwww_2.O0000. It then maps rows by
 * column name or position, and in finally closes the cursor before calling Wwwwwwwwwwww on the
 * statement. The first three queries use __db, while insert, findByTimeRange and findMinStartTime
 * use database. findMinStartTime alone hands its read, wrapped in a Callable, to a runner together
 * with $completion.
 */
package app.book.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Kkkkkkkkkkkkkkkkkk;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Kkkkkkkkkkkkkkkkkkkk;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Kkkkkkkkkkkkkkkkkkkkkk;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2;

import Wwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import app.model2.ChapterEntity;
import app.book.data.entity.ReadTimeStats;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Queries over the read_time_record table.
public final class ActivatedDeviceModel implements AppearanceSettingClickListener {
  /**
   * Handle used by getFirstUnfinishedRecord, getReadTimeTotals and getFirstFuzzyReadDate; its
   * no-argument Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww method is called before each of their queries.
   */
  public final Kkkkkkkkkkkkkkkkkkkkkk __db;

  public final Kkkkkkkkkkkkkkkkkk __preparedStmt;

  /**
   * Returns the status-3, non-deleted record of bookId with the smallest nonzero fuzzy_read_date,
   * or null when the book has no such record.
   */
  @Override
  public ChapterEntity getFirstUnfinishedRecord(long bookId) {
    // limit 0,1 means offset 0 and count 1, so at most one row comes back; a record whose
    // fuzzy_read_date is 0 is never a candidate, whatever its start_time.
    final String _sql = "select *from read_time_record where book_id=? and is_deleted=0 and status=3 and fuzzy_read_date!=0 order by fuzzy_read_date asc limit 0,1";
    final Kkkkkkkkkkkkkkkkkkkk _statement = Kkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwww(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
    try {
      // Indices are looked up by column name once, before any row is read, so the mapping below
      // does not depend on the column order that select * produces.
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
      // moveToFirst is false on an empty result, which gives null rather than an entity with
      // default field values.
      if (_cursor.moveToFirst()) {
        _result = new ChapterEntity();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.bookId = _cursor.getLong(_cursorIndexOfBookId);
        _result.startTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.endTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.interruptTime = _cursor.getLong(_cursorIndexOfInterruptTime);
        _result.elapsedSeconds = _cursor.getLong(_cursorIndexOfElapsedSeconds);
        _result.countdownSeconds = _cursor.getLong(_cursorIndexOfCountdownSeconds);
        _result.paused = _cursor.getInt(_cursorIndexOfPaused);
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
      _cursor.close();
      _statement.Wwwwwwwwwwww();
    }
  }

  /**
   * Sums elapsed_seconds per local calendar day over records whose fuzzy_read_date lies between
   * startDate and endDate, both ends inclusive.
   */
  @Override
  public List<ReadTimeStats.ReadTimeRecord> getReadTimeTotals(long startDate, long endDate) {
    // fuzzy_read_date/1000 with 'unixepoch' reads the stored value as epoch milliseconds, and
    // 'localtime' shifts it to the device zone before strftime cuts it to a day. For example, rows
    // at 09:00 and 21:00 local on one day with 600 and 300 elapsed seconds give one item with
    // totalReadTime 900. Its datetime is the bare fuzzy_read_date of some row in that day's group,
    // not midnight.
    final String _sql = "select sum(elapsed_seconds) as totalReadTime, fuzzy_read_date as `datetime` from read_time_record where is_deleted=0 and status=3 and fuzzy_read_date!=0 and fuzzy_read_date>=? and fuzzy_read_date<=?  group by strftime('%Y-%m-%d', datetime(fuzzy_read_date/1000, 'unixepoch', 'localtime'))";
    final Kkkkkkkkkkkkkkkkkkkk _statement = Kkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwww(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    __db.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
    try {
      // getCount sizes the list to the number of day groups; a range with no matching rows yields
      // an empty list, not null.
      final List<ReadTimeStats.ReadTimeRecord> _result = new ArrayList<ReadTimeStats.ReadTimeRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ReadTimeStats.ReadTimeRecord _item;
        _item = new ReadTimeStats.ReadTimeRecord();
        // Positions 0 and 1 follow the select order totalReadTime, datetime, so reordering the
        // select list would swap these two fields.
        _item.totalReadTime = _cursor.getLong(0);
        _item.datetime = _cursor.getLong(1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.Wwwwwwwwwwww();
    }
  }

  /**
   * Returns the smallest nonzero fuzzy_read_date across all books, or null when no status-3,
   * non-deleted record has one.
   */
  @Override
  public Long getFirstFuzzyReadDate() {
    final String _sql = "select fuzzy_read_date from read_time_record where is_deleted=0 and status=3 and fuzzy_read_date!=0 order by fuzzy_read_date asc limit 0,1";
    final Kkkkkkkkkkkkkkkkkkkk _statement = Kkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwww(_sql, 0);
    __db.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
    try {
      final Long _result;
      // The isNull check keeps a null column from being read through getLong, so it comes back as
      // null like the no-row case.
      if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
        _result = _cursor.getLong(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.Wwwwwwwwwwww();
    }
  }

  // Data-access methods for the read_time_record table: time-range queries,
  // a minimum start time lookup, and the insert of a read time record.
  public final Kkkkkkkkkkkkkkkkkkkkkk database;

  /**
   * Used only by insert, which passes it the entity and returns the long it produces.
   */
  public final Kkkkkkkkkkkkkkkkkk sharedStatement;

  /**
   * Inserts readTimeRecord and returns the long from sharedStatement. Before the try it calls
   * Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww and then Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww on database.
   * Wwwwwwwwwwwwwwwwww runs only after the insert returned without throwing, while
   * Wwwwwwwwwwwwwwwwwwwwwwwwwwwww runs in finally on every path. A throwing insert therefore skips
   * the middle call but still reaches the last one.
   */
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

  /**
   * Returns every matching record, or an empty list when none match; both ends of the range are
   * inclusive.
   */
  @Override
  public List<ChapterEntity> findByTimeRange(final long startTime, final long endTime) {
    // Records with status 3 whose start time, or fuzzy read date when one is set, lies in the range
    final String _sql = "select *from read_time_record where status=3  and is_deleted=0 and ((fuzzy_read_date=0 and start_time >=? and start_time<=?) or (fuzzy_read_date!=0 and fuzzy_read_date >=? and fuzzy_read_date<=?))";
    final Kkkkkkkkkkkkkkkkkkkk _statement = Kkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwww(_sql, 4);
    int _argIndex = 1;
    // The same two bounds are bound twice because the SQL holds two ranges: placeholders 1 and 2
    // limit start_time, 3 and 4 limit fuzzy_read_date. With the range 100 to 1000, a row with
    // fuzzy_read_date 0 and start_time 500 matches. A row with fuzzy_read_date 2000 and start_time
    // 500 does not, since a nonzero fuzzy date replaces start_time in the test.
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
      // Unlike the single-row lookup, every row the cursor yields is mapped into its own entity,
      // using the same name-based indices.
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
      _cursor.close();
      _statement.Wwwwwwwwwwww();
    }
  }

  /**
   * Finds the earliest nonzero start_time among status-3, non-deleted records and delivers it
   * through $completion. The method returns whatever the runner call returns.
   */
  @Override
  public Object findMinStartTime(final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<? super Long> $completion) {
    // min() with no group by always yields exactly one row, which holds NULL when no record
    // qualifies, so that case reaches the isNull branch rather than failing moveToFirst.
    final String _sql = "select min(start_time) from read_time_record where is_deleted=0 and start_time!=0 and status=3";
    final Kkkkkkkkkkkkkkkkkkkk _statement = Kkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwww(_sql, 0);
    // A new CancellationSignal is created on each call and passed to the runner alongside the
    // Callable and $completion.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Wwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(database, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The query runs only when the runner invokes call, not when findMinStartTime is entered;
        // the statement is built beforehand and finished in this finally.
        final Cursor _cursor = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.O0000(database, _statement, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            // The null from an empty min() is passed through as null rather than turned into 0.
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
          _statement.Wwwwwwwwwwww();
        }
      }
    }, $completion);
  }
}
