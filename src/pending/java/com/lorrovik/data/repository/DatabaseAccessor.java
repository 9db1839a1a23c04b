/*
 * Returns a Dao from the owner's database source on each call, chosen by a fixed index.
 */
package com.lorrovik.data.repository;

import com.lorrovik.data.db.NoteDatabase;
import kotlin.jvm.functions.Function0;

/** 按序号从数据库取出对应的 Dao */
public final class DatabaseAccessor implements Function0 {
    public final int index;
    public final PressBookRepository owner;

    public DatabaseAccessor(PressBookRepository bookRepository, int i) {
        this.index = i;
        this.owner = bookRepository;
    }

    @Override
    public final Object invoke() {
        // Index 0 gives the book Dao; any other value, negatives included, gives the calendar Dao.
        // The cast throws if databaseSource is not a NoteDatabase.
        switch (this.index) {
            case 0:
                return ((NoteDatabase) this.owner.databaseSource).getBookDao();
            default:
                return ((NoteDatabase) this.owner.databaseSource).getCalendarDao();
        }
    }
}
