package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;

/**
 * Pairs the Room database with a single entity adapter.
 */
public final class SingleDaoHolder {
    public final RoomDatabase database;
    public final EntityAdapter dao;

    public SingleDaoHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.dao = new EntityAdapter(11);
    }
}
