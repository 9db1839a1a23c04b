package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;

public final class ProgressDao {

    public final RoomDatabase database;
    public final InsertAdapter progressDao = new InsertAdapter(9);
    public final UpdateAdapter statsDao = new UpdateAdapter(9);

    public ProgressDao(RoomDatabase database) {
        // The insert and update adapters belong to this instance only.
        this.database = database;
    }

}
