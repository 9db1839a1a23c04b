/*
 * Supplies a BookRepository as a zero-argument Kotlin function. invoke delegates to
 * createBookRepository, so each call yields a separate instance rather than a cached one.
 */
package com.lorrovik.solnoro.mvp.presenter.note;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.lorrovik.data.repository.BookRepository;

import com.lorrovik.App;

public final class NotesPresenter$BookRepositoryProvider extends Lambda implements Function0 {
    public static final NotesPresenter$BookRepositoryProvider INSTANCE = new NotesPresenter$BookRepositoryProvider();

    public NotesPresenter$BookRepositoryProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return createBookRepository();
    }

    public final BookRepository createBookRepository() {
        // The context is fetched from App.AppComponentHolder on each call, not when INSTANCE is
        // created.
        return new BookRepository(App.AppComponentHolder.getContext());
    }
}
