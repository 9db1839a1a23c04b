/*
 * Stores a Room database reference given at construction in a final field.
 */
package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;

public final class RoomHolder {
    public final RoomDatabase database;

    public RoomHolder(RoomDatabase database) {
        this.database = database;
    }
}
