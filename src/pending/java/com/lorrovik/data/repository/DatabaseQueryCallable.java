/*
 * Supplies one DAO of the repository's NoteDatabase, picked by the type fixed at construction, so
 * each instance acts as a lazy no-argument getter for a single DAO. Nothing is cached here: every
 * invoke asks the database again.
 */
package com.lorrovik.data.repository;

import com.lorrovik.data.db.NoteDatabase;

import kotlin.jvm.functions.Function0;

/**
 * @desc 按 type 返回对应的 DAO
 */
public final class DatabaseQueryCallable implements Function0 {

    /**
     * Values 0 to 14 select a named DAO; any other value, negatives included, selects the
     * read-time DAO.
     */
    public final int type;
    public final BookRepository2 repository;

    public DatabaseQueryCallable(BookRepository2 repository, int type) {
        this.type = type;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        // Each branch casts repository.database to NoteDatabase at call time, so a database of
        // another type fails with ClassCastException when invoke runs, not when the callable is
        // built. Type 8 returns getNoteDao, and type 15 returns getReadTimeDao.
        switch (this.type) {
            case 0:
                return ((NoteDatabase) this.repository.database).getBookDao();
            case 1:
                return ((NoteDatabase) this.repository.database).getBookTagDao();
            case 2:
                return ((NoteDatabase) this.repository.database).getBookGroupDao();
            case 3:
                return ((NoteDatabase) this.repository.database).getTagDao();
            case 4:
                return ((NoteDatabase) this.repository.database).getGroupDao();
            case 5:
                return ((NoteDatabase) this.repository.database).getReadProgressDao();
            case 6:
                return ((NoteDatabase) this.repository.database).getPageDao();
            case 7:
                return ((NoteDatabase) this.repository.database).getReadDao();
            case 8:
                return ((NoteDatabase) this.repository.database).getNoteDao();
            case 9:
                return ((NoteDatabase) this.repository.database).getStatDao();
            case 10:
                return ((NoteDatabase) this.repository.database).getImageDao();
            case 11:
                return ((NoteDatabase) this.repository.database).getAuthorDao();
            case 12:
                return ((NoteDatabase) this.repository.database).getChapterDao();
            case 13:
                return ((NoteDatabase) this.repository.database).getDailyDao();
            case 14:
                return ((NoteDatabase) this.repository.database).getStatisticsDao();
            default:
                return ((NoteDatabase) this.repository.database).getReadTimeDao();
        }
    }
}
