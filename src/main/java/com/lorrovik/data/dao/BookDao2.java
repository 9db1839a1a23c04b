package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;

public final class BookDao2 {
    public final RoomDatabase db;
    public final MultiTableInsertAdapter insertAdapter;
    public final EntityUpdateStatement deleteOrUpdateAdapter;

    /**
     * Both adapters take index 0; NoteDao passes 1 to the same classes, so the two values must
     * stay distinct.
     */
    public BookDao2(RoomDatabase db) {
        this.db = db;
        // the shared adapter classes pick their entity by this index
        insertAdapter = new MultiTableInsertAdapter(0);
        deleteOrUpdateAdapter = new EntityUpdateStatement(0);
    }
}
