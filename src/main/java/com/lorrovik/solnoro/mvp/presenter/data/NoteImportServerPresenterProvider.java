/*
 * A zero-argument Kotlin function object that builds a BookRepository over the application
 * database. Invoking it delegates to createBookRepository, so each call yields a fresh repository.
 */
package com.lorrovik.solnoro.mvp.presenter.data;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.data.repository.BookRepository;

import com.lorrovik.App;

/**
 * Supplies the book repository for NoteImportServerPresenter.
 */
public final class NoteImportServerPresenterProvider extends Lambda<BookRepository>
        implements Function0<BookRepository> {
    public static final NoteImportServerPresenterProvider INSTANCE = new NoteImportServerPresenterProvider();

    public NoteImportServerPresenterProvider() {
        // The 0 passed to the Kotlin Lambda base is the arity, matching Function0's zero
        // parameters.
        super(0);
    }

    public final BookRepository createBookRepository() {
        return new BookRepository(App.AppComponentHolder.database());
    }

    @Override
    public BookRepository invoke() {
        // Delegates rather than caching, so callers never share a repository instance through this
        // provider.
        return createBookRepository();
    }

}
