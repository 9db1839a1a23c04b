/*
 * Wraps the given Room database in a single final field for callers.
 */
package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;

public final class RoomHolder3 {
    public final RoomDatabase database;

    public RoomHolder3(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
    }
}
