/*
 * Implements NoteDao on a Room database for the note table, using soft deletion through an
 * is_deleted flag instead of removing rows. The constructor prepares an insertion adapter, an
 * update adapter and two shared soft-delete statements, all bound to the one RoomDatabase held in
 * __db. Each write method wraps its statement in its own transaction. Read methods bind a pooled
 * RoomSQLiteQuery, run it through DBUtil.query and map each cursor row to a NoteEntity by column
 * name. Blocking reads run on the caller's thread; the Maybe and Flowable variants defer the query
 * until subscription, and the Flowable search reruns it whenever the note or book table changes.
 */
package com.lorrovik.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.book.entity.BookEntity;
import com.lorrovik.data.entity.NoteEntity;
import com.lorrovik.data.entity.NoteWidthBookEntity;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each adapter and shared statement is created once in the constructor and reused by every call on
 * this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDao_Impl implements NoteDao {
  // Database that supplies the connection and transactions for every method; each adapter and
  // shared statement below is tied to it.
  private final RoomDatabase __db;

  // Inserts one whole NoteEntity row; used only by insert.
  private final EntityInsertionAdapter __insertionAdapterOfNoteEntity;

  // Rewrites every column of the row whose id matches the entity's id; used only by update.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNoteEntity;

  // Soft-deletes every live note of one book; it is acquired and released per call so its compiled
  // statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNoteUnderBook;

  // Soft-deletes a single note by id, reused the same way as the per-book statement.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public NoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The id goes through nullif, so an entity with id 0 is stored with a NULL id, which lets
    // SQLite assign one when id is the integer primary key; any other id is inserted as given. OR
    // ABORT makes a constraint violation, such as a duplicate id, fail the statement with an
    // exception.
    this.__insertionAdapterOfNoteEntity = new EntityInsertionAdapter<NoteEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `note`(`id`,`book_id`,`content`,`idea`,`position`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteEntity value) {
        // Placeholders are bound in the column order of the INSERT text, so index 1 is id and
        // index 9 is is_deleted; reordering one side without the other would put values into the
        // wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBookId());
        // The three text fields may be null and are then bound as SQL NULL; the numeric fields
        // come from primitive getters and are bound directly.
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getIdea() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIdea());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPosition());
        }
        stmt.bindLong(6, value.getCreateDate());
        stmt.bindLong(7, value.getUpdateDate());
        stmt.bindLong(8, value.getLastSyncDate());
        stmt.bindLong(9, value.getIsDeleted());
      }
    };
    // The WHERE id = ? placeholder is the tenth binding, so the row is matched by the entity's id;
    // if no row has that id, the statement changes nothing and raises no error.
    this.__updateAdapterOfNoteEntity = new EntityDeletionOrUpdateAdapter<NoteEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `note` SET `id` = ?,`book_id` = ?,`content` = ?,`idea` = ?,`position` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NoteEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBookId());
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getIdea() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIdea());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPosition());
        }
        stmt.bindLong(6, value.getCreateDate());
        stmt.bindLong(7, value.getUpdateDate());
        stmt.bindLong(8, value.getLastSyncDate());
        stmt.bindLong(9, value.getIsDeleted());
        // The id is bound twice: once as the new value of the id column and once to pick the row,
        // so the id itself is left as it was.
        stmt.bindLong(10, value.getId());
      }
    };
    // A soft delete: rows get is_deleted = 1 instead of being removed, and the is_deleted = 0
    // condition leaves already-flagged rows untouched, so repeating the call changes no rows.
    this.__preparedStmtOfDeleteAllNoteUnderBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update note set is_deleted = 1 where book_id = ? and is_deleted = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update note set is_deleted = 1 where id = ? and is_deleted = 0";
        return _query;
      }
    };
  }

  // Runs the insert inside its own transaction and returns the new row id. If binding or the
  // insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls the
  // insert back before the exception reaches the caller.
  @Override
  public Long insert(final NoteEntity noteEntity) {
    // Room's guard that throws if a suspending transaction is in progress, since this blocking
    // path cannot take part in it.
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite rowid of the new row, which is the id when id is the
      // integer primary key; the long is boxed into the Long return.
      long _result = __insertionAdapterOfNoteEntity.insertAndReturnId(noteEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the update adapter to one entity inside a transaction; handle's count of changed rows
  // is discarded, so a missing row goes unreported.
  @Override
  public void update(final NoteEntity note) {
    this.__db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfNoteEntity.handle(note);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Example: bookId 7 flags every note with book_id 7 and is_deleted 0, leaving notes of other
  // books alone. The book id is bound before the transaction opens, and the shared statement is
  // released in finally after endTransaction, so it goes back for reuse whether or not the update
  // throws.
  @Override
  public void deleteAllNoteUnderBook(final long bookId) {
    this.__db.assertNotSuspendingTransaction();
    // acquire reserves the shared compiled statement for this call; the release in finally hands
    // it back for the next one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNoteUnderBook.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllNoteUnderBook.release(_stmt);
    }
  }

  // Soft-deletes one note by id inside a transaction, with the same acquire, bind, execute and
  // release order as deleteAllNoteUnderBook.
  @Override
  public void delete(final Long id) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null id is bound as SQL NULL; id = NULL is never true in SQL, so such a call changes no
    // rows instead of throwing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Blocking read of every live note of one book, oldest created_date first; it runs on the
  // calling thread and returns an empty list, never null, when nothing matches.
  @Override
  public List<NoteEntity> getAllNotesOrderByAsc(final long bookId) {
    final String _sql = "SELECT *FROM note where is_deleted = 0 and book_id=? order by created_date asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    this.__db.assertNotSuspendingTransaction();
    // Column indexes are looked up once by name before the loop; getColumnIndexOrThrow throws if
    // the result lacks a column, which is where a schema mismatch would surface.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIdea = CursorUtil.getColumnIndexOrThrow(_cursor, "idea");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      // The list is presized to the row count, and each row becomes a fresh NoteEntity filled
      // through its setters.
      final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NoteEntity _item;
        _item = new NoteEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpBookId;
        _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final String _tmpContent;
        // getString returns null for a NULL column, so nullable text survives the round trip; the
        // long and int reads give 0 for NULL on Android's SQLite cursor.
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpIdea;
        _tmpIdea = _cursor.getString(_cursorIndexOfIdea);
        _item.setIdea(_tmpIdea);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        _item.setUpdateDate(_tmpUpdateDate);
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

  // Same as getAllNotesOrderByAsc except that the newest created_date comes first; notes with
  // equal created_date have no order fixed by the query.
  @Override
  public List<NoteEntity> getAllNotesOrderByDesc(final long bookId) {
    final String _sql = "SELECT *FROM note where is_deleted = 0 and book_id=? order by created_date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIdea = CursorUtil.getColumnIndexOrThrow(_cursor, "idea");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NoteEntity _item;
        _item = new NoteEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpBookId;
        _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final String _tmpIdea;
        _tmpIdea = _cursor.getString(_cursorIndexOfIdea);
        _item.setIdea(_tmpIdea);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        _item.setCreateDate(_tmpCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        _item.setUpdateDate(_tmpUpdateDate);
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

  // Deferred page of a book's live notes. SQLite reads limit ?,? as offset then count, so offset
  // 20 and count 10 return the 21st to 30th matching rows; a negative count means no upper limit.
  @Override
  public Maybe<List<NoteEntity>> getNotesByPagination(final long bookId, final int offset,
      final int count) {
    final String _sql = "select * from note where book_id = ? and is_deleted = 0 limit ?,?";
    // The pooled query is acquired with room for three arguments, one per placeholder, and all
    // three are bound now, at call time, while the query itself waits for subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 3;
    _statement.bindLong(_argIndex, count);
    // fromCallable runs the query on the subscribing thread at each subscription; since call
    // always returns a list, the Maybe always succeeds with a list, empty when the page lies past
    // the end, and never completes empty.
    return Maybe.fromCallable(new Callable<List<NoteEntity>>() {
      @Override
      public List<NoteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfIdea = CursorUtil.getColumnIndexOrThrow(_cursor, "idea");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NoteEntity _item;
            _item = new NoteEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _item.setBookId(_tmpBookId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item.setContent(_tmpContent);
            final String _tmpIdea;
            _tmpIdea = _cursor.getString(_cursorIndexOfIdea);
            _item.setIdea(_tmpIdea);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _item.setCreateDate(_tmpCreateDate);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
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
          // Only the cursor is closed here; the bound statement must outlive one call because the
          // same Maybe can be subscribed again.
          _cursor.close();
        }
      }

      // The pooled statement is handed back only when the callable is garbage-collected, since no
      // single run can know it is the last one.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Exact match on content among live notes. Only the first matching row is mapped, and null is
  // returned when none match; a null keyword binds NULL, and content = NULL is never true, so it
  // also returns null.
  @Override
  public NoteEntity getNoteByContent(final String keyword) {
    final String _sql = "select *from note where note.content=? and is_deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfIdea = CursorUtil.getColumnIndexOrThrow(_cursor, "idea");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final NoteEntity _result;
      // moveToFirst reads a single row even when several notes share the same content; which of
      // them comes first is not fixed by the query.
      if(_cursor.moveToFirst()) {
        _result = new NoteEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpBookId;
        _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
        _result.setBookId(_tmpBookId);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
        final String _tmpIdea;
        _tmpIdea = _cursor.getString(_cursorIndexOfIdea);
        _result.setIdea(_tmpIdea);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final long _tmpCreateDate;
        _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        _result.setCreateDate(_tmpCreateDate);
        final long _tmpUpdateDate;
        _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        _result.setUpdateDate(_tmpUpdateDate);
        final long _tmpLastSyncDate;
        _tmpLastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
        _result.setLastSyncDate(_tmpLastSyncDate);
        final int _tmpIsDeleted;
        _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        _result.setIsDeleted(_tmpIsDeleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deferred list of live notes, newest first, whose book is live and belongs to userId. The date
  // test is strict: with createDate 1000, a note created at 1000 is left out and one created at
  // 1001 is kept.
  @Override
  public Maybe<List<NoteEntity>> getRecentNotes(final long userId, final long createDate) {
    // The join is used only to filter on book columns; the select list names note columns only, so
    // the cursor columns carry the plain names, id, book_id and so on, that the mapping below
    // looks up.
    final String _sql = "select note.id,note.book_id, note.content, note.idea, note.position, note.created_date, note.updated_date, note.last_sync_date, note.is_deleted from note INNER JOIN book on note.book_id = book.id where book.is_deleted = 0 and book.user_id = ? and note.is_deleted = 0 and note.created_date > ? ORDER BY note.created_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, createDate);
    // As in getNotesByPagination, the query runs on each subscription, yields a list that may be
    // empty, and keeps the statement until the callable is collected.
    return Maybe.fromCallable(new Callable<List<NoteEntity>>() {
      @Override
      public List<NoteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfIdea = CursorUtil.getColumnIndexOrThrow(_cursor, "idea");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NoteEntity _item;
            _item = new NoteEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _item.setBookId(_tmpBookId);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item.setContent(_tmpContent);
            final String _tmpIdea;
            _tmpIdea = _cursor.getString(_cursorIndexOfIdea);
            _item.setIdea(_tmpIdea);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            _item.setCreateDate(_tmpCreateDate);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live-updating search over a user's live notes in live books: a note matches when keyword
  // appears anywhere in its content or idea, and each row pairs the note with its book.
  @Override
  public Flowable<List<NoteWidthBookEntity>> search(final long userId, final String keyword) {
    // Book columns carry the b_e_ prefix because note and book share names such as id and
    // created_date; without the aliases the name lookups below could not tell them apart. The
    // pattern '%'||?||'%' makes a substring match, so keyword tea matches green tea; % and _
    // inside keyword act as wildcards, and LIKE ignores case only for ASCII letters.
    final String _sql = "select note.id, note.book_id,note.content, note.idea, note.position, note.created_date, note.updated_date, note.last_sync_date, note.is_deleted, book.id as b_e_id, book.user_id as b_e_user_id, book.douban_id as b_e_douban_id, book.name as b_e_name, book.cover as b_e_cover, book.author as b_e_author, book.author_intro as b_e_author_intro, book.isbn as b_e_isbn, book.pub_date as b_e_pub_date, book.press as b_e_press, book.book_order as b_e_book_order, book.created_date as b_e_created_date, book.updated_date as b_e_update_date, book.last_sync_date as b_e_last_sync_date, book.is_deleted as b_e_is_deleted from note INNER JOIN book on note.book_id = book.id WHERE book.user_id = ? and book.is_deleted = 0 and note.is_deleted = 0 and (note.content like '%'|| ? ||'%' or note.idea like '%'|| ? ||'%')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // The keyword fills two placeholders, one for content and one for idea, so it is bound twice.
    // A null keyword makes both patterns NULL, and LIKE NULL never matches, so no rows come back;
    // an empty keyword yields '%%', which matches any non-null text.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 3;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // createFlowable watches both listed tables and reruns the callable after either changes,
    // emitting a fresh list each time; both are listed because the result depends on rows of each.
    return RxRoom.createFlowable(__db, false, new String[] {"note","book"}, new Callable<List<NoteWidthBookEntity>>() {
      @Override
      public List<NoteWidthBookEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfIdea = CursorUtil.getColumnIndexOrThrow(_cursor, "idea");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          // The indexes with the _1 suffix point at the aliased book columns, kept apart from the
          // note indexes of the same field names.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "b_e_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "b_e_user_id");
          final int _cursorIndexOfDoubanId = CursorUtil.getColumnIndexOrThrow(_cursor, "b_e_douban_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "b_e_name");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "b_e_cover");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "b_e_author");
          final int _cursorIndexOfAuthorIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "b_e_author_intro");
          final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "b_e_isbn");
          final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "b_e_pub_date");
          final int _cursorIndexOfPress = CursorUtil.getColumnIndexOrThrow(_cursor, "b_e_press");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "b_e_book_order");
          final int _cursorIndexOfCreateDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "b_e_created_date");
          final int _cursorIndexOfUpdateDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "b_e_update_date");
          final int _cursorIndexOfLastSyncDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "b_e_last_sync_date");
          final int _cursorIndexOfIsDeleted_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "b_e_is_deleted");
          final List<NoteWidthBookEntity> _result = new ArrayList<NoteWidthBookEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NoteWidthBookEntity _item;
            final NoteEntity _tmpNoteEntity;
            // A NoteEntity is built only if at least one note column is non-null; a row whose note
            // columns are all NULL gives a null noteEntity.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfBookId) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfIdea) && _cursor.isNull(_cursorIndexOfPosition) && _cursor.isNull(_cursorIndexOfCreateDate) && _cursor.isNull(_cursorIndexOfUpdateDate) && _cursor.isNull(_cursorIndexOfLastSyncDate) && _cursor.isNull(_cursorIndexOfIsDeleted))) {
              _tmpNoteEntity = new NoteEntity();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpNoteEntity.setId(_tmpId);
              final long _tmpBookId;
              _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
              _tmpNoteEntity.setBookId(_tmpBookId);
              final String _tmpContent;
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
              _tmpNoteEntity.setContent(_tmpContent);
              final String _tmpIdea;
              _tmpIdea = _cursor.getString(_cursorIndexOfIdea);
              _tmpNoteEntity.setIdea(_tmpIdea);
              final String _tmpPosition;
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
              _tmpNoteEntity.setPosition(_tmpPosition);
              final long _tmpCreateDate;
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
              _tmpNoteEntity.setCreateDate(_tmpCreateDate);
              final long _tmpUpdateDate;
              _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
              _tmpNoteEntity.setUpdateDate(_tmpUpdateDate);
              final long _tmpLastSyncDate;
              _tmpLastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
              _tmpNoteEntity.setLastSyncDate(_tmpLastSyncDate);
              final int _tmpIsDeleted;
              _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
              _tmpNoteEntity.setIsDeleted(_tmpIsDeleted);
            }  else  {
              _tmpNoteEntity = null;
            }
            final BookEntity _tmpBookEntity;
            // The book side follows the same rule on its aliased columns, leaving bookEntity null
            // when every tested column is NULL.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfDoubanId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfAuthor) && _cursor.isNull(_cursorIndexOfAuthorIntro) && _cursor.isNull(_cursorIndexOfIsbn) && _cursor.isNull(_cursorIndexOfPubDate) && _cursor.isNull(_cursorIndexOfPress) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfCreateDate_1) && _cursor.isNull(_cursorIndexOfLastSyncDate_1) && _cursor.isNull(_cursorIndexOfIsDeleted_1))) {
              _tmpBookEntity = new BookEntity();
              final long _tmpId_1;
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
              _tmpBookEntity.setId(_tmpId_1);
              final long _tmpUserId;
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
              _tmpBookEntity.setUserId(_tmpUserId);
              final int _tmpDoubanId;
              _tmpDoubanId = _cursor.getInt(_cursorIndexOfDoubanId);
              _tmpBookEntity.setDoubanId(_tmpDoubanId);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _tmpBookEntity.setName(_tmpName);
              final String _tmpCover;
              _tmpCover = _cursor.getString(_cursorIndexOfCover);
              _tmpBookEntity.setCover(_tmpCover);
              final String _tmpAuthor;
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
              _tmpBookEntity.setAuthor(_tmpAuthor);
              final String _tmpAuthorIntro;
              _tmpAuthorIntro = _cursor.getString(_cursorIndexOfAuthorIntro);
              _tmpBookEntity.setAuthorIntro(_tmpAuthorIntro);
              final String _tmpIsbn;
              _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
              _tmpBookEntity.setIsbn(_tmpIsbn);
              final String _tmpPubDate;
              _tmpPubDate = _cursor.getString(_cursorIndexOfPubDate);
              _tmpBookEntity.setPubDate(_tmpPubDate);
              final String _tmpPress;
              _tmpPress = _cursor.getString(_cursorIndexOfPress);
              _tmpBookEntity.setPress(_tmpPress);
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              _tmpBookEntity.setOrder(_tmpOrder);
              final long _tmpCreateDate_1;
              _tmpCreateDate_1 = _cursor.getLong(_cursorIndexOfCreateDate_1);
              _tmpBookEntity.setCreateDate(_tmpCreateDate_1);
              final long _tmpUpdateDate_1;
              _tmpUpdateDate_1 = _cursor.getLong(_cursorIndexOfUpdateDate_1);
              _tmpBookEntity.setUpdateDate(_tmpUpdateDate_1);
              final long _tmpLastSyncDate_1;
              _tmpLastSyncDate_1 = _cursor.getLong(_cursorIndexOfLastSyncDate_1);
              _tmpBookEntity.setLastSyncDate(_tmpLastSyncDate_1);
              final int _tmpIsDeleted_1;
              _tmpIsDeleted_1 = _cursor.getInt(_cursorIndexOfIsDeleted_1);
              _tmpBookEntity.setIsDeleted(_tmpIsDeleted_1);
            }  else  {
              _tmpBookEntity = null;
            }
            // The wrapper's two fields are assigned directly, not through setters, and either may
            // be null per the checks above.
            _item = new NoteWidthBookEntity();
            _item.noteEntity = _tmpNoteEntity;
            _item.bookEntity = _tmpBookEntity;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement once the callable is collected, since the callable runs
      // again after each table change and needs the bound statement until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
