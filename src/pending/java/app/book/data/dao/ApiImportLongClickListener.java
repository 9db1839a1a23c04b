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
import app.model2.BookEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the reminder_event DAO methods. Inserts and updates go through adapters built once in
 * the constructor, soft deletes reuse one shared statement, and reads map cursor rows into
 * BookEntity objects.
 */
@SuppressWarnings("unchecked")
public final class ApiImportLongClickListener implements BookDisplayLambdaKt {
  /**
   * The database every method runs against; each write opens and ends its own transaction on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BookEntity> __insertAdapterOfReminderEventEntity;

  public final EntityDeletionOrUpdateAdapter<BookEntity> __updateAdapterOfReminderEventEntity;

  /**
   * One compiled statement shared across calls. Each acquire must be matched by a release, as
   * markDeletedByReadPlanId does in its finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfMarkDeletedByReadPlanId;

  public ApiImportLongClickListener(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfReminderEventEntity = new EntityInsertionAdapter<BookEntity>(__db) {
      // An id of 0 becomes NULL so that SQLite assigns a new row id.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `reminder_event` (`id`,`event_id`,`read_plan_id`,`day_read_number`,`reminder_date_time`,`is_done`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookEntity value) {
        // Indices 1 to 10 must follow the column order in the INSERT list above, or values land in
        // the wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.eventId);
        stmt.bindLong(3, value.readPlanId);
        stmt.bindLong(4, value.dayReadNumber);
        stmt.bindLong(5, value.reminderDateTime);
        stmt.bindLong(6, value.isDone);
        stmt.bindLong(7, value.createdDate);
        stmt.bindLong(8, value.updatedDate);
        stmt.bindLong(9, value.lastSyncDate);
        stmt.bindLong(10, value.isDeleted);

      }
    };
    // Updates match on the primary key. The id is both written (index 1) and used in the WHERE
    // clause (index 11), so an entity whose id has no row changes nothing.
    this.__updateAdapterOfReminderEventEntity = new EntityDeletionOrUpdateAdapter<BookEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `reminder_event` SET `id` = ?,`event_id` = ?,`read_plan_id` = ?,`day_read_number` = ?,`reminder_date_time` = ?,`is_done` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.eventId);
        stmt.bindLong(3, value.readPlanId);
        stmt.bindLong(4, value.dayReadNumber);
        stmt.bindLong(5, value.reminderDateTime);
        stmt.bindLong(6, value.isDone);
        stmt.bindLong(7, value.createdDate);
        stmt.bindLong(8, value.updatedDate);
        stmt.bindLong(9, value.lastSyncDate);
        stmt.bindLong(10, value.isDeleted);
        // Binding the same id here and at index 1 leaves the key itself unchanged.
        stmt.bindLong(11, value.id);
      }
    };
    this.__preparedStmtOfMarkDeletedByReadPlanId = new SharedSQLiteStatement(__db) {
      // Soft delete: rows are flagged, not removed.
      @Override
      public String createQuery() {
        // Placeholder 1 is the new updated_date and placeholder 2 the plan id;
        // markDeletedByReadPlanId binds them in that order.
        final String _query = "update reminder_event set is_deleted=1, updated_date=? where read_plan_id=?";
        return _query;
      }
    };
  }

  @Override
  public long insertEntity(final BookEntity reminderEvent) {
    // These are blocking calls, and Room throws here if one is made inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. Because of INSERT OR ABORT, a constraint conflict throws before
      // setTransactionSuccessful, so endTransaction rolls the insert back.
      final long _result = __insertAdapterOfReminderEventEntity.insertAndReturnId(reminderEvent);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateEntity(final BookEntity reminderEvent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows changed: 1 when a row with this id exists, 0 otherwise.
      _total += __updateAdapterOfReminderEventEntity.handle(reminderEvent);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int markDeletedByReadPlanId(final long readPlanId, final long updatedDate) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction starts; the statement is reused, so every placeholder
    // is rebound on each call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkDeletedByReadPlanId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, updatedDate);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, readPlanId);
    __db.beginTransaction();
    try {
      // The WHERE clause does not filter on is_deleted. A plan with 3 live reminders and 2 already
      // deleted therefore reports 5, and the deleted rows also get the new updated_date.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release runs in finally so the shared statement goes back even when the update throws.
      __preparedStmtOfMarkDeletedByReadPlanId.release(_stmt);
    }
  }

  @Override
  public List<BookEntity> getByReadPlanId(final long readPlanId) {
    // Soft-deleted rows are skipped, and results come back earliest reminder first.
    final String _sql = "select * from reminder_event where read_plan_id=? and is_deleted=0 order by reminder_date_time asc";
    // The second argument is the number of bind arguments in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, readPlanId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfReadPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "read_plan_id");
      final int _cursorIndexOfDayReadNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "day_read_number");
      final int _cursorIndexOfReminderDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_date_time");
      final int _cursorIndexOfIsDone = CursorUtil.getColumnIndexOrThrow(_cursor, "is_done");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      // The list is presized to the row count, so no matches yields an empty list, not null.
      final List<BookEntity> _result = new ArrayList<BookEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookEntity _item;
        _item = new BookEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.eventId = _cursor.getLong(_cursorIndexOfEventId);
        _item.readPlanId = _cursor.getLong(_cursorIndexOfReadPlanId);
        // dayReadNumber, isDone and isDeleted are read as int; the other fields are read as long.
        _item.dayReadNumber = _cursor.getInt(_cursorIndexOfDayReadNumber);
        _item.reminderDateTime = _cursor.getLong(_cursorIndexOfReminderDateTime);
        _item.isDone = _cursor.getInt(_cursorIndexOfIsDone);
        _item.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.updatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _item.lastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
        _item.isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
