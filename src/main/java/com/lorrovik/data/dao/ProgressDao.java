/*
 * Holds the Room database and two helper objects created once per instance; it defines no methods
 * that run queries itself.
 */
package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;

public final class ProgressDao {

    public final RoomDatabase database;
    public final MultiTableInsertAdapter progressDao = new MultiTableInsertAdapter(9);
    public final EntityUpdateStatement statsDao = new EntityUpdateStatement(9);

    public ProgressDao(RoomDatabase database) {
        this.database = database;
    }

}
