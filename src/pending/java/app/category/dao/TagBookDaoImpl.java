/*
 * Reads and writes the tag_book link table that joins books to tags, using a Room database passed
 * in at construction. Links are never removed: the two delete methods set is_deleted=1 and stamp
 * updated_date, and every read filters on is_deleted=0, so soft-deleted links and tags drop out of
 * results. Inserts and deletes reuse statements prepared once in the constructor and run inside
 * their own transaction. Each query builds a RoomSQLiteQuery, reads the cursor returned by
 * Wwwwwwwwwwwww_2.O0000, copies each row into TagEntity, Book or BookWithTag objects, then closes
 * the cursor and releases the query. Tags for one book can be read directly, from a coroutine, or
 * through a Wwwwwwwwwwwwwwwwwwwwww_2 wrapper.
 */
package app.category.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.book.data.entity.Book;
import app.book.data.entity.BookWithTag;
import app.book.entity.TagEntity;
import app.book.entity.TagNoteRef;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwww_2;
import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2;

public final class TagBookDaoImpl implements TagBookDao {
  /**
   * The one database every statement, query and transaction in this class runs against; the
   * adapter and both shared statements are bound to it in the constructor.
   */
  public final RoomDatabase __db;

  /**
   * Built once and reused by insert; the SQL and the binding order it uses are fixed in the
   * constructor below.
   */
  public final EntityInsertionAdapter<TagNoteRef> __insertionAdapterOfTagNoteRef;

