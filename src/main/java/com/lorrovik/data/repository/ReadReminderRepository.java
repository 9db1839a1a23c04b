/*
 * Gives reading-reminder code the book, book-cache and read-time DAOs of the note database, and
 * builds a calendar-event repository lazily. The super call must come first because every DAO is
 * taken from the inherited database, cast to NoteDatabase. Both getters return the same lazily
 * created instance.
 */
package com.lorrovik.data.repository;

import app.book.storage.dao.DatabaseHolder;

import com.lorrovik.App;
import com.lorrovik.data.dao.BookCacheDao;
import com.lorrovik.data.dao.BookDao;
import com.lorrovik.data.dao.ReadTimeDao2;
import com.lorrovik.data.db.NoteDatabase;

public final class ReadReminderRepository extends DatabaseHolder {

    public final BookDao bookDao;

    public final BookCacheDao reminderDao;

    public final ReadTimeDao2 progressDao;

    public final kotlin.Lazy helperLazy;

    public final String tag = "ReadReminderRepository";

    public ReadReminderRepository(App application) {
        super(application);
        reminderDao = ((NoteDatabase) database).bookCacheDao();
        progressDao = ((NoteDatabase) database).readTimeDao2();
        bookDao = ((NoteDatabase) database).bookDao();
        // The value is computed from this Flat on the first getValue call and cached after that.
        // getReminderHelper casts it to CalendarEventRepository.
        helperLazy = kotlin.LazyKt.lazy(new Flat(application, 2));
    }

    public static final CalendarEventRepository getReminderHelper(ReadReminderRepository repository) {
        return (CalendarEventRepository) repository.helperLazy.getValue();
    }

    /** The calendar events' store ([getReminderHelper]) under the name the plan's save steps read. */
    public final CalendarEventRepository getCalendarRepository() {
        return getReminderHelper(this);
    }
}
