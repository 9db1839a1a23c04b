/*
 * Pairs a Room database with a MultiTableInsertAdapter, both fixed at construction; it has no
 * methods.
 */
package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;

public final class DaoCache {

  public final RoomDatabase database;
  public final MultiTableInsertAdapter cache;

  public DaoCache(final RoomDatabase database) {
    this.database = database;
    this.cache = new MultiTableInsertAdapter(20);
  }


}
