/*
 * Runs two write operations on note import hash data against a Room database, each through
 * DBUtil.performBlocking, which blocks the calling thread until the block finishes inside a
 * transaction and hands back its result as a Number.
 */
package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import java.util.List;
import app.model2.NoteImportHashEntity;
import app.book.edit2.BookQueryFunction;
import util.StringOutlines;

public final class NoteImportHashDao {

  public final RoomDatabase database;
  public final DaoInsertAdapter cache;

  public NoteImportHashDao(final RoomDatabase database) {
    this.database = database;
    this.cache = new DaoInsertAdapter(4);
  }


 /**
  * The block receives this DAO and the entity and runs writable inside a transaction; its Number
  * result comes back as a long.
  */
 public final long countByIds(final NoteImportHashEntity entity) {
    final androidx.compose.foundation.text.selection.EntityInsertBlock __functionQuery = new androidx.compose.foundation.text.selection.EntityInsertBlock(19,this,entity);
    final Number result = (Number) DBUtil.performBlocking(this.database, false, true, __functionQuery);
    return result.longValue();
  }

 public final int deleteByNoteIds(final List noteIds) {
    // builds "DELETE FROM note_import_hash WHERE note_id IN (...)" for noteIds
    final String sql = StringOutlines.appendPlaceholders(noteIds, androidx.compose.ui.input.pointer.SharedSnippets.newBuilder("noteIds", "DELETE FROM note_import_hash WHERE note_id IN (", noteIds), ")", "toString(...)");
    // The query object gets the same list that produced the "?" markers, so markers and values
    // stay in step; the returned Number is narrowed to an int deleted-row count.
    final BookQueryFunction deleteQuery = new BookQueryFunction(sql, noteIds, 20);
    final Number deletedCount = (Number) DBUtil.performBlocking(this.database, false, true, deleteQuery);
    return deletedCount.intValue();
  }

}
