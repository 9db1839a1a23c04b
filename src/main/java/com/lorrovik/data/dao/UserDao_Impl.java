/*
 * Implements UserDao on Room for the `user` table, with one write path and two read paths. The
 * constructor builds an insertion adapter whose SQL column list and bind order fix how a
 * UserEntity is written. insert runs that adapter inside a transaction and returns the row id.
 * getByUserId and getUsers each take a pooled RoomSQLiteQuery, run it through DBUtil, look up the
 * nine column indexes by name once, copy every row into a new UserEntity, and close the cursor and
 * release the statement in finally.
 */
package com.lorrovik.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model2.UserEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  /**
   * Shared by the adapter and all three methods; each method checks assertNotSuspendingTransaction
   * on it before touching the database.
   */
  private final RoomDatabase __db;

  /**
   * Built once per DAO instance and reused by every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUserEntity;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when the bound id is 0 and keeps any other id as given, so 0
        // means "no id yet". OR ABORT makes a constraint clash, such as an id already in the
        // table, abort the statement and throw.
        return "INSERT OR ABORT INTO `user`(`id`,`user_id`,`nickName`,`gender`,`phone`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Indexes are 1-based and must follow the column list in createQuery: 1 id, 2 user_id, 3
        // nickName, 4 gender, 5 phone, 6 to 8 the three dates, 9 is_deleted.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.userId);
        // nickName and phone are the only nullable columns here, and bindString does not accept
        // null, so a null value needs bindNull.
        if (value.nickName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.nickName);
        }
        stmt.bindLong(4, value.gender);
        if (value.phone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.phone);
        }
        stmt.bindLong(6, value.getCreatedDate());
        stmt.bindLong(7, value.getUpdatedDate());
        stmt.bindLong(8, value.getLastSyncDate());
        stmt.bindLong(9, value.getIsDeleted());
      }
    };
  }

  @Override
  public Long insert(final UserEntity entity) {
    // The check runs before beginTransaction, so a misuse throws before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result;
      long _tmp;
      // insertAndReturnId binds the entity to the compiled INSERT and returns the new row id; a
      // constraint failure throws instead of returning.
      _tmp = __insertionAdapterOfUserEntity.insertAndReturnId(entity);
      _result = Long.valueOf(_tmp);
      // endTransaction in finally commits only if this line was reached. An exception from the
      // insert skips it, so the row is rolled back and the exception propagates.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserEntity> getByUserId(long userId) {
    // Filters on the user_id column, not on the primary key, so several rows can match and all of
    // them are returned.
    final String _sql = "select *from user where user.user_id = ?";
    // The second argument is the placeholder count. The statement comes from a shared pool and
    // must be released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, so it must stay open while the rows
    // are read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // getColumnIndexOrThrow throws if a column is missing from the result. Looking the indexes
      // up once keeps the per-row loop on plain index reads.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      // The list is pre-sized to the row count. No match gives an empty list, never null.
      final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserEntity _item;
        _item = new UserEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.userId = _tmpUserId;
        final String _tmpNickName;
        // getString returns null for a NULL column, which matches the bindNull case on insert.
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _item.nickName = _tmpNickName;
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.gender = _tmpGender;
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.phone = _tmpPhone;
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        // The three dates and is_deleted go through setters, while id, userId, nickName, gender
        // and phone are assigned as public fields.
        _item.setCreatedDate(_tmpCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        _item.setUpdatedDate(_tmpUpdateDate);
        final long _tmpLastSyncDate;
        _tmpLastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
        _item.setLastSyncDate(_tmpLastSyncDate);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and this also runs when
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserEntity> getUsers() {
    // There is no WHERE clause, so rows with is_deleted set are returned as well. The placeholder
    // count passed to acquire is therefore 0.
    final String _sql = "SELECT *FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserEntity _item;
        _item = new UserEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.userId = _tmpUserId;
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _item.nickName = _tmpNickName;
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _item.gender = _tmpGender;
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.phone = _tmpPhone;
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        _item.setCreatedDate(_tmpCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        _item.setUpdatedDate(_tmpUpdateDate);
        final long _tmpLastSyncDate;
        _tmpLastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
        _item.setLastSyncDate(_tmpLastSyncDate);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _item.setIsDeleted(_tmpIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
