/*
 * Keeps a Room database reference, set once in the constructor and exposed as a final field.
 */
package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;

public final class DatabaseHolder {
    public final RoomDatabase database;

    public DatabaseHolder(RoomDatabase database) {
        this.database = database;
    }
}
