/*
 * Opens the app database through DatabaseHolder from App and keeps the progress DAO of the
 * NoteDatabase it gets.
 */
package com.lorrovik.data.repository;

import app.book.storage.dao.DatabaseHolder;

import com.lorrovik.App;
import com.lorrovik.data.dao.ProgressDao;
import com.lorrovik.data.db.NoteDatabase;

public final class ReadCalendarRepository extends DatabaseHolder {
    public final ProgressDao progressDao;

    public ReadCalendarRepository(App app) {
        super(app);
        this.progressDao = ((NoteDatabase) this.database).progressDao();
    }
}
