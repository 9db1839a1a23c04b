/*
 * Implements TagNoteDao on Room for the tag_note table, which links tags to notes. Writes go
 * through one insertion adapter and three shared soft-delete statements, all built once in the
 * constructor and reused, and each write runs in its own database transaction. Reads come in two
 * shapes. countByTagId and getTagNotesByNoteId query at once on the calling thread and release
 * their statement before returning. The two note listings and the tag listing bind their arguments
 * first and pass a Callable to Wwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww, so rows are
 * read only when that Callable runs. Deletes never remove rows; they set is_deleted to 1, and
 * every read here filters on is_deleted = 0.
 */
package app.book.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2;

import app.model2.NoteEntity;
import app.model2.TagEntity;
import app.book.entity.TagNoteEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwww_2;

/**
 * All members hold or use the single RoomDatabase passed to the constructor, so every statement
 * here runs against that one database and its transaction state.
 */
public final class BraroVexStringConsumer implements TagNoteDao {
  /**
   * Used to open transactions around writes and to run every query; it is also the database each
   * statement object below is bound to.
   */
  public final RoomDatabase database;

  /**
   * Compiles the insert SQL once and reuses it on every call to insert.
   */
  public final EntityInsertionAdapter<TagNoteEntity> insertionAdapter;

  /**
   * Shared statements keep one compiled update that is acquired before use and released
   * afterwards. Each delete method must release its statement in a finally block so later calls
   * can acquire it again.
   */
  public final SharedSQLiteStatement deleteByNoteIdStatement;

  public final SharedSQLiteStatement deleteByTagIdStatement;

  public final SharedSQLiteStatement deleteByIdStatement;

