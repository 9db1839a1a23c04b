/*
 * Reads and writes rows of the `tag` table in a Room database, and counts how tags link to notes
 * and books through the `tag_note`, `tag_book`, `note` and `book` tables. The constructor builds
 * four reusable statements on the one RoomDatabase: an insert adapter and an update adapter that
 * bind every TagEntity column, and two shared UPDATE statements for soft delete and reordering.
 * Writes run between beginTransaction, setTransactionSuccessful and endTransaction, so an
 * exception thrown before the success call rolls the write back. Reads bind a RoomSQLiteQuery,
 * open a cursor through Wwwwwwwwwwwww_2.O0000, copy rows into new TagEntity objects by column
 * index, and close the cursor in finally. Deletion only sets is_deleted=1, and the queries add
 * is_deleted=0 conditions so such rows drop out of their results; the methods returning Single
 * defer all database work until subscription.
 */
package app.category.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2;
import app.book.entity.TagEntity;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no mutable state of its own; all five fields are final and set once in the constructor, so
 * one instance can be shared by callers that use the same database.
 */
public final class TagDaoImpl implements TagDao {
  
/**
 * The database every statement below is compiled against and every transaction here is opened on.
 */
public final RoomDatabase __db;
  
/**
 * Built once and reused by both insert and insertSingle, so the insert SQL is defined only here.
 */
public final EntityInsertionAdapter<TagEntity> __insertionAdapterOfTagEntity;
  
/**
 * Used only by updateSingle; it writes every column of a TagEntity, keyed by its id.
 */
public final EntityDeletionOrUpdateAdapter<TagEntity> __updateAdapterOfTagEntity;
  
/**
 * A SharedSQLiteStatement hands out one compiled statement; callers must acquire it, bind,
 * execute, and release it in finally so the next caller can reuse it.
 */
public final SharedSQLiteStatement __preparedStmtOfSoftDelete;
  
/**
 * Same acquire/bind/release contract as the soft-delete statement, used only by updateTagOrder.
 */
public final SharedSQLiteStatement __preparedStmtOfUpdateTagOrder;
  
public TagDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTagEntity = new EntityInsertionAdapter<TagEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and passes any other id through unchanged, so a
        // new TagEntity left at id 0 is inserted without an explicit key, while one with id 7 is
        // inserted as id 7. OR ABORT makes a constraint conflict throw instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `tag` (`id`,`user_id`,`name`,`color`,`tag_order`,`type`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }
      @Override
      public void bind(final SupportSQLiteStatement stmt, final TagEntity value) {
        // Binding order must follow the column list in createQuery: position 1 is id (fed to
        // nullif), positions 2 to 10 are the remaining columns in declared order.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.userId);
        // name is the only reference-typed column, so it is the only one that can be bound as
        // NULL; the numeric fields are primitives and always bind a number.
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        // color, tagOrder, type and isDeleted are ints widened to long by bindLong; SQLite stores
        // them as integers either way.
        stmt.bindLong(4, value.color);
        stmt.bindLong(5, value.tagOrder);
        stmt.bindLong(6, value.type);
        stmt.bindLong(7, value.createdDate);
        stmt.bindLong(8, value.updatedDate);
        stmt.bindLong(9, value.lastSyncDate);
        stmt.bindLong(10, value.isDeleted);
      }
    };
    this.__updateAdapterOfTagEntity = new EntityDeletionOrUpdateAdapter<TagEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites all ten columns, including id itself, and the row is found by the
        // WHERE id placeholder at position 11.
        return "UPDATE OR ABORT `tag` SET `id` = ?,`user_id` = ?,`name` = ?,`color` = ?,`tag_order` = ?,`type` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?";
      }
      @Override
      public void bind(final SupportSQLiteStatement stmt, final TagEntity value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.userId);
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
        stmt.bindLong(4, value.color);
        stmt.bindLong(5, value.tagOrder);
        stmt.bindLong(6, value.type);
        stmt.bindLong(7, value.createdDate);
        stmt.bindLong(8, value.updatedDate);
        stmt.bindLong(9, value.lastSyncDate);
        stmt.bindLong(10, value.isDeleted);
        // Position 11 gets the same id as position 1, so the row's id is rewritten with its own
        // value and the target row is the one whose id equals value.id; if no such row exists,
        // nothing is updated and the adapter reports 0 rows.
        stmt.bindLong(11, value.id);
      }
    };
    this.__preparedStmtOfSoftDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A soft delete: the row stays in the table with is_deleted=1 and a fresh updated_date,
        // and the is_deleted=0 filters in the queries then hide it.
        final String _query = "update tag set updated_date=?, is_deleted=1 where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTagOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are, in order, updated_date, tag_order and id; updateTagOrder binds time,
        // order and id at positions 1, 2 and 3 to match.
        final String _query = "update tag set updated_date=?, tag_order =? where id =?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final TagEntity tag) {
    // Room's guard against running this blocking call inside a suspending transaction; it comes
    // before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the row id SQLite assigned or was given. If the INSERT OR ABORT
      // fails it throws, setTransactionSuccessful is skipped, and endTransaction in finally rolls
      // the insert back.
      final long _result = __insertionAdapterOfTagEntity.insertAndReturnId(tag);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTagOrder(final long id, final int order, final long time) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released in the finally block below, so the shared statement is
    // handed back even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTagOrder.acquire();
    int _argIndex = 1;
    // Argument order is fixed by the SQL: time goes to updated_date, order to tag_order, id to the
    // WHERE clause.
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, order);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The affected-row count is discarded; an id that matches no row changes nothing and raises
      // no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction, so the statement is returned only once the
      // transaction is closed, whether it committed or rolled back.
      __preparedStmtOfUpdateTagOrder.release(_stmt);
    }
  }

  @Override
  public Single<List<TagEntity>> getTagsByUserAndTypeSingle(final long userId, final int typeTag) {
    // Only live tags of one user and one type, sorted by tag_order from smallest to largest, so
    // callers receive them in display order.
    final String _sql = "select * from tag where user_id =? and type=? and is_deleted=0 order by tag_order asc";
    // The arguments are bound here, when the method is called, not when the Single is subscribed;
    // later changes to the caller's variables cannot affect the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, typeTag);
    // Nothing touches the database until subscription; each subscription runs the same bound query
    // again and opens a fresh cursor.
    return Single.fromCallable(new Callable<List<TagEntity>>() {
      @Override
      public List<TagEntity> call() {
        final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run and reused for every row, which
          // keeps the row loop to plain index reads.
          final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
          final int _cursorIndexOfUserId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "user_id");
          final int _cursorIndexOfName = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "name");
          final int _cursorIndexOfColor = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "color");
          final int _cursorIndexOfTagOrder = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "tag_order");
          final int _cursorIndexOfType = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "type");
          final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
          final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
          final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
          // The list is sized to the row count; with no matching rows the result is an empty list,
          // never null.
          final List<TagEntity> _result = new ArrayList<TagEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TagEntity _item;
            _item = new TagEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.userId = _tmpUserId;
            final String _tmpName;
            // A NULL name column stays null on the entity rather than being read as a string.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.name = _tmpName;
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            _item.color = _tmpColor;
            final int _tmpTagOrder;
            _tmpTagOrder = _cursor.getInt(_cursorIndexOfTagOrder);
            _item.tagOrder = _tmpTagOrder;
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.type = _tmpType;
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
          // The cursor is closed after every run, including one that throws midway through the row
          // loop.
          _cursor.close();
        }
      }

      // The bound query is released only when the callable is finalized by the garbage collector,
      // not after each run, so repeated subscriptions can keep reusing it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<TagEntity> getTagsByUserAndType(final long userId, final int typeTag) {
    final String _sql = "select * from tag where user_id =? and type=? and is_deleted=0 order by tag_order asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, typeTag);
    __db.assertNotSuspendingTransaction();
    // The blocking variant of getTagsByUserAndTypeSingle: same SQL and mapping, but it runs on the
    // calling thread right away.
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
      final int _cursorIndexOfUserId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "user_id");
      final int _cursorIndexOfName = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "name");
      final int _cursorIndexOfColor = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "color");
      final int _cursorIndexOfTagOrder = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "tag_order");
      final int _cursorIndexOfType = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "type");
      final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
      // An empty cursor yields an empty list, not null.
      final List<TagEntity> _result = new ArrayList<TagEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TagEntity _item;
        _item = new TagEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.color = _cursor.getInt(_cursorIndexOfColor);
        _item.tagOrder = _cursor.getInt(_cursorIndexOfTagOrder);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        _item.updatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        _item.lastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
        _item.isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released; both happen even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TagEntity> getTagsByNoteId(final long id) {
    // Both the tag row and the link row must be live. Each live tag_note row for the note
    // contributes one tag row, and no ordering is applied.
    final String _sql = "select tag.* from tag join tag_note on tag.id = tag_note.tag_id where tag_note.note_id=? and tag.is_deleted=0 and tag_note.is_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
      final int _cursorIndexOfUserId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "user_id");
      final int _cursorIndexOfName = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "name");
      final int _cursorIndexOfColor = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "color");
      final int _cursorIndexOfTagOrder = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "tag_order");
      final int _cursorIndexOfType = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "type");
      final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
      final List<TagEntity> _result = new ArrayList<TagEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TagEntity _item;
        _item = new TagEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.color = _cursor.getInt(_cursorIndexOfColor);
        _item.tagOrder = _cursor.getInt(_cursorIndexOfTagOrder);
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
      _statement.release();
    }
  }

  @Override
  public Single<TagEntity> getTagByIdSingle(final long id) {
    // Looks up one live tag by id; a soft-deleted tag with that id is treated as absent.
    final String _sql = "select * from tag where id=? and is_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Single.fromCallable(new Callable<TagEntity>() {
      @Override
      public TagEntity call() {
        final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
          final int _cursorIndexOfUserId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "user_id");
          final int _cursorIndexOfName = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "name");
          final int _cursorIndexOfColor = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "color");
          final int _cursorIndexOfTagOrder = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "tag_order");
          final int _cursorIndexOfType = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "type");
          final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
          final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
          final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
          final TagEntity _result;
          // Only the first row is read; with id as the match there is at most one in practice, and
          // with none the callable returns null.
          if(_cursor.moveToFirst()) {
            _result = new TagEntity();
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
            final int _tmpColor;
            _tmpColor = _cursor.getInt(_cursorIndexOfColor);
            _result.color = _tmpColor;
            final int _tmpTagOrder;
            _tmpTagOrder = _cursor.getInt(_cursorIndexOfTagOrder);
            _result.tagOrder = _tmpTagOrder;
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.type = _tmpType;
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
            // A null return from the callable is not emitted as a value: RxJava's fromCallable
            // signals it to the subscriber as an error, so callers must handle that case as "tag
            // missing or deleted".
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The blocking variant of getTagByIdSingle, executed immediately on the calling thread.
   */
  @Override
  public TagEntity getTagById(final long id) {
    final String _sql = "select * from tag where id=? and is_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
      final int _cursorIndexOfUserId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "user_id");
      final int _cursorIndexOfName = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "name");
      final int _cursorIndexOfColor = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "color");
      final int _cursorIndexOfTagOrder = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "tag_order");
      final int _cursorIndexOfType = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "type");
      final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
      final TagEntity _result;
      // No matching live row means the caller receives null rather than an entity.
      if(_cursor.moveToFirst()) {
        _result = new TagEntity();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        _result.color = _cursor.getInt(_cursorIndexOfColor);
        _result.tagOrder = _cursor.getInt(_cursorIndexOfTagOrder);
        _result.type = _cursor.getInt(_cursorIndexOfType);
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

  @Override
  public TagEntity getTagByNameAndType(final String name, final int type) {
    // limit 0,1 means skip 0 rows and return at most 1. The query has no ORDER BY, so when several
    // live tags share a name and type, which one comes back is not fixed by this SQL.
    final String _sql = "select * from tag where name=? and type=? and is_deleted=0 limit 0,1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null name is bound as SQL NULL, and name=NULL is never true in SQLite, so a null name
    // always ends with a null result.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
      final int _cursorIndexOfUserId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "user_id");
      final int _cursorIndexOfName = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "name");
      final int _cursorIndexOfColor = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "color");
      final int _cursorIndexOfTagOrder = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "tag_order");
      final int _cursorIndexOfType = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "type");
      final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
      final TagEntity _result;
      // The same mapping as getTagById; only the first row is read and no row yields null.
      if(_cursor.moveToFirst()) {
        _result = new TagEntity();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        _result.color = _cursor.getInt(_cursorIndexOfColor);
        _result.tagOrder = _cursor.getInt(_cursorIndexOfTagOrder);
        _result.type = _cursor.getInt(_cursorIndexOfType);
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

  @Override
  public Single<Long> insertSingle(final TagEntity tag) {
    // The deferred form of insert; the transaction is opened on whichever thread subscribes, and
    // each subscription inserts the tag again.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() {
        __db.beginTransaction();
        try {
          // As in insert, a thrown conflict skips setTransactionSuccessful and endTransaction
          // rolls back.
          final long _result = __insertionAdapterOfTagEntity.insertAndReturnId(tag);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateSingle(final TagEntity tag) {
    // Deferred until subscription; the emitted Integer is the number of rows the update changed.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() {
        __db.beginTransaction();
        try {
          // handle returns the affected-row count for this one entity: 1 when a row with tag.id
          // exists, 0 when none does, and the sum is emitted unchanged.
          int _total = 0;
          _total +=__updateAdapterOfTagEntity.handle(tag);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<TagEntity> getTagsByBookId(final long bookId) {
    // Walks book to note to tag_note to tag. DISTINCT is needed because a tag linked to three live
    // notes of the same book would otherwise come back three times; with it, the tag appears once.
    final String _sql = "select DISTINCT `tag`.*  from book join note on book.id = note.book_id join tag_note on note.id = tag_note.note_id join tag on tag_note.tag_id = tag.id where book.id =? and note.is_deleted=0 and tag_note.is_deleted=0 and book.is_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
      final int _cursorIndexOfUserId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "user_id");
      final int _cursorIndexOfName = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "name");
      final int _cursorIndexOfColor = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "color");
      final int _cursorIndexOfTagOrder = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "tag_order");
      final int _cursorIndexOfType = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "type");
      final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
      // Mapping matches getTagsByUserAndType; a book with no live tagged notes yields an empty
      // list.
      final List<TagEntity> _result = new ArrayList<TagEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TagEntity _item;
        _item = new TagEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        _item.color = _cursor.getInt(_cursorIndexOfColor);
        _item.tagOrder = _cursor.getInt(_cursorIndexOfTagOrder);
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
      _statement.release();
    }
  }

  @Override
  public Integer countByNameAndType(final String name, final int type) {
    // count(*) always returns exactly one row, so the result is 0 rather than null when no live
    // tag matches.
    final String _sql = "select count(*) from tag where name=? and type=? and is_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in getTagByNameAndType, a null name is bound as NULL and can match no row, so the count
    // is then 0.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
    try {
      final Integer _result;
      // The count sits in column 0 of the single result row, read as an int.
      if(_cursor.moveToFirst()) {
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

  @Override
  public Integer countByBookAndTag(final long bookId, final long tagId) {
    // Counts live tag_note links from live notes of the book to the tag. For example, two live
    // notes of book 5 each linked once to tag 9 give 2.
    final String _sql = "select count(*) from book join note on book.id = note.book_id join tag_note on note.id = tag_note.note_id where book.id =? and tag_note.tag_id =? and note.is_deleted=0 and tag_note.is_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, tagId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public void softDelete(final long tagId, final long time) {
    __db.assertNotSuspendingTransaction();
    // Same acquire/bind/release contract as updateTagOrder; the statement is returned in finally
    // even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDelete.acquire();
    int _argIndex = 1;
    // time goes to updated_date and tagId to the WHERE clause, matching the placeholder order in
    // the soft-delete SQL.
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, tagId);
    __db.beginTransaction();
    try {
      // Marks the row deleted without removing it; a tagId that matches nothing changes no row.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSoftDelete.release(_stmt);
    }
  }

  @Override
  public Integer countTagBooksBetween(final long tagId, final long startTime, final long endTime) {
    // Both bounds are inclusive: with startTime 100 and endTime 200, links created at exactly 100
    // or exactly 200 are counted. If startTime is greater than endTime, the count is 0.
    final String _sql = "select count(*) from tag_book where tag_id=? and  is_deleted=0 and created_date>=? and created_date<=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tagId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public Integer countNotesBetween(final long tagId, final long startTime, final long endTime) {
    // The time window is checked against the note's created_date, not the tag_note row's, and both
    // the link and the note must be live; bounds are inclusive as in countTagBooksBetween.
    final String _sql = "select count(*) from tag_note join note on tag_note.note_id = note.id where tag_note.tag_id=? and tag_note.is_deleted=0 and note.is_deleted=0 and note.created_date>=? and note.created_date<=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tagId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public Integer countTagBooks(final long tagId) {
    // Counts every live tag_book link for the tag, with no time limit; 0 when there are none.
    final String _sql = "select count(*) from tag_book where tag_id=? and is_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tagId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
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

  @Override
  public Integer countTagNotes(final long tagId) {
    // Counts live tag_note rows for the tag without checking whether the linked notes themselves
    // are deleted, unlike countNotesBetween, which also requires the note to be live.
    final String _sql = "select count(*) from tag_note where tag_id=? and is_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tagId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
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
}
