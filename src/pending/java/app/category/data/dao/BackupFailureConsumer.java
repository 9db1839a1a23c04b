/*
 * Stores and reads groups in the `group` table through Room, treating a row as live while
 * is_deleted is 0. The constructor builds one insert adapter and three reusable update statements,
 * all tied to the same RoomDatabase, which every method then uses. Read methods run a
 * RoomSQLiteQuery, map each cursor row into a GroupEntity by column name, and close the cursor and
 * release the query in a finally block. Write methods bind their arguments and run inside a
 * transaction that commits only when the statement succeeds. updateName alone is deferred: it
 * returns a Completable whose work runs on subscription rather than at the call.
 */
package app.category.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2;

import app.book.entity.GroupEntity;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements BookListConsumer over Room; holds no state besides the database handle and the
 * prepared statements built once in the constructor.
 */
public final class BackupFailureConsumer implements BookListConsumer {
  /**
   * Shared by every query, insert and update here, and also passed to each prepared statement, so
   * all of them work on one connection pool and transaction scope.
   */
  public final RoomDatabase database;

  /**
   * Insert adapter for GroupEntity rows; insertGroup is its only user in this class.
   */
  public final EntityInsertionAdapter<GroupEntity> isLoading2;

  /**
   * Reused statement that flags a live group as deleted instead of removing the row.
   */
  public final SharedSQLiteStatement softDeleteStatement;

  /**
   * Reused statement that writes a new group_order and updated_date; unlike the other two, its
   * query does not filter on is_deleted.
   */
  public final SharedSQLiteStatement updateOrderStatement;

  /**
   * Reused statement that renames a live group and stamps updated_date.
   */
  public final SharedSQLiteStatement updateNameStatement;

