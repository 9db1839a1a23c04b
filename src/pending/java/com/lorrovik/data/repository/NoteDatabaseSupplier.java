/*
 * Provides one DAO from the database held by BookRepository2, chosen by mode on each invoke.
 */
package com.lorrovik.data.repository;

import com.lorrovik.data.db.NoteDatabase;

/**
 * 按 mode 从 {@link BookRepository2} 持有的 {@link com.lorrovik.data.db.NoteDatabase} 取出 DAO 实例。
 */
public final class NoteDatabaseSupplier implements function.Provider {

    public final int mode;
    public final BookRepository2 holder;

    public NoteDatabaseSupplier(BookRepository2 holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Mode 0 gives the book DAO, 1 the tag DAO, and any other value the image DAO; the cast
        // throws ClassCastException if database is not a NoteDatabase.
        switch (this.mode) {
            case 0:
                return ((NoteDatabase) this.holder.database).getBookDao();
            case 1:
                return ((NoteDatabase) this.holder.database).getTagDao();
            default:
                return ((NoteDatabase) this.holder.database).getImageDao();
        }
    }
}
