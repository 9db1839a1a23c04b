/*
 * Stores and reads book read-status records in the book_read_status_record table through Room,
 * implementing BookReadStatusRecordDao. The constructor builds one insert adapter, one update
 * adapter and three reusable update statements, all tied to the same database. Each write runs in
 * a transaction that is marked successful only after its statement returns, so an exception ends
 * it without committing. Deletion is soft: rows get is_deleted=1 and a new updated_date, and every
 * read query in this class filters on is_deleted=0. Reads map cursor rows field by field into
 * BookReadStatusRecord objects, or return counts and per-day groups.
 */
package app.book.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.book.data.entity.BookReadStatusRecord;
import app.book.data.entity.Statistics.DayCount;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no mutable state beyond the adapters and shared statements created once in the
 * constructor, so one instance can serve every call made against its database.
 */
public final class BookReadStatusRecordDaoImpl implements BookReadStatusRecordDao {
  /**
   * Every adapter, shared statement and query in this class runs against this database, which also
   * owns the transactions begun here.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BookReadStatusRecord> __insertionAdapterOfBookReadStatusRecord;

  public final EntityDeletionOrUpdateAdapter<BookReadStatusRecord> __updateAdapterOfBookReadStatusRecord;

  /**
   * Compiled once and reused; each use must acquire it, bind all placeholders again and release it
   * in a finally block, or the next caller gets a statement still held by another.
   */
  public final SharedSQLiteStatement __preparedStmtOfMarkDeletedById;

  public final SharedSQLiteStatement __preparedStmtOfMarkDeletedByBookId;

