package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;

/**
 * Both fields are final and set once in the constructor, so each instance stays tied to one
 * RoomDatabase.
 */
public final class DaoCache {

  public final RoomDatabase database;
  public final TableAdapter cache;

  public DaoCache(final RoomDatabase database) {
    this.database = database;
    this.cache = new TableAdapter(20);
  }


}
