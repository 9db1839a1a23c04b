package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import app.model2.AuthorEntity;
import kotlin.jvm.functions.Function1;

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

    /** Inserts the author row; the new row id (an author with id 0 gets a generated one). */
    public long insertAuthor(final AuthorEntity author) {
        final Function1<SQLiteConnection, Long> block = connection -> insertAdapter.insertAndReturnId(connection, author);
        return DBUtil.performBlocking(db, false, true, block);
    }

    /** Updates the author row of the same id; the number of rows changed. */
    public int updateAuthor(final AuthorEntity author) {
        final Function1<SQLiteConnection, Integer> block = connection -> deleteOrUpdateAdapter.handle(connection, author);
        return DBUtil.performBlocking(db, false, true, block);
    }
}
