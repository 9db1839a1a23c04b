/*
 * Produces one database-backed object for NoteRepository3, chosen by the selector fixed at
 * construction. Most selectors return a DAO from the owner's NoteDatabase; selectors 2 to 4 build
 * a new helper object on every invoke call. The lookup is repeated each time invoke runs.
 */
package com.lorrovik.data.repository;

import app.chapter.NoteRepository;
import app.support.ValueSupplier;
import com.lorrovik.data.db.NoteDatabase;
import kotlin.jvm.functions.Function0;

public final class DatabaseSupplier implements Function0 {

    public final int selector;
    public final NoteRepository3 owner;

    public DatabaseSupplier(NoteRepository3 owner, int i) {
        this.selector = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // selector picks which component of the database is supplied
        switch (this.selector) {
            case 0:
                // The owner's field is cast to NoteDatabase on every use, so a value of another
                // type fails with ClassCastException.
                return ((NoteDatabase) this.owner.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3).bookDao();
            case 1:
                return ((NoteDatabase) this.owner.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3).noteDao();
            case 2:
                return new NoteRepository((NoteDatabase) this.owner.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3);
            case 3:
                return new NoteDeleter((NoteDatabase) this.owner.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3);
            case 4:
                // Unlike the other cases, this one does not use the database field; it wraps the
                // owner's dataSource() in a ValueSupplier.
                return new ChapterTreeImporter(new ValueSupplier(15, this.owner.dataSource()));
            case 5:
                return ((NoteDatabase) this.owner.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3).tagDao();
            case 6:
                return ((NoteDatabase) this.owner.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3).bookmarkDao();
            case 7:
                return ((NoteDatabase) this.owner.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3).chapterDao();
            case 8:
                return ((NoteDatabase) this.owner.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3).statDao();
            // Any selector outside 0 to 8, including negatives, lands here and returns the note
            // image DAO.
            default:
                return ((NoteDatabase) this.owner.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_3).noteImageDao();
        }
    }
}