  /**
   * Only the SQL text is defined here. The statement objects are created with the database, and
   * Room compiles the SQL when the statements are first used.
   */
  public BraroVexStringConsumer(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<TagNoteEntity>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, which lets SQLite pick the next rowid if id is
        // the integer primary key. Any other id is inserted as given. OR ABORT makes a constraint
        // conflict throw instead of replacing or ignoring the row.
        return "INSERT OR ABORT INTO `tag_note` (`id`,`tag_id`,`note_id`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TagNoteEntity entity) {
        // The bind indexes follow the column list in createQuery one to one. Adding or reordering
        // a column means changing both places together.
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.tagId);
        statement.bindLong(3, entity.noteId);
        statement.bindLong(4, entity.createdDate);
        statement.bindLong(5, entity.updatedDate);
        statement.bindLong(6, entity.lastSyncDate);
        statement.bindLong(7, entity.isDeleted);
      }
    };
    this.deleteByNoteIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // A soft delete: the rows stay in the table, marked with is_deleted=1 and stamped with the
        // given time. Placeholder 1 is the timestamp and placeholder 2 is the note id, which is
        // the reverse of the method's parameter order.
        final String query = "update tag_note set updated_date=?, is_deleted=1 where note_id =?";
        return query;
      }
    };
    this.deleteByTagIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "update tag_note set updated_date=?, is_deleted=1 where tag_id =? ";
        return query;
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "update tag_note set updated_date=?, is_deleted=1 where id=?";
        return query;
      }
    };
  }

  /**
   * Returns the new row id from insertAndReturnId. With id 0 that is the id SQLite assigned.
   */
  @Override
  public long insert(final TagNoteEntity tagNote) {
    // Room's guard against running this blocking call inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // If this throws, for example on an OR ABORT conflict, setTransactionSuccessful is skipped.
      // endTransaction in the finally block then rolls the transaction back, and the exception
      // reaches the caller.
      final long _result = insertionAdapter.insertAndReturnId(tagNote);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Marks every link of the note as deleted, whatever its tag. Links already marked are updated
   * again and get the new updated_date.
   */
  @Override
  public void deleteByNoteId(final long noteId, final long updatedDate) {
    database.assertNotSuspendingTransaction();
    // Acquiring the shared statement and binding happen before the transaction opens. The
    // statement is still released in the finally block whether or not the update succeeds.
    final SupportSQLiteStatement _stmt = deleteByNoteIdStatement.acquire();
    int _argIndex = 1;
    // The timestamp goes to placeholder 1 and noteId to placeholder 2, matching the SQL. Swapping
    // them would write the note id into updated_date and match rows by the timestamp.
    _stmt.bindLong(_argIndex, updatedDate);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, noteId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The release comes after endTransaction, so the statement is returned only once the
      // transaction is closed.
      deleteByNoteIdStatement.release(_stmt);
    }
  }

  /**
   * Same flow as deleteByNoteId, but it marks every link of one tag, across all notes. updatedDate
   * is bound first and tagId second to match the SQL placeholders.
   */
  @Override
  public void deleteByTagId(final long tagId, final long updatedDate) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByTagIdStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, updatedDate);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, tagId);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByTagIdStatement.release(_stmt);
    }
  }

  /**
   * Soft-deletes a single link by its own row id, using the same bind order, with the timestamp
   * first and the id second. If no row has that id, the update changes nothing and no error is
   * raised.
   */
  @Override
  public void deleteById(final long id, final long updatedDate) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, updatedDate);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteByIdStatement.release(_stmt);
    }
  }

  /**
   * Lists notes carrying the tag, newest created_date first. A note, its link and its book must
   * all be undeleted for the note to appear, and the inner join drops notes with no matching book
   * row.
   */
  @Override
  public Wwwwwwwwwwwwwwwwwwwwww_2<List<NoteEntity>> getNotesByTagIdDesc(final long tagId, final int page,
      final int size) {
    // SQLite reads "limit ?, ?" as offset then count, so page is a row offset, not a page number.
    // For example, page=20 and size=10 returns the 21st to 30th matching notes.
    final String _sql = "select note.* from note INNER JOIN tag_note ON note.id = tag_note.note_id  INNER JOIN book ON book_id = book.id WHERE tag_note.tag_id = ? and tag_note.is_deleted=0 and note.is_deleted = 0 and book.is_deleted = 0  ORDER BY note.created_date DESC limit ?, ?";
    // The 3 is the number of bind arguments; it must match the three placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tagId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    _argIndex = 3;
    _statement.bindLong(_argIndex, size);
    // No query runs here. The bound statement is captured by the Callable, and the cursor is
    // opened only when call() runs.
    return Wwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(new Callable<List<NoteEntity>>() {
      @Override
      public List<NoteEntity> call() {
        // The false argument and the null argument are passed through to Wwwwwwwwwwwww_2.O0000
        // unchanged. The cursor covers the whole result set of the bound statement.
        final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(database, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, and reused for every row.
          final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
          final int _cursorIndexOfBookId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "book_id");
          final int _cursorIndexOfChapterId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "chapter_id");
          final int _cursorIndexOfContent = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "content");
          final int _cursorIndexOfIdea = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "idea");
          final int _cursorIndexOfPosition = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "position");
          final int _cursorIndexOfPositionUnit = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "position_unit");
          final int _cursorIndexOfWereadRange = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "weread_range");
          final int _cursorIndexOfIncludeTime = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "include_time");
          final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
          final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
          final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
          // The list is sized from the row count. It comes back empty, not null, when no rows
          // match.
          final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NoteEntity _item;
            _item = new NoteEntity();
            final long _tmpId;
            // Numeric columns are read without a null check, so a NULL in one comes back from the
            // Android SQLite cursor as 0. Only the text columns below keep NULL as null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _item.bookId = _tmpBookId;
            final long _tmpChapterId;
            _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
            _item.chapterId = _tmpChapterId;
            final String _tmpContent;
            // Text columns are checked with isNull first, so a NULL column gives a null field.
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.content = _tmpContent;
            final String _tmpIdea;
            if (_cursor.isNull(_cursorIndexOfIdea)) {
              _tmpIdea = null;
            } else {
              _tmpIdea = _cursor.getString(_cursorIndexOfIdea);
            }
            _item.idea = _tmpIdea;
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            _item.position = _tmpPosition;
            final int _tmpPositionUnit;
            _tmpPositionUnit = _cursor.getInt(_cursorIndexOfPositionUnit);
            _item.positionUnit = _tmpPositionUnit;
            final String _tmpWereadRange;
            if (_cursor.isNull(_cursorIndexOfWereadRange)) {
              _tmpWereadRange = null;
            } else {
              _tmpWereadRange = _cursor.getString(_cursorIndexOfWereadRange);
            }
            _item.wereadRange = _tmpWereadRange;
            final int _tmpIncludeTime;
            _tmpIncludeTime = _cursor.getInt(_cursorIndexOfIncludeTime);
            _item.includeTime = _tmpIncludeTime;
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
          // The cursor is closed even if mapping a row throws. The bound statement is not released
          // here, so call() can run again.
          _cursor.close();
        }
      }

      // The statement is released only when the Callable object is finalized, not at the end of
      // call().
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same joins, filters and offset-then-count paging as getNotesByTagIdDesc, but ordered oldest
   * created_date first. Notes with equal created_date have no defined order between them, so
   * paging across ties may vary.
   */
  @Override
  public Wwwwwwwwwwwwwwwwwwwwww_2<List<NoteEntity>> getNotesByTagIdAsc(final long tagId, final int page,
      final int size) {
    // Only the ORDER BY direction differs from the descending query, so any change to the filters
    // must be made in both.
    final String _sql = "select note.* from note INNER JOIN tag_note ON note.id = tag_note.note_id  INNER JOIN book ON book_id = book.id WHERE tag_note.tag_id = ? and tag_note.is_deleted=0 and note.is_deleted = 0 and book.is_deleted = 0  ORDER BY note.created_date ASC limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tagId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    _argIndex = 3;
    _statement.bindLong(_argIndex, size);
    // Deferred the same way as the descending listing. The cursor mapping below must match the
    // note columns, and the two copies must change together.
    return Wwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(new Callable<List<NoteEntity>>() {
      @Override
      public List<NoteEntity> call() {
        final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
          final int _cursorIndexOfBookId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "book_id");
          final int _cursorIndexOfChapterId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "chapter_id");
          final int _cursorIndexOfContent = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "content");
          final int _cursorIndexOfIdea = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "idea");
          final int _cursorIndexOfPosition = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "position");
          final int _cursorIndexOfPositionUnit = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "position_unit");
          final int _cursorIndexOfWereadRange = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "weread_range");
          final int _cursorIndexOfIncludeTime = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "include_time");
          final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
          final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
          final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
          final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
          final List<NoteEntity> _result = new ArrayList<NoteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NoteEntity _item;
            _item = new NoteEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            _item.bookId = _tmpBookId;
            final long _tmpChapterId;
            _tmpChapterId = _cursor.getLong(_cursorIndexOfChapterId);
            _item.chapterId = _tmpChapterId;
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.content = _tmpContent;
            final String _tmpIdea;
            if (_cursor.isNull(_cursorIndexOfIdea)) {
              _tmpIdea = null;
            } else {
              _tmpIdea = _cursor.getString(_cursorIndexOfIdea);
            }
            _item.idea = _tmpIdea;
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            _item.position = _tmpPosition;
            final int _tmpPositionUnit;
            _tmpPositionUnit = _cursor.getInt(_cursorIndexOfPositionUnit);
            _item.positionUnit = _tmpPositionUnit;
            final String _tmpWereadRange;
            if (_cursor.isNull(_cursorIndexOfWereadRange)) {
              _tmpWereadRange = null;
            } else {
              _tmpWereadRange = _cursor.getString(_cursorIndexOfWereadRange);
            }
            _item.wereadRange = _tmpWereadRange;
            final int _tmpIncludeTime;
            _tmpIncludeTime = _cursor.getInt(_cursorIndexOfIncludeTime);
            _item.includeTime = _tmpIncludeTime;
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
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists the undeleted tags on one note through undeleted links. No ORDER BY is given, so the
   * order of the list is whatever SQLite returns.
   */
  @Override
  public Wwwwwwwwwwwwwwwwwwwwww_2<List<TagEntity>> getTagsByNoteId(final long noteId) {
    // The plain join is an inner join. A link whose tag row is missing yields nothing, and a tag
    // linked to the note twice appears twice.
    final String _sql = "select tag.* from tag join tag_note on tag.id = tag_note.tag_id where tag_note.note_id =? and tag_note.is_deleted=0 and tag.is_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, noteId);
    // Deferred like the note listings: noteId is bound now and the rows are read when call() runs.
    return Wwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(new Callable<List<TagEntity>>() {
      @Override
      public List<TagEntity> call() {
        final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(database, _statement, false, null);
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
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.userId = _tmpUserId;
            final String _tmpName;
            // name is the only text column in a tag and the only one null-checked. The other
            // columns read a NULL as 0.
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
   * Counts undeleted links for the tag only. Unlike getNotesByTagIdDesc, it does not check whether
   * the note or its book is deleted, so it can exceed the total number of notes those listings
   * return.
   */
  @Override
  public int countByTagId(final long tagId) {
    final String _sql = "select count(*) from tag_note where tag_id=? and is_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tagId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(database, _statement, false, null);
    try {
      final int _result;
      // count(*) without GROUP BY always yields one row. The fallback to 0 covers only a cursor
      // with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released right after the single read, since this query runs on the
      // calling thread and is not reused.
      _statement.release();
    }
  }

  /**
   * Returns the raw link rows of one note, skipping those marked deleted. It runs on the calling
   * thread and returns an empty list when the note has none.
   */
  @Override
  public List<TagNoteEntity> getTagNotesByNoteId(final long noteId) {
    final String _sql = "select * from tag_note where note_id=? and is_deleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, noteId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = Wwwwwwwwwwwww_2.O0000(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "id");
      final int _cursorIndexOfTagId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "tag_id");
      final int _cursorIndexOfNoteId = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "note_id");
      final int _cursorIndexOfCreatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "created_date");
      final int _cursorIndexOfUpdatedDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "updated_date");
      final int _cursorIndexOfLastSyncDate = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "last_sync_date");
      final int _cursorIndexOfIsDeleted = Wwwwwwwwwwwww_2.Kkkkkkkk(_cursor, "is_deleted");
      // Each row maps field for field onto a new TagNoteEntity, which is the same column set the
      // insertion adapter writes.
      final List<TagNoteEntity> _result = new ArrayList<TagNoteEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TagNoteEntity _item;
        _item = new TagNoteEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.id = _tmpId;
        final long _tmpTagId;
        _tmpTagId = _cursor.getLong(_cursorIndexOfTagId);
        _item.tagId = _tmpTagId;
        final long _tmpNoteId;
        _tmpNoteId = _cursor.getLong(_cursorIndexOfNoteId);
        _item.noteId = _tmpNoteId;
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
      // Releasing in the finally block returns the pooled query even if reading the cursor throws.
      _statement.release();
    }
  }
}
