package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import app.model2.TagNoteEntity;

public final class CountDao {

  public final RoomDatabase database;
  public final DaoInsertAdapter cache;

  public CountDao(final RoomDatabase database) {
    this.database = database;
    this.cache = new DaoInsertAdapter(12);
  }


 public final long count(final TagNoteEntity tagNote) {
    final androidx.compose.foundation.text.selection.EntityInsertBlock __functionQuery = new androidx.compose.foundation.text.selection.EntityInsertBlock(27,this,tagNote);
    // This blocks the calling thread until the query finishes. The flags are passed as read-only
    // false and in-transaction true.
    final Number result = (Number) DBUtil.performBlocking(this.database, false, true, __functionQuery);
    // The result is read through Number, so any numeric type works. A null result would throw
    // here.
    return result.longValue();
  }

  // The tag_note DAO's calls under the names the repositories use, over the tag_note DAO's SQL.

  /** Inserts the link through the tag_note insert adapter and returns its row id. */
  public final long insert(final TagNoteEntity tagNote) {
    return (Long) DBUtil.performBlocking(this.database, false, true,
        connection -> this.cache.insertAndReturnId(connection, tagNote));
  }

  /** Marks every link of the note deleted, stamped with the current time. */
  public final void deleteByNoteId(final long noteId) {
    markDeleted("update tag_note set updated_date=?, is_deleted=1 where note_id =?", noteId);
  }

  /** Marks every link of the tag deleted, stamped with the current time. */
  public final void deleteByTagId(final long tagId) {
    markDeleted("update tag_note set updated_date=?, is_deleted=1 where tag_id =? ", tagId);
  }

  /** The number of the book's live tag links, counted on subscription. */
  public final io.reactivex.Maybe<Long> countByBookId(final long bookId) {
    return io.reactivex.Maybe.fromCallable(() -> (Long) DBUtil.performBlocking(this.database, true, false, connection -> {
      final SQLiteStatement statement = connection.prepare("select count(*) from tag_book where book_id =? and is_deleted=0");
      try {
        statement.bindLong(1, bookId);
        return statement.step() ? statement.getLong(0) : 0L;
      } finally {
        statement.close();
      }
    }));
  }

  private void markDeleted(final String sql, final long id) {
    final long now = System.currentTimeMillis();
    DBUtil.performBlocking(this.database, false, true, connection -> {
      final SQLiteStatement statement = connection.prepare(sql);
      try {
        statement.bindLong(1, now);
        statement.bindLong(2, id);
        return statement.step();
      } finally {
        statement.close();
      }
    });
  }
}