  public BackupFailureConsumer(RoomDatabase database) {
    this.database = database;
    this.isLoading2 = new EntityInsertionAdapter<GroupEntity>(database) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a conflicting row abort the statement with an exception rather
        // than replace anything. nullif(?, 0) turns an id of 0 into NULL in the id column, so id 0
        // is inserted as NULL and id 7 as 7.
        return "INSERT OR ABORT INTO `group` (`id`,`user_id`,`name`,`group_order`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GroupEntity entity) {
        // Bind positions 1 to 8 must follow the column list in createQuery above; reordering
        // either side shifts every value into the wrong column.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.userId);
        // A null name is bound as SQL NULL, since bindString does not take null.
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.name);
        }
        statement.bindLong(4, entity.groupOrder);
        statement.bindLong(5, entity.createdDate);
        statement.bindLong(6, entity.updatedDate);
        statement.bindLong(7, entity.lastSyncDate);
        // isDeleted is stored as an integer flag; the queries here compare it with 0 and 1.
        statement.bindLong(8, entity.isDeleted);
      }
    };
    this.softDeleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The is_deleted = 0 guard leaves rows already deleted untouched, so a second call for the
        // same id updates 0 rows and changes nothing.
        final String query = "update `group` set is_deleted = 1 where id=? and is_deleted = 0";
        return query;
      }
    };
    this.updateOrderStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "update `group` set updated_date=?, group_order = ? where id = ?";
        return query;
      }
    };
    this.updateNameStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Bind order is updated_date, name, id; deleted groups are skipped by the is_deleted = 0
        // guard.
        final String query = "update `group` set updated_date=?, name = ? where id = ? and is_deleted = 0";
        return query;
      }
    };
  }

  /**
   * Returns the highest group_order among live groups, or null when there is none.
   */
  @Override
  public Integer findMaxGroupOrder() {
    final String _sql = "select max(group_order) from `group` where is_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(database, _statement, false, null);
    try {
      final Integer _result;
      // An aggregate with no matching rows still yields one row holding NULL, so the isNull branch
      // is what reports the empty case: orders 3, 5 and 9 give 9, while no live groups give null.
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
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

  /**
   * Mirror of findMaxGroupOrder using min: live orders 3, 5 and 9 give 3, and no live groups give
   * null.
   */
  @Override
  public Integer findMinGroupOrder() {
    final String _sql = "select min(group_order) from `group` where is_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(database, _statement, false, null);
    try {
      final Integer _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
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

  /**
   * Returns every live group sorted by group_order ascending; with no live groups the list is
   * empty, not null.
   */
  @Override
  public List<GroupEntity> findAllOrdered() {
    final String _sql = "select * from `group` where is_deleted = 0 order by group_order asc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
      final int _cursorIndexOfUserId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "user_id");
      final int _cursorIndexOfName = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "name");
      final int _cursorIndexOfGroupOrder = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "group_order");
      final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
      // The cursor's row count sizes the list up front; rows are then read in cursor order, which
      // keeps the ORDER BY ascending sort.
      final List<GroupEntity> _result = new ArrayList<GroupEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupEntity _item;
        _item = new GroupEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.userId = _tmpUserId;
        final String _tmpName;
        // name is the only nullable column read; the other columns are read straight as numbers.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.name = _tmpName;
        final int _tmpGroupOrder;
        _tmpGroupOrder = _cursor.getInt(_cursorIndexOfGroupOrder);
        _item.groupOrder = _tmpGroupOrder;
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.createdDate = _tmpCreatedDate;
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _item.updatedDate = _tmpUpdatedDate;
        final long _tmpLastSyncDate;
        _tmpLastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
        _item.lastSyncDate = _tmpLastSyncDate;
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.isDeleted = _tmpIsDeleted;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one live group by id and returns null when the id is absent or the group is
   * soft-deleted.
   */
  @Override
  public GroupEntity findById(long id) {
    final String _sql = "select *from `group` where id = ? and is_deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
      final int _cursorIndexOfUserId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "user_id");
      final int _cursorIndexOfName = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "name");
      final int _cursorIndexOfGroupOrder = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "group_order");
      final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
      final GroupEntity _result;
      // Only the first row is mapped; any further rows the cursor holds are ignored.
      if (_cursor.moveToFirst()) {
        _result = new GroupEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.userId = _tmpUserId;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.name = _tmpName;
        final int _tmpGroupOrder;
        _tmpGroupOrder = _cursor.getInt(_cursorIndexOfGroupOrder);
        _result.groupOrder = _tmpGroupOrder;
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _result.createdDate = _tmpCreatedDate;
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _result.updatedDate = _tmpUpdatedDate;
        final long _tmpLastSyncDate;
        _tmpLastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
        _result.lastSyncDate = _tmpLastSyncDate;
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _result.isDeleted = _tmpIsDeleted;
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
   * Returns all live groups whose name equals the argument exactly, so duplicates by name come
   * back as several entries.
   */
  @Override
  public List<GroupEntity> findByName(String name) {
    final String _sql = "select * from `group` where name =? and is_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name is bound as NULL, and because name = NULL is never true in SQL, such a call
    // always returns an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
      final int _cursorIndexOfUserId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "user_id");
      final int _cursorIndexOfName = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "name");
      final int _cursorIndexOfGroupOrder = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "group_order");
      final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
      final List<GroupEntity> _result = new ArrayList<GroupEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupEntity _item;
        _item = new GroupEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.userId = _tmpUserId;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.name = _tmpName;
        final int _tmpGroupOrder;
        _tmpGroupOrder = _cursor.getInt(_cursorIndexOfGroupOrder);
        _item.groupOrder = _tmpGroupOrder;
        final long _tmpCreatedDate;
        _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.createdDate = _tmpCreatedDate;
        final long _tmpUpdatedDate;
        _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _item.updatedDate = _tmpUpdatedDate;
        final long _tmpLastSyncDate;
        _tmpLastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
        _item.lastSyncDate = _tmpLastSyncDate;
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.isDeleted = _tmpIsDeleted;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts one group and returns the row id reported by insertAndReturnId.
   */
  @Override
  public long insertGroup(GroupEntity pojo) {
    database.assertNotSuspendingTransaction();
    // The insert runs in its own transaction; if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls it back.
    database.beginTransaction();
    try {
      final long _result = isLoading2.insertAndReturnId(pojo);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Marks the group deleted by setting is_deleted to 1; every read here then excludes it.
   */
  @Override
  public void softDelete(long id) {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally, so it is
    // returned even when execution fails.
    final SupportSQLiteStatement _stmt = softDeleteStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      softDeleteStatement.release(_stmt);
    }
  }

  /**
   * Writes the new order and timestamp whether or not the group is soft-deleted, since this
   * statement has no is_deleted filter.
   */
  @Override
  public void updateGroupOrder(long id, int order, long updateDate) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateOrderStatement.acquire();
    int _argIndex = 1;
    // Positions 1, 2 and 3 match updated_date, group_order and id in the query; passing order and
    // updateDate in swapped places would still compile.
    _stmt.bindLong(_argIndex, updateDate);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, order);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateOrderStatement.release(_stmt);
    }
  }

  /**
   * The id, newName and updateDate values are captured by the callable and bound only when it
   * runs.
   */
  @Override
  public Completable updateName(long id, String newName, long updateDate) {
    // The update runs only once the returned Completable is subscribed.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        final SupportSQLiteStatement _stmt = updateNameStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, updateDate);
        _argIndex = 2;
        // A null newName is bound as SQL NULL, which sets the group's name to NULL when the id
        // matches a live group.
        if (newName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, newName);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          // The callable returns null because Callable<Void> needs a value; completion alone is
          // what the Completable reports.
          return null;
        } finally {
          // endTransaction then release in finally rolls back a failed update and returns the
          // shared statement for the next call.
          database.endTransaction();
          updateNameStatement.release(_stmt);
        }
      }
    });
  }
}
