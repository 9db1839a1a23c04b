/*
 * Opens the app database through DatabaseHolder and keeps its check-in DAO for code that holds
 * this repository.
 */
package com.lorrovik.data.repository;

import app.book.storage.dao.DatabaseHolder;

import android.app.Application;

import com.lorrovik.common.model.vo.Book;
import com.lorrovik.data.dao.CheckInDao;
import com.lorrovik.data.db.NoteDatabase;


public final class BookGroupRepository2 extends DatabaseHolder {
    public final CheckInDao bookGroupDao;

    public BookGroupRepository2(Application application) {
        super(application);
        // The cast fails with ClassCastException if the holder's database is not a NoteDatabase.
        this.bookGroupDao = ((NoteDatabase) this.database).checkInDao();
    }
}
