/*
 * Holds the given Room database in a public final field.
 */
package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;

public final class RoomHolder2 {
    public final RoomDatabase database;

    public RoomHolder2(RoomDatabase database) {
        this.database = database;
    }
}
