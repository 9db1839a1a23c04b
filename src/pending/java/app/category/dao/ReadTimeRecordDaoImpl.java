package app.category.dao;

import Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwww_2;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Kkkkkkkkkkkkkkkkkkkkkk;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Wwwwwwwww_2;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Wwwwwwwwww_2;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Kkkkkkkkkkkkkkkkkk;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Kkkkkkkkkkkkkkkkkkkk;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import app.model2.ChapterEntity;
import android.database.Cursor;
import java.util.concurrent.Callable;

/**
 * Each statement object is built once in the constructor from the same database handle and reused
 * by the methods below. Only inserts, updates and the summing query are wired here; the two
 * soft-delete statements are held in fields but not run in this class.
 */
public final class ReadTimeRecordDaoImpl implements ReadTimeRecordDao {
  public final Kkkkkkkkkkkkkkkkkkkkkk database;

  /**
   * Holds the insert adapter for read_time_record rows, despite its name; insertAndReturnId runs
   * it.
   */
  public final Wwwwwwwww_2<ChapterEntity> isLoading2;

  /**
   * Holds the update adapter that rewrites every column of a row matched by id; update runs it.
   */
  public final Wwwwwwwwww_2<ChapterEntity> TimelineView;

  public final Kkkkkkkkkkkkkkkkkk deleteByBookId;

  public final Kkkkkkkkkkkkkkkkkk deleteById;

  public ReadTimeRecordDaoImpl(Kkkkkkkkkkkkkkkkkkkkkk __db) {
    this.database = __db;
    this.isLoading2 = new Wwwwwwwww_2<ChapterEntity>(__db) {
      @Override
      public String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id is still 0 is inserted
        // with a NULL id instead of 0. OR ABORT makes a constraint conflict fail this statement.
        return "INSERT OR ABORT INTO `read_time_record` (`id`,`book_id`,`start_time`,`end_time`,`interrupt_time`,`elapsed_seconds`,`countdown_seconds`,`paused`,`position`,`status`,`fuzzy_read_date`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 stmt, ChapterEntity value) {
        // The fifteen bindings follow the column list above in order, so adding a column means
        // changing the SQL and these indexes together.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.bookId);
        stmt.bindLong(3, value.startTime);
        stmt.bindLong(4, value.endTime);
        stmt.bindLong(5, value.interruptTime);
        stmt.bindLong(6, value.elapsedSeconds);
        stmt.bindLong(7, value.countdownSeconds);
        stmt.bindLong(8, value.paused);
        stmt.bindLong(9, value.position);
        stmt.bindLong(10, value.status);
        stmt.bindLong(11, value.fuzzyReadDate);
        stmt.bindLong(12, value.createdDate);
        stmt.bindLong(13, value.updatedDate);
        stmt.bindLong(14, value.lastSyncDate);
        stmt.bindLong(15, value.isDeleted);
      }
    };
    this.TimelineView = new Wwwwwwwwww_2<ChapterEntity>(__db) {
      @Override
      public String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return "UPDATE OR ABORT `read_time_record` SET `id` = ?,`book_id` = ?,`start_time` = ?,`end_time` = ?,`interrupt_time` = ?,`elapsed_seconds` = ?,`countdown_seconds` = ?,`paused` = ?,`position` = ?,`status` = ?,`fuzzy_read_date` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?";
      }

      @Override
      public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 stmt, ChapterEntity value) {
        // Bindings 1 to 15 fill the SET list in the same order as the insert.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.bookId);
        stmt.bindLong(3, value.startTime);
        stmt.bindLong(4, value.endTime);
        stmt.bindLong(5, value.interruptTime);
        stmt.bindLong(6, value.elapsedSeconds);
        stmt.bindLong(7, value.countdownSeconds);
        stmt.bindLong(8, value.paused);
        stmt.bindLong(9, value.position);
        stmt.bindLong(10, value.status);
        stmt.bindLong(11, value.fuzzyReadDate);
        stmt.bindLong(12, value.createdDate);
        stmt.bindLong(13, value.updatedDate);
        stmt.bindLong(14, value.lastSyncDate);
        stmt.bindLong(15, value.isDeleted);
        // The sixteenth placeholder is the WHERE id, bound from the same field as the SET id, so
        // an update never moves a row to another id.
        stmt.bindLong(16, value.id);
      }
    };
    this.deleteByBookId = new Kkkkkkkkkkkkkkkkkk(__db) {
      @Override
      public String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // Soft delete by book: the first placeholder is the new updated_date and the second the
        // book id. The is_deleted=0 filter leaves rows that are already deleted, and their
        // updated_date, untouched.
        return "update read_time_record set updated_date=?, is_deleted=1 where book_id=? and is_deleted=0";
      }
    };
    this.deleteById = new Kkkkkkkkkkkkkkkkkk(__db) {
      @Override
      public String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // Unlike the by-book statement this has no is_deleted filter, so it also rewrites
        // updated_date on a row already marked deleted.
        return "update read_time_record set updated_date=?, is_deleted=1 where id=? ";
      }
    };
  }

  @Override
  public Wwwwwwwwwwwwwwwwwwwwww_2<Long> insertAndReturnId(final ChapterEntity activity2) {
    // The database work sits inside a Callable passed to the static factory, so nothing touches
    // the database until that Callable's call runs.
    return Wwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The call before the try is paired with the one in finally, which runs even if the insert
        // throws; the call after the insert is reached only on success.
        database.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        try {
          // The adapter's result is returned as the Long for the inserted row.
          long _result = isLoading2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(activity2);
          database.Wwwwwwwwwwwwwwwww();
          return _result;
        } finally {
          database.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        }
      }
    });
  }

  @Override
  public Wwwwwwwwwwwwwwwwwwwwww_2<Integer> update(final ChapterEntity activity2) {
    return Wwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        try {
          // The total comes from the update adapter and is returned as the Integer result.
          int _total = TimelineView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(activity2);
          database.Wwwwwwwwwwwwwwwww();
          return _total;
        } finally {
          database.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        }
      }
    });
  }

  @Override
  public Long sumElapsedSeconds(long startTimestamp, long endTimestamp) {
    // A record counts only with status 3 and is_deleted 0. A nonzero fuzzy_read_date takes
    // priority over start_time: with bounds 100 and 200, a row with fuzzy_read_date 0 and
    // start_time 150 is summed, but a row with fuzzy_read_date 250 and start_time 150 is not. Both
    // ranges are inclusive.
    final String _sql = "select sum(elapsed_seconds) from read_time_record where status=3 and is_deleted=0 and ((fuzzy_read_date=0 and start_time>=? and start_time<=?) or (fuzzy_read_date!=0 and fuzzy_read_date>=? and fuzzy_read_date<=?))";
    final Kkkkkkkkkkkkkkkkkkkk _statement = Kkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwww(_sql, 4);
    int _argIndex = 1;
    // The same two bounds are bound twice because the query tests them once against start_time and
    // once against fuzzy_read_date.
    _statement.bindLong(_argIndex, startTimestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTimestamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startTimestamp);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTimestamp);
    this.database.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(database, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        // SQL SUM yields NULL when no row matches, so the caller receives null rather than 0 in
        // that case.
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
      // Closing in finally releases the cursor even when reading the column throws.
      _cursor.close();
      _statement.Wwwwwwwwwwww();
    }
  }
}
