/*
 * Keeps a reference to the Room database it is given, nothing more.
 */
package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;

public final class DatabaseHolder2 {
    public final RoomDatabase database;

    public DatabaseHolder2(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }
}