  /**
   * Backs updateLatestChangedDate; its four placeholders are bound in the order they appear in the
   * SQL, not the order of the method parameters.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateRecord;

  public BookReadStatusRecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds all eight columns for every insert, including id, whose zero value is turned into NULL
    // by the SQL rather than in Java.
    this.__insertionAdapterOfBookReadStatusRecord = new EntityInsertionAdapter<BookReadStatusRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so a new record with id 0 is stored without an
        // explicit id and the database chooses one; OR ABORT makes a constraint conflict throw
        // instead of replacing a row.
        return "INSERT OR ABORT INTO `book_read_status_record` (`id`,`book_id`,`read_status_id`,`changed_date`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookReadStatusRecord value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.bookId);
        stmt.bindLong(3, value.readStatusId);
        stmt.bindLong(4, value.changedDate);
        stmt.bindLong(5, value.createdDate);
        stmt.bindLong(6, value.updatedDate);
        stmt.bindLong(7, value.lastSyncDate);
        stmt.bindLong(8, value.isDeleted);
      }
    };
    // Writes every column of a record back to the row whose id equals the record's own id, so a
    // record that was never inserted changes nothing.
    this.__updateAdapterOfBookReadStatusRecord = new EntityDeletionOrUpdateAdapter<BookReadStatusRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `book_read_status_record` SET `id` = ?,`book_id` = ?,`read_status_id` = ?,`changed_date` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookReadStatusRecord value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.bookId);
        stmt.bindLong(3, value.readStatusId);
        stmt.bindLong(4, value.changedDate);
        stmt.bindLong(5, value.createdDate);
        stmt.bindLong(6, value.updatedDate);
        stmt.bindLong(7, value.lastSyncDate);
        stmt.bindLong(8, value.isDeleted);
        // The id is bound twice: at placeholder 1 for the SET list and at 9 for the WHERE clause,
        // which keeps the row's id unchanged while matching it.
        stmt.bindLong(9, value.id);
      }
    };
    // Soft-deletes a single row; the row stays in the table and only disappears from reads through
    // their is_deleted=0 filter.
    this.__preparedStmtOfMarkDeletedById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new updated_date and the second the row id, which is why
        // markDeletedById binds updatedDate before id.
        final String _query = "update book_read_status_record set updated_date=?, is_deleted=1 where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkDeletedByBookId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update book_read_status_record set updated_date=?, is_deleted=1 where book_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks the newest non-deleted row by created_date for one book and status
        // (limit 0,1 means offset 0, one row). For example, rows id 5 created 100 and id 7 created
        // 200 for the same pair update only id 7; with no matching row the subquery yields NULL
        // and nothing is updated.
        final String _query = "update book_read_status_record set updated_date=?, changed_date=? where id= (select id from book_read_status_record where book_id =? and read_status_id =? and is_deleted=0 order by created_date desc limit 0,1)";
        return _query;
      }
    };
  }

  // Updates the record and returns the number of changed rows.
  @Override
  public int insertIdAsInt(final BookReadStatusRecord record) {
    // Throws when called inside a suspending Room transaction, since this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows the update touched: 1 when a row has the record's id, 0 when
      // none does.
      int _result = 0 + __updateAdapterOfBookReadStatusRecord.handle(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one record in its own transaction and returns the row id the database assigned or
   * used; a conflict under OR ABORT throws and nothing is committed.
   */
  @Override
  public long insertIdAsLong(final BookReadStatusRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBookReadStatusRecord.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a Maybe that runs the query each time it is subscribed and emits the list, which is
   * empty rather than absent when the book has no live records.
   */
  @Override
  public Maybe<List<BookReadStatusRecord>> observeByBookId(final long bookId) {
    final String _sql = "select * from book_read_status_record where is_deleted=0 and book_id=? order by changed_date desc";
    // The statement is acquired and bound now, at call time, and reused by every subscription
    // until the callable below is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    // No assertNotSuspendingTransaction here because the query runs only on subscription, on
    // whatever thread subscribes.
    return Maybe.fromCallable(new Callable<List<BookReadStatusRecord>>() {
      @Override
      public List<BookReadStatusRecord> call() throws Exception {
        // The false argument asks for the cursor as returned rather than a copied one, and null
        // means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfReadStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "read_status_id");
          final int _cursorIndexOfChangedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "changed_date");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          // Column indexes are looked up once per query and throw if a column is missing; the list
          // is sized from the cursor's row count.
          final List<BookReadStatusRecord> _result = new ArrayList<BookReadStatusRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookReadStatusRecord _item;
            _item = new BookReadStatusRecord();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.bookId = _cursor.getLong(_cursorIndexOfBookId);
            _item.readStatusId = _cursor.getInt(_cursorIndexOfReadStatusId);
            _item.changedDate = _cursor.getLong(_cursorIndexOfChangedDate);
            _item.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
            _item.updatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
            _item.lastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
            _item.isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is released only when the callable is garbage collected, not after each
      // run, because later subscriptions still need it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same query as observeByBookId but run immediately on the calling thread; newest changed_date
   * first.
   */
  @Override
  public List<BookReadStatusRecord> getByBookId(final long bookId) {
    final String _sql = "select * from book_read_status_record where is_deleted=0 and book_id=? order by changed_date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfReadStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "read_status_id");
      final int _cursorIndexOfChangedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "changed_date");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final List<BookReadStatusRecord> _result = new ArrayList<BookReadStatusRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookReadStatusRecord _item;
        _item = new BookReadStatusRecord();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.bookId = _cursor.getLong(_cursorIndexOfBookId);
        _item.readStatusId = _cursor.getInt(_cursorIndexOfReadStatusId);
        _item.changedDate = _cursor.getLong(_cursorIndexOfChangedDate);
        _item.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.updatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _item.lastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
        _item.isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing after closing the cursor returns the pooled statement for reuse; both happen
      // even when mapping a row throws.
      _statement.release();
    }
  }

  /**
   * Returns one DayCount per local calendar day that has live records with changed_date between
   * the two bounds, both inclusive.
   */
  @Override
  public List<DayCount> countPerDayBetween(final long startDateInMills, final long endDateInMills) {
    // changed_date is in milliseconds, so dividing by 1000 gives Unix seconds, which are shifted
    // to local time and cut to YYYY-MM-DD for grouping. For example, rows at 1000 and 2000 ms fall
    // on the same local day and form one group; the datetime column is the changed_date SQLite
    // takes from one row of that group.
    final String _sql = "select count(*) as count, changed_date as `datetime` from book_read_status_record where is_deleted = 0 and changed_date >= ? and changed_date<=? group by strftime('%Y-%m-%d', datetime(changed_date/1000, 'unixepoch', 'localtime'))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDateInMills);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDateInMills);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are fixed rather than looked up because the SELECT lists exactly count then
      // datetime.
      final int _cursorIndexOfCount = 0;
      final int _cursorIndexOfDatetime = 1;
      final List<DayCount> _result = new ArrayList<DayCount>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DayCount _item;
        _item = new DayCount();
        // the count column is read but not kept
        _cursor.getInt(_cursorIndexOfCount);
        _item.datetime = _cursor.getLong(_cursorIndexOfDatetime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns live records whose changed_date lies within both bounds inclusive; with no ORDER BY
   * the row order is whatever SQLite produces.
   */
  @Override
  public List<BookReadStatusRecord> getBetweenChangedDates(final long startDateInMills,
      final long endDateInMills) {
    final String _sql = "select * from book_read_status_record where is_deleted = 0 and changed_date >= ? and changed_date<=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDateInMills);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDateInMills);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfReadStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "read_status_id");
      final int _cursorIndexOfChangedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "changed_date");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final List<BookReadStatusRecord> _result = new ArrayList<BookReadStatusRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookReadStatusRecord _item;
        _item = new BookReadStatusRecord();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.bookId = _cursor.getLong(_cursorIndexOfBookId);
        _item.readStatusId = _cursor.getInt(_cursorIndexOfReadStatusId);
        _item.changedDate = _cursor.getLong(_cursorIndexOfChangedDate);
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

  /**
   * Soft-deletes the record with this id and returns the number of rows changed, 0 when no row has
   * that id.
   */
  @Override
  public int markDeletedById(final long id, final long updatedDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkDeletedById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, updatedDate);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // Binding happens before the transaction begins; only the execution is inside it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after ending the transaction so the statement is free for the next caller even if
      // execution threw.
      __preparedStmtOfMarkDeletedById.release(_stmt);
    }
  }

  /**
   * Soft-deletes every record of the book in one statement and returns how many rows changed,
   * including rows that were already marked deleted.
   */
  @Override
  public int markDeletedByBookId(final long bookId, final long updatedDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkDeletedByBookId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, updatedDate);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkDeletedByBookId.release(_stmt);
    }
  }

