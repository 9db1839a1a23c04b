/*
 * Reads rows of the read_time_record table into ChapterEntity objects for two time windows, each
 * exposed as a suspending Room query. Each method builds fixed SQL with two inclusive long bounds,
 * binds them to a pooled RoomSQLiteQuery and hands a Callable to CoroutinesRoom.execute, which
 * resumes the continuation with the list. The Callable fetches every column index once, copies
 * each cursor row field by field, and in finally closes the cursor and releases the statement.
 * Both queries keep only not-deleted status-3 rows but split them on whether fuzzy_read_date is
 * zero, so a row can match at most one of them.
 */
package app.category.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Kkkkkkkkkkkkkkkkkk;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2;

import app.model2.ChapterEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ReadTimeRecordDaoImpl implements ReadTimeRecordDao {
  /**
   * Shared by both queries and captured by their Callables, which run against this database when
   * CoroutinesRoom executes them.
   */
  public final RoomDatabase database;

  public final Kkkkkkkkkkkkkkkkkk insertionAdapter;

  public final Kkkkkkkkkkkkkkkkkk updateAdapter;

  // Finished records without a fuzzy read date, whose start time lies in the given range.
  @Override
  public Object getRecordsInStartTimeRange(final long startTime, final long endTime,
      final Continuation<? super List<ChapterEntity>> $completion) {
    // Both bounds are inclusive: with startTime 1000 and endTime 2000, rows starting exactly at
    // 1000 or 2000 are returned. If startTime is greater than endTime, no row matches and the list
    // is empty.
    final String _sql = "select * from read_time_record where is_deleted=0 and status=3 and fuzzy_read_date=0 and start_time>=? and start_time<=? order by start_time asc";
    // The argument count of 2 matches the two placeholders. The acquired statement must be
    // released, which the finally block inside the Callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite bind indexes start at 1, so startTime fills the first placeholder and endTime the
    // second; swapping them would invert the range.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    // Handed to CoroutinesRoom so that cancelling the calling coroutine can also cancel the
    // running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false runs the query outside a transaction. The returned Object follows the Kotlin suspend
    // convention: either the finished list or the suspension marker.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ChapterEntity>>() {
      @Override
      public List<ChapterEntity> call() {
        final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(database, _statement, false, null);
        try {
          // Column indexes are resolved once, before the loop, and reused for every row, rather
          // than looked up per row.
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
          // Capacity is preset from the row count. With no matching rows the loop never runs and
          // an empty list is returned, never null.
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
            // paused is copied as a raw int, with no conversion to boolean.
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPaused);
            _item.paused = _tmp;
            _item.position = _cursor.getInt(_cursorIndexOfPosition);
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            _item.fuzzyReadDate = _cursor.getLong(_cursorIndexOfFuzzyReadDate);
            _item.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            _item.updatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
            _item.lastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
            // is_deleted is also stored as a raw int. Because the SQL filters on is_deleted=0, it
            // is always 0 here.
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item.isDeleted = _tmp_1;
            _result.add(_item);
          }
          // Rows arrive already sorted ascending by start_time, so the list keeps that order.
          return _result;
        } finally {
          // Runs even when a cursor read throws, so the cursor is closed and the pooled statement
          // released on every path.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Finished records with a fuzzy read date inside the given range.
  @Override
  public Object getRecordsInFuzzyDateRange(final long startTime, final long endTime,
      final Continuation<? super List<ChapterEntity>> $completion) {
    // Rows with fuzzy_read_date 0 are excluded even when the range includes 0. For example, bounds
    // 0 to 500 return only rows whose fuzzy date is from 1 to 500. Results are sorted by
    // fuzzy_read_date, not start_time.
    final String _sql = "select * from read_time_record where is_deleted=0 and status=3 and fuzzy_read_date!=0 and fuzzy_read_date>=? and fuzzy_read_date<=? order by fuzzy_read_date asc";
    // The argument count of 2 again matches the two placeholders. The statement is released in the
    // Callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // startTime binds to the lower fuzzy_read_date bound and endTime to the upper one, in
    // placeholder order.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Same execution path as the start-time query: no transaction, cancellable through the signal.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<ChapterEntity>>() {
      @Override
      public List<ChapterEntity> call() {
        final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(database, _statement, false, null);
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
          // An empty result yields an empty list, never null.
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPaused);
            _item.paused = _tmp;
            _item.position = _cursor.getInt(_cursorIndexOfPosition);
            _item.status = _cursor.getInt(_cursorIndexOfStatus);
            _item.fuzzyReadDate = _cursor.getLong(_cursorIndexOfFuzzyReadDate);
            _item.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            _item.updatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
            _item.lastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _item.isDeleted = _tmp_1;
            _result.add(_item);
          }
          // The list is in ascending fuzzy_read_date order, as the SQL sorts it.
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, on success and on
          // failure alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

}
