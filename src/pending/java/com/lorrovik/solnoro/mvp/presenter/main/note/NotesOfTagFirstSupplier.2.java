package com.lorrovik.solnoro.mvp.presenter.main.note;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.lorrovik.data.repository.BookRepository2;

import com.lorrovik.App;

/**
 * Shared stateless supplier; each call to invoke constructs a new BookRepository2 rather than
 * reusing one.
 */
public final class NotesOfTagFirstSupplier extends Lambda implements Function0 {
    public static final NotesOfTagFirstSupplier INSTANCE;

    public NotesOfTagFirstSupplier() {
        // Arity 0 matches Function0.
        super(0);
    }

    public final BookRepository2 createBookRepository() {
        return new BookRepository2(App.Companion.getDatabase());
    }

    @Override
    public Object invoke() {
        return createBookRepository();
    }

    static {
        INSTANCE = new NotesOfTagFirstSupplier();
    }
}
