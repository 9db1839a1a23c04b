package com.lorrovik.data.repository;

import com.lorrovik.App;
import com.lorrovik.data.dao.BookCacheDao;
import com.lorrovik.data.dao.BookDao;
import com.lorrovik.data.dao.ReadTimeDao2;
import com.lorrovik.data.db.NoteDatabase;

public final class ReadReminderRepository extends androidx.room.Kkkkkkkkkkkkkkkkkkkkk_2 {

    public final BookDao bookDao;

    public final BookCacheDao reminderDao;

    public final ReadTimeDao2 progressDao;

    public final jo.Wwwwwwwwwwwwwwww_2 helperLazy;

    public final String tag = "ReadReminderRepository";

    public ReadReminderRepository(App application) {
        super(application);
        // The database inherited from the superclass is cast to NoteDatabase, and that cast fails
        // if it is another type.
        reminderDao = ((NoteDatabase) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3).bookCacheDao();
        progressDao = ((NoteDatabase) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3).readTimeDao2();
        bookDao = ((NoteDatabase) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3).bookDao();
        // The helper is only reached through helperLazy.getValue() in getReminderHelper.
        helperLazy = x4.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwww(new Flat(application, 2));
    }

    /**
     * The cast to CalendarEventRepository throws if the lazy value has another type.
     */
    public static final CalendarEventRepository getReminderHelper(ReadReminderRepository repository) {
        return (CalendarEventRepository) repository.helperLazy.getValue();
    }
}
