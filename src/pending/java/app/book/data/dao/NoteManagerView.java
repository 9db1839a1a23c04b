/*
 * Reads and writes rows of the backup_server table as BackupServer objects, implementing
 * TimelineView. The constructor wraps the one database handle in four write helpers: an insert
 * adapter, an update adapter, and two reusable single-statement writes for soft deletion and the
 * is_using flag. getAll, insertAndReturnId, update and markDeleted only build a Callable and pass
 * it to Wwwwwwwwwwwwwwwwwwwwww_2, so their SQL runs when that Callable's call() is invoked.
 * getFirstUsing and updateIsUsing run their SQL at once on the caller's thread. Deletion is soft:
 * markDeleted sets is_deleted to 1 and keeps the row, and both read queries skip rows unless
 * is_deleted is 0.
 */
package app.book.data.dao;

import android.database.Cursor;

import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Kkkkkkkkkkkkkkkkkk;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Kkkkkkkkkkkkkkkkkkkk;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Kkkkkkkkkkkkkkkkkkkkkk;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Wwwwwwwww_2;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Wwwwwwwwww_2;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2;
import Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwww_2;

import app.book.data.entity.BackupServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NoteManagerView implements TimelineView {
  /**
   * Shared by every adapter and statement built in the constructor, and used directly by each
   * method for queries and for the calls placed before and after each write.
   */
  public final Kkkkkkkkkkkkkkkkkkkkkk database;

  public final Wwwwwwwww_2<BackupServer> insertionAdapterOfBackupServer;

  public final Wwwwwwwwww_2<BackupServer> updateAdapterOfBackupServer;

  public final Kkkkkkkkkkkkkkkkkk markDeletedStatement;

  public final Kkkkkkkkkkkkkkkkkk updateIsUsingStatement;

  public NoteManagerView(Kkkkkkkkkkkkkkkkkkkkkk __db) {
    this.database = __db;
    // INSERT OR ABORT makes a constraint conflict fail this statement instead of replacing the
    // existing row. nullif(?, 0) turns an id of 0 into NULL, while any other id is stored as
    // given: id 0 binds NULL, id 7 binds 7.
    this.insertionAdapterOfBackupServer = new Wwwwwwwww_2<BackupServer>(__db) {
      @Override
      public String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return "INSERT OR ABORT INTO `backup_server` (`id`,`title`,`server_address`,`account`,`password`,`is_using`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 stmt, BackupServer value) {
        // Bind positions 1 to 10 follow the column list in the SQL above, so reordering one
        // without the other writes values into the wrong columns.
        stmt.bindLong(1, value.id);
        // Each text field binds NULL when it is null and its string otherwise, so an empty string
        // and null stay distinct in the table.
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.serverAddress == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.serverAddress);
        }
        if (value.account == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.account);
        }
        if (value.password == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.password);
        }
        // Numeric fields bind with no null branch; isUsing and isDeleted hold integer flags, and
        // the queries below compare them with 1 and 0.
        stmt.bindLong(6, value.isUsing);
        stmt.bindLong(7, value.createdDate);
        stmt.bindLong(8, value.updatedDate);
        stmt.bindLong(9, value.lastSyncDate);
        stmt.bindLong(10, value.isDeleted);
      }
    };
    // Same column order as the insert, plus an eleventh parameter for the WHERE clause. A conflict
    // aborts this statement rather than replacing a row.
    this.updateAdapterOfBackupServer = new Wwwwwwwwww_2<BackupServer>(__db) {
      @Override
      public String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return "UPDATE OR ABORT `backup_server` SET `id` = ?,`title` = ?,`server_address` = ?,`account` = ?,`password` = ?,`is_using` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?";
      }

      @Override
      public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 stmt, BackupServer value) {
        stmt.bindLong(1, value.id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.serverAddress == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.serverAddress);
        }
        if (value.account == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.account);
        }
        if (value.password == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.password);
        }
        stmt.bindLong(6, value.isUsing);
        stmt.bindLong(7, value.createdDate);
        stmt.bindLong(8, value.updatedDate);
        stmt.bindLong(9, value.lastSyncDate);
        stmt.bindLong(10, value.isDeleted);
        // Both SET id and WHERE id take value.id, so the key never changes: id 5 gives SET id = 5
        // ... WHERE id = 5, and an id with no row updates nothing.
        stmt.bindLong(11, value.id);
      }
    };
    // One statement object serves every markDeleted call; parameter 1 is the time written to
    // updated_date and parameter 2 is the row id.
    this.markDeletedStatement = new Kkkkkkkkkkkkkkkkkk(__db) {
      @Override
      public String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        final String _query = "update backup_server set is_deleted=1, updated_date=? where id=?";
        return _query;
      }
    };
    // Sets the flag on the matching row only; it does not clear is_using on other rows, so several
    // rows can be marked at once.
    this.updateIsUsingStatement = new Kkkkkkkkkkkkkkkkkk(__db) {
      @Override
      public String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        final String _query = "update backup_server set `is_using`=? where id=?";
        return _query;
      }
    };
  }

  @Override
  public Wwwwwwwwwwwwwwwwwwwwww_2<List<BackupServer>> getAll() {
    // Soft-deleted rows are left out; rows whose is_using is 1 or 0 are both returned.
    final String _sql = "select * from backup_server where is_deleted=0";
    final Kkkkkkkkkkkkkkkkkkkk _statement = Kkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwww(_sql, 0);
    return Wwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(new Callable<List<BackupServer>>() {
      @Override
      public List<BackupServer> call() throws Exception {
        // The cursor is opened inside call(), so each run of the Callable queries the table again
        // rather than reusing earlier rows.
        final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(database, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop, so the column order that
          // select * returns does not matter.
          final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
          final int _cursorIndexOfTitle = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "title");
          final int _cursorIndexOfServerAddress = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "server_address");
          final int _cursorIndexOfAccount = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "account");
          final int _cursorIndexOfPassword = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "password");
          final int _cursorIndexOfIsUsing = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_using");
          final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
          final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
          final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
          // The row count only sets the starting capacity; a query with no rows yields an empty
          // list, never null.
          final List<BackupServer> _result = new ArrayList<BackupServer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BackupServer _item;
            _item = new BackupServer();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpTitle;
            // A NULL text column becomes a null field, set through the setter like the other text
            // fields.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpServerAddress;
            if (_cursor.isNull(_cursorIndexOfServerAddress)) {
              _tmpServerAddress = null;
            } else {
              _tmpServerAddress = _cursor.getString(_cursorIndexOfServerAddress);
            }
            _item.setServerAddress(_tmpServerAddress);
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            _item.setAccount(_tmpAccount);
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            _item.setPassword(_tmpPassword);
            final int _tmpIsUsing;
            // Numeric columns are read with no null branch because the entity stores them as
            // primitive int and long fields.
            _tmpIsUsing = _cursor.getInt(_cursorIndexOfIsUsing);
            _item.isUsing = _tmpIsUsing;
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
          // Only the cursor is closed here; _statement stays open because each call() uses it
          // again.
          _cursor.close();
        }
      }

      // the query object is released once the callable is collected
      @Override
      public void finalize() {
        _statement.Wwwwwwwwwwww();
      }
    });
  }

  @Override
  public Wwwwwwwwwwwwwwwwwwwwww_2<Long> insertAndReturnId(final BackupServer backupServer) {
    return Wwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The result is returned only after the marking call that follows the insert; if the
        // insert throws, for example on a constraint conflict, that call is skipped, the finally
        // call still runs, and the exception leaves call().
        database.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        try {
          long _result = insertionAdapterOfBackupServer.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(backupServer);
          database.Wwwwwwwwwwwwwwwww();
          return _result;
        } finally {
          database.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        }
      }
    });
  }

  @Override
  public BackupServer getFirstUsing() {
    final String _sql = "select * from backup_server where is_using=1 and is_deleted=0";
    final Kkkkkkkkkkkkkkkkkkkk _statement = Kkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwww(_sql, 0);
    // This call on the database comes before the query is run.
    database.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
      final int _cursorIndexOfTitle = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "title");
      final int _cursorIndexOfServerAddress = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "server_address");
      final int _cursorIndexOfAccount = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "account");
      final int _cursorIndexOfPassword = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "password");
      final int _cursorIndexOfIsUsing = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_using");
      final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
      final BackupServer _result;
      // moveToFirst fails on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new BackupServer();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpServerAddress;
        if (_cursor.isNull(_cursorIndexOfServerAddress)) {
          _tmpServerAddress = null;
        } else {
          _tmpServerAddress = _cursor.getString(_cursorIndexOfServerAddress);
        }
        _result.setServerAddress(_tmpServerAddress);
        final String _tmpAccount;
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        _result.setAccount(_tmpAccount);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _result.setPassword(_tmpPassword);
        final int _tmpIsUsing;
        _tmpIsUsing = _cursor.getInt(_cursorIndexOfIsUsing);
        _result.isUsing = _tmpIsUsing;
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
      // Unlike getAll, the statement is used once, so it is released right after the cursor
      // closes.
      _statement.Wwwwwwwwwwww();
    }
  }

  @Override
  public Wwwwwwwwwwwwwwwwwwwwww_2<Integer> update(final BackupServer noteitem) {
    return Wwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        database.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        try {
          int _total = 0;
          // _total counts the rows the adapter changed: 1 when a row has the object's id, 0 when
          // none does.
          _total += updateAdapterOfBackupServer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(noteitem);
          database.Wwwwwwwwwwwwwwwww();
          return _total;
        } finally {
          database.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        }
      }
    });
  }

  @Override
  public void updateIsUsing(final long id, final int is_using) {
    database.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    // The shared statement is taken and bound before the write; parameter 1 is the flag and
    // parameter 2 is the id, matching the placeholder order in the SQL.
    final Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 _stmt = updateIsUsingStatement.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, is_using);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    database.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    try {
      // The marking call below runs only if this update returns without throwing.
      _stmt.executeUpdateDelete();
      database.Wwwwwwwwwwwwwwwww();
    } finally {
      // Runs whether or not the update threw. Only the cached statement instance clears its flag;
      // any other instance returned by the acquire call is left as it is.
      database.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
      // hand the shared statement back for reuse
      if (_stmt == updateIsUsingStatement.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
        updateIsUsingStatement.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.set(false);
      }
    }
  }

  @Override
  public Wwwwwwwwwwwwwwwwwwwwww_2<Integer> markDeleted(final long id, final long time) {
    return Wwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is taken inside call(), so each run binds fresh values; building the
        // Callable alone does not hold it.
        final Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 _stmt = markDeletedStatement.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        int _argIndex = 1;
        // Parameter 1 is written to updated_date and parameter 2 selects the row. For example, id
        // 3 with time 1000 sets is_deleted=1 and updated_date=1000 on row 3.
        _stmt.bindLong(_argIndex, time);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        database.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        try {
          // The changed-row count is returned: 0 when no row has that id. Calling it again on a
          // row already marked still counts that row, because the WHERE clause does not test
          // is_deleted.
          final Integer _result = _stmt.executeUpdateDelete();
          database.Wwwwwwwwwwwwwwwww();
          return _result;
        } finally {
          // As in updateIsUsing, this closing call and the statement release run even when the
          // update throws.
          database.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww();
          // hand the shared statement back for reuse
          if (_stmt == markDeletedStatement.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            markDeletedStatement.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.set(false);
          }
        }
      }
    });
  }
}