  /**
   * One reusable compiled statement for deleteByBookId; each acquire must be paired with a release
   * on the same object, which that method does in its finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByBookId;

  /**
   * Same pairing rule as the book statement, used only by deleteByTagId.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByTagId;

  public TagBookDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order below has to match the seven columns named in the INSERT text one for one,
    // since SQLite binds by position starting at 1.
    this.__insertionAdapterOfTagNoteRef = new EntityInsertionAdapter<TagNoteRef>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint conflict stops the statement and raises an exception instead
        // of replacing or skipping the row; the surrounding transaction in insert then rolls back.
        return "INSERT OR ABORT INTO `tag_book` (`id`,`book_id`,`tag_id`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TagNoteRef value) {
        // 0 turns into NULL through nullif, so SQLite assigns the row id
        stmt.bindLong(1, 0L);
        // Positions 2 to 7 follow the column list: book_id, tag_id, created_date, updated_date,
        // last_sync_date, is_deleted; the row id comes from SQLite rather than from any id held by
        // the TagNoteRef.
        stmt.bindLong(2, value.bookId);
        stmt.bindLong(3, value.tagId);
        stmt.bindLong(4, value.createdDate);
        stmt.bindLong(5, value.updatedDate);
        stmt.bindLong(6, value.lastSyncDate);
        stmt.bindLong(7, value.isDeleted);
      }
    };
    // A SharedSQLiteStatement keeps one compiled copy of this SQL, so repeated calls to
    // deleteByBookId avoid recompiling it.
    this.__preparedStmtOfDeleteByBookId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A soft delete: every link of the book, live or already deleted, gets is_deleted=1 and
        // the new updated_date, while the tag rows themselves are not touched.
        final String query = "update tag_book set updated_date=?, is_deleted=1 where book_id=?";
        return query;
      }
    };
    this.__preparedStmtOfDeleteByTagId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mirrors the book version but matches on tag_id, so all links pointing at one tag are
        // marked deleted at once; the book rows stay as they are.
        final String query = "update tag_book set updated_date=?, is_deleted=1 where tag_id=?";
        return query;
      }
    };
  }

  @Override
  public List<TagEntity> getTagsByBookId(final long bookId) {
    // A book linked twice to the same live tag yields that tag twice, because the inner join
    // returns one row per live link, not per distinct tag.
    final String _sql = "select tag.* from tag_book inner join tag on tag_book.tag_id = tag.id where `tag_book`.book_id=? and `tag_book`.is_deleted=0 and `tag`.is_deleted=0";
    // The 1 is the number of ? placeholders; the query object is pooled, which is why it is
    // released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    // Room check that this blocking call is not made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is given here, so this blocking read runs to the end once started.
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the per-row reads below
      // use plain integer indexes.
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
      // getCount only sizes the list up front; an empty result gives an empty list, never null.
      final List<TagEntity> _result = new ArrayList<TagEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TagEntity _item;
        _item = new TagEntity();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        // Only the text column is null-checked; the numeric fields are read straight into
        // primitives without a NULL test.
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
      // The cursor is closed before the query is released, and both happen in finally so an
      // exception while mapping rows still returns the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final TagNoteRef t) {
    // Same guard as the queries: this write blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    // The single insert is wrapped in its own transaction so a failure leaves no partial state and
    // the database sees one committed change.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new link, which SQLite assigns because the bound id
      // becomes NULL.
      long _result = __insertionAdapterOfTagNoteRef.insertAndReturnId(t);
      // Reached only if the insert did not throw; without this call endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BookWithTag> getBooksAndTags() {
    // Tag columns are renamed with a t_ prefix because book and tag share column names such as id,
    // name, type and the date fields; without the aliases the cursor lookups by name below could
    // not tell the two apart.
    final String _sql = "select book.*, tag.id as t_id, tag.user_id as t_user_id, tag.name as t_name ,tag.color as t_color, tag.tag_order as t_tag_order, tag.type as t_type, tag.created_date as t_created_date, tag.updated_date as t_updated_date, tag.last_sync_date as t_last_sync_date, tag.is_deleted as t_is_deleted from tag_book inner join tag on tag_book.tag_id = tag.id inner join book on tag_book.book_id = book.id where book.id!=0 and book.is_deleted=0 and tag.is_deleted=0 and tag_book.is_deleted=0";
    // Zero placeholders: this query takes no arguments and filters out book id 0 and anything
    // soft-deleted in book, tag or the link.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
      final int _cursorIndexOfUserId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "user_id");
      final int _cursorIndexOfDoubanId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "douban_id");
      final int _cursorIndexOfName = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "name");
      final int _cursorIndexOfRawName = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "raw_name");
      final int _cursorIndexOfCover = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "cover");
      final int _cursorIndexOfAuthor = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "author");
      final int _cursorIndexOfAuthorIntro = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "author_intro");
      final int _cursorIndexOfTranslator = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "translator");
      final int _cursorIndexOfIsbn = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "isbn");
      final int _cursorIndexOfPubDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "pub_date");
      final int _cursorIndexOfPress = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "press");
      final int _cursorIndexOfSummary = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "summary");
      final int _cursorIndexOfReadPosition = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "read_position");
      final int _cursorIndexOfTotalPosition = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "total_position");
      final int _cursorIndexOfTotalPagination = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "total_pagination");
      final int _cursorIndexOfType = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "type");
      final int _cursorIndexOfCurrentPositionUnit = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "current_position_unit");
      final int _cursorIndexOfPositionUnit = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "position_unit");
      final int _cursorIndexOfSourceId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "source_id");
      final int _cursorIndexOfPurchaseDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "purchase_date");
      final int _cursorIndexOfPrice = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "price");
      final int _cursorIndexOfBookOrder = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "book_order");
      final int _cursorIndexOfReadStatusId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "read_status_id");
      final int _cursorIndexOfReadStatusChangedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "read_status_changed_date");
      final int _cursorIndexOfScore = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "score");
      final int _cursorIndexOfCatalog = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "catalog");
      final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
      // These indexes read the aliased tag columns, kept apart from the book columns looked up
      // just above.
      final int _cursorIndexOfTId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "t_id");
      final int _cursorIndexOfTUserId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "t_user_id");
      final int _cursorIndexOfTName = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "t_name");
      final int _cursorIndexOfTColor = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "t_color");
      final int _cursorIndexOfTTagOrder = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "t_tag_order");
      final int _cursorIndexOfTType = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "t_type");
      final int _cursorIndexOfTCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "t_created_date");
      final int _cursorIndexOfTUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "t_updated_date");
      final int _cursorIndexOfTLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "t_last_sync_date");
      final int _cursorIndexOfTIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "t_is_deleted");
      // One BookWithTag per live link, so a book with three live tags shows up as three items,
      // each holding its own Book copy.
      final List<BookWithTag> _result = new ArrayList<BookWithTag>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BookWithTag _item;
        final Book _tmpBook;
        // The book is set to null only when every one of its columns is NULL in this row; a single
        // non-null column is enough to build a Book.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfDoubanId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfRawName) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfAuthor) && _cursor.isNull(_cursorIndexOfAuthorIntro) && _cursor.isNull(_cursorIndexOfTranslator) && _cursor.isNull(_cursorIndexOfIsbn) && _cursor.isNull(_cursorIndexOfPubDate) && _cursor.isNull(_cursorIndexOfPress) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfReadPosition) && _cursor.isNull(_cursorIndexOfTotalPosition) && _cursor.isNull(_cursorIndexOfTotalPagination) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCurrentPositionUnit) && _cursor.isNull(_cursorIndexOfPositionUnit) && _cursor.isNull(_cursorIndexOfSourceId) && _cursor.isNull(_cursorIndexOfPurchaseDate) && _cursor.isNull(_cursorIndexOfPrice) && _cursor.isNull(_cursorIndexOfBookOrder) && _cursor.isNull(_cursorIndexOfReadStatusId) && _cursor.isNull(_cursorIndexOfReadStatusChangedDate) && _cursor.isNull(_cursorIndexOfScore) && _cursor.isNull(_cursorIndexOfCatalog) && _cursor.isNull(_cursorIndexOfCreatedDate) && _cursor.isNull(_cursorIndexOfUpdatedDate) && _cursor.isNull(_cursorIndexOfLastSyncDate) && _cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpBook = null;
        } else {
          _tmpBook = new Book();
          // Text columns are null-checked one by one below, while numeric columns go straight into
          // primitive fields.
          _tmpBook.id = _cursor.getLong(_cursorIndexOfId);
          _tmpBook.userId = _cursor.getLong(_cursorIndexOfUserId);
          _tmpBook.doubanId = _cursor.getInt(_cursorIndexOfDoubanId);
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpBook.name = null;
          } else {
            _tmpBook.name = _cursor.getString(_cursorIndexOfName);
          }
          if (_cursor.isNull(_cursorIndexOfRawName)) {
            _tmpBook.rawName = null;
          } else {
            _tmpBook.rawName = _cursor.getString(_cursorIndexOfRawName);
          }
          if (_cursor.isNull(_cursorIndexOfCover)) {
            _tmpBook.cover = null;
          } else {
            _tmpBook.cover = _cursor.getString(_cursorIndexOfCover);
          }
          if (_cursor.isNull(_cursorIndexOfAuthor)) {
            _tmpBook.author = null;
          } else {
            _tmpBook.author = _cursor.getString(_cursorIndexOfAuthor);
          }
          if (_cursor.isNull(_cursorIndexOfAuthorIntro)) {
            _tmpBook.authorIntro = null;
          } else {
            _tmpBook.authorIntro = _cursor.getString(_cursorIndexOfAuthorIntro);
          }
          if (_cursor.isNull(_cursorIndexOfTranslator)) {
            _tmpBook.translator = null;
          } else {
            _tmpBook.translator = _cursor.getString(_cursorIndexOfTranslator);
          }
          if (_cursor.isNull(_cursorIndexOfIsbn)) {
            _tmpBook.isbn = null;
          } else {
            _tmpBook.isbn = _cursor.getString(_cursorIndexOfIsbn);
          }
          if (_cursor.isNull(_cursorIndexOfPubDate)) {
            _tmpBook.pubDate = null;
          } else {
            _tmpBook.pubDate = _cursor.getString(_cursorIndexOfPubDate);
          }
          if (_cursor.isNull(_cursorIndexOfPress)) {
            _tmpBook.press = null;
          } else {
            _tmpBook.press = _cursor.getString(_cursorIndexOfPress);
          }
          if (_cursor.isNull(_cursorIndexOfSummary)) {
            _tmpBook.summary = null;
          } else {
            _tmpBook.summary = _cursor.getString(_cursorIndexOfSummary);
          }
          _tmpBook.readPosition = _cursor.getInt(_cursorIndexOfReadPosition);
          _tmpBook.totalPosition = _cursor.getInt(_cursorIndexOfTotalPosition);
          _tmpBook.totalPagination = _cursor.getInt(_cursorIndexOfTotalPagination);
          _tmpBook.type = _cursor.getInt(_cursorIndexOfType);
          _tmpBook.currentPositionUnit = _cursor.getInt(_cursorIndexOfCurrentPositionUnit);
          _tmpBook.positionUnit = _cursor.getInt(_cursorIndexOfPositionUnit);
          _tmpBook.sourceId = _cursor.getLong(_cursorIndexOfSourceId);
          _tmpBook.purchaseDate = _cursor.getLong(_cursorIndexOfPurchaseDate);
          // Price is the only column read as a float.
          _tmpBook.price = _cursor.getFloat(_cursorIndexOfPrice);
          _tmpBook.bookOrder = _cursor.getInt(_cursorIndexOfBookOrder);
          _tmpBook.readStatusId = _cursor.getInt(_cursorIndexOfReadStatusId);
          _tmpBook.readStatusChangedDate = _cursor.getLong(_cursorIndexOfReadStatusChangedDate);
          _tmpBook.score = _cursor.getInt(_cursorIndexOfScore);
          if (_cursor.isNull(_cursorIndexOfCatalog)) {
            _tmpBook.catalog = null;
          } else {
            _tmpBook.catalog = _cursor.getString(_cursorIndexOfCatalog);
          }
          _tmpBook.createdDate = _cursor.getLong(_cursorIndexOfCreatedDate);
          _tmpBook.updatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
          _tmpBook.lastSyncDate = _cursor.getLong(_cursorIndexOfLastSyncDate);
          _tmpBook.isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        final TagEntity _tmpTag;
        // The tag is left null only when all ten t_ columns are NULL, following the same rule as
        // the book above.
        if (_cursor.isNull(_cursorIndexOfTId) && _cursor.isNull(_cursorIndexOfTUserId) && _cursor.isNull(_cursorIndexOfTName) && _cursor.isNull(_cursorIndexOfTColor) && _cursor.isNull(_cursorIndexOfTTagOrder) && _cursor.isNull(_cursorIndexOfTType) && _cursor.isNull(_cursorIndexOfTCreatedDate) && _cursor.isNull(_cursorIndexOfTUpdatedDate) && _cursor.isNull(_cursorIndexOfTLastSyncDate) && _cursor.isNull(_cursorIndexOfTIsDeleted)) {
          _tmpTag = null;
        } else {
          _tmpTag = new TagEntity();
          _tmpTag.id = _cursor.getLong(_cursorIndexOfTId);
          _tmpTag.userId = _cursor.getLong(_cursorIndexOfTUserId);
          if (_cursor.isNull(_cursorIndexOfTName)) {
            _tmpTag.name = null;
          } else {
            _tmpTag.name = _cursor.getString(_cursorIndexOfTName);
          }
          _tmpTag.color = _cursor.getInt(_cursorIndexOfTColor);
          _tmpTag.tagOrder = _cursor.getInt(_cursorIndexOfTTagOrder);
          _tmpTag.type = _cursor.getInt(_cursorIndexOfTType);
          _tmpTag.createdDate = _cursor.getLong(_cursorIndexOfTCreatedDate);
          _tmpTag.updatedDate = _cursor.getLong(_cursorIndexOfTUpdatedDate);
          _tmpTag.lastSyncDate = _cursor.getLong(_cursorIndexOfTLastSyncDate);
          _tmpTag.isDeleted = _cursor.getInt(_cursorIndexOfTIsDeleted);
        }
        // Book and tag are paired as read from the same joined row, so each item describes exactly
        // one link.
        _item = new BookWithTag();
        _item.book = _tmpBook;
        _item.tag = _tmpTag;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Book> getBooksWithoutTags() {
    // A book is listed when it has no live link at all, so a book whose links were all
    // soft-deleted appears here; the subquery checks only the link's own is_deleted flag, not
    // whether the linked tag is deleted.
    final String _sql = "select * from book where book.id !=0 and book.id not in (select book_id from tag_book where is_deleted=0) and book.is_deleted = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
      final int _cursorIndexOfUserId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "user_id");
      final int _cursorIndexOfDoubanId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "douban_id");
      final int _cursorIndexOfName = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "name");
      final int _cursorIndexOfRawName = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "raw_name");
      final int _cursorIndexOfCover = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "cover");
      final int _cursorIndexOfAuthor = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "author");
      final int _cursorIndexOfAuthorIntro = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "author_intro");
      final int _cursorIndexOfTranslator = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "translator");
      final int _cursorIndexOfIsbn = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "isbn");
      final int _cursorIndexOfPubDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "pub_date");
      final int _cursorIndexOfPress = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "press");
      final int _cursorIndexOfSummary = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "summary");
      final int _cursorIndexOfReadPosition = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "read_position");
      final int _cursorIndexOfTotalPosition = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "total_position");
      final int _cursorIndexOfTotalPagination = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "total_pagination");
      final int _cursorIndexOfType = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "type");
      final int _cursorIndexOfCurrentPositionUnit = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "current_position_unit");
      final int _cursorIndexOfPositionUnit = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "position_unit");
      final int _cursorIndexOfSourceId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "source_id");
      final int _cursorIndexOfPurchaseDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "purchase_date");
      final int _cursorIndexOfPrice = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "price");
      final int _cursorIndexOfBookOrder = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "book_order");
      final int _cursorIndexOfReadStatusId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "read_status_id");
      final int _cursorIndexOfReadStatusChangedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "read_status_changed_date");
      final int _cursorIndexOfScore = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "score");
      final int _cursorIndexOfCatalog = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "catalog");
      final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
      // Every column here comes from book alone, so no aliasing is needed and each row maps to one
      // Book.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Book _item;
        _item = new Book();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.doubanId = _cursor.getInt(_cursorIndexOfDoubanId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfRawName)) {
          _item.rawName = null;
        } else {
          _item.rawName = _cursor.getString(_cursorIndexOfRawName);
        }
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _item.cover = null;
        } else {
          _item.cover = _cursor.getString(_cursorIndexOfCover);
        }
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _item.author = null;
        } else {
          _item.author = _cursor.getString(_cursorIndexOfAuthor);
        }
        if (_cursor.isNull(_cursorIndexOfAuthorIntro)) {
          _item.authorIntro = null;
        } else {
          _item.authorIntro = _cursor.getString(_cursorIndexOfAuthorIntro);
        }
        if (_cursor.isNull(_cursorIndexOfTranslator)) {
          _item.translator = null;
        } else {
          _item.translator = _cursor.getString(_cursorIndexOfTranslator);
        }
        if (_cursor.isNull(_cursorIndexOfIsbn)) {
          _item.isbn = null;
        } else {
          _item.isbn = _cursor.getString(_cursorIndexOfIsbn);
        }
        if (_cursor.isNull(_cursorIndexOfPubDate)) {
          _item.pubDate = null;
        } else {
          _item.pubDate = _cursor.getString(_cursorIndexOfPubDate);
        }
        if (_cursor.isNull(_cursorIndexOfPress)) {
          _item.press = null;
        } else {
          _item.press = _cursor.getString(_cursorIndexOfPress);
        }
        if (_cursor.isNull(_cursorIndexOfSummary)) {
          _item.summary = null;
        } else {
          _item.summary = _cursor.getString(_cursorIndexOfSummary);
        }
        _item.readPosition = _cursor.getInt(_cursorIndexOfReadPosition);
        _item.totalPosition = _cursor.getInt(_cursorIndexOfTotalPosition);
        _item.totalPagination = _cursor.getInt(_cursorIndexOfTotalPagination);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.currentPositionUnit = _cursor.getInt(_cursorIndexOfCurrentPositionUnit);
        _item.positionUnit = _cursor.getInt(_cursorIndexOfPositionUnit);
        _item.sourceId = _cursor.getLong(_cursorIndexOfSourceId);
        _item.purchaseDate = _cursor.getLong(_cursorIndexOfPurchaseDate);
        _item.price = _cursor.getFloat(_cursorIndexOfPrice);
        _item.bookOrder = _cursor.getInt(_cursorIndexOfBookOrder);
        _item.readStatusId = _cursor.getInt(_cursorIndexOfReadStatusId);
        _item.readStatusChangedDate = _cursor.getLong(_cursorIndexOfReadStatusChangedDate);
        _item.score = _cursor.getInt(_cursorIndexOfScore);
        if (_cursor.isNull(_cursorIndexOfCatalog)) {
          _item.catalog = null;
        } else {
          _item.catalog = _cursor.getString(_cursorIndexOfCatalog);
        }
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
  public Object getTagsByBookId(final long bookId,
      final Continuation<? super List<? extends TagEntity>> continuation) {
    // Same SQL and row mapping as the blocking getTagsByBookId, but run through Room's coroutine
    // support; under Kotlin's calling convention the Object returned is either the list or the
    // marker meaning the coroutine suspended.
    final String _sql = "select tag.* from tag_book inner join tag on tag_book.tag_id = tag.id where `tag_book`.book_id=? and `tag_book`.is_deleted=0 and `tag`.is_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    // The signal is shared with the query below, so cancelling the calling coroutine can cancel
    // the running read.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false asks Room not to wrap the read in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TagEntity>>() {
      @Override
      public List<TagEntity> call() throws Exception {
        // Unlike the blocking version, the cancellation signal is handed to the cursor here.
        final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, _cancellationSignal);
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
          while (_cursor.moveToNext()) {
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
          // The query is released inside the callable, after its single run, because it was
          // acquired outside and is needed until the cursor is done.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteByBookId(final long bookId, final long updatedTime) {
    // The blocking guard sits before the shared statement is acquired, so a failing check leaves
    // the shared statement untouched.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBookId.acquire();
    int _argIndex = 1;
    // Placeholders are bound by position: for deleteByBookId(42, 5000), 5000 goes to
    // updated_date=? at position 1 and 42 to book_id=? at position 2.
    _stmt.bindLong(_argIndex, updatedTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, bookId);
    __db.beginTransaction();
    try {
      // The count of changed rows is not returned; a book with no links changes nothing and raises
      // no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, in finally, so the shared statement is given back
      // even if the update throws.
      __preparedStmtOfDeleteByBookId.release(_stmt);
    }
  }

  @Override
  public void deleteByTagId(final long tagId, final long updatedTime) {
    // Same flow as deleteByBookId, with the tag id bound to position 2.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTagId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, updatedTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, tagId);
    __db.beginTransaction();
    try {
      // Marks every link to this tag deleted in one statement; a tag with no links is a no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTagId.release(_stmt);
    }
  }

  @Override
  public int countByTagId(final long tagId) {
    // Counts only live links; the tag's own is_deleted flag is not checked. With three links of
    // which one was soft-deleted, the result is 2.
    final String _sql = "select count(*) from tag_book where tag_id=? and is_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tagId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) yields one row, so the fallback to 0 covers only a cursor with no row.
      if (_cursor.moveToFirst()) {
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

  @Override
  public Wwwwwwwwwwwwwwwwwwwwww_2<List<TagEntity>> getTagsByBookIdLiveData(final long bookId) {
    // Same SQL as the other two tag readers; the book id is bound once here and reused for every
    // run of the callable.
    final String _sql = "select tag.* from tag_book inner join tag on tag_book.tag_id = tag.id where `tag_book`.book_id=? and `tag_book`.is_deleted=0 and `tag`.is_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    // Returns the Wwwwwwwwwwwwwwwwwwwwww_2 built by its Wwwwwwwwwwwwwwwwwwwwwwwwwwww method from
    // the callable below; when that callable runs depends on Wwwwwwwwwwwwwwwwwwwwww_2, not on this
    // class.
    return Wwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(new Callable<List<TagEntity>>() {
      @Override
      public List<TagEntity> call() throws Exception {
        // No cancellation signal and no blocking guard here, unlike the other two readers.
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
          while (_cursor.moveToNext()) {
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
          // Only the cursor is closed per call, leaving the bound query ready for the next run.
          _cursor.close();
        }
      }

      // the query may run again on each call, so the statement is freed only with the callable
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
