/*
 * Keeps the Room database it is constructed with and defines no queries.
 */
package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class ReadTimeDao {
    public final RoomDatabase database;

    public ReadTimeDao(RoomDatabase database) {
        this.database = database;
    }
}