  /**
   * Sets changed_date and updated_date on the newest-created live record for the book and status,
   * returning 1 or 0.
   */
  @Override
  public int updateLatestChangedDate(final long bookId, final int statusId,
      final long changedDate, final long updatedDate) {
    __db.assertNotSuspendingTransaction();
    // Placeholders 1 and 2 are the SET values and 3 and 4 feed the subquery's book and status
    // filters; swapping them would update the wrong columns.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecord.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, updatedDate);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, changedDate);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, bookId);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, statusId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecord.release(_stmt);
    }
  }

  /**
   * Returns all live records that have a non-zero changed_date, oldest first; records still at 0
   * are left out.
   */
  @Override
  public List<BookReadStatusRecord> getAllWithChangedDate() {
    final String _sql = "select * from book_read_status_record where is_deleted=0 and changed_date!=0 order by changed_date asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfReadStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "read_status_id");
      final int _cursorIndexOfChangedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "changed_date");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final List<BookReadStatusRecord> _result = new ArrayList<BookReadStatusRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookReadStatusRecord _item;
        _item = new BookReadStatusRecord();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.bookId = _cursor.getLong(_cursorIndexOfBookId);
        _item.readStatusId = _cursor.getInt(_cursorIndexOfReadStatusId);
        _item.changedDate = _cursor.getLong(_cursorIndexOfChangedDate);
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

  /**
   * Returns the live record of the book with the latest changed_date whose id is not excludeId, or
   * null when there is none.
   */
  @Override
  public BookReadStatusRecord findLatestExcludingId(final long bookId, final long excludeId) {
    final String _sql = "select * from book_read_status_record where is_deleted=0 and book_id=? and id!=? order by changed_date desc limit 0, 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, excludeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfReadStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "read_status_id");
      final int _cursorIndexOfChangedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "changed_date");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final BookReadStatusRecord _result;
      // Only the first row is read; the query already limits the result to one row.
      if(_cursor.moveToFirst()) {
        _result = new BookReadStatusRecord();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.bookId = _cursor.getLong(_cursorIndexOfBookId);
        _result.readStatusId = _cursor.getInt(_cursorIndexOfReadStatusId);
        _result.changedDate = _cursor.getLong(_cursorIndexOfChangedDate);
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
      _statement.release();
    }
  }

  /**
   * Counts the book's live records; count(*) with no GROUP BY always returns one row, so the 0
   * branch only guards an empty cursor.
   */
  @Override
  public int countByBookId(final long bookId) {
    final String _sql = "select count(*) from book_read_status_record where is_deleted=0 and book_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts live records of one book that have the given read status.
   */
  @Override
  public int countByReadStatusAndBookId(final long bookId, final int readStatusId) {
    final String _sql = "select count(*) from book_read_status_record where is_deleted=0 and read_status_id=? and book_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The status is bound first because it comes first in the SQL, although the method takes
    // bookId first.
    _statement.bindLong(_argIndex, readStatusId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts live records of a book and status whose changed_date is at or before the given date.
   */
  @Override
  public int countByBookIdAndReadStatusBeforeDate(final long bookId, final int readStatusId,
      final long changedDate) {
    // The <= makes the date inclusive: a record with changed_date equal to the argument is
    // counted.
    final String _sql = "select count(*) from book_read_status_record where is_deleted=0 and changed_date<=? and book_id=? and read_status_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, changedDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, readStatusId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
