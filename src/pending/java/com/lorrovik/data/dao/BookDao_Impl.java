/*
 * Reads and writes rows of the `book` table for a Room database, converting each row to and from
 * BookEntity. The SQL for writes is set once in the constructor. Two entity adapters handle
 * full-row insert and update, and five shared statements handle single-column changes and soft
 * deletes. Each read takes a pooled query, binds its arguments, walks the cursor and copies every
 * selected column into a new BookEntity. Rows are never removed: a delete sets is_deleted to 1,
 * and every query and single-column update matches only rows whose is_deleted is 0. Methods
 * returning Completable or Maybe do their database work only when subscribed; the others block the
 * caller.
 */
package com.lorrovik.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.book.entity.BookEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements BookDao over one RoomDatabase. The adapter fields are declared without type
 * arguments, which is what the unchecked suppression covers. All writes run in their own
 * transaction, and all reads copy rows into fresh entities, so no entity is shared between calls.
 */
@SuppressWarnings("unchecked")
public final class BookDao_Impl implements BookDao {
  /**
   * Owns every statement below; each write begins and ends its own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Reused by every insert call; its SQL and column binding are fixed in the constructor.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBookEntity;

  /**
   * Writes all seventeen columns and matches on the entity's id, which it binds a second time for
   * the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBookEntity;

  /**
   * Each SharedSQLiteStatement keeps one compiled statement that callers acquire, bind and
   * release. A caller arriving while it is held gets a separate statement, so concurrent calls do
   * not overwrite each other's arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBookOrder;

  /**
   * Soft delete of one book: flips is_deleted from 0 to 1 rather than removing the row.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBook;

  /**
   * Soft delete of every live book that a live group_book row links to the given group.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBooksContainedInGroup;

  /**
   * Changes book_mark only when both the book id and the owner's user_id match.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateBookMark;

  /**
   * Same matching rule as the bookmark statement, with read_done_date as the value.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadDoneDate;

  /**
   * Only the SQL text and binding rules are fixed here; each statement is compiled when it is
   * first acquired or used.
   */
  public BookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookEntity = new EntityInsertionAdapter<BookEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint clash throw and undo this statement instead of
        // replacing the existing row. nullif(?, 0) turns a bound id of 0 into NULL, so an entity
        // whose id is 0 is not stored with the literal key 0.
        return "INSERT OR ABORT INTO `book`(`id`,`user_id`,`douban_id`,`name`,`cover`,`author`,`author_intro`,`isbn`,`pub_date`,`press`,`book_mark`,`book_order`,`read_done_date`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getDoubanId());
        // Each text column takes an explicit bindNull branch, because bindString does not accept a
        // null value.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getCover() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCover());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthor());
        }
        if (value.getAuthorIntro() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAuthorIntro());
        }
        if (value.getIsbn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIsbn());
        }
        if (value.getPubDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPubDate());
        }
        if (value.getPress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPress());
        }
        if (value.getBookMark() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBookMark());
        }
        // The last six values bind as integers with no null branch. If a getter returns a boxed
        // null, unboxing throws before the statement runs.
        stmt.bindLong(12, value.getOrder());
        stmt.bindLong(13, value.getReadDoneDate());
        stmt.bindLong(14, value.getCreateDate());
        stmt.bindLong(15, value.getUpdateDate());
        stmt.bindLong(16, value.getLastSyncDate());
        stmt.bindLong(17, value.getIsDeleted());
      }
    };
    this.__updateAdapterOfBookEntity = new EntityDeletionOrUpdateAdapter<BookEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is both written, at index 1, and matched, at index 18, so the row carrying the
        // entity's id is overwritten in place. If no row has that id, nothing changes and no error
        // is raised.
        return "UPDATE OR ABORT `book` SET `id` = ?,`user_id` = ?,`douban_id` = ?,`name` = ?,`cover` = ?,`author` = ?,`author_intro` = ?,`isbn` = ?,`pub_date` = ?,`press` = ?,`book_mark` = ?,`book_order` = ?,`read_done_date` = ?,`created_date` = ?,`updated_date` = ?,`last_sync_date` = ?,`is_deleted` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookEntity value) {
        // Indexes 1 to 17 mirror the insert binding exactly; only index 18 is extra.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUserId());
        stmt.bindLong(3, value.getDoubanId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getCover() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCover());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthor());
        }
        if (value.getAuthorIntro() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAuthorIntro());
        }
        if (value.getIsbn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIsbn());
        }
        if (value.getPubDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPubDate());
        }
        if (value.getPress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPress());
        }
        if (value.getBookMark() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBookMark());
        }
        stmt.bindLong(12, value.getOrder());
        stmt.bindLong(13, value.getReadDoneDate());
        stmt.bindLong(14, value.getCreateDate());
        stmt.bindLong(15, value.getUpdateDate());
        stmt.bindLong(16, value.getLastSyncDate());
        stmt.bindLong(17, value.getIsDeleted());
        // Same value as index 1, so the update targets the row whose id the entity already holds.
        stmt.bindLong(18, value.getId());
      }
    };
    this.__preparedStmtOfUpdateBookOrder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only live rows can be reordered; a soft-deleted book keeps its old book_order.
        final String _query = "update book set book_order = ? where id = ? and is_deleted = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The is_deleted = 0 guard means a repeated delete of the same id changes no rows.
        final String _query = "update book set is_deleted = 1 where id= ? and is_deleted = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBooksContainedInGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery gathers book ids from the group's live link rows, and the link rows
        // themselves are left unchanged. A book that is also linked to other groups is still
        // soft-deleted, because the flag sits on the book row.
        final String _query = "update book set is_deleted=1 where id in (select book_id from group_book where group_id = ? and is_deleted = 0) and is_deleted = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBookMark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matching on user_id as well means a book id owned by another user changes nothing.
        final String _query = "update book set book_mark = ? where id = ? and user_id =? and is_deleted = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadDoneDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The trailing space in the SQL has no effect on the statement.
        final String _query = "update book set read_done_date = ? where id=? and user_id =? and is_deleted = 0 ";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final BookEntity bookEntity) {
    // Room's check against running this blocking call while a suspending transaction holds the
    // database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBookEntity.insertAndReturnId(bookEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path; without a prior setTransactionSuccessful, it rolls the transaction
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public Completable update(final BookEntity bookEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of changed rows, and that count is dropped, so updating a
          // missing id still completes normally.
          __updateAdapterOfBookEntity.handle(bookEntity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        // Completable.fromCallable ignores the returned value, so null only marks completion.
        return null;
      }
    });
  }

  @Override
  public void updateBookOrder(final Long id, final int order) {
    __db.assertNotSuspendingTransaction();
    // Binding happens before the transaction opens, and release sits in finally after
    // endTransaction, so the shared statement goes back even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookOrder.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, order);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The changed-row count is dropped, so a caller cannot tell a missing or already deleted id
      // from a success.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBookOrder.release(_stmt);
    }
  }

  @Override
  public void deleteBook(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBook.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteBook.release(_stmt);
    }
  }

  @Override
  public void deleteAllBooksContainedInGroup(final long groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBooksContainedInGroup.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, groupId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBooksContainedInGroup.release(_stmt);
    }
  }

  @Override
  public Completable updateBookMark(final long userId, final long bookId, final String bookMark) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookMark.acquire();
        int _argIndex = 1;
        if (bookMark == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bookMark);
        }
        _argIndex = 2;
        // Placeholder order in the SQL is value, book id, user id, which is not the parameter
        // order (userId, bookId). Both ids are long, so swapping them would still compile.
        _stmt.bindLong(_argIndex, bookId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBookMark.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Completable updateReadDoneDate(final long userId, final long bookId,
      final long readDoneDate) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadDoneDate.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, readDoneDate);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, bookId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateReadDoneDate.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public BookEntity getBookByName(final String name) {
    final String _sql = "select *from book where book.name = ? and is_deleted = 0";
    // Takes a pooled query sized for one argument; it must be released in the finally below so the
    // pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column index is looked up by name once, before any row is read. getColumnIndexOrThrow
      // makes the whole call fail if the result lacks any of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDoubanId = CursorUtil.getColumnIndexOrThrow(_cursor, "douban_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "author_intro");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_date");
      final int _cursorIndexOfPress = CursorUtil.getColumnIndexOrThrow(_cursor, "press");
      final int _cursorIndexOfBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "book_mark");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "book_order");
      final int _cursorIndexOfReadDoneDate = CursorUtil.getColumnIndexOrThrow(_cursor, "read_done_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final BookEntity _result;
      // moveToFirst returns false on an empty result, which is how a miss becomes a null return.
      if(_cursor.moveToFirst()) {
        _result = new BookEntity();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        // This column, book_order and is_deleted are read with getInt; ids and dates use getLong,
        // and text columns use getString, which returns null for SQL NULL.
        _result.setDoubanId(_cursor.getInt(_cursorIndexOfDoubanId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setCover(_cursor.getString(_cursorIndexOfCover));
        _result.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
        _result.setAuthorIntro(_cursor.getString(_cursorIndexOfAuthorIntro));
        _result.setIsbn(_cursor.getString(_cursorIndexOfIsbn));
        _result.setPubDate(_cursor.getString(_cursorIndexOfPubDate));
        _result.setPress(_cursor.getString(_cursorIndexOfPress));
        _result.setBookMark(_cursor.getString(_cursorIndexOfBookMark));
        _result.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        _result.setReadDoneDate(_cursor.getLong(_cursorIndexOfReadDoneDate));
        _result.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
        _result.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
        _result.setLastSyncDate(_cursor.getLong(_cursorIndexOfLastSyncDate));
        _result.setIsDeleted(_cursor.getInt(_cursorIndexOfIsDeleted));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including a missing-column exception, so neither the cursor nor the
      // pooled query is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<BookEntity> getBookById(final long id) {
    final String _sql = "select *from book where book.id = ? and is_deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<BookEntity>() {
      @Override
      public BookEntity call() throws Exception {
        // Unlike the blocking lookups, this deferred path makes no suspending-transaction check
        // before querying.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDoubanId = CursorUtil.getColumnIndexOrThrow(_cursor, "douban_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfAuthorIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "author_intro");
          final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
          final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_date");
          final int _cursorIndexOfPress = CursorUtil.getColumnIndexOrThrow(_cursor, "press");
          final int _cursorIndexOfBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "book_mark");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "book_order");
          final int _cursorIndexOfReadDoneDate = CursorUtil.getColumnIndexOrThrow(_cursor, "read_done_date");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final BookEntity _result;
          if(_cursor.moveToFirst()) {
            _result = new BookEntity();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            _result.setDoubanId(_cursor.getInt(_cursorIndexOfDoubanId));
            _result.setName(_cursor.getString(_cursorIndexOfName));
            _result.setCover(_cursor.getString(_cursorIndexOfCover));
            _result.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
            _result.setAuthorIntro(_cursor.getString(_cursorIndexOfAuthorIntro));
            _result.setIsbn(_cursor.getString(_cursorIndexOfIsbn));
            _result.setPubDate(_cursor.getString(_cursorIndexOfPubDate));
            _result.setPress(_cursor.getString(_cursorIndexOfPress));
            _result.setBookMark(_cursor.getString(_cursorIndexOfBookMark));
            _result.setOrder(_cursor.getInt(_cursorIndexOfOrder));
            _result.setReadDoneDate(_cursor.getLong(_cursorIndexOfReadDoneDate));
            _result.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
            _result.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
            _result.setLastSyncDate(_cursor.getLong(_cursorIndexOfLastSyncDate));
            _result.setIsDeleted(_cursor.getInt(_cursorIndexOfIsDeleted));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the bound query stays held for later
          // subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public BookEntity getBookByIdSync(final long id) {
    final String _sql = "select *from book where book.id = ? and is_deleted = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDoubanId = CursorUtil.getColumnIndexOrThrow(_cursor, "douban_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "author_intro");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_date");
      final int _cursorIndexOfPress = CursorUtil.getColumnIndexOrThrow(_cursor, "press");
      final int _cursorIndexOfBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "book_mark");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "book_order");
      final int _cursorIndexOfReadDoneDate = CursorUtil.getColumnIndexOrThrow(_cursor, "read_done_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final BookEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new BookEntity();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _result.setDoubanId(_cursor.getInt(_cursorIndexOfDoubanId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setCover(_cursor.getString(_cursorIndexOfCover));
        _result.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
        _result.setAuthorIntro(_cursor.getString(_cursorIndexOfAuthorIntro));
        _result.setIsbn(_cursor.getString(_cursorIndexOfIsbn));
        _result.setPubDate(_cursor.getString(_cursorIndexOfPubDate));
        _result.setPress(_cursor.getString(_cursorIndexOfPress));
        _result.setBookMark(_cursor.getString(_cursorIndexOfBookMark));
        _result.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        _result.setReadDoneDate(_cursor.getLong(_cursorIndexOfReadDoneDate));
        _result.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
        _result.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
        _result.setLastSyncDate(_cursor.getLong(_cursorIndexOfLastSyncDate));
        _result.setIsDeleted(_cursor.getInt(_cursorIndexOfIsDeleted));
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
  public List<BookEntity> getAllBooks() {
    final String _sql = "select *from book where is_deleted = 0";
    // The query has no placeholders, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDoubanId = CursorUtil.getColumnIndexOrThrow(_cursor, "douban_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "author_intro");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_date");
      final int _cursorIndexOfPress = CursorUtil.getColumnIndexOrThrow(_cursor, "press");
      final int _cursorIndexOfBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "book_mark");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "book_order");
      final int _cursorIndexOfReadDoneDate = CursorUtil.getColumnIndexOrThrow(_cursor, "read_done_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      // Sized from getCount so the list does not grow while it fills. The cursor starts before the
      // first row, so moveToNext visits every row, including the first.
      final List<BookEntity> _result = new ArrayList<BookEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookEntity _item;
        _item = new BookEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _item.setDoubanId(_cursor.getInt(_cursorIndexOfDoubanId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setCover(_cursor.getString(_cursorIndexOfCover));
        _item.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
        _item.setAuthorIntro(_cursor.getString(_cursorIndexOfAuthorIntro));
        _item.setIsbn(_cursor.getString(_cursorIndexOfIsbn));
        _item.setPubDate(_cursor.getString(_cursorIndexOfPubDate));
        _item.setPress(_cursor.getString(_cursorIndexOfPress));
        _item.setBookMark(_cursor.getString(_cursorIndexOfBookMark));
        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        _item.setReadDoneDate(_cursor.getLong(_cursorIndexOfReadDoneDate));
        _item.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
        _item.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
        _item.setLastSyncDate(_cursor.getLong(_cursorIndexOfLastSyncDate));
        _item.setIsDeleted(_cursor.getInt(_cursorIndexOfIsDeleted));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookEntity> getNotInGroupBooks(final Long userId) {
    // `group` is quoted because GROUP is an SQL keyword. A group with no link rows survives the
    // left join with NULL link columns, but group_book.is_deleted = 0 drops those rows. That keeps
    // NULL out of the NOT IN list, where one NULL would make the test exclude every book.
    final String _sql = "select *from book where book.is_deleted = 0 and book.id not in(select group_book.book_id from `group` left join group_book on `group`.id = group_book.group_id where `group`.user_id = ? and `group`.is_deleted = 0 and group_book.is_deleted = 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDoubanId = CursorUtil.getColumnIndexOrThrow(_cursor, "douban_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "author_intro");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_date");
      final int _cursorIndexOfPress = CursorUtil.getColumnIndexOrThrow(_cursor, "press");
      final int _cursorIndexOfBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "book_mark");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "book_order");
      final int _cursorIndexOfReadDoneDate = CursorUtil.getColumnIndexOrThrow(_cursor, "read_done_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      // Each row becomes a new entity in cursor order; an empty result yields an empty list.
      final List<BookEntity> _result = new ArrayList<BookEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookEntity _item;
        _item = new BookEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _item.setDoubanId(_cursor.getInt(_cursorIndexOfDoubanId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setCover(_cursor.getString(_cursorIndexOfCover));
        _item.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
        _item.setAuthorIntro(_cursor.getString(_cursorIndexOfAuthorIntro));
        _item.setIsbn(_cursor.getString(_cursorIndexOfIsbn));
        _item.setPubDate(_cursor.getString(_cursorIndexOfPubDate));
        _item.setPress(_cursor.getString(_cursorIndexOfPress));
        _item.setBookMark(_cursor.getString(_cursorIndexOfBookMark));
        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        _item.setReadDoneDate(_cursor.getLong(_cursorIndexOfReadDoneDate));
        _item.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
        _item.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
        _item.setLastSyncDate(_cursor.getLong(_cursorIndexOfLastSyncDate));
        _item.setIsDeleted(_cursor.getInt(_cursorIndexOfIsDeleted));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<List<BookEntity>> getGroupContainBooks(final Long groupId) {
    // The select list names sixteen columns and omits book_mark, so book_mark is never set from
    // the row and keeps whatever a new BookEntity starts with.
    final String _sql = "select book.id, book.user_id, book.name,book.author_intro, book.douban_id,book.cover, book.author, book.isbn, book.press, book.created_date,book.pub_date,book.book_order, book.updated_date,book.last_sync_date,book.is_deleted, book.read_done_date from group_book  left join book on group_book.book_id = book.id where group_book.group_id = ? and group_book.is_deleted = 0 and book.is_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null groupId binds NULL, which no group_id equals, so the list comes back empty.
      _statement.bindLong(_argIndex, groupId);
    }
    return Maybe.fromCallable(new Callable<List<BookEntity>>() {
      @Override
      public List<BookEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes follow the explicit select list, where book.id comes back under the column
          // name id. book_mark is not looked up, because getColumnIndexOrThrow would throw for a
          // column absent from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAuthorIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "author_intro");
          final int _cursorIndexOfDoubanId = CursorUtil.getColumnIndexOrThrow(_cursor, "douban_id");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
          final int _cursorIndexOfPress = CursorUtil.getColumnIndexOrThrow(_cursor, "press");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_date");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "book_order");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfReadDoneDate = CursorUtil.getColumnIndexOrThrow(_cursor, "read_done_date");
          final List<BookEntity> _result = new ArrayList<BookEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookEntity _item;
            _item = new BookEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setAuthorIntro(_cursor.getString(_cursorIndexOfAuthorIntro));
            _item.setDoubanId(_cursor.getInt(_cursorIndexOfDoubanId));
            _item.setCover(_cursor.getString(_cursorIndexOfCover));
            _item.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
            _item.setIsbn(_cursor.getString(_cursorIndexOfIsbn));
            _item.setPress(_cursor.getString(_cursorIndexOfPress));
            _item.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
            _item.setPubDate(_cursor.getString(_cursorIndexOfPubDate));
            _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
            _item.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
            _item.setLastSyncDate(_cursor.getLong(_cursorIndexOfLastSyncDate));
            _item.setIsDeleted(_cursor.getInt(_cursorIndexOfIsDeleted));
            _item.setReadDoneDate(_cursor.getLong(_cursorIndexOfReadDoneDate));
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

  @Override
  public List<BookEntity> queryBooks(final long userId, final String keyword) {
    final String _sql = "select *from book where user_id=? and is_deleted = 0 and (name like '%' || ? || '%' or author  like '%' || ? || '%' or press  like '%' || ? || '%')";
    // Four placeholders: the user id, then one copy of the keyword for each of the three LIKE
    // tests.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // The same null check repeats for each of the three keyword slots, so all three always get the
    // same value.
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
    _argIndex = 4;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDoubanId = CursorUtil.getColumnIndexOrThrow(_cursor, "douban_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "author_intro");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_date");
      final int _cursorIndexOfPress = CursorUtil.getColumnIndexOrThrow(_cursor, "press");
      final int _cursorIndexOfBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "book_mark");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "book_order");
      final int _cursorIndexOfReadDoneDate = CursorUtil.getColumnIndexOrThrow(_cursor, "read_done_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final List<BookEntity> _result = new ArrayList<BookEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookEntity _item;
        _item = new BookEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _item.setDoubanId(_cursor.getInt(_cursorIndexOfDoubanId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setCover(_cursor.getString(_cursorIndexOfCover));
        _item.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
        _item.setAuthorIntro(_cursor.getString(_cursorIndexOfAuthorIntro));
        _item.setIsbn(_cursor.getString(_cursorIndexOfIsbn));
        _item.setPubDate(_cursor.getString(_cursorIndexOfPubDate));
        _item.setPress(_cursor.getString(_cursorIndexOfPress));
        _item.setBookMark(_cursor.getString(_cursorIndexOfBookMark));
        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        _item.setReadDoneDate(_cursor.getLong(_cursorIndexOfReadDoneDate));
        _item.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
        _item.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
        _item.setLastSyncDate(_cursor.getLong(_cursorIndexOfLastSyncDate));
        _item.setIsDeleted(_cursor.getInt(_cursorIndexOfIsDeleted));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BookEntity> getBooksByUserId(final long userId) {
    // Filters only on is_deleted and user_id, so every other column, including read_done_date,
    // plays no part in the selection.
    final String _sql = "select *from book where is_deleted = 0 and user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDoubanId = CursorUtil.getColumnIndexOrThrow(_cursor, "douban_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAuthorIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "author_intro");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_date");
      final int _cursorIndexOfPress = CursorUtil.getColumnIndexOrThrow(_cursor, "press");
      final int _cursorIndexOfBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "book_mark");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "book_order");
      final int _cursorIndexOfReadDoneDate = CursorUtil.getColumnIndexOrThrow(_cursor, "read_done_date");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
      final List<BookEntity> _result = new ArrayList<BookEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BookEntity _item;
        _item = new BookEntity();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _item.setDoubanId(_cursor.getInt(_cursorIndexOfDoubanId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setCover(_cursor.getString(_cursorIndexOfCover));
        _item.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
        _item.setAuthorIntro(_cursor.getString(_cursorIndexOfAuthorIntro));
        _item.setIsbn(_cursor.getString(_cursorIndexOfIsbn));
        _item.setPubDate(_cursor.getString(_cursorIndexOfPubDate));
        _item.setPress(_cursor.getString(_cursorIndexOfPress));
        _item.setBookMark(_cursor.getString(_cursorIndexOfBookMark));
        _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        _item.setReadDoneDate(_cursor.getLong(_cursorIndexOfReadDoneDate));
        _item.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
        _item.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
        _item.setLastSyncDate(_cursor.getLong(_cursorIndexOfLastSyncDate));
        _item.setIsDeleted(_cursor.getInt(_cursorIndexOfIsDeleted));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Maybe<List<BookEntity>> getRecentBooks(final long userId, final long createdDate) {
    final String _sql = "select *from book where user_id = ? and created_date >= ? and is_deleted = 0 ORDER BY created_date DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, createdDate);
    return Maybe.fromCallable(new Callable<List<BookEntity>>() {
      @Override
      public List<BookEntity> call() throws Exception {
        // Runs on each subscription with the arguments bound when getRecentBooks was called, so a
        // later subscription still uses the original createdDate.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDoubanId = CursorUtil.getColumnIndexOrThrow(_cursor, "douban_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfAuthorIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "author_intro");
          final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
          final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pub_date");
          final int _cursorIndexOfPress = CursorUtil.getColumnIndexOrThrow(_cursor, "press");
          final int _cursorIndexOfBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "book_mark");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "book_order");
          final int _cursorIndexOfReadDoneDate = CursorUtil.getColumnIndexOrThrow(_cursor, "read_done_date");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_date");
          final int _cursorIndexOfLastSyncDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_date");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          // Rows arrive already sorted by the ORDER BY, and appending keeps that order in the
          // list.
          final List<BookEntity> _result = new ArrayList<BookEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookEntity _item;
            _item = new BookEntity();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            _item.setDoubanId(_cursor.getInt(_cursorIndexOfDoubanId));
            _item.setName(_cursor.getString(_cursorIndexOfName));
            _item.setCover(_cursor.getString(_cursorIndexOfCover));
            _item.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
            _item.setAuthorIntro(_cursor.getString(_cursorIndexOfAuthorIntro));
            _item.setIsbn(_cursor.getString(_cursorIndexOfIsbn));
            _item.setPubDate(_cursor.getString(_cursorIndexOfPubDate));
            _item.setPress(_cursor.getString(_cursorIndexOfPress));
            _item.setBookMark(_cursor.getString(_cursorIndexOfBookMark));
            _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
            _item.setReadDoneDate(_cursor.getLong(_cursorIndexOfReadDoneDate));
            _item.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
            _item.setUpdateDate(_cursor.getLong(_cursorIndexOfUpdateDate));
            _item.setLastSyncDate(_cursor.getLong(_cursorIndexOfLastSyncDate));
            _item.setIsDeleted(_cursor.getInt(_cursorIndexOfIsDeleted));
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
}
