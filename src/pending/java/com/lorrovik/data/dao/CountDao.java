package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import app.model2.TagNoteEntity;

public final class CountDao {

  public final RoomDatabase database;
  public final DaoInsertAdapter cache;

  public CountDao(final RoomDatabase database) {
    this.database = database;
    this.cache = new DaoInsertAdapter(12);
  }


 public final long count(final TagNoteEntity tagNote) {
    final androidx.compose.foundation.text.selection.Wwwwwwwwwwwwwwwww_2 __functionQuery = new androidx.compose.foundation.text.selection.Wwwwwwwwwwwwwwwww_2(27,this,tagNote);
    // This blocks the calling thread until the query finishes. The flags are passed as read-only
    // false and in-transaction true.
    final Number result = (Number) DBUtil.performBlocking(this.database, false, true, __functionQuery);
    // The result is read through Number, so any numeric type works. A null result would throw
    // here.
    return result.longValue();
  }

}
