package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;

public final class NoteDao {
    public final RoomDatabase db;
    public final MultiTableInsertAdapter insertAdapter;
    public final EntityUpdateStatement deleteOrUpdateAdapter;

    /**
     * Both adapters take index 1; BookDao2 passes 0 to the same classes, so the two values must
     * stay distinct.
     */
    public NoteDao(RoomDatabase db) {
        this.db = db;
        // the shared adapter classes pick their entity by this index
        insertAdapter = new MultiTableInsertAdapter(1);
        deleteOrUpdateAdapter = new EntityUpdateStatement(1);
    }
}
