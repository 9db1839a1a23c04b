/*
 * Maps ReadRecord objects to rows of the read_target table and back, using hand-written SQL. The
 * constructor builds one insert adapter and one update adapter over the shared __db handle. insert
 * and update hand a record to the matching adapter inside a try/finally whose closing __db call
 * runs on every path. The two queries bind their arguments, run through Wwwwwwwwwwwww_2.O0000,
 * look up column positions by name and copy each row into a new ReadRecord. Both queries skip rows
 * whose is_deleted is not 0.
 */
package app.category.dao;

import android.database.Cursor;

import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Kkkkkkkkkkkkkkkkkkkk;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Kkkkkkkkkkkkkkkkkkkkkk;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Wwwwwwwww_2;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Wwwwwwwwww_2;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2;

import app.book.entity.ReadRecord;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ReadTargetDaoImpl implements ReadTargetDao {
  /**
   * Passed to both adapters and used by every method, so all of them share one handle.
   */
  public final Kkkkkkkkkkkkkkkkkkkkkk __db;

  /**
   * Built once in the constructor and reused for every insert.
   */
  public final Wwwwwwwww_2<ReadRecord> __insertionAdapterOfReadRecord;

  public final Wwwwwwwwww_2<ReadRecord> __updateAdapterOfReadRecord;

  public ReadTargetDaoImpl(Kkkkkkkkkkkkkkkkkkkkkk __db) {
    this.__db = __db;
    // The bind indexes below must follow the column order in the SQL text. Adding a column means
    // changing the column list, the VALUES list and the bind calls together.
    this.__insertionAdapterOfReadRecord = new Wwwwwwwww_2<ReadRecord>(__db) {
      @Override
      public String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // nullif turns a bound id of 0 into NULL, so a record with id 0 is inserted without an
        // explicit id, while any other id is written as given. OR ABORT makes a constraint
        // conflict fail the statement.
        return "INSERT OR ABORT INTO `read_target` (`id`,`time`,`target`,`type`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 stmt,
          ReadRecord value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.time);
        stmt.bindLong(3, value.target);
        stmt.bindLong(4, value.type);
        stmt.bindLong(5, value.createdDate);
        stmt.bindLong(6, value.updatedDate);
        stmt.bindLong(7, value.lastSyncDate);
        stmt.bindLong(8, value.isDeleted);
      }
    };
    this.__updateAdapterOfReadRecord = new Wwwwwwwwww_2<ReadRecord>(__db) {
      @Override
      public String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        // id appears in both SET and WHERE, and both are bound from value.id. A record with id 5
        // therefore rewrites row 5 and leaves its id at 5. A record with no matching row changes
        // nothing.
        return "UPDATE OR ABORT `read_target` SET `id` = ?,`time` = ?,`target` = ?,`type` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?";
      }

      @Override
      public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 stmt,
          ReadRecord value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.time);
        stmt.bindLong(3, value.target);
        stmt.bindLong(4, value.type);
        stmt.bindLong(5, value.createdDate);
        stmt.bindLong(6, value.updatedDate);
        stmt.bindLong(7, value.lastSyncDate);
        stmt.bindLong(8, value.isDeleted);
        // WHERE `id` = ?
        stmt.bindLong(9, value.id);
      }
    };
  }

  @Override
  public void insert(ReadRecord readRecord) {
    __db.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    __db.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    try {
      __insertionAdapterOfReadRecord.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(readRecord);
      // Reached only if the adapter call returns without throwing. The finally call below runs on
      // both paths.
      __db.Wwwwwwwwwwwwwwwww();
    } finally {
      __db.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }
  }

  @Override
  public ReadRecord getByTimeAndType(long time, int type) {
    // limit 0, 1 means offset 0 and at most one row. With no ORDER BY, if several live rows share
    // time and type, the query does not fix which one comes back.
    final String _sql = "select * from read_target where time=? and type=? and is_deleted=0 limit 0, 1";
    // The 2 matches the two placeholders bound next. type is an int but is bound with bindLong,
    // which widens it.
    final Kkkkkkkkkkkkkkkkkkkk _statement = Kkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwww(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    // Runs the query and resolves the column positions by name
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
    try {
      // Positions are looked up by name once, so the row copy does not depend on the column order
      // that select * returns.
      final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
      final int _cursorIndexOfTime = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "time");
      final int _cursorIndexOfTarget = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "target");
      final int _cursorIndexOfType = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "type");
      final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
      final ReadRecord _result;
      if(_cursor.moveToFirst()) {
        _result = new ReadRecord();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.time = _cursor.getLong(_cursorIndexOfTime);
        _result.target = _cursor.getLong(_cursorIndexOfTarget);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _result.updatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _result.lastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
        _result.isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
      } else {
        // When no live row matches, the result is null, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both return and exception, closing the cursor before the statement.
      _cursor.close();
      _statement.Wwwwwwwwwwww();
    }
  }

  @Override
  public List<ReadRecord> getAllByType(int type) {
    // Rows come back in whatever order SQLite yields them, since the query has no ORDER BY.
    final String _sql = "select * from read_target where is_deleted=0 and type=?";
    final Kkkkkkkkkkkkkkkkkkkk _statement = Kkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwww(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    // Runs the query and resolves the column positions by name
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
      final int _cursorIndexOfTime = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "time");
      final int _cursorIndexOfTarget = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "target");
      final int _cursorIndexOfType = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "type");
      final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
      // The capacity is preset from the row count. With no matching rows the loop never runs and
      // an empty list, not null, is returned.
      final List<ReadRecord> _result = new ArrayList<ReadRecord>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one.
      while(_cursor.moveToNext()) {
        final ReadRecord _item;
        _item = new ReadRecord();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.target = _cursor.getLong(_cursorIndexOfTarget);
        _item.type = _cursor.getInt(_cursorIndexOfType);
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
  public int update(ReadRecord readRecord) {
    __db.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    __db.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    try {
      // Number of rows changed
      int _result = __updateAdapterOfReadRecord.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(readRecord);
      __db.Wwwwwwwwwwwwwwwww();
      // The value is returned from inside try, yet the finally call still runs before the caller
      // receives it.
      return _result;
    } finally {
      __db.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }
  }
}
