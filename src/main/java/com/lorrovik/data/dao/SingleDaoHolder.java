/*
 * Holds the Room database and one DaoInsertAdapter, created in the constructor, as a SortDao
 * implementation.
 */
package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;

public final class SingleDaoHolder implements SortDao {
    public final RoomDatabase database;
    public final DaoInsertAdapter dao;

    public SingleDaoHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.dao = new DaoInsertAdapter(11);
    }
}
